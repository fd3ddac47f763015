/*
 * Pairs two classes with a TextCodec, answers lookups for either class, and offers a static helper
 * that validates six arguments and builds a collection from them. dispatch and toString call
 * describe, which picks its branch from the remainder of the code against a key-derived value. The
 * lookup branch compares a TypeToken2's raw class with fromType and toType and returns the codec
 * on a match, null otherwise. The text branch joins decoded fragments with both class names and
 * the codec. The static create reports each null argument by number, 6 to 11, and then hands all
 * six to IterableWrapper4 with a trailing true.
 */
package app.core;

import java.util.Collection;

@KeepMarker4
public class TypePair implements Dispatchable17 {
    public final Class fromType;
    public final Class toType;
    public final TextCodec value;

    public TypePair(Class<?> cls, Class convert, TextCodec codec) {
        fromType = cls;
        toType = convert;
        value = codec;
    }

    public static Object create(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                NamedFlag flag = (NamedFlag) objArr[0];
                Collection collection = (Collection) objArr[1];
                Collection collection2 = (Collection) objArr[2];
                Dispatcher167 dispatcher167 = (Dispatcher167) objArr[3];
                ActionHandler actionHandler = (ActionHandler) objArr[4];
                Filter3 filter3 = (Filter3) objArr[5];
                // Execution continues to the next check only if buildError returns normally, and
                // its result is discarded.
                if (flag == null) {
                    ErrorMessages.buildError(356842, Integer.valueOf(6));
                }
                if (collection == null) {
                    ErrorMessages.buildError(356842, Integer.valueOf(7));
                }
                if (collection2 == null) {
                    ErrorMessages.buildError(356842, Integer.valueOf(8));
                }
                if (dispatcher167 == null) {
                    ErrorMessages.buildError(356842, Integer.valueOf(9));
                }
                if (actionHandler == null) {
                    ErrorMessages.buildError(356842, Integer.valueOf(10));
                }
                if (filter3 == null) {
                    ErrorMessages.buildError(356842, Integer.valueOf(11));
                }
                return (Collection) IterableWrapper4.buildSet(372191, flag, collection, collection2, dispatcher167, actionHandler, filter3, Boolean.valueOf(true));
        }
        return null;
    }

    private Object describe(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3460:
                // The text is: a decoded prefix, fromType's name, a decoded separator, toType's
                // name, a fragment built in the loop below, the codec, and a decoded suffix.
                StringBuilder sb = new StringBuilder()
                        .append(StringDecoder3.decode("", (short) ShortMath2.xor(KeyState.key(), 13544))).append(fromType.getName())
                        .append(ProviderHolder9.decode("", (short) ShortMath2.xor(RandomSource.nextInt(), 945), (short) BitOps.xor(RandomSource.nextInt(), 30330)))
                        .append(toType.getName());
                int seed = RandomSource.nextInt();
                // 0x19ba equals 6586, so the offset is seed XOR 6586.
                short offset = (short) (~6586 & seed | ~seed & 0x19ba);
                short shift = (short) (RandomSource.nextInt() ^ 0x7338);
                int[] codePoints = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int index = 0;
                while (charCursor.hasNext()) {
                    int codePoint = charCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(codePoint);
                    int decoded = category.fromCodePoint(codePoint);
                    int sum = offset + index;
                    // (sum & decoded) + (sum | decoded) equals sum + decoded, so each value is the
                    // code point's numeric form plus the offset, its index and the shift.
                    codePoints[index] = category.toCodePoint(IntMath2.add((sum & decoded) + (sum | decoded), shift));
                    index++;
                }
                return sb.append(new String(codePoints, 0, index)).append(this.value)
                        .append(TextCodecKt.decodeString("", (short) (KeyState.key() ^ 0x71ab), (short) (KeyState.key() ^ 0x68fb))).toString();
            case 3806:
                FactoryContext context = (FactoryContext) objArr[0];
                Class rawClass = ((TypeToken2) objArr[1]).rawClass;
                // The comparison is by identity, so a subclass of either type does not match; only
                // the two exact classes get the codec.
                return rawClass != fromType && rawClass != toType ? null : value;
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return describe(i, objArr);
    }

    @Override
    public String toString() {
        return (String) describe(199147, new Object[0]);
    }

}
