/*
 * Pairs an owner with a saved state bundle and, for a matching key, passes the bundle together
 * with a task to the owner and returns the task the owner answers.
 */
package app.core;

import android.os.Bundle;

/**
 * Hands a task together with the saved state bundle to its owner.
 */
public final class SavedStateResult implements Dispatchable {
    public final IpcClient owner;
    public final Bundle savedState;

    public SavedStateResult(IpcClient parent, Bundle savedState) {
        this.owner = parent;
        this.savedState = savedState;
    }

    /**
     * For a matching reduced key it returns a fresh SavedStateRequest, otherwise null.
     */
    public static Object create(int key, Object... args) {
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                return new SavedStateRequest();
            default:
                return null;
        }
    }

    private Object handleResult(int key, Object... args) {
        Object result;
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 2418: {
                Task task = (Task) args[0];
                // The bundle goes first, then the task; the cast needs the owner to answer a Task
                // or null.
                return (Task) owner.invoke(88252, savedState, task);
            }
            default: {
                result = null;
            }
        }
        return result;
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return handleResult(key, args);
    }

}
