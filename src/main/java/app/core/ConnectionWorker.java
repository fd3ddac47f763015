/*
 * Delivers one item to a listener under a ConnectionMode, logs the outcome and removes the item
 * once it counts as sent. Batch uploads run as an UploadTask on one background thread whose start
 * is guarded by this object's lock. A static helper drains an asynchronous iterator into a
 * collection through a resumable CollectContinuation and closes the source queue when it ends.
 * Every branch is reached through handle or dispatchStatic, selected by the remainder of an opcode
 * modulo a divisor derived from KeyState.key().
 */
package app.core;

import androidx.annotation.Nullable;

import java.util.Collection;
import java.util.List;

@KeepMarker4
public class ConnectionWorker {

  /**
   * Required: the constructor throws IllegalArgumentException when this is null.
   */
  public final DispatchTarget13 listener;
  /**
   * May be null; it is copied into each RequestContext along with endpoint.
   */
  @KeepMarker4
  @Nullable
  public final String tag;
  public final String endpoint;
  /**
   * SKIP_ALL skips every item, SKIP_MATCHING skips only items whose kind is EXCLUDED, and any
   * other mode sends through the listener.
   */
  public final ConnectionMode mode;
  public final StorageProbe store;
  public final Dispatcher156 transport;
  /**
   * Six ascending delays, rising from 10 to 300.
   */
  public static final short[] RETRY_DELAYS = {10, 20, 30, 60, 120, 300};
  /**
   * Assigned only where the upload thread is created; once set, later start requests only log a
   * message and create no new thread.
   */
  public Thread worker;

  public ConnectionWorker(
      @KeepMarker4 @Nullable String tag,
      String endpoint,
      ConnectionMode mode,
      StorageProbe store,
      DispatchTarget13 listener,
      Dispatcher156 transport) {
    if (listener == null) {
      int seed = KeyState.key();
      throw new IllegalArgumentException(StringDecoder3.decodeString("", (short) ((seed | 0x671c) & (~seed | ~26396))));
    }
    this.listener = listener;
    this.tag = tag;
    this.endpoint = endpoint;
    this.mode = mode;
    this.store = store;
    this.transport = transport;
  }

  /**
   * Empty body, so calling it has no effect.
   */
  public static void reset() {
  }

  private Object handle(int opcode, Object... args) {
    Boolean outcome = null;
    switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
      case 1:
        // Reports whether an upload thread has ever been started on this instance.
        outcome = worker != null;
        break;
      case 2: {
        Dispatchable144 item = (Dispatchable144) args[0];
        boolean force = (Boolean) args[1];
        boolean removed = false;
        // The nested labels order the flow. Breaking skipMatching builds the skip text in the
        // loop, breaking decoded logs the skip, breaking report builds the status line, breaking
        // logged reaches removal, and breaking failed reaches the shared error logger.
        finished: {
          Exception error;
          failed: {
            boolean sent;
            logged: {
              AppLogger logger;
              StringBuilder builder;
              report: {
                AppLogger skipLogger;
                String skipMessage;
                decoded: {
                  skipMatching: {
                    try {
                      String tagValue = this.tag;
                      String endpointValue = this.endpoint;
                      RequestContext request = new RequestContext(tagValue, endpointValue, item);
                      // SKIP_ALL falls through to a skip logger with a message from StringDecoder,
                      // while a skipped matching item takes the loop-built message instead.
                      if (mode != ConnectionMode.SKIP_ALL) {
                        if (mode == ConnectionMode.SKIP_MATCHING && (ItemKind) item.dispatch(31452) == ItemKind.EXCLUDED) {
                          skipLogger = (AppLogger) AppLogger.staticInvoke(134307);
                          break skipMatching;
                        }
                        // The listener's Boolean answer decides whether the item is later removed;
                        // force is passed through unchanged.
                        sent = (Boolean) listener.invoke(31068, request, force);
                        logger = (AppLogger) AppLogger.staticInvoke(134307);
                        builder = new StringBuilder();
                        break report;
                      }
                      skipLogger = (AppLogger) AppLogger.staticInvoke(134307);
                    } catch (Exception e) {
                      error = e;
                      break failed;
                    }
                    skipMessage = StringDecoder.decode("",
                        (short) KeyBlender.combine(KeySource.value(), 326), (short) KeyBlender.combine(KeySource.value(), 25658));
                    break decoded;
                  }
                  // decode the message text
                  short offset = (short) KeyMixer.combine(KeyState.key(), 6259);
                  int seed = KeyState.key();
                  short shift = (short) ((seed | 0x6d3f) & (~seed | ~27967));
                  int[] codePoints = new int["".length()];
                  CharCursor cursor = new CharCursor("");
                  int index = 0;
                  while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharShifter shifter = CharShifter.of(codePoint);
                    codePoints[index] = shifter.fromInt(shifter.toInt(codePoint) - (offset + index) + shift);
                    index = IntAdder.add(index, 1);
                  }
                  skipMessage = new String(codePoints, 0, index);
                }
                try {
                  skipLogger.dispatch(372190, skipMessage);
                  // A skipped item counts as sent, so it is removed just like one the listener
                  // accepted.
                  sent = true;
                  break logged;
                } catch (Exception e) {
                  error = e;
                  break failed;
                }
              }
              // The log line is built as prefix, then sent or failed status text, then the item's
              // own text.
              int seed = KeyClock.value();
              String prefix = LabelDecoder.decode("",
                  (short) ((seed | 0x59e3) & (~seed | ~23011)));
              StringBuilder prefixed;
              try {
                prefixed = builder.append(prefix);
              } catch (Exception e) {
                error = e;
                break failed;
              }
              String status;
              if (sent) {
                // decode the message text
                int clock = KeyClock.value();
                short shift = (short) ((clock | 0x4a1) & (~clock | ~1185));
                short offset = (short) KeyFolder.combine(KeyClock.value(), 29868);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                  int codePoint = cursor.next();
                  CharShifter shifter = CharShifter.of(codePoint);
                  int value = shifter.toInt(codePoint);
                  int sum = shift;
                  int carry = index;
                  // This carry loop adds index to shift bit by bit; for shift 5 and index 3 it
                  // passes through (6,2), (4,4) and (0,8) and ends with sum 8.
                  while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                  }
                  // The new code point is shift + index + value - offset.
                  codePoints[index] = shifter.fromInt(IntAdder.add(sum, value) - offset);
                  index = IntAdder.add(index, 1);
                }
                status = new String(codePoints, 0, index);
              } else {
                // decode the message text
                short shift = (short) KeyMixer.combine(KeySource.value(), 9749);
                int[] codePoints = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                  int codePoint = cursor.next();
                  CharShifter shifter = CharShifter.of(codePoint);
                  int value = shifter.toInt(codePoint);
                  // The two nested additions give three times shift before index is added in the
                  // loop below.
                  int sum = IntSummer.add(IntSummer.add(shift, shift), shift);
                  int carry = index;
                  while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                  }
                  codePoints[index] = shifter.fromInt(IntPlus.add(sum, value));
                  index = IntSummer.add(index, 1);
                }
                status = new String(codePoints, 0, index);
              }
              try {
                logger.invokeOp(191855, prefixed.append(status).append((String) item.dispatch(100076)).toString());
              } catch (Exception e) {
                error = e;
                break failed;
              }
            }
            try {
              if (sent) {
                StorageProbe storeRef = store;
                // Removal happens only after logging succeeds; if remove throws, removed stays
                // false and the error path logs the exception.
                item.remove();
                removed = true;
              }
              break finished;
            } catch (Exception e) {
              error = e;
            }
          }
          // Every failure ends up here: AppLogger.DEFAULT receives the message, the item and the
          // exception, and the result stays false.
          AppLogger fallback = AppLogger.DEFAULT;
          StringBuilder builder = new StringBuilder();
          // decode the message text
          short shift = (short) KeyMixer.combine(KeyState.key(), 31500);
          int[] codePoints = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharShifter shifter = CharShifter.of(codePoint);
            int value = shifter.toInt(codePoint);
            codePoints[index] = shifter.fromInt(IntSummer.add(IntSummer.add(shift, shift) + index, value));
            // This carry loop adds one to index, the same as index++.
            int carry = 1;
            while (carry != 0) {
              int partial = index ^ carry;
              carry = (index & carry) << 1;
              index = partial;
            }
          }
          fallback.dispatch(326149, builder.append(new String(codePoints, 0, index)).append(item).toString(), error);
        }
        // The result says whether the item was removed, not merely whether the listener accepted
        // it.
        outcome = removed;
        break;
      }
      case 3: {
        List items = (List) args[0];
        boolean force = (Boolean) args[1];
        float progress = (Float) args[2];
        // Holding the lock makes the check of worker and its assignment atomic, so two callers
        // cannot both start a thread.
        synchronized (this) {
          if (worker != null) {
            AppLogger logger = (AppLogger) AppLogger.staticInvoke(134307);
            int clock = KeyClock.value();
            short shift = (short) (~26793 & clock | ~clock & 0x68a9);
            // decode the message text
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
              int codePoint = cursor.next();
              CharShifter shifter = CharShifter.of(codePoint);
              int value = shifter.toInt(codePoint);
              int doubled = shift + shift;
              // (doubled & index) + (doubled | index) equals doubled + index; for doubled 6 and
              // index 3 that is 2 + 7 = 9.
              codePoints[index] = shifter.fromInt(value - ((doubled & index) + (doubled | index)));
              index = IntPlus.add(index, 1);
            }
            logger.dispatch(218710, new String(codePoints, 0, index));
            // A second start request leaves the result null and starts nothing.
            break;
          }
          UploadTask task = new UploadTask(this, items, force, progress);
          // decode the thread name
          short shift = (short) (KeySalt.value() ^ 0xffff8c2b);
          int[] codePoints = new int["".length()];
          CharCursor cursor = new CharCursor("");
          int index = 0;
          while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharShifter shifter = CharShifter.of(codePoint);
            codePoints[index] = shifter.fromInt(shifter.toInt(codePoint) - ((shift & index) + (shift | index)));
            int carry = 1;
            while (carry != 0) {
              int partial = index ^ carry;
              carry = (index & carry) << 1;
              index = partial;
            }
          }
          String threadName = new String(codePoints, 0, index);
          (worker = new Thread(task, threadName)).start();
          break;
        }
      }
      default:
        return null;
    }
    return outcome;
  }

  public Object invoke(int opcode, Object... args) {
    return handle(opcode, args);
  }

  /**
   * Case 7 maps each element from the queue's async iterator through transform and adds it to
   * destination. It suspends whenever the iterator's hasNext suspends and resumes later through
   * the same continuation.
   */
  public static Object dispatchStatic(int opcode, Object... args) {
    try {
      switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
        case 7: {
          PollableQueue queue = (PollableQueue) args[0];
          Collection destination = (Collection) args[1];
          Object result = destination;
          Dispatchable16 transform = (Dispatchable16) args[2];
          Dispatchable124 completion = (Dispatchable124) args[3];
          CollectContinuation continuation;
          reuse: {
            // reuse the continuation when it carries the resume flag
            if (completion instanceof CollectContinuation) {
              continuation = (CollectContinuation) completion;
              int label = continuation.label;
              if (-1 - (-1 - label | -1 - Integer.MIN_VALUE) != 0) {
                continuation.label = label - Integer.MIN_VALUE;
                break reuse;
              }
            }
            continuation = new CollectContinuation(completion);
          }
          Object pending = continuation.result;
          SuspendMarker suspended = SuspendMarker.SUSPENDED;
          int state = continuation.label;
          Throwable failure;
          failed: {
            Throwable cause;
            done: {
              AsyncIterator iterator;
              PollableQueue closeTarget;
              PollableQueue innerSource;
              PollableQueue outerSource;
              // State 0 is the first entry and state 1 is a resume after a suspended hasNext; any
              // other label throws IllegalStateException.
              if (state != 0) {
                if (state != 1) {
                  int first;
                  int second;
                  throw new IllegalStateException(MessageDecoder.decode("",
                      (short) (~12048 & (first = KeySource.value()) | ~first & 0x2f10),
                      (short) (~25498 & (second = KeySource.value()) | ~second & 0x639a)));
                }
                iterator = (AsyncIterator) continuation.iterator;
                closeTarget = (PollableQueue) continuation.closeTarget;
                cause = (Throwable) continuation.cause;
                queue = (PollableQueue) continuation.source;
                innerSource = (PollableQueue) continuation.innerSource;
                transform = (Dispatchable16) continuation.mapper;
                destination = (Collection) continuation.destination;
                result = destination;
                outerSource = (PollableQueue) continuation.outerSource;
                try {
                  // pending holds the resumed hasNext result: a failure result is rethrown, false
                  // means the iterator is done, and true means one element is ready.
                  ResultChecks.throwOnFailure(pending);
                  if (!(Boolean) pending) {
                    break done;
                  }
                  destination.add(transform.invoke(208496, iterator.next()));
                } catch (Throwable e) {
                  failure = e;
                  break failed;
                }
              } else {
                ResultChecks.throwOnFailure(pending);
                cause = null;
                try {
                  iterator = (AsyncIterator) queue.dispatch(281888);
                  closeTarget = queue;
                  outerSource = closeTarget;
                  innerSource = outerSource;
                } catch (Throwable e) {
                  failure = e;
                  break failed;
                }
              }
              try {
                while (true) {
                  // All locals are saved and the label is set to 1 before each hasNext call, so a
                  // suspended call can restore them on resume.
                  continuation.outerSource = outerSource;
                  continuation.destination = result;
                  continuation.mapper = transform;
                  continuation.innerSource = innerSource;
                  continuation.source = queue;
                  continuation.cause = cause;
                  continuation.closeTarget = closeTarget;
                  continuation.iterator = iterator;
                  continuation.label = 1;
                  Object hasNext = iterator.invoke(246429, continuation);
                  if (hasNext == suspended) {
                    // The marker goes back to the caller, and a later resume re-enters with state
                    // 1.
                    return suspended;
                  }
                  if (!(Boolean) hasNext) {
                    break;
                  }
                  destination.add(transform.invoke(208496, iterator.next()));
                }
              } catch (Throwable e) {
                failure = e;
                break failed;
              }
            }
            try {
              UnitValue unit = UnitValue.INSTANCE;
            } catch (Throwable e) {
              failure = e;
              break failed;
            }
            // On normal completion the queue is closed with a null cause and the filled
            // destination is returned.
            Closer2.close(queue, cause);
            return result;
          }
          try {
            // The failure is rethrown, and finally closes the queue with that same failure as the
            // cause.
            throw failure;
          } finally {
            Closer2.close(queue, failure);
          }
        }
        default:
          return null;
      }
    } catch (Throwable thrown) {
      throw rethrow(thrown);
    }
  }

  /**
   * Inferred as RuntimeException, the erased cast lets any Throwable, checked or not, escape
   * unwrapped, and the return type lets callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
