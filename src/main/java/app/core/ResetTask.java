/*
 * Runnable that acts on the pending flags of a PopupState and then clears its state. Bit 1 and bit
 * 4096 each trigger their own dispatch on the target, so flags 4097 trigger both. Afterwards
 * resetPosted is cleared and pendingFlags is zeroed.
 */
package app.core;

@KeepMarker4
public class ResetTask implements Runnable {
    public final PopupState target;

    private Object resetState(int n, Object... args) {
        switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173:
                // Handle each pending flag, then clear the pending state.
                if (LazyFactory.and(this.target.pendingFlags, 1) != 0) {
                    this.target.dispatch(7707, 0);
                }
                if (IndexCheck.and(this.target.pendingFlags, 4096) != 0) {
                    this.target.dispatch(337689, 108);
                }
                // Both fields are reset only after the dispatch calls, so any flags those calls
                // set are discarded as well.
                this.target.resetPosted = false;
                this.target.pendingFlags = 0;
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int n, Object... args) {
        return resetState(n, args);
    }

    @Override
    public void run() {
        resetState(30032);
    }

    public ResetTask(PopupState target) {
        this.target = target;
    }
}
