/*
 * Base class that keeps an enabled flag and a thread-safe list of Cancelable2 listeners. Listeners
 * are added and removed through dispatch, which picks the branch from the id's remainder modulo a
 * value derived from KeyState.key().
 */
package app.core;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class ListenerHolder3 {

    /**
     * CopyOnWriteArrayList lets callers iterate while others add or remove; duplicates are kept,
     * and remove drops only the first equal entry.
     */
    @KeepMarker4
    public CopyOnWriteArrayList<Cancelable2> listeners = new CopyOnWriteArrayList<>();

    public boolean enabled;

    public ListenerHolder3(boolean enabled) {
        this.enabled = enabled;
    }

    private Object dispatchListeners(int msgId, Object... args) {
        switch (msgId % (0x4F9F5F50 ^ KeyState.key())) {
            case 1:
                listeners.add(((Cancelable2) args[0]));
                return null;
            case 3:
                listeners.remove(((Cancelable2) args[0]));
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int what, Object... args) { return dispatchListeners(what, args); }
}
