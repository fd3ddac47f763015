/*
 * Executor singleton with no thread or queue of its own. execute passes the Runnable to runTask,
 * whose only active branch runs it synchronously on the caller's thread, so any exception it
 * throws reaches the caller. Other ops do nothing.
 */
package app.core;

import java.util.concurrent.Executor;

public final class DirectExecutor2 implements Executor {
    public static final Executor INSTANCE = new DirectExecutor2();

    private DirectExecutor2() {
    }

    private Object runTask(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 1762:
                Runnable runnable = (Runnable) args[0];
                runnable.run();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return this.runTask(op, args);
    }

    @Override
    public final void execute(Runnable runnable) {
        this.runTask(266515, runnable);
    }
}
