/*
 * Keeps a required host value and a parent dispatcher for a node, and supplies a static fail
 * method that builds a formatted message and throws. The constructor sends a null host to fail and
 * makes the node its own parent when none is given. Each method taking an int selector reduces it
 * modulo a value combined from KeyState.key(), runs the matching case, and otherwise returns null.
 * dispatch forwards to getHost, whose case hands back the host after checking it again.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseNode implements Dispatchable83 {

    /**
     * Set once in the constructor, after the null check.
     */
    public final AbstractValue host;
    /**
     * Never null once constructed, because a node built without a parent refers to itself.
     */
    private final Dispatchable83 parent;

    public BaseNode(@KeepMarker4 @NotNull("") AbstractValue host, @KeepMarker4 @Nullable("") Dispatchable83 parent) {
        if (host == null) {
            // Kind 0 is neither 1 nor 2, so this takes the three-argument message path.
            BaseNode.fail(168829, 0);
        }
        this.host = host;
        this.parent = parent == null ? this : parent;
    }

    /*
     * Builds a decoded message and throws it: IllegalStateException for kinds 1 and 2,
     * IllegalArgumentException for any other kind.
     */
    public static Object fail(int selector, Object ... args) {
        // The divisor depends on KeyState.key(), so which case a selector reaches is settled at
        // run time; unmatched selectors fall to the default and get null.
        switch (selector % (0x4F9F5F50 ^ KeyState.key())) {
            case 1: {
                int kind = (Integer) args[0];
                String format;
                // For kinds other than 1 and 2 the format string is built one code point at a
                // time, converting each through its CodePointCategory before and after the
                // arithmetic.
                if (kind != 1 && kind != 2) {
                    short key = (short) ViewStyle.mix(RandomSource.nextInt(), 24041);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int value = category.codeOf(ch);
                        int mask = BitCombiner.combine(key, key);
                        // (mask & index) + (mask | index) equals mask + index; with mask 6 and
                        // index 3 it gives 2 + 7 = 9.
                        codes[index] = category.charOf(BitCombiner.combine((mask & index) + (mask | index), value));
                        index++;
                    }
                    format = new String(codes, 0, index);
                } else {
                    format = ContinuationState2.decodeString("", (short) (KeyState.key() ^ 0x606E));
                }
                // Kinds 1 and 2 fill two format arguments; every other kind fills three.
                Object[] formatArgs = new Object[kind != 1 && kind != 2 ? 3 : 2];
                int seed = KeyState.key();
                // (a | b) & (~a | ~b) is a ^ b, so nameKey is seed XOR 0x44BA; the keys built
                // later from seeds use the same identity or its (a & ~b) | (~a & b) form.
                short nameKey = (short) ((seed | 0x44BA) & (~seed | ~17594));
                int[] nameCodes = new int["".length()];
                CharCursor nameCursor = new CharCursor("");
                int nameLength = 0;
                while (nameCursor.hasNext()) {
                    int ch = nameCursor.next();
                    CodePointCategory category = CodePointCategory.of(ch);
                    // Each code point is shifted down by an amount that depends on nameKey and its
                    // position.
                    nameCodes[nameLength] = category.charOf(category.codeOf(ch) - OffsetMath.offset(nameKey, nameLength));
                    nameLength++;
                }
                String name = new String(nameCodes, 0, nameLength);
                // The first argument is a string built here for other kinds, and the name string
                // for kinds 1 and 2.
                if (kind != 1 && kind != 2) {
                    short key = (short) BitOps.mix(RandomSeeds.nextSeed(), 10923);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int value = category.codeOf(ch);
                        int sum = key;
                        int carry = index;
                        // Adds index to key without using +: XOR keeps the bitwise sum and the
                        // shifted AND carries; key 5 and index 3 pass through 6/2, 4/4 and 0/8 and
                        // end at 8.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[index] = category.charOf(sum + value);
                        // (index & 1) + (index | 1) is index + 1; for index 2 that is 0 + 3 = 3.
                        index = (index & 1) + (index | 1);
                    }
                    formatArgs[0] = new String(codes, 0, index);
                } else {
                    formatArgs[0] = name;
                }
                // The second argument is the name for other kinds, the result of
                // ProviderHolder9.decode for kind 2, and a string built here for kind 1.
                if (kind != 1) {
                    if (kind != 2) {
                        formatArgs[1] = name;
                    } else {
                        int sourceSeed = RandomSource3.nextInt();
                        formatArgs[1] = ProviderHolder9.decode("", (short) ((sourceSeed | 0xffffafdb) & (~sourceSeed | ~-20517)),
                                (short) BitOps.mix(RandomSource3.nextInt(), -10778));
                    }
                } else {
                    int firstSeed = RandomSeeds.nextSeed();
                    short key = (short) ((firstSeed | 0x762e) & (~firstSeed | ~30254));
                    int secondSeed = RandomSeeds.nextSeed();
                    short offset = (short) (~7712 & secondSeed | ~secondSeed & 0x1e20);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int value = category.codeOf(ch);
                        int mixed = BitCombiner.combine(AddHelper.sum(key, index), value);
                        codes[index] = category.charOf((mixed & offset) + (mixed | offset));
                        int carry = 1;
                        while (carry != 0) {
                            int partial = index ^ carry;
                            carry = (index & carry) << 1;
                            index = partial;
                        }
                    }
                    formatArgs[1] = new String(codes, 0, index);
                }
                if (kind != 1 && kind != 2) {
                    short key = (short) ViewStyle.mix(KeyState.key(), 24852);
                    short offset = (short) ViewStyle.mix(KeyState.key(), 16307);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CodePointCategory category = CodePointCategory.of(ch);
                        // Subtracts key plus position, then the carry loop adds offset.
                        int value = category.codeOf(ch) - (key + index);
                        int carry = offset;
                        while (carry != 0) {
                            int partial = value ^ carry;
                            carry = (value & carry) << 1;
                            value = partial;
                        }
                        codes[index] = category.charOf(value);
                        int step = 1;
                        while (step != 0) {
                            int partial = index ^ step;
                            step = (index & step) << 1;
                            index = partial;
                        }
                    }
                    formatArgs[2] = new String(codes, 0, index);
                }
                // String.format ignores surplus arguments but throws
                // MissingFormatArgumentException when the format asks for more, so each kind's
                // format must match its argument count.
                String message = String.format(format, formatArgs);
                throw kind != 1 && kind != 2 ? new IllegalArgumentException(message)
                        : new IllegalStateException(message);
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Returns the host for its case; a null host there reaches fail with kind 1, unlike the
     * constructor's kind 0.
     */
    private Object getHost(int selector, Object ... args) {
        switch (selector % (0x4F9F5F50 ^ KeyState.key())) {
            case 276: {
                AbstractValue host = this.host;
                if (host == null) {
                    BaseNode.fail(168829, 1);
                }
                return host;
            }
            default: {
                return null;
            }
        }
    }

    /**
     * Sole public route into getHost; selectors outside its case yield null.
     */
    @Override
    public Object dispatch(int selector, Object ... args) {
        return this.getHost(selector, args);
    }
}
