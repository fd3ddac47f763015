/*
 * Reports how many bytes a Bitmap occupies, exposed only through the static dispatcher, which
 * boxes the count as an Integer.
 */
package app.core;

import android.graphics.Bitmap;
import android.os.Build;

@KeepMarker4
public class BitmapMemory implements SizeCalculator {
    private static int getByteCount(Bitmap bitmap) {
        // From API level 19 the allocation size is used, which can exceed getByteCount() when a
        // bitmap reuses a larger allocation. Older levels fall back to getByteCount().
        if (Build.VERSION.SDK_INT >= 19) {
            return bitmap.getAllocationByteCount();
        }
        return bitmap.getByteCount();
    }

    public static Object dispatchStatic(int request, Object... args) {
        switch (request % (0x4f9f5f50 ^ LayoutConstraints.key())) {
            case 2:
                return Integer.valueOf(getByteCount((Bitmap) args[0]));
            default:
                return null;
        }
    }
}
