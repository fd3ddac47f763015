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
                return in.readInt() != 0;
            }
            case 3: {
                Parcel out = (Parcel) args[0];
                // The value is unboxed, but 1 is always written.
                ((Boolean) args[1]).booleanValue();
                out.writeInt(1);
                return null;
            }
        }
        return null;
    }

}
