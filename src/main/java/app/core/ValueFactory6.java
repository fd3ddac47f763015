/*
 * Static factory that picks what to build from the remainder of code modulo a divisor derived from
 * KeyState.key(). One case passes a long, a short widened to long and -1L to
 * LongStepProgression.FACTORY. The other maps an int: -1 gives a new Source7, -2 gives a ValueBox
 * holding the Integer from Config.DEFAULT.invoke, 0 and Integer.MAX_VALUE throw
 * IllegalArgumentException, and any other value is boxed as is. Unmatched remainders return null.
 */
package app.core;

public final class ValueFactory6 {

    public static final java.lang.Object create(int code, java.lang.Object... args) {
        java.lang.Object result = null;
        int p = code % (0x4f9f5f50 ^ KeyState.key());
        switch (p) {
            case 1: {
                long longMin = (Long) args[0];
                short shortMax = (Short) args[1];
                // The short is sign-extended when widened, so for example -5 stays -5.
                result = (LongStepProgression) LongStepProgression.FACTORY.invoke(287776, longMin, (long) shortMax, -1L);
                break;
            }
            case 2: {
                int value = (Integer) args[0];
                switch (value) {
                    case -1: {
                        result = new Source7<>();
                        break;
                    }
                    case -2: {
                        java.lang.Integer defaultVal = (Integer) Config.DEFAULT.invoke(115111);
                        result = new ValueBox<>(defaultVal);
                        break;
                    }
                    case 0: {
                        int seed = RandomSource3.nextInt();
                        // ~-19155 equals 0x4ad2 (19154), so this expression is seed ^ -19155, cut
                        // to 16 bits.
                        short key = (short) (~-19155 & seed | ~seed & ~0x4ad2);
                        short offset = (short) ShortMath2.xor(RandomSource3.nextInt(), -27204);
                        int[] codePoints = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(codePoint);
                            int base = category.byteLength(codePoint);
                            // adds key and index bit by bit
                            int sum = key;
                            int carry = index;
                            // The loop ends because each round moves the carry one bit left until
                            // none remain. For example, key 5 and index 3 give sum 6 with carry 2,
                            // then 4 with carry 4, then 0 with carry 8, then 8 with carry 0, so
                            // the result is 8.
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codePoints[index] = category.toCodePoint(base - sum - offset);
                            index = IntMath2.add(index, 1);
                        }
                        String reason = new String(codePoints, 0, index);
                        throw new IllegalArgumentException(reason);
                    }
                    case Integer.MAX_VALUE:
                        String message = StringDecoder3.decodeString("", (short) (KeyState.key() ^ 0x1299));
                        throw new IllegalArgumentException(message);
                    default:
                        // Every other int, including negative values, is boxed unchanged.
                        result = new ValueBox<>(value);
                        break;
                }
                break;
            }
            default:
                break;
        }
        return result;
    }
}
