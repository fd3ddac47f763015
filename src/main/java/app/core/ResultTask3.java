/*
 * Runs a Callable on whichever thread calls run, stores its value in a shared AtomicReference,
 * then under a shared lock sets a shared flag to false and signals a shared Condition, so a thread
 * waiting on that condition can read the result; all coordination objects come from the creator.
 */
package app.core;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

@Retain
public class ResultTask3 implements Runnable {
    
    public final BackgroundWorker owner;
  
    public final AtomicReference result;
  
    public final Callable task;

    public final AtomicBoolean done;
    public final ReentrantLock lock;
    public final Condition finished;

    public ResultTask3(BackgroundWorker worker, AtomicReference result, Callable task, 
                ReentrantLock lock, AtomicBoolean done, Condition finished) {
        this.owner = worker;
        this.result = result;
        this.task = task;

        this.lock = lock;
        this.done = done;
        this.finished = finished;
    }

    // Runs the task, stores its result and wakes the thread waiting on the condition.
    private Object runTask(int selector, Object... args) {
        switch(selector % (0x4f9f5f50 ^ KeyState.key())) {
        case 3173:
         try {
            // If call throws, the exception is dropped and result keeps its previous value, but
            // the signal below still fires.
            Object value = task.call();
            result.set(value);
         } catch (Exception ignored) {
         }

         // Signalling a ReentrantLock's Condition requires holding that lock, otherwise it throws
         // IllegalMonitorStateException.
         lock.lock();

         try {
            done.set(false);
            finished.signal();
         } finally {
            lock.unlock();
         }

         return null;
        default:
         return null;
        }
   }

   public Object dispatch(int selector, Object... args) {
      return runTask(selector, args);
   }

   @Override
   public void run() {
      runTask(241067);
   }

}
