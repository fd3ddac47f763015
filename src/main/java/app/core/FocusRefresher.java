/*
 * Runnable bound to a preference fragment that dispatches index 256415 when run. If that index
 * reduces to case 3173, the fragment's listView passes itself to focusableViewAvailable so that
 * focus handling can move to it.
 */
package app.core;

import android.view.ViewGroup;

@KeepMarker4
public class FocusRefresher implements Runnable {
    public final BasePreferenceFragment fragment;

    public FocusRefresher(BasePreferenceFragment fragment) {
        this.fragment = fragment;
    }

    private Object dispatchImpl(int index, Object... args) {
        switch (index % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173: {
                // listView is read at run time, so it must be set by then or the call throws
                // NullPointerException.
                ViewGroup viewGroup = this.fragment.listView;
                viewGroup.focusableViewAvailable(viewGroup);
                return null;
            }
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int index, Object... args) {
        switch (index % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                ((Integer) args[0]).intValue();
                return null;
            }
            default:
                return null;
        }
    }

    public Object dispatch(int index, Object... args) {
        return dispatchImpl(index, args);
    }

    @Override
    public void run() {
        // run passes no arguments, so the case it reaches must not read args.
        dispatchImpl(256415);
    }
}
