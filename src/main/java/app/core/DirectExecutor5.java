/*
 * Executor that runs each task on the calling thread. execute forwards to runTask, which calls run
 * directly when the code's remainder selects that case.
 */
package app.core;

import java.util.concurrent.Executor;

public final class DirectExecutor5 implements Executor {
  public static final Executor INSTANCE = new DirectExecutor5();

  private DirectExecutor5() {
  }

  private Object runTask(int op, Object... args) {
    switch (op % (1335844688 ^ KeyState.key())) {
      case 1762:
        Runnable task = (Runnable) args[0];
        task.run();
        return null;
      default:
        return null;
    }
  }

  public Object dispatch(int op, Object... args) {
    return runTask(op, args);
  }

  @Override
  public final void execute(Runnable runnable) {
    runTask(354766, runnable);
  }
}
