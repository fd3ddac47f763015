/*
 * Wraps a Runnable together with a NamedThreadFactory7 and runs the Runnable when dispatch reduces
 * to case 1, leaving other codes to the superclass. A static helper returns a package's version
 * code as a long, or null for any other reduced code.
 */
package app.core;

import android.content.pm.PackageInfo;
import android.os.Build;

/**
 * Task that runs a wrapped {@link Runnable}.
 */
@KeepMarker4
public class RunnableTask6 extends RunnableDispatch {
    public final Runnable action;
    public final NamedThreadFactory7 scheduler;

    private Object runAction(int opCode, Object...opParams) {
        final int sum = opCode % (0x4f9f5f50 ^ KeyState.key());
        switch (sum) {
            default:
                return super.dispatch(sum, opParams);
            case 0x1:
                // Runs on the calling thread, so an exception from the Runnable propagates
                // straight out of dispatch.
                action.run();
                return null;
        }
    }

    @Override
    public Object dispatch(int opCode, Object...opParams){
        return runAction(opCode, opParams);
    }

    /**
     * @param action the {@link Runnable} to wrap
     */
    public RunnableTask6(NamedThreadFactory7 scheduler, Runnable action) {
        this.scheduler = scheduler;
        this.action = action;
    }

    public static Object getVersionCode(int opCode, Object... opParams) {
        final int sum = opCode % (0x4f9f5f50 ^ KeyState.key());
        switch (sum) {
            case 0x3:
                final PackageInfo packageInfo = (PackageInfo) opParams[0];
                // From Android P on, the long version code is read directly, while older releases
                // widen the int versionCode, so 42 becomes 42L.
                return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ?
                    packageInfo.getLongVersionCode() : (long) packageInfo.versionCode;
        }
        return null;
    }

}
