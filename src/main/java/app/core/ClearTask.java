/*
 * When run, either re-posts itself through a `TaskExecutor` taken from `store`, or clears the
 * owner's deadline and, if the owner reported pending work, triggers a follow-up call on it. A
 * static query decides which path runs.
 */
package app.core;

public final class ClearTask implements Runnable {
    public final DelayedAction owner;
    public final DispatchTarget7 store;

    public ClearTask(DelayedAction action, DispatchTarget7 target) {
        this.owner = action;
        this.store = target;
    }

    private Object execute(int i, Object... objArr) {
        int k = KeyState.key();
        switch (i % (k ^ 0x4f9f5f50)) {
            case 3173: {
                FlagHolder7 holder = (FlagHolder7) this.store.invoke3(246886);
                if ((Boolean) MainThreadItems.dispatchStatic(99766)) {
                    ((TaskExecutor) this.store.invoke3(277868)).dispatch(23025, this);
                } else {
                    boolean pending = (Boolean) owner.dispatch(19188);
                    // The pending flag is read before the deadline is zeroed. The follow-up
                    // therefore sees a zero deadline.
                    owner.deadline = 0L;
                    if (pending) {
                        owner.dispatch(38371);
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void run() {
        // `run` enters the handler with a fixed opcode.
        execute(114446);
    }

    public Object dispatch(int i, Object... objArr) {
        return execute(i, objArr);
    }


}
