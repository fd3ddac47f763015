/*
 * A DelayedTask bound to a LoaderState, a BundleFuture and a slot index that reacts to two request
 * codes. Case 1 passes the callback and slot to the owner's remoteModule, and case 2 completes the
 * callback with a single null argument.
 */
package app.core;

public final class ActionRunner extends DelayedTask {
    public final BundleFuture callback;
    public final LoaderState owner;
    public final int slotIndex;

    public ActionRunner(LoaderState owner, BundleFuture callback, int slotIndex) {
        super(owner);
        this.owner = owner;
        this.callback = callback;
        this.slotIndex = slotIndex;
    }

    private Object handle(int request, Object... args) {
        // The request is reduced modulo a value mixed with LayoutConstraints.key(). Indices that
        // match no case go to DelayedTask with the reduced index, not the original code.
        int index = request % (0x4f9f5f50 ^ LayoutConstraints.key());
        switch (index) {
            case 1:
                this.owner.remoteModule.dispatch(146474, this.callback, this.slotIndex);
                return null;
            case 2:
                // Because an explicit Object[] is passed, the callee's varargs receive this
                // one-element array holding null, not a new array wrapped around it.
                this.callback.dispatch(14514, new Object[]{null});
                return null;
            default:
                return super.dispatch(index, args);
        }
    }

    @Override
    public Object dispatch(int request, Object... args) {
        return handle(request, args);
    }
}
