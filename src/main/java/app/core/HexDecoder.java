/*
 * Converts a hex string into bytes two characters at a time. Each character is turned into a
 * number by a static single-char method. That method is found by reflection: its class name and
 * method name are assembled at run time from code points, through CharCursor and
 * CodePointCategory. The high value is multiplied by 16 and combined with the low value to form
 * one byte. Failures from the reflective lookup or from the converter itself reach the caller
 * unchanged.
 */
package app.core;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class HexDecoder {

    private static final char[] DIGITS;

    static {
        short seed = (short) ForwardingCollection.xor(KeyState.key(), 21355);
        int key = KeyState.key();
        // Filled once when the class loads, using two shorts derived from KeyState.key().
        DIGITS = TextCodecKt.decodeString("", seed, (short) ((key | 0x27ad) & (~key | ~10157))).toCharArray();
    }

    /**
     * The output has hex.length() / 2 bytes. The characters at i and i + 1 together fill slot i /
     * 2.
     */
    public static byte[] hexToBytes(String hex) throws Throwable {
        int len = hex.length();
        byte[] data = new byte[len / 2];

        for (int i = 0; i < len; i += 2) {
            // High nibble: converted by a method looked up reflectively from decoded names.
            char charHigh = hex.charAt(i);
            short s = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 15291);
            int[] highClassChars = new int["".length()];
            CharCursor highClassCursor = new CharCursor("");
            int highClassLength = 0;
            while (highClassCursor.hasNext()) {
                int nextChar = highClassCursor.nextChar();
                CodePointCategory category = CodePointCategory.of(nextChar);
                // (s & s) + (s | s) equals 2 * s, since both terms are s.
                highClassChars[highClassLength] = category.toCodePoint(category.byteLength(nextChar) - IntOps.plus(ArithmeticKt.add((s & s) + (s | s), s), highClassLength));
                highClassLength++;
            }
            // Class.forName throws ClassNotFoundException if the assembled name matches no
            // loadable class.
            Class<?> highClass = Class.forName(new String(highClassChars, 0, highClassLength));
            Class<?>[] highParamTypes = {Character.TYPE};
            Object[] highArgs = {Character.valueOf(charHigh)};
            int firstSeed = RandomSource3.nextInt();
            int secondSeed = RandomSource3.nextInt();
            Method highMethod = highClass.getDeclaredMethod(ContentChangeObserver.decode("", (short) (~-14334 & firstSeed | ~firstSeed & ~0x37fd), (short) (~-13553 & secondSeed | ~secondSeed & ~0x34f0)), highParamTypes);
            Object highResult;
            try {
                // setAccessible allows a non-public method to be called. The null receiver works
                // only because the method is looked up as static.
                highMethod.setAccessible(true);
                highResult = highMethod.invoke(null, highArgs);
            } catch (InvocationTargetException e) {
                // Rethrowing the cause surfaces the converter's own exception instead of the
                // reflection wrapper.
                throw e.getCause();
            }
            // The converter must return an Integer; any other return type throws
            // ClassCastException here.
            int intValue = (Integer) highResult;

            // Low nibble: same scheme with other decoded names.
            char charLow = hex.charAt(LoggerClient2.add(i, 1));
            short s3 = (short) KeyMixer.mix(KeyState.key(), 15542);
            int[] lowClassChars = new int["".length()];
            CharCursor lowClassCursor = new CharCursor("");
            int lowClassLength = 0;
            while (lowClassCursor.hasNext()) {
                int nextChar = lowClassCursor.nextChar();
                CodePointCategory category = CodePointCategory.of(nextChar);
                int byteLength = category.byteLength(nextChar);
                int offset = ArithmeticKt.add(s3 + s3, s3);
                int carry = lowClassLength;
                // This loop adds carry to offset without using +. For offset 5 and carry 3: sum 6,
                // carry 2; sum 4, carry 4; sum 0, carry 8; sum 8, carry 0, leaving 8.
                while (carry != 0) {
                    int sum = offset ^ carry;
                    carry = (offset & carry) << 1;
                    offset = sum;
                }
                lowClassChars[lowClassLength] = category.toCodePoint(LoggerClient2.add(offset, byteLength));
                // (x & 1) + (x | 1) equals x + 1. For x = 2 that is 0 + 3 = 3.
                lowClassLength = (lowClassLength & 1) + (lowClassLength | 1);
            }
            Class<?> lowClass = Class.forName(new String(lowClassChars, 0, lowClassLength));
            Class<?>[] lowParamTypes = {Character.TYPE};
            Object[] lowArgs = {Character.valueOf(charLow)};
            short s4 = (short) KeyMixer.mix(KeyState.key(), 1874);
            int[] lowMethodChars = new int["".length()];
            CharCursor lowMethodCursor = new CharCursor("");
            int lowMethodLength = 0;
            while (lowMethodCursor.hasNext()) {
                int nextChar = lowMethodCursor.nextChar();
                CodePointCategory category = CodePointCategory.of(nextChar);
                int byteLength = category.byteLength(nextChar);
                int offset = s4 + s4 + lowMethodLength;
                // (a & b) + (a | b) equals a + b, so each code point gets offset + byteLength.
                lowMethodChars[lowMethodLength] = category.toCodePoint((offset & byteLength) + (offset | byteLength));
                lowMethodLength = ArithmeticKt.add(lowMethodLength, 1);
            }
            Method lowMethod = lowClass.getDeclaredMethod(new String(lowMethodChars, 0, lowMethodLength), lowParamTypes);
            Object lowResult;
            try {
                lowMethod.setAccessible(true);
                lowResult = lowMethod.invoke(null, lowArgs);
            } catch (InvocationTargetException e) {
                throw e.getCause();
            }
            int lowValue = (Integer) lowResult;
            // The (byte) cast keeps only the low 8 bits, so a combined 175 is stored as -81.
            data[i / 2] = (byte) IntOps.plus(intValue * 16, lowValue);
        }
        return data;
    }

    /**
     * Accepts '0' to '9', 'A' to 'F' and 'a' to 'f', with each letter range starting at 10. Any
     * other char returns -1.
     */
    private static int hexDigitValue(char c) {
        if (c >= '0' && c <= '9') {
            return IntOps.plus(c, -48);
        }
        if (c >= 'A' && c <= 'F') {
            return ArithmeticKt.add(c, -65) + 10;
        }
        if (c < 'a' || c > 'f') {
            return -1;
        }
        return IntOps.plus(c - 'a', 10);
    }
}
