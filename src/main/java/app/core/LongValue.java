/*
 * An immutable wrapper around a long. It answers value, equality, hashing and text requests
 * through one dispatch method, which equals, hashCode and toString all call. The static mapLongs
 * builds a running list from a long array. The first element is stored as is, and each later
 * element is combined with the previous result through a supplied three-argument function.
 */
package app.core;

import java.util.ArrayList;

public final class LongValue extends Dispatcher126 {
    public final long value;

    public LongValue(long j2) {
        this.value = j2;
    }

    private Object dispatchLong(int i2, Object... objArr) {
        // The result starts true and is cleared only when the two values differ.
        boolean z = true;
        switch (i2 % (KeyState.key() ^ 1335844688)) {
            case 1:
                return Long.valueOf(this.value);
            case 1749:
                Object obj = objArr[0];
                // The same instance short-circuits to true without calling dispatch.
                if (obj == this) {
                    return true;
                }
                // Any Dispatcher126 can compare equal, not only a LongValue, if its dispatch for
                // selector 188014 returns an equal Long; a null argument fails instanceof and
                // gives false.
                if (!(obj instanceof Dispatcher126)) {
                    return false;
                }
                Dispatcher126 dispatcher126 = (Dispatcher126) obj;
                if (this.value != ((Long) dispatcher126.dispatch(188014, new Object[0])).longValue()) {
                    z = false;
                }
                return Boolean.valueOf(z);
            case 2175:
                long j2 = this.value;
                // The value is combined with its upper 32 bits (j2 >>> 32), narrowed to int and
                // passed with 1000003 to ViewStyle.mix, so both halves of the long affect the
                // hash.
                return Integer.valueOf(ViewStyle.mix((int) BitSelect.mux(j2, j2 >>> 32), 1000003));
            case 3460:
                int key;
                // The text is a prefix built from key-derived parameters, then the value, then the
                // characters the loop below produces.
                StringBuilder append = new StringBuilder(ClearFieldTask.decodeString("", (short) (KeyState.key() ^ 17476), (short) (((key = KeyState.key()) | 27677) & ((key ^ (-1)) | (27677 ^ (-1)))))).append(this.value);
                short mix = (short) ViewStyle.mix(RandomSource3.nextInt(), -27108);
                short xor = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -13956);
                // The buffer holds one code point per source character.
                int[] iArr = new int["\n".length()];
                CharCursor charCursor = new CharCursor("\n");
                int i3 = 0;
                while (charCursor.hasNext()) {
                    int nextChar = charCursor.nextChar();
                    CodePointCategory codePointCategory = CodePointCategory.of(nextChar);
                    iArr[i3] = codePointCategory.toCodePoint(CacheLoadTask.add(codePointCategory.byteLength(nextChar) - (mix + i3), xor));
                    // increments i3 by one using carry propagation
                    int i4 = 1;
                    while (i4 != 0) {
                        int i5 = i3 ^ i4;
                        i4 = (i3 & i4) << 1;
                        i3 = i5;
                    }
                }
                // i3 counts the characters produced, so only the filled part of the buffer becomes
                // text.
                append.append(new String(iArr, 0, i3));
                return append.toString();
            default:
                return null;
        }
    }

    public static Object mapLongs(int i2, Object... objArr) {
        // Only one selector case is handled; any other returns null without reading the arguments.
        if (i2 % (KeyState.key() ^ 1335844688) != 3) {
            return null;
        }
        long[] jArr = (long[]) objArr[0];
        ThreeArgFunction charMapper = (ThreeArgFunction) objArr[1];
        // An empty array returns the shared empty list without calling the mapper.
        if (((Boolean) ArrayCheck.isEmpty(287778, jArr)).booleanValue()) {
            return EmptyListHolder.INSTANCE;
        }
        long longValue = ((Long) AuthorizeSharingCall.longAt(111275, jArr, 0)).longValue();
        // One entry per input element, so the capacity is the array length.
        ArrayList arrayList = new ArrayList(jArr.length);
        arrayList.add(ULongBox.of(longValue));
        int length = jArr.length;
        for (int i3 = 1; i3 < length; i3 = CacheLoadTask.add(i3, 1)) {
            // Each step passes the index, the previous result and the current element; if the
            // mapper adds, then [1, 2, 3] gives 1, f(1, 1, 2) = 3 and f(2, 3, 3) = 6.
            longValue = ((ULongBox) charMapper.dispatch(69579, Integer.valueOf(i3), ULongBox.of(longValue), ULongBox.of(((Long) AuthorizeSharingCall.longAt(111275, jArr, i3)).longValue()))).data;
            arrayList.add(ULongBox.of(longValue));
        }
        return arrayList;
    }

    @Override
    public Object dispatch(int i2, Object... objArr) {
        return dispatchLong(i2, objArr);
    }

    @Override
    public final boolean equals(Object obj) {
        // The single argument is packed into the dispatch array and the Boolean result is unboxed.
        return ((Boolean) dispatchLong(312546, obj)).booleanValue();
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return ((Integer) dispatchLong(359016, new Object[0])).intValue();
    }

    @Override
    public final String toString() {
        return (String) dispatchLong(149266, new Object[0]);
    }

    // the value in its box
    public static LongValue box(long value) {
        // Each call creates a new instance; nothing is cached.
        return new LongValue(value);
    }
}
