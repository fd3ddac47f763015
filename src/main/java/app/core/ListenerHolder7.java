/*
 * Pairs a listener with an owning ServiceClient6 and an active flag. Keyed dispatch either clears
 * the listener under this object's lock, or first runs dispatch(88254) and then removes this
 * holder from the owner's pendingCallbacks.
 */
package app.core;

@KeepMarker4
public abstract class ListenerHolder7<TListener> {

    // 监听器，可能为 null
    @KeepMarker4
    public TListener listener;
    public final ServiceClient6 owner;

    public boolean active;


    /**
     * @param owner 持有待处理回调集合的所属对象
     * @param listener 监听器
     */
    @KeepMarker4
    public ListenerHolder7(ServiceClient6 owner, TListener listener) {
        this.owner = owner;
        this.listener = listener;
        this.active = false;
    }
    private Object dispatchListener(int key, Object ...args){
        Object notify = null;
        switch (key % (KeyState.key() ^ 0x4f9f5f50)) {
            case 3:
                // The listener is nulled while holding this object's monitor, so readers that lock
                // this object see either the old listener or null.
                synchronized (this) {
                    listener = null;
                }
                return notify;
            case 4:
                dispatch(88254);
                // The removal locks on the pendingCallbacks collection itself, not on this holder,
                // and runs only after the dispatch(88254) step above has returned.
                synchronized (owner.pendingCallbacks) {
                    owner.pendingCallbacks.remove(this);
                }
                return notify;
            default:
                return null;
        }
    }

    public Object dispatch(int key, Object ...args) {
        return dispatchListener(key,args);
    }
}
