/*
 * Carries a listener to its owning task. Running it takes the owner's lock and hands the stored
 * listener to the owner's current listener through dispatch, or does nothing when the owner has
 * none. A static helper checks that a predicate matches none of the values in an int array.
 */
package app.core;

public final class ListenerNotifier
implements Runnable {
    public final CancellableTask owner;
    public final BaseTask2 listener;

    /**
     * The selector n is reduced modulo a divisor derived from KeyState.key(), so which branch runs
     * depends on that runtime value; a selector that matches no case returns null.
     */
    private Object runLocked(int n, Object ... objectArray) {
        switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173: {
                // The null check and the call both happen while owner.lock is held, so the
                // listener that was checked is the one invoked, provided other code changes it
                // under the same lock.
                synchronized (this.owner.lock) {
                    if (this.owner.listener != null) {
                        this.owner.listener.dispatch(90744, this.listener);
                    }
                    return null;
                }
            }
        }
        return null;
    }

    /**
     * Returns TRUE only when the predicate answers false for every element, and an empty array
     * also gives TRUE. For {1,2,3} with a predicate that is true only for 2, the loop stops at
     * index 1 and returns FALSE.
     */
    public static Object noneMatch(int n, Object ... objectArray) {
        switch (n % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                int[] nArray = (int[])objectArray[0];
                Dispatchable16 dispatchable16 = (Dispatchable16)objectArray[1];
                int n2 = nArray.length;
                boolean bl = false;
                int n3 = 0;
                while (true) {
                    if (n3 < n2) {
                        if (!((Boolean)dispatchable16.dispatch(246866, BitFlags4.box(nArray[n3]))).booleanValue()) {
                            n3 = CacheLoadTask.add(n3, 1);
                            continue;
                        }
                    } else {
                        bl = true;
                    }
                    return bl;
                }
            }
        }
        return null;
    }

    public Object dispatch(int n, Object ... objectArray) {
        return this.runLocked(n, objectArray);
    }

    public ListenerNotifier(CancellableTask owner, BaseTask2 promise2) {
        this.owner = owner;
        this.listener = promise2;
    }

    /**
     * Each run repeats the locked hand-off, so running the same notifier twice notifies twice.
     */
    @Override
    public final void run() {
        this.runLocked(202697, new Object[0]);
    }
}
