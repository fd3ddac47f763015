/*
 * Runnable that hands a purchase-history session and its history to the owning task's callback. A
 * static helper feeds each byte of an array to a function, and another case creates a
 * MessageBuilder9.
 */
package app.core;

public final class TaskRunnable2 implements Runnable {

    public TaskRunnable2(AsyncFetchTask task, PurchaseHistory2 processor) {
        this.owner = task;
        this.task = processor;
    }

    public final AsyncFetchTask owner;

    public final PurchaseHistory2 task;

    @Override
    public final void run() {
        // run passes a fixed code, and only the callback case has an effect.
        dispatchTask(279437);
    }

    private Object dispatchTask(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173: {
                // The session and history are read from the processor at run time, not when this
                // runnable is built.
                owner.callback.dispatch(
                        196606, task.session, task.purchaseHistory);
                return null;
            }
        }

        return null;
    }

    public Object dispatch(int i, Object... args) {
        return dispatchTask(i, args);
    }

    public static Object processBytes(int tag, Object... a) {
        switch (tag % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                byte[] bytes = (byte[]) a[0];
                Dispatchable16 groupFn = (Dispatchable16) a[1];
                // Bytes are passed one at a time, boxed through ByteBoxer2, in array order. An
                // empty array makes no calls.
                for (byte stringByte : bytes) {
                    groupFn.dispatch(258377, ByteBoxer2.box(stringByte));
                }
                return null;
            }

            case 3: {
                return new MessageBuilder9();
            }

            default: {
                return null;
            }
        }
    }

}
