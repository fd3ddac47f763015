/*
 * Wraps a CallbackHolder and forwards a finished BaseTask2 to its callback. onResult asks the task
 * whether it succeeded, then dispatches either the task's result or its Exception. The static
 * wrapRange builds a BitFlagSpec from a Dimensions2's width plus height.
 */
package app.core;

@KeepMarker4
public class ResultCallback2 implements Continuation2 {

    public final CallbackHolder listener;

    public ResultCallback2(CallbackHolder originalCallback) {
        listener = originalCallback;
    }

    public static Object wrapRange(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                {
                    Dimensions2 localDimensions2 = (Dimensions2) args[0];
                    int width = localDimensions2.width;
                    int height = localDimensions2.height;
                    // (w & h) + (w | h) equals w + h; width 3 and height 5 give 1 + 7 = 8.
                    return new BitFlagSpec((width & height) + (width | height));
                }
            default:
                return null;
        }
    }

    private Object onResult(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 2418:
                {
                    BaseTask2 localBaseTask2 = (BaseTask2) args[0];
                    // The Boolean from id 360700 selects the branch; the false branch casts the
                    // value from id 84431 to Exception before passing it on.
                    if ((Boolean) localBaseTask2.ensureCapacity(360700)) {
                        listener.callback.dispatch(161156, localBaseTask2.ensureCapacity(260934));
                    } else {
                        listener.callback.dispatch(157318, (Exception) localBaseTask2.ensureCapacity(84431));
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return onResult(id, args);
    }
}
