/*
 * Holds dispatch entry points for an API-level check and a float forwarding step. Each reduces the
 * call code modulo a divisor derived from KeyState.key() and returns null for remainders it does
 * not handle.
 */
package app.core;

import android.os.Build;

import com.google.android.material.internal.Experimental;

/** Helper provides compat implementations that are version specific. */
@KeepMarker4
@Experimental("")
public class CompatUtils2 {
    public static Object isOreoOrLater(int i, Object... args) {
        int op = i % (KeyState.key() ^ 0x4f9f5f50);
        if (op != 3) {
            return null;
        }
        // API level 26 and above yields a boxed true, and anything lower yields false.
        if (Build.VERSION.SDK_INT >= 26) {
            return true;
        }
        return false;
    }

    public Object dispatch(int i, Object... args) {
        return applyFloat(i, args);
    }

    private Object applyFloat(int i, Object... args) {
        int op = i % (KeyState.key() ^ 0x4f9f5f50);
        if (op != 1) {
            return null;
        }
        // Only args[0] is forwarded, paired with 0.0F, to the PathBuilder in args[2]. The method
        // always returns null.
        float value = ((Float) args[0]).floatValue();
        ((Float) args[1]).floatValue();
        ((PathBuilder) args[2]).invoke(314637, Float.valueOf(value), Float.valueOf(0.0F));
        return null;
    }
}
