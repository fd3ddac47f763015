/*
 * A checked exception that carries an Intent along with its message. call() case 1 returns a new
 * Intent built from the stored one. The static case 3 rejects any non-null argument with an
 * IllegalArgumentException.
 */
package app.core;

import android.content.Intent;

public class IntentException extends Exception {
    public final Intent intent;

    public IntentException(String detailMessage, Intent intent) {
        super(detailMessage);
        this.intent = intent;
    }

    private Intent copyIntent() {
        // Built with the Intent copy constructor, so the caller gets a separate Intent instance
        // rather than the stored field.
        return new Intent(intent);
    }

    private static void requireNull(Object arg) {
        // Null passes silently. Anything else throws, with a message decoded from a key-derived
        // value.
        if (arg != null) {
            int key = KeyState.key();
            throw new IllegalArgumentException(
                    StringDecoder3.decode(
                            "",
                            (short) (~32722 & key | ~key & 0x7fd2))
            );
        }
    }

    public static Object invokeStatic(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                requireNull(args[0]);
                return null;
            default:
                return null;
        }
    }

    public Object call(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                return copyIntent();
            default:
                return null;
        }
    }
}
