/*
 * Tracks one view animation step for an AnimationOwner. Selector 1216 passes 0 to the owner and
 * clears suspended, and 2612 sets suspended. Selector 1724 clears owner.current and passes pending
 * to the owner, but only when not suspended. valueAt returns a float from an array, or a fallback
 * value when the index is out of range.
 */
package app.core;

import android.view.View;

@KeepMarker4
public class ViewStateHelper2 implements Invocable {
    protected ViewStateHelper2(AnimationOwner owner) {
        this.owner = owner;
        this.suspended = false;
    }

    /**
     * This value is handed to the owner at selector 1724 and is not changed in this class after
     * construction.
     */
    public int pending;

    /**
     * Set by selector 2612 and cleared by 1216. While it is true, selector 1724 leaves the owner
     * untouched.
     */
    public boolean suspended;

    public final AnimationOwner owner;

    @Override
    public Object dispatch(int method, Object... args) {
        return handleViewEvent(method, args);
    }

    private Object handleViewEvent(int method, Object... args) {
        Object result = null;
        switch (method % (0x4f9f5f50 ^ KeyState.key())) {
            case 1216:
                {
                    View v = (View) args[0];
                    AnimationOwner.dispatchStatic(168853, owner, 0);
                    suspended = false;
                    break;
                }
            case 1724:
                {
                    View v = (View) args[0];
                    if (suspended) {
                        break;
                    }
                    // The owner's current reference is cleared before pending is passed on.
                    owner.current = null;
                    AnimationOwner.dispatchStatic(76766, owner, pending);
                    break;
                }
            case 2612:
                {
                    View v = (View) args[0];
                    suspended = true;
                    break;
                }
        }
        return result;
    }

    public static Object valueAt(int method, Object... args) {
        Object result = null;
        switch (method % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                {
                    float[] values = (float[]) args[0];
                    int index = (Integer) args[1];
                    Dispatchable16 fallback = (Dispatchable16) args[2];
                    float value;
                    // Negative indexes, and indexes above the value returned by floatLastIndex, go
                    // to the fallback, which receives the index itself.
                    if (index < 0 || index > ((Integer) SearchAction.floatLastIndex(84416, new Object[]{values})).intValue()) {
                        value = ((Number) fallback.dispatch(235355, Integer.valueOf(index))).floatValue();
                    } else {
                        value = values[index];
                    }
                    result = value;
                    break;
                }
        }
        return result;
    }
}
