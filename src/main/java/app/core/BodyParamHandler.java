/*
 * Turns one method argument into a request body and, separately, runs a resumable loop that
 * filters a queue into a sink. `BodyParamHandler` keeps the method, parameter index, name/value
 * pairs and converter given to its constructor. On operation 1 it converts a non-null argument
 * with the converter and passes the pairs and the result to the request builder. `forEachSuspend`
 * is a hand-built suspend state machine: it numbers the queue's items, sends those that pass a
 * predicate to a sink, and stores all its locals in a `SuspendState` so that a later call with
 * that state resumes where it stopped.
 */
package app.core;

import java.io.IOException;
import java.lang.reflect.Method;

@KeepMarker4
public final class BodyParamHandler<T> extends AbstractDelegate2<T> {
  /**
   * Used only to build the exception when conversion fails, so the error names the method and
   * parameter.
   */
  public final Method method;
  public final int index;
  /**
   * Passed unchanged to the request builder together with each converted body.
   */
  public final NameValuePairs pairs;
  public final @KeepMarker4 Converter3<T, RequestPayload> converter;

  public @KeepMarker4 BodyParamHandler(Method method, int index, NameValuePairs pairs, Converter3<T, RequestPayload> converter) {
    this.method = method;
    this.index = index;
    this.pairs = pairs;
    this.converter = converter;
  }

  @Override
  public Object dispatch(int n, Object... objArr) {
    int key = 0x4f9f5f50 ^ KeyState.key();
    int op = n % key;
    switch (op) {
      case 1:
      {
        RequestBuilder6 requestBuilder = (RequestBuilder6) objArr[0];
        Object obj = objArr[1];
        // A null argument adds no body and returns before the converter is called.
        if (obj == null) {
            return null;
        }
        RequestPayload body;
        try {
            // the converter may rethrow a checked IOException without declaring it
            if (false) {
                throw (IOException) null;
            }
            // A failure inside the converter ends up in the catch below as an `IOException`.
            body = (RequestPayload) this.converter.dispatch(88942, obj);
        } catch (IOException e) {
            Method method = this.method;
            int i = this.index;
            // The message is a decoded prefix, then the argument's string form, then the suffix
            // decoded below.
            StringBuilder append = new StringBuilder().append(StringDecoder7.decodeString("", (short) (RandomSeeds.nextSeed() ^ 0x7863))).append(obj);
            short s = (short) (KeyState.key() ^ 0x3583);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int count = 0;
            // decodes the message suffix character by character
            while (cursor.hasNext()) {
                int c = cursor.nextChar();
                GlyphCodec codec = GlyphCodec.of(c);
                int byteLength = codec.byteLength(c);
                codePoints[count] = codec.toCodePoint(IntMixer.mix(IntAdder.add(s, s), count) + byteLength);
                count = IntAdder.add(count, 1);
            }
            // The `IOException` is passed as the cause, so it is not lost when it becomes an
            // unchecked exception.
            throw (RuntimeException) ExceptionFactory3.dispatch(111276, method, i, append.append(new String(codePoints, 0, count)).toString(), new Object[]{e});
        }
        // Reached only after a successful conversion, so the builder never gets a partly built
        // body.
        requestBuilder.dispatch(38374, this.pairs, body);
        return null;
      }
      default:
        // The reduced value `op`, not the original `n`, is what the superclass receives.
        return super.dispatch(op, objArr);
    }
  }

  /**
   * Case 6 takes the queue, sink, predicate and completion, and returns either the suspend marker
   * or, after the queue is used up, the sink. Any other reduced value returns null, and every
   * throwable leaves through `rethrow`.
   */
  public static Object forEachSuspend(int i, Object... objArr) {
    try {
      switch (i % (0x4f9f5f50 ^ KeyState.key())) {
        case 6:
        {
          PollableQueue resource = (PollableQueue) objArr[0];
          MessageSink bufferedSink = (MessageSink) objArr[1];
          BinaryOp function2 = (BinaryOp) objArr[2];
          Dispatchable124 completion = (Dispatchable124) objArr[3];
          SuspendState continuationImpl;
          prologue: {
            if (completion instanceof SuspendState) {
              continuationImpl = (SuspendState) completion;
              int flags = continuationImpl.label;
              // A set sign bit marks a state that is being resumed. Clearing it restores the real
              // label, so `MIN_VALUE | 2` gives 2. Without the bit, a new state wraps the
              // completion.
              if (BitMath.and(flags, Integer.MIN_VALUE) != 0) {
                continuationImpl.label = flags - Integer.MIN_VALUE;
                break prologue;
              }
            }
            continuationImpl = new SuspendState(completion);
          }
          // `result` holds the value the last suspended call resumed with, or a failure that
          // `throwIfFailure` raises.
          Object obj = continuationImpl.result;
          Object obj2 = SuspendMarker.COROUTINE_SUSPENDED;
          int label = continuationImpl.label;
          PollableQueue resource2;
          Throwable error;
          failed: {
            caught: {
              suspended: {
                Dispatchable31 iterator;
                PollableQueue resourceCopy;
                Throwable th;
                PollableQueue resource3;
                IntHolder intRef;
                PollableQueue resource4;
                // resumable loop: suspends on hasNext (label 1) and on send (label 2)
                resumed: {
                  // Label 0 is a first call, label 1 resumes after the has-next call, and label 2
                  // resumes after a send. Any other label throws `IllegalStateException`.
                  if (label != 0) {
                    if (label == 1) {
                      iterator = (Dispatchable31) continuationImpl.iterator;
                      resourceCopy = (PollableQueue) continuationImpl.queueCopy;
                      th = (Throwable) continuationImpl.failure;
                      resource2 = (PollableQueue) continuationImpl.resource;
                      resource3 = (PollableQueue) continuationImpl.queueAlias;
                      intRef = (IntHolder) continuationImpl.counter;
                      resource4 = (PollableQueue) continuationImpl.queueSaved;
                      function2 = (BinaryOp) continuationImpl.predicate;
                      bufferedSink = (MessageSink) continuationImpl.sink;
                      resource = (PollableQueue) continuationImpl.queue;
                      try {
                        PairResolver.throwIfFailure(obj);
                        // The has-next result in `obj` goes straight to the loop test below.
                        break resumed;
                      } catch (Throwable e) {
                        error = e;
                        break caught;
                      }
                    }
                    if (label != 2) {
                      int i1 = RandomSource.nextInt();
                      int i2 = RandomSource.nextInt();
                      String decode = ContentChangeObserver.decode("",
                          (short) (~6092 & i1 | ~i1 & 0x17cc),
                          (short) (~5004 & i2 | ~i2 & 0x138c));
                      throw new IllegalStateException(decode);
                    }
                    // After a send resumes, every local is reloaded and control falls through to
                    // the next has-next call.
                    Object entryValue = continuationImpl.entryValue;
                    int entryIndex = continuationImpl.index;
                    IndexedItem entry = (IndexedItem) continuationImpl.entry;
                    Object savedValue = continuationImpl.savedValue;
                    Object savedItem = continuationImpl.savedItem;
                    iterator = (Dispatchable31) continuationImpl.iterator;
                    resourceCopy = (PollableQueue) continuationImpl.queueCopy;
                    th = (Throwable) continuationImpl.failure;
                    resource2 = (PollableQueue) continuationImpl.resource;
                    resource3 = (PollableQueue) continuationImpl.queueAlias;
                    intRef = (IntHolder) continuationImpl.counter;
                    resource4 = (PollableQueue) continuationImpl.queueSaved;
                    function2 = (BinaryOp) continuationImpl.predicate;
                    bufferedSink = (MessageSink) continuationImpl.sink;
                    resource = (PollableQueue) continuationImpl.queue;
                    try {
                      PairResolver.throwIfFailure(obj);
                    } catch (Throwable e) {
                      error = e;
                      break caught;
                    }
                  } else {
                    PairResolver.throwIfFailure(obj);
                    intRef = new IntHolder();
                    intRef.value = 0;
                    th = null;
                    try {
                      // If getting the iterator fails, the queue is still closed with that error
                      // through the `failed` path.
                      iterator = (Dispatchable31) resource.dispatch(247355);
                      resource4 = resource;
                      resource3 = resource4;
                      resource2 = resource3;
                      resourceCopy = resource2;
                    } catch (Throwable e) {
                      error = e;
                      resource2 = resource;
                      break failed;
                    }
                  }
                  // Every local is saved and the label is set before the call. If the call
                  // suspends, this frame is gone, and the resumed call rebuilds its state from
                  // these fields alone.
                  try {
                    continuationImpl.queue = resource;
                    continuationImpl.sink = bufferedSink;
                    continuationImpl.predicate = function2;
                    continuationImpl.queueSaved = resource4;
                    continuationImpl.counter = intRef;
                    continuationImpl.queueAlias = resource3;
                    continuationImpl.resource = resource2;
                    continuationImpl.failure = th;
                    continuationImpl.queueCopy = resourceCopy;
                    continuationImpl.iterator = iterator;
                    continuationImpl.label = 1;
                    obj = iterator.dispatch(123645, continuationImpl);
                    // The suspend marker is returned to the caller as is; any other value is the
                    // has-next answer.
                    if (obj == obj2) {
                      break suspended;
                    }
                  } catch (Throwable e) {
                    error = e;
                    break caught;
                  }
                }
                finished: {
                  try {
                    do {
                      // A false has-next result ends the loop normally, and the queue is then
                      // closed with no error.
                      if (!(Boolean) obj) {
                        UnitValue unit = UnitValue.INSTANCE;
                        break finished;
                      }
                      Object next = iterator.next();
                      int intValue = intRef.value;
                      // increments the counter by one
                      int carry = 1;
                      int sum = intValue;
                      while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                      }
                      intRef.value = sum;
                      // The value from before the increment is used, so the first item gets index
                      // 0.
                      IndexedItem indexedValue = new IndexedItem<>(intValue, next);
                      int intValue2 = indexedValue.index;
                      Object component2 = indexedValue.value;
                      // Items the predicate rejects skip the send and go straight to the next
                      // has-next call.
                      if ((Boolean) function2.invoke((Integer) Boxing.invokeStatic(329994, intValue2), component2)) {
                        continuationImpl.queue = resource;
                        continuationImpl.sink = bufferedSink;
                        continuationImpl.predicate = function2;
                        continuationImpl.queueSaved = resource4;
                        continuationImpl.counter = intRef;
                        continuationImpl.queueAlias = resource3;
                        continuationImpl.resource = resource2;
                        continuationImpl.failure = th;
                        continuationImpl.queueCopy = resourceCopy;
                        continuationImpl.iterator = iterator;
                        continuationImpl.savedItem = next;
                        continuationImpl.savedValue = next;
                        continuationImpl.entry = indexedValue;
                        continuationImpl.index = intValue2;
                        continuationImpl.entryValue = component2;
                        continuationImpl.label = 2;
                        // The item, its pair and its index are saved under label 2. If the send
                        // suspends, the `break` leaves the loop and the suspend marker is
                        // returned.
                        if (bufferedSink.dispatch(262258, component2, continuationImpl) == obj2) {
                          break;
                        }
                      }
                      continuationImpl.queue = resource;
                      continuationImpl.sink = bufferedSink;
                      continuationImpl.predicate = function2;
                      continuationImpl.queueSaved = resource4;
                      continuationImpl.counter = intRef;
                      continuationImpl.queueAlias = resource3;
                      continuationImpl.resource = resource2;
                      continuationImpl.failure = th;
                      continuationImpl.queueCopy = resourceCopy;
                      continuationImpl.iterator = iterator;
                      continuationImpl.label = 1;
                      obj = iterator.dispatch(123645, continuationImpl);
                    } while (obj != obj2);
                    // Reached only when a has-next call suspended.
                    break suspended;
                  } catch (Throwable e) {
                    error = e;
                    break caught;
                  }
                }
                // The queue is closed with `th`, which is still null on this path. The sink then
                // replaces the marker as the return value.
                Closer2.closeWith(resource2, th);
                obj2 = bufferedSink;
              }
              return obj2;
            }
          }
          try {
            // Both failure paths meet here. The queue is closed with the same error before that
            // error leaves the method.
            throw error;
          } finally {
            Closer2.closeWith(resource2, error);
          }
        }
        default:
          return null;
      }
    } catch (Throwable th) {
      // The original throwable is thrown again, unwrapped, even when it is a checked exception.
      throw rethrow(th);
    }
  }

  /**
   * The unchecked cast to `T` makes the compiler accept any throwable here. The declared
   * `RuntimeException` return type only lets callers write `throw rethrow(...)`; the method never
   * returns.
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable exception) throws T {
    throw (T) exception;
  }
}
