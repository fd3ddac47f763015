/*
 * Holds shared TimeInterpolator instances and an opcode-selected helper that blends a start and
 * end value by a fraction, with a float variant and a rounded int variant.
 */
package app.core;

import android.animation.TimeInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

import androidx.annotation.RestrictTo;

import app.core.EIk;
import app.core.FWk;
import app.core.Ili;
import app.core.yk;

@KeepMarker4
public class AnimationInterpolators {
    public static final TimeInterpolator linearInterpolator = new LinearInterpolator();
    public static final TimeInterpolator anticipateInterpolator = new yk();
    public static final TimeInterpolator anticipateOvershootInterpolator = new FWk();
    public static final TimeInterpolator fastOutSlowInInterpolator = new Ili();
    public static final TimeInterpolator decelerateInterpolator = new DecelerateInterpolator();

    public static Object interpolateValue(int opCode, Object... params) {
        Object result;
        // The opcode is reduced modulo a divisor built from KeyState.key(); the remainder picks
        // the case, and any other remainder returns null.
        switch(opCode % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                float startFloat = (Float)params[0];
                float endFloat = (Float)params[1];
                float fractionFloat = (Float)params[2];
                result = EIk.i(startFloat, fractionFloat * (endFloat - startFloat));
                break;
            case 4:
                int startInt = (Integer)params[0];
                int endInt = (Integer)params[1];
                float fractionInt = (Float)params[2];
                int delta = endInt - startInt;
                // Rounds the scaled span before adding it, e.g. start 10, end 20, fraction 0.25
                // gives delta 10, round(2.5) = 3, result 13.
                result = startInt + Math.round(fractionInt * delta);
                break;
            default:
                result = null;
        }

        return result;
    }
}
