/*
 * When run, reads a long from the source's config flags, keyed by a string from its service
 * record, with ConfigDefaults.value as the default. The value is published into the shared
 * reference, and a thread waiting on that reference's monitor is woken. A static helper boxes a
 * long.
 */
package app.core;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Stores a looked-up value in the given {@link AtomicReference} and notifies threads waiting on it.
 */
public final class ResultNotifier2 implements Runnable {

  public final AtomicReference result;

  public final AppMeasurementImpl source;

  public ResultNotifier2(AppMeasurementImpl measurementManager, AtomicReference result) {
    this.source = measurementManager;
    this.result = result;
  }

  public static Object boxLong(int opId, Object... args) {
    switch (opId % (0x4f9f5f50 ^ KeyState.key())) {

    case 2:
      long val = (Long) args[0];
      // new Long always allocates a new object, unlike Long.valueOf, which may reuse cached boxes.
      return new Long(val);
    }
    return null;
  }

  private Object storeResult(int methodId, Object... _args) {
    switch (methodId % (0x4f9f5f50 ^ KeyState.key())) {

    case 3173:
      // notify needs the reference's monitor to be held; calling it without the monitor throws
      // IllegalMonitorStateException.
      synchronized (this.result) {
        try {
          long value = ((Long) ((ConfigFlags) this.source.dispatch(337698)).dispatch(195689,
              (String) ((ServiceRecord2) this.source.dispatch(376035)).invoke(303124),
              ConfigDefaults.value)).longValue();
          this.result.set(value);
        } finally {
          // notify is in finally, so a waiter is woken even if the lookup throws, though the
          // reference then keeps its earlier value. notify wakes only one waiting thread.
          this.result.notify();
        }
      }
      return null;
    }
    return null;
  }

  public Object dispatch(int msg, Object... payloads) {
    return storeResult(msg, payloads);
  }

  @Override
  public final void run() {
    storeResult(279437);
  }
}
