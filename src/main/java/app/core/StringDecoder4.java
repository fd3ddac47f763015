/*
 * Static text helpers: three overloads return their input text unchanged, and a selector-switched
 * method builds a String from bytes in a given Charset.
 */
package app.core;

import java.nio.charset.Charset;

@Keep2
public final class StringDecoder4 {
    /**
     * Private constructor; only the static members are used.
     */
    private StringDecoder4() {
    }

    // the text comes back as it stands; the keys are not used
    public static String decode(String text, short key) {
        return text;
    }

    public static String decode(String text, short key1, short key2) {
        return text;
    }

    public static String decodeString(String text, short key) {
        return text;
    }

    public static Object decode(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                byte[] value = (byte[]) args[0];
                Charset charset = (Charset) args[1];
                // Decodes the bytes with the given Charset; the String constructor replaces
                // malformed input rather than throwing.
                return new String(value, charset);
            default:
                return null;
        }
    }
}
