/*
 * Answers screen and action bar questions for a stored Context. query passes a selector to
 * resolve, whose remainder picks one answer: a size tier, the maximum tab width, the action bar
 * height, the embed-tabs flag, or a boolean that is always true from API 19 on. Instances come
 * only from the static create helper, because the constructor is private.
 */
package app.core;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Build;
import android.view.ViewConfiguration;

import androidx.annotation.RestrictTo;

@KeepMarker4
public class ScreenInfo {
    public Context context;

    private ScreenInfo(Context aContext) {
        context = aContext;
    }

    public static Object create(int arg, Object... arguments) {
        switch (arg % (0x4f9f5f50 ^  KeyState.key())) {
            case 7:
                Context args = (Context) arguments[0];
                return new ScreenInfo(args);
            default:
                return null;
        }
    }

    private Object resolve(int arg) {
        switch (arg % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                // Picks a value from 2 to 5 by screen size.
                Configuration configuration = context.getResources().getConfiguration();
                int screenWidthDp = configuration.screenWidthDp;
                int screenHeightDp = configuration.screenHeightDp;
                int smallestScreenWidthDp = configuration.smallestScreenWidthDp;

                // Example: smallest width 720 dp gives 5; a screen 540 dp wide with smallest width
                // 540 gives 4; width 411 dp gives 3; width 320 dp gives 2.
                if (smallestScreenWidthDp > 600 || screenWidthDp > 600
                        || (screenWidthDp > 960 && screenHeightDp > 720)
                        || (screenWidthDp > 720 && screenHeightDp > 960)) {
                    return 5;
                }
                if (screenWidthDp >= 500
                        || (screenWidthDp > 640 && screenHeightDp > 480)
                        || (screenWidthDp > 480 && screenHeightDp > 640)) {
                    return 4;
                }
                if (screenWidthDp >= 360) {
                    return 3;
                }
                return 2;

            case 2:
                return context.getResources().getDimensionPixelSize(DimenConstants2.abcActionBarStackedTabMaxWidth);
            case 3:
                // The height comes from the action bar style and is capped at the stacked maximum
                // height when query(318475) returns false; a null from that query would throw when
                // unboxed.
                TypedArray editor = context.obtainStyledAttributes(null, AttrStyleables.actionBar, AttrIds10.actionBarStyle, 0);
                int r = editor.getLayoutDimension(AttrStyleables.actionBarHeight, 0);

                Resources resources = context.getResources();
                boolean stacked = ((Boolean) query(318475)).booleanValue();
                if (!stacked) {
                    r = Math.min(r, resources.getDimensionPixelSize(DimenConstants2.abcActionBarStackedMaxHeight));
                }

                // Recycled only after the height has been read, since a recycled TypedArray must
                // not be used again.
                editor.recycle();
                return r;
            case 4:
                return context.getResources().getBoolean(NumericStats.EMBED_TABS);
            case 5:
                // From API 19 the answer is true whatever the hardware; on older versions it is
                // true only when the device has no permanent menu key.
                if (Build.VERSION.SDK_INT >= 19) {
                    return true;
                }

                return !ViewConfiguration.get(context).hasPermanentMenuKey();
            default:
                return null;
        }
    }

    /**
     * Extra arguments are ignored; only the selector reaches resolve.
     */
    public Object query(int arg, Object... arguments) {
        return resolve(arg);
    }
}
