/*
 * A Runnable that, when run, hands its stored argument to its stored task; run and invoke share
 * one dispatcher, so a queued run and a direct invoke with the same selector do the same work.
 */
package app.core;

public final class DeferredRunnable3 implements Runnable {
   public final AppMeasurementImpl task;
   public final Callback2 argument;

   public Object invoke(int key, Object... args) {
      return this.dispatchRun(key, args);
   }

   @Override
   public final void run() {
      this.dispatchRun(195023, new Object[0]);
   }

   public DeferredRunnable3(AppMeasurementImpl task, Callback2 argument) {
      this.task = task;
      this.argument = argument;
   }

   private Object dispatchRun(int key, Object... args) {
      switch (key % (0x4f9f5f50 ^ KeyState.key())) {
         // Calls invoke4 on the task with the argument, then falls through to default and returns
         // null.
         case 3173:
            this.task.invoke4(180341, this.argument);
         default:
            return null;
      }
   }
}
