/*
 * Reads and writes a boolean in a Parcel as an int, picking the branch by the code's remainder
 * against a key-derived divisor.
 */
package app.core;

import android.os.Parcel;

/**
 *   布尔包装助手
 */
public class BooleanParcelHelper {
    private static final ClassLoader classLoader = BooleanParcelHelper.class.getClassLoader();

    private BooleanParcelHelper() {
    }

    public static Object dispatchCall(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 4: {
                Parcel in = (Parcel) args[0];
                // Any nonzero int reads as true, so the 1 written by the write branch reads back
                // as true.
                return in.readInt() != 0;
            }
            case 3: {
                Parcel out = (Parcel) args[0];
                // Unboxes args[1]: true is written as 1 and false as 0.
                out.writeInt(((Boolean) args[1]).booleanValue() ? 1 : 0);
                return null;
            }
        }
        return null;
    }

}
