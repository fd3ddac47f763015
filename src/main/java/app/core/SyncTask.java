/*
 * Handles one ConfigEntry as a continuation step. The entry's key is compared with two key strings
 * built at run time, and the match decides whether the entry is sent through a ScopedMessage,
 * forwarded through a DelegatingMsk or dropped. A successful send or a second-key match ends by
 * scheduling work on the TaskRunner with the stored executor. An active entry matching neither key
 * is forwarded and returns without scheduling, and an inactive one returns null. Exceptions are
 * logged and rethrown unchecked, and the static noneMatch is a resumable loop over an ItemChannel
 * whose state lives in a NoneMatchFrame between resumptions.
 */
package app.core;

import java.util.concurrent.Executor;

/**
 * Handles a {@link ConfigEntry}. Depending on the entry's key it is acknowledged through a
 * {@link ScopedMessage} before work is scheduled on the {@link TaskRunner}, or, when active,
 * forwarded through a {@link DelegatingMsk}. Failures are logged and rethrown.
 */
@KeepMarker4
public class SyncTask implements Continuation<ConfigEntry, Void> {
  /**
   * Passed with the entry's data to AppInfoLoader.buildInfo on both the send and forward paths; it
   * is not the key the entry is compared against.
   */
  public final String key;
  /**
   * Supplies, through invoke, the name strings given to the message constructors, plus the
   * callbacks both messages receive.
   */
  public final AppInfoLoader session;
  public final Executor executor;
  /**
   * Given TaskSignal.VALUE and executor once for each entry that reaches the shared scheduling
   * step.
   */
  public final TaskRunner store;

  public SyncTask(AppInfoLoader session, String key, TaskRunner store, Executor executor) {
    this.session = session;
    this.key = key;
    this.store = store;
    this.executor = executor;
  }

  /**
   * Suspending check over a channel: yields {@code false} as soon as an item matches the
   * predicate and {@code true} once the iterator has no more items. {@link ChannelClose#close}
   * runs on every exit.
   */
  public static Object noneMatch(int marker, Object... args) {
    try {
      switch (marker % (0x4f9f5f50 ^ KeyState.key())) {
        case 3:
          {
            ItemChannel channel = (ItemChannel) args[0];
            ItemPredicate predicate = (ItemPredicate) args[1];
            SuspendContinuation continuation = (SuspendContinuation) args[2];
            NoneMatchFrame frame;
            // A frame whose label has the top bit set, found by masking with Integer.MIN_VALUE, is
            // this call being resumed: the bit is cleared and the frame reused. Otherwise a fresh
            // frame wraps the caller's continuation. For example, label 0x80000001 becomes 1, and
            // the loop resumes after the suspended iterator call.
            reuseFrame: {
              if (continuation instanceof NoneMatchFrame) {
                frame = (NoneMatchFrame) continuation;
                int label = frame.label;
                if (IntOps.mask(label, Integer.MIN_VALUE) != 0) {
                  frame.label = label - Integer.MIN_VALUE;
                  break reuseFrame;
                }
              }
              frame = new NoneMatchFrame(continuation);
            }
            Object result = frame.result;
            // outcome starts as the suspension marker; returning it unchanged tells the caller the
            // work is suspended and will resume through frame.
            Object outcome = SuspendMarker.SUSPENDED;
            int label = frame.label;
            ItemChannel consumed;
            Throwable failure;
            beforeIteration: {
              duringIteration: {
                finished: {
                  ItemIterator iterator;
                  ItemChannel receiver;
                  Throwable cause;
                  ItemChannel channelRef;
                  // Label 0 is the first entry and 1 a resumption after the iterator call
                  // suspended; any other label throws IllegalStateException.
                  if (label != 0) {
                    if (label != 1) {
                      throw new IllegalStateException(
                          StateText.decode("", (short) KeyMath.combine(KeyState.key(), 24754)));
                    }
                    // No local survives a suspension, so every one is restored from the frame, and
                    // result carries the iterator call's answer or a failure.
                    iterator = (ItemIterator) frame.iterator;
                    receiver = (ItemChannel) frame.receiver;
                    cause = (Throwable) frame.cause;
                    consumed = (ItemChannel) frame.consumed;
                    channel = (ItemChannel) frame.channel;
                    predicate = (ItemPredicate) frame.predicate;
                    channelRef = (ItemChannel) frame.channelRef;
                    try {
                      // A failure delivered to the resumed frame takes the close-and-rethrow path.
                      ResultChecks.throwOnFailure(result);
                    } catch (Throwable thrown) {
                      failure = thrown;
                      break duringIteration;
                    }
                  } else {
                    ResultChecks.throwOnFailure(result);
                    cause = null;
                    try {
                      // If obtaining the iterator throws, the channel is still closed with that
                      // failure before it propagates.
                      iterator = (ItemIterator) channel.dispatch(270377);
                      consumed = channel;
                      receiver = consumed;
                      channelRef = receiver;
                    } catch (Throwable thrown) {
                      failure = thrown;
                      consumed = channel;
                      break beforeIteration;
                    }
                    try {
                      // Every local is saved and the label set to 1 before the call, so a
                      // suspension here can resume at the loop; a suspended result is returned at
                      // once, leaving the channel open.
                      frame.channelRef = channelRef;
                      frame.predicate = predicate;
                      frame.channel = channel;
                      frame.consumed = consumed;
                      frame.cause = cause;
                      frame.receiver = receiver;
                      frame.iterator = iterator;
                      frame.label = 1;
                      result = iterator.dispatch(46905, frame);
                      if (result == outcome) {
                        break finished;
                      }
                    } catch (Throwable thrown) {
                      failure = thrown;
                      break duringIteration;
                    }
                  }
                  matched: {
                    exhausted: {
                      try {
                        do {
                          // result is the Boolean from the iterator call: false means no items
                          // remain, so the search ends with true; true fetches the next item for
                          // the predicate.
                          if (!(Boolean) result) {
                            UnitValue ignored = UnitValue.INSTANCE;
                            break exhausted;
                          }
                          // The first item the predicate accepts ends the search with false, and
                          // later items are never pulled.
                          if ((Boolean) predicate.dispatch(342791, iterator.next())) {
                            outcome = false;
                            break matched;
                          }
                          frame.channelRef = channelRef;
                          frame.predicate = predicate;
                          frame.channel = channel;
                          frame.consumed = consumed;
                          frame.cause = cause;
                          frame.receiver = receiver;
                          frame.iterator = iterator;
                          frame.label = 1;
                          // Each further iterator call can suspend again; an answer that is not
                          // the suspension marker loops on within this same invocation.
                          result = iterator.dispatch(46905, frame);
                        } while (result != outcome);
                        break finished;
                      } catch (Throwable thrown) {
                        failure = thrown;
                        break duringIteration;
                      }
                    }
                    // Both normal exits close the channel with a null cause. Items 1, 2, 3 with a
                    // predicate accepting 2 close after 2 and yield false; an empty channel yields
                    // true.
                    Closer2.close(consumed, cause);
                    outcome = true;
                    break finished;
                  }
                  Closer2.close(consumed, cause);
                }
                try {
                  return outcome;
                } catch (Throwable thrown) {
                  failure = thrown;
                }
              }
            }
            // A failure closes the channel with that failure as the cause and then propagates.
            try {
              throw failure;
            } finally {
              Closer2.close(consumed, failure);
            }
          }
        default:
          return null;
      }
    } catch (Throwable thrown) {
      // Checked throwables escape unwrapped through the generic cast in rethrowUnchecked.
      throw rethrowUnchecked(thrown);
    }
  }

  private Object processEntry(int marker, Object... args) {
    try {
      switch (marker % (0x4f9f5f50 ^ KeyState.key())) {
        case 2238:
          {
            ConfigEntry storedTask = (ConfigEntry) args[0];
            try {
              String entryKey = storedTask.key;
              // The first comparison key lowers each reader code by BitJoin.join of the seed with
              // itself plus its position. The inner carry loop adds one without using +: index 3
              // gives 3^1=2 with carry 2, then 2^2=0 with carry 4, then 0^4=4 with carry 0, so 4.
              short firstSeed = (short) (SeedSource.value() ^ 0x1cc8);
              int[] firstCodes = new int["".length()];
              CodeReader firstReader = new CodeReader("");
              int firstIndex = 0;
              while (firstReader.hasNext()) {
                int code = firstReader.next();
                CharMapper mapper = CharMapper.forCode(code);
                firstCodes[firstIndex] =
                    mapper.fromValue(
                        mapper.toValue(code) - Adder.sum(BitJoin.join(firstSeed, firstSeed), firstIndex));
                int carry = 1;
                while (carry != 0) {
                  int sum = firstIndex ^ carry;
                  carry = (firstIndex & carry) << 1;
                  firstIndex = sum;
                }
              }
              String firstKey = new String(firstCodes, 0, firstIndex);
              // Only an exact, case-sensitive match of the entry key selects the send path.
              if (firstKey.equals(entryKey)) {
                // The body comes from session, the entry's data and this task's key, and is sent
                // with the entry's jobId and the session callbacks.
                JobBody body = (JobBody) AppInfoLoader.buildInfo(30703, session, storedTask.data, key);
                boolean ackResult =
                    (Boolean)
                        new ScopedMessage(
                                (String) session.invoke(349169), storedTask.jobId, session.callbacks, (String) MessageSink2.getString(134306))
                            .dispatch(218663, body, true);

                // A false answer from the send is logged and ends the entry without scheduling; a
                // true answer falls through to the shared scheduling step.
                if (!ackResult) {
                  Logger logger = (Logger) Logger.lookup(134307);
                  int seedBase = KeyState.key();
                  // This expression equals seedBase XOR 0x5f1b, and 0x5f1b is 24347.
                  short seed = (short) (~24347 & seedBase | ~seedBase & 0x5f1b);
                  int[] codes = new int["".length()];
                  CodeReader reader = new CodeReader("");
                  int index = 0;
                  while (reader.hasNext()) {
                    int code = reader.next();
                    CharMapper mapper = CharMapper.forCode(code);
                    // (seed & index) + (seed | index) equals seed + index; for seed 5 and index 2
                    // that is 0 + 7 = 7.
                    codes[index] = mapper.fromValue(mapper.toValue(code) - ((seed & index) + (seed | index)));
                    int carry = 1;
                    while (carry != 0) {
                      int sum = index ^ carry;
                      carry = (index & carry) << 1;
                      index = sum;
                    }
                  }
                  String message = new String(codes, 0, index);
                  logger.dispatch(49885, message, null);
                  return null;
                }
              } else {
                String activeKey = storedTask.key;
                int seedBase = SeedCounter.value();
                // (a | b) & (~a | ~b) is a XOR b, and 0x1854 is 6228, so the seed is seedBase XOR
                // 6228.
                short secondSeed = (short) ((seedBase | 0x1854) & (~seedBase | ~6228));
                int[] secondCodes = new int["".length()];
                CodeReader secondReader = new CodeReader("");
                int secondIndex = 0;
                while (secondReader.hasNext()) {
                  int code = secondReader.next();
                  CharMapper mapper = CharMapper.forCode(code);
                  int value = mapper.toValue(code);
                  // The carry loop adds value to seed plus index without +, so this key's codes
                  // are raised where the first key's were lowered.
                  int shifted = (secondSeed & secondIndex) + (secondSeed | secondIndex);
                  while (value != 0) {
                    int sum = shifted ^ value;
                    value = (shifted & value) << 1;
                    shifted = sum;
                  }
                  secondCodes[secondIndex] = mapper.fromValue(shifted);
                  int carry = 1;
                  while (carry != 0) {
                    int sum = secondIndex ^ carry;
                    carry = (secondIndex & carry) << 1;
                    secondIndex = sum;
                  }
                }
                String secondKey = new String(secondCodes, 0, secondIndex);
                if (!secondKey.equals(activeKey)) {
                  // Neither key matched: only an active entry is forwarded.
                  if (!storedTask.isActive) {
                    return null;
                  }
                  // The forwarded entry is logged and built into a body the same way as on the
                  // send path. The method then returns null without scheduling on store, whatever
                  // the forward answers.
                  Logger logger = (Logger) Logger.lookup(134307);
                  int firstSeedBase = SeedCounter.value();
                  int secondSeedBase = SeedCounter.value();
                  String message =
                      PairText.decode(
                          "",
                          (short) (~8880 & firstSeedBase | ~firstSeedBase & 0x22b0),
                          (short) (~22914 & secondSeedBase | ~secondSeedBase & 0x5982));
                  logger.dispatch(157318, message);
                  JobBody body =
                      (JobBody)
                          AppInfoLoader.buildInfo(30703, session, storedTask.data, key);
                  ((Boolean) new DelegatingMsk(
                              (String) session.invoke(203363), storedTask.jobId, session.callbacks, (String) MessageSink2.getString(134306))
                          .dispatch(207152, body, true)).booleanValue();
                  return null;
                }
              }
              // Reached after a successful send or a second-key match; store runs TaskSignal.VALUE
              // on executor, and this method returns null without waiting on the task.
              BaseTask2 task = (BaseTask2) store.dispatch(299287, TaskSignal.VALUE, executor);
              return null;
            } catch (Exception e) {
              ((Logger) Logger.lookup(134307))
                  .dispatch(
                      287779,
                      ErrorText.decode(
                          "",
                          (short) KeyMath.combine(SeedCounter.value(), 7407),
                          (short) SeedMath.combine(SeedCounter.value(), 4727)),
                      e);
              // Logged with a decoded message and rethrown as is; the outer catch passes it
              // through rethrowUnchecked so invoke declares no checked exception.
              throw e;
            }
          }
        default:
          return null;
      }
    } catch (Throwable thrown) {
      throw rethrowUnchecked(thrown);
    }
  }

  @Override
  public Object invoke(int marker, Object... args) {
    // The marker passed in selects the entry-handling case, and markers reaching no case return
    // null.
    return processEntry(marker, args);
  }

  /**
   * The unchecked cast to T lets any Throwable, checked or not, leave a method without a throws
   * clause. The RuntimeException return type is never produced, which is why callers write throw
   * rethrowUnchecked(...).
   */
  private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
