/*
 * Holds interpolator resource IDs for motion and one helper that resolves a looper, substituting
 * another looper when none is given.
 */
package app.core;

import android.os.Looper;

import com.fendaria.clarity.mobile.R;

@KeepMarker4
public final class AnimationConstants {
    private AnimationConstants() {
    }
    public static final int fastOutLinearIn = R.interpolator.mtrl_fast_out_linear_in;
    public static final int linearOutSlowIn = R.interpolator.mtrl_linear_out_slow_in;
    public static final int linear = R.interpolator.mtrl_linear;
    public static final int fastOutSlowIn = R.interpolator.mtrl_fast_out_slow_in;

    public static Object orMainLooper(int code, Object... args){
        int i=code%(0x4f9f5f50^KeyState.key());
        switch(i){
            case 2:
                Looper looper2=(Looper)args[0];
                // A null looper argument falls back to the looper returned by
                // ThreadInfo.currentLooper; any non-null looper is returned unchanged.
                if(looper2==null){
                    return (Looper) ThreadInfo.currentLooper(80579);
                }else{
                    return looper2;
                }
            default:
                return null;
        }
    }
}
