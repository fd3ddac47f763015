/*
 * An Executor whose matching dispatch branch calls the task's run() directly on the calling
 * thread. execute sends every runnable through that dispatcher. The constructor is private, so
 * DIRECT is the only instance.
 */
package app.core;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final Executor DIRECT = new DirectExecutor();

    private DirectExecutor() {
    }

    private Object dispatchRun(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1762:
                ((Runnable) args[0]).run();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchRun(i, args);
    }

    @Override
    public final void execute(Runnable runnable) {
        dispatchRun(105361, runnable);
    }
}
