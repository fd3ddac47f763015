/*
 * A checked exception that carries a message, a cause or both, plus a static selector-driven
 * helper that parses a string as a boolean.
 */
package app.core;

public class AppException3 extends Exception implements Marker21 {

    public AppException3(String message) {
        super(message);
    }

    public AppException3(String message, Throwable cause) {
        super(message, cause);
    }

    public AppException3(Throwable cause) {
        super(cause);
    }

    public static Object parseBool(int m, Object... a) {
        switch (m % (KeyState.key() ^ 0x4f9f5f50)) {
            case 4: {
                // Boolean.parseBoolean returns true only for "true" in any letter case; null or
                // any other text gives false.
                String input = (String) a[0];
                return Boolean.parseBoolean(input);
            }

            default:
                return null;
        }
    }
}
