/*
 * Immutable value holding a list of Span2 items, a level and an enabled flag. equals, hashCode and
 * toString all go through one private switch, chosen by the code's remainder against a key-derived
 * divisor. Equality and hashing use only the items and the flag, so two groups that differ only in
 * level are equal. toString joins a built prefix, the list's own text and a built suffix.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

public final class ItemGroup {
    @KeepMarker4
    public final List<Span2> items;
    public final int level;
    public final boolean enabled;

    @KeepMarker4
    public ItemGroup(List<Span2> items, int level, boolean enabled) {
        // Copies the list, so later changes to the caller's list do not reach this group; a null
        // list throws NullPointerException.
        this.items = new ArrayList<>(items);
        this.level = level;
        this.enabled = enabled;
    }

    private Object dispatchCall(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                List list = (List) args[0];
                // Compares with a bare list, not with another group.
                return items.equals(list);
            }
            case 2: {
                return enabled;
            }
            case 1749: {
                Object obj = (Object) args[0];
                if (obj instanceof ItemGroup) {
                    ItemGroup other = (ItemGroup) obj;
                    // Level is left out here, which keeps this branch consistent with the hash
                    // branch.
                    return this.items.equals(other.items) && this.enabled == other.enabled;
                }
                return false;
            }
            case 2175: {
                int itemsHash = items.hashCode();
                int enabledHash = Boolean.valueOf(enabled).hashCode();
                // Same as itemsHash ^ enabledHash; Boolean hashes are 1231 for true and 1237 for
                // false, so itemsHash 1 with true gives 1 ^ 1231 = 1230.
                return (itemsHash | enabledHash) & (~itemsHash | ~enabledHash);
            }
            case 3460: {
                int prefixSeed = SeedProvider.value();
                // (s | c) & (~s | ~c) equals s ^ 0x2de0.
                short prefixKey = (short) ((prefixSeed | 0x2de0) & (~prefixSeed | ~11744));
                int[] prefixCodes = new int["".length()];
                StringCursor prefixCursor = new StringCursor("");
                int prefixLength = 0;
                while (prefixCursor.hasNext()) {
                    int codePoint = prefixCursor.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    // (k & k) + (k | k) is 2k; the carry loop below then adds k again, giving 3k.
                    int offset = (prefixKey & prefixKey) + (prefixKey | prefixKey);
                    int carry = prefixKey;
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    int total = offset + prefixLength;
                    // Carry-propagating addition, the same as total + value.
                    while (value != 0) {
                        int sum = total ^ value;
                        value = (total & value) << 1;
                        total = sum;
                    }
                    prefixCodes[prefixLength] = mapper.fromValue(total);
                    // (n & 1) + (n | 1) equals n + 1; for example 2 gives 0 + 3 = 3, and 3 gives 1
                    // + 3 = 4.
                    prefixLength = (prefixLength & 1) + (prefixLength | 1);
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                StringBuilder builder = new StringBuilder(prefix).append(items);
                int suffixSeed = SeedProvider.value();
                // ~c & s | ~s & c is s ^ 0x5047.
                short suffixKey = (short) (~20551 & suffixSeed | ~suffixSeed & 0x5047);
                int[] suffixCodes = new int["".length()];
                StringCursor suffixCursor = new StringCursor("");
                int suffixLength = 0;
                while (suffixCursor.hasNext()) {
                    int codePoint = suffixCursor.next();
                    GlyphMapper mapper = GlyphMapper.of(codePoint);
                    int value = mapper.toValue(codePoint);
                    int offset = suffixKey;
                    int carry = suffixKey;
                    // The carry loop adds suffixKey to itself, giving twice the key.
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    int shifted = IntArith.add(offset, suffixLength);
                    // (a & b) + (a | b) equals a + b; for example 5 and 3 give 1 + 7 = 8.
                    suffixCodes[suffixLength] = mapper.fromValue((shifted & value) + (shifted | value));
                    suffixLength = (suffixLength & 1) + (suffixLength | 1);
                }
                return builder.append(new String(suffixCodes, 0, suffixLength)).toString();
            }
            default: {
                return null;
            }
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatchCall(code, args);
    }

    @Override
    public boolean equals(Object o) {
        return (boolean) dispatchCall(220458, o);
    }

    @Override
    public int hashCode() {
        return (int) dispatchCall(78915);
    }

    @Override
    public String toString() {
        return (String) dispatchCall(11134);
    }

}
