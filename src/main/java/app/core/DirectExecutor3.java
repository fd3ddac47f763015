/*
 * Executor that runs a task synchronously on the calling thread, exposed as one shared instance
 * behind a private constructor.
 */
package app.core;

import java.util.concurrent.Executor;

public final class DirectExecutor3 implements Executor {
    public static final Executor INSTANCE = new DirectExecutor3();

    private DirectExecutor3() {}

    private Object dispatchInstance(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1762:
                // Runs the task on the calling thread
                ((Runnable) args[0]).run();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int code, Object... args) {
        return dispatchInstance(code, args);
    }

    @Override
    public final void execute(Runnable runnable) {
        // The task runs inline only when this code reduces to the run case; any other result of
        // the key-derived modulus runs nothing.
        dispatchInstance(9436, runnable);
    }
}
