/*
 * Two static operations share one entry point, modeFor, which picks a branch from the remainder of
 * the selector modulo a value mixed from SwitchKey; any other remainder returns null. One branch
 * asks ViewReflect about a View and reports whether the answer equals 1, and the other maps an
 * integer blend code to a PorterDuff.Mode.
 */
package app.core;

import android.graphics.PorterDuff;
import android.view.View;

import androidx.annotation.RestrictTo;

@Keep2
public class BlendModeMapper {
    public static Object modeFor(int selector, Object... args) {
        Object result;
        switch (selector % (0x4f9f5f50 ^ SwitchKey.value())) {
            case 2:
                result = ((Integer) ViewReflect.query(153519, (View) args[0])).intValue() == 1;
                break;
            case 3: {
                int mode = (Integer) args[0];
                // The second argument is the fallback, so any code other than 3, 5, 9, 14, 15 or
                // 16 returns args[1] unchanged; for example, code 7 returns whatever mode the
                // caller passed.
                result = (PorterDuff.Mode) args[1];
                switch (mode) {
                    case 3: {
                        result = PorterDuff.Mode.SRC_OVER;
                        break;
                    }
                    case 5: {
                        result = PorterDuff.Mode.SRC_IN;
                        break;
                    }
                    case 9: {
                        result = PorterDuff.Mode.SRC_ATOP;
                        break;
                    }
                    case 14: {
                        result = PorterDuff.Mode.MULTIPLY;
                        break;
                    }
                    case 15: {
                        result = PorterDuff.Mode.SCREEN;
                        break;
                    }
                    case 16: {
                        result = PorterDuff.Mode.ADD;
                        break;
                    }
                    default: {
                        break;
                    }
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }
}
