/*
 * Static wrappers over Context look-ups for colours, colour state lists, drawables, the no-backup
 * files directory and device-protected storage. The device-protected storage calls check the SDK
 * level first. Below Android N, getDeviceProtectedContext gives null and case 36 gives false, so
 * callers must handle both results.
 */
package app.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Build;

import java.io.File;

/** Context look-ups that views, settings and the measurement store make by their own names. */
public final class ContextHelper {

    private ContextHelper() {
    }

    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }

    /**
     * Delegates to getColor, so both names resolve a colour the same way.
     */
    public static int getColor2(Context context, int id) {
        return getColor(context, id);
    }

    public static ColorStateList getColorStateList2(Context context, int id) {
        return context.getColorStateList(id);
    }

    public static Drawable getDrawable2(Context context, int id) {
        return context.getDrawable(id);
    }

    public static File getNoBackupFilesDir(Context context) {
        return context.getNoBackupFilesDir();
    }

    public static Context getDeviceProtectedContext(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? context.createDeviceProtectedStorageContext() : null;
    }

    public static Object dispatch(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 36: {
                Context context = (Context) args[0];
                return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && context.isDeviceProtectedStorage();
            }
            default:
                return null;
        }
    }

    /** Case 2: the context must be there; it is handed back. */
    public static Object run(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                Context context = (Context) args[0];
                // Case 2 throws instead of passing a null context on; null from run therefore only
                // means the code matched no case.
                if (context == null) {
                    throw new NullPointerException("null reference");
                }
                return context;
            }
            default:
                return null;
        }
    }
}
