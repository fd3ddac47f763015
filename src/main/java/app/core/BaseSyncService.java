/*
 * Runs each start intent on a background executor, counts the intents still in flight, and stops
 * the service once that count drops back to zero. Lifecycle callbacks forward to one private
 * switch, where the marker chooses the case. The start case records startId and raises
 * pendingCount under lock, then either hands the intent straight to runIntentStep or processes it
 * and attaches a continuation. The static runIntentStep holds the two shared steps. One queues an
 * intent on workerPool and returns a task. The other releases the wakeful intent and lowers
 * pendingCount under the same lock, calling stopSelfResult with the latest startId when the count
 * reaches zero.
 */
package app.core;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.VisibleForTesting;

import java.util.concurrent.ExecutorService;

/** A service that handles intents on a background executor and stops itself once none are pending. */
@SuppressLint("UnwrappedWakefulBroadcastReceiver")
@KeepMarker4
public abstract class BaseSyncService extends Service {

  /** The executor on which intents are handled in the background. */
  @KeepMarker4
  @VisibleForTesting
  public final ExecutorService workerPool;

  /** The lock to synchronize with when incrementing or decrementing pending tasks. */
  public final Object lock = new Object();

  /**
   * Null until the first bind, then created inside a block synchronized on this and returned to
   * every later bind.
   */
  public Binder binder;

  /** The most recent startId passed to the service. */
  public int startId;

  /** The number of pending intents. */
  public int pendingCount = 0;

  /**
   * Builds a thread-factory name from the code reader, lowering each code by Adder.sum(seed, seed)
   * plus its position, then asks the dispatcher to create workerPool with a NamedThreadFactory6 of
   * that name and LastElements.SIZE_TWO.
   */
  public BaseSyncService() {
    FragmentDispatcher dispatcher = (FragmentDispatcher) InstanceHolder.getInstance(379865);
    short seed = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -21682);
    int[] codes = new int["".length()];
    CodeReader reader = new CodeReader("");
    int index = 0;
    while (reader.hasNext()) {
      int code = reader.next();
      CharMapper mapper = CharMapper.forCode(code);
      codes[index] = mapper.fromValue(mapper.toValue(code) - (Adder.sum(seed, seed) + index));
      index = IndexMath.advance(index, 1);
    }
    String factoryName = new String(codes, 0, index);
    // workerPool is final and set only here, so every intent handled by this instance shares this
    // executor until the destroy case shuts it down.
    workerPool =
        (ExecutorService) dispatcher.execute(320180,
                new NamedThreadFactory6(factoryName),
            LastElements.SIZE_TWO);
  }

  /**
   * Callers cast the result to BaseTask2, so the runIntentStep case this marker reaches must
   * return a task.
   */
  @MainThread
  @KeepMarker4
  public static BaseTask2 processIntent(BaseSyncService service, Intent intent) {
    return (BaseTask2) runIntentStep(161170, service, intent);
  }

  /**
   * The case that shuts workerPool down also calls super.onDestroy, which is why overriding
   * subclasses must call through to this method.
   */
  @Override
  @KeepMarker4
  @CallSuper
  public void onDestroy() {
    dispatchLifecycle(353023);
  }

  @Override
  public final IBinder onBind(Intent intent) {
    // The case reached must return an IBinder, or the cast fails.
    return (IBinder) dispatchLifecycle(30714, intent);
  }

  @Override
  public final int onStartCommand(Intent startIntent, int someInt, int startId) {
    // The cast unboxes the result, so the case reached must return a non-null Integer such as a
    // START_ constant; a null would throw NullPointerException.
    return (Integer) dispatchLifecycle(330002, startIntent, someInt, startId);
  }

  /**
   * Public route into the private switch; the start case also uses it to obtain the intent it
   * processes.
   */
  public Object dispatch(int marker, Object... args) {
    return dispatchLifecycle(marker, args);
  }

  private Object dispatchLifecycle(int marker, Object... args) {
    // The marker is reduced modulo 0x4f9f5f50 XOR KeyState.key(), and the remainder picks the
    // case; every switch in this code uses the same reduction.
    switch (marker % (0x4f9f5f50 ^ KeyState.key())) {
        case 3:
          // The intent to process is the start intent itself.
          return (Intent) args[0];
        case 5:
        {
          Intent intent = (Intent) args[0];
          // Answers false for any intent, whatever it holds.
          return false;
        }
        case 18:
        {
          Intent intent = (Intent) args[0];
          // Synchronizing on this keeps two concurrent binds from each creating a binder.
          synchronized (this) {
            int seedBase = RandomSource3.nextInt();
            short seed = (short) ((seedBase | 0xffffbc54) & (~seedBase | ~-17324));
            int[] codes = new int["".length()];
            CodeReader reader = new CodeReader("");
            int index = 0;
            while (reader.hasNext()) {
              int code = reader.next();
              CharMapper mapper = CharMapper.forCode(code);
              codes[index] = mapper.fromValue(mapper.toValue(code) - Adder.sum(seed, index));
              index = Adder.sum(index, 1);
            }
            new String(codes, 0, index);
            if (false) {
              DebugText.decode("", (short) KeyMath.combine(KeyState.key(), 16515));
              short first = (short) (RandomSource3.nextInt() ^ 0xffffadf8);
              short second = (short) SeedMath.combine(RandomSource3.nextInt(), -6487);
              int[] moreCodes = new int["".length()];
              CodeReader moreReader = new CodeReader("");
              int moreIndex = 0;
              while (moreReader.hasNext()) {
                int code = moreReader.next();
                CharMapper mapper = CharMapper.forCode(code);
                moreCodes[moreIndex] = mapper.fromValue(mapper.toValue(code) - (first + moreIndex) - second);
                moreIndex = Adder.sum(moreIndex, 1);
              }
              new String(moreCodes, 0, moreIndex);
            }
            if (binder == null) {
              binder = new CallbackBinder(new IntentHandler3(this));
            }
            return binder;
          }
        }
        case 19:
          // shutdown stops new intents from being accepted but, unlike shutdownNow, leaves queued
          // work to finish.
          workerPool.shutdown();
          super.onDestroy();
          return null;
        case 20:
        {
          Intent startIntent = (Intent) args[0];
          int someInt = (Integer) args[1];
          int startId = (Integer) args[2];
          // startId and pendingCount change together under lock, the same lock the finishing step
          // holds, so a finish never sees one updated without the other.
          synchronized (lock) {
            this.startId = startId;
            pendingCount++;
          }
          // When this yields null, the start intent goes directly to runIntentStep instead of
          // being processed.
          Intent delegateIntent = (Intent) dispatch(356844, startIntent);

          // Redeliver only while the intent is still being handled.
          int result = Service.START_NOT_STICKY;
          if (delegateIntent == null) {
            runIntentStep(318488, this, startIntent);
          } else {
            BaseTask2 bool = processIntent(this, delegateIntent);
            // A true answer from the task sends the start intent to runIntentStep at once;
            // otherwise a continuation holding the start intent is attached on DirectExecutor5 and
            // redelivery is requested.
            if ((Boolean) bool.ensureCapacity(211056)) {
              runIntentStep(318488, this, startIntent);
            } else {
              BaseTask2 task = (BaseTask2) bool.dispatch(72909, DirectExecutor5.INSTANCE, new IntentHolder(this, startIntent));
              // START_REDELIVER_INTENT has the system deliver the intent again if the process dies
              // before this start is stopped; the immediate paths keep START_NOT_STICKY.
              result = Service.START_REDELIVER_INTENT;
            }
          }
          return result;
        }
        default:
          return null;
    }
  }

  public static Object runIntentStep(int marker, Object... args) {
    switch (marker % (0x4f9f5f50 ^ KeyState.key())) {
      case 16:
      {
        BaseSyncService service = (BaseSyncService) args[0];
        Intent intent = (Intent) args[1];
        // When the service's dispatch answers true for the intent, a ready boxed null result is
        // returned and nothing is queued.
        if ((Boolean) service.dispatch(287780, intent)) {
          return (BaseTask2) SuspendState2.newBox(337664, new Object[]{null});
        }
        // The IntentRunnable receives the TaskSource2, and its task goes back to the caller before
        // the work has run.
        TaskSource2<Void> taskSource = new TaskSource2<>();
        service.workerPool.execute(new IntentRunnable(service, intent, taskSource));
        return taskSource.task;
      }
      case 17:
      {
        BaseSyncService serviceBase = (BaseSyncService) args[0];
        Intent intent = (Intent) args[1];
        // A null intent skips the wakeful release but still lowers the count.
        if (intent != null) {
          WakeLockHolder.completeWakefulIntent(intent);
        }
        synchronized (serviceBase.lock) {
          // Each start raises pendingCount once, so the service stops only after its last
          // outstanding intent finishes. Starts 1 and 2 give a count of 2. Finishing one leaves 1
          // and the service keeps running. Finishing the other reaches 0 and calls
          // stopSelfResult(2), which has no effect if a newer start arrived in between.
          if (--serviceBase.pendingCount == 0) {
            serviceBase.stopSelfResult(serviceBase.startId);
          }
        }
        return null;
      }
      default:
        return null;
    }
  }
}
