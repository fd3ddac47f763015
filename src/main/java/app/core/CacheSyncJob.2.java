/*
 * Coordinates a background cache sync job: a static dispatcher picks an operation by code, and the
 * thin public and private methods pass their arguments on to it or to the instance dispatcher. The
 * operations load a stored record into a RecordInfo, run queued actions once the job is idle, and
 * work out when the next sync should run from stored queue, attempt, success and throttle times
 * plus flag-controlled delays. State is shared through public fields such as the three phase
 * flags, the pending action list and lastRunTime, and through services taken from the registry.
 * The operations that touch job state call checkThread first.
 */
package app.core;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.google.android.gms.common.util.VisibleForTesting;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.util.List;

@Keep2
public class CacheSyncJob
  implements Presentable
{
  /**
   * Together with running and active, this flag gates the pending-action run: actions run only
   * while all three are false, and otherwise the three values are logged.
   */
  public boolean loading;
  public boolean scheduled;
  /**
   * Actions queued while the job is busy. They run in list order and are cleared once the job is
   * idle; a null list means nothing is queued.
   */
  @Keep2
  public List<Runnable> pendingActions;
  public boolean running;
  public JobSettings settings;
  public FileLock fileLock;
  public FileChannel fileChannel;
  @Keep2
  public List<Long> queuedRowIds;
  @Keep2
  public List<Long> sentRowIds;
  public SyncScheduler scheduler;
  /**
   * Last run time in clock units. A value above zero within an hour of now, on either side because
   * of the absolute difference, keeps the schedule; an older value is reset to 0 by the scheduling
   * step.
   */
  @Keep2
  @VisibleForTesting
  public long lastRunTime;
  public int attemptCount;
  public int batchCount;
  public boolean active;
  public SyncAlarm alarm;
  public StateHolder stateHolder;
  public ContextStore store;
  public boolean dirty = false;
  /**
   * Supplies the loggers, clock, preferences, flag reader and thread checker that most operations
   * use.
   */
  public final MainController registry;
  public long startTime;
  public ServiceHub services;

  // Routes the static operations by their code
  public static Object dispatchStatic(int op, Object... args)
  {
    Object result = null;
    // The op code is reduced modulo a value derived from KeyState.key(), so the remainder selects
    // the case, not the raw code. A remainder with no matching case returns null.
    switch (op % (0x4f9f5f50 ^ KeyState.key()))
    {
    case 29:
      {
        CacheSyncJob job = (CacheSyncJob) args[0];
        String key = (String) args[1];
        // Looks up the record for key in the job's store. A missing record, or one whose checked
        // text field is empty, is only traced and yields null.
        CacheRecord record = (CacheRecord) ((ContextStore) job.invoke3(341507)).invoke3(376057, key);
        result = null;
        if (record != null && !TextUtils.isEmpty((String) record.invoke3(356879))) {
            // checkStatus may return null, and only an explicit false rejects the record, so both
            // null and true go on to build the result.
            Boolean status = job.checkStatus(record);
            if (status != null && !status) {
                CallHolder errorLogger = ((AppLogger) job.registry.dispatch(222905)).errorLogger;
                Object describedKey = LogFormat.describe(237900, key);
                short first = (short) ShortMath2.mix(KeyState.key(), 32051);
                int keyVal = KeyState.key();
                errorLogger.invoke3(34535,
                        ProviderHolder9.decode("", first,
                        (short) (~18668 & keyVal | ~keyVal & 0x48ec)), describedKey);
                // A rejected record logs the described key as an error and leaves result null.
                break;
            }
            // Copies the record's fields into a new RecordInfo with some fixed literal arguments.
            // The last argument is the record's extra text only when the global flag and the
            // per-key flag are both on; otherwise it is null.
            result = new RecordInfo(key, (String) record.invoke3(34554), (String) record.invoke3(310835),
                    ((Long) record.invoke3(134334)).longValue(), (String) record.invoke3(88291),
                    ((Long) record.invoke3(356882)).longValue(), ((Long) record.invoke3(353046)).longValue(), null,
                    ((Boolean) record.invoke3(287820)).booleanValue(), false, (String) record.invoke3(69099),
                    ((Long) record.invoke3(76746)).longValue(), 0L, 0, ((Boolean) record.invoke3(264760)).booleanValue(),
                    ((Boolean) record.invoke3(157325)).booleanValue(), false, (String) record.invoke3(11535),
                    (Boolean) record.invoke3(76749), ((Long) record.invoke3(26903)).longValue(), (List) record.invoke3(69076),
                    ((Boolean) SharedService.checkFlags(134299)).booleanValue()
                    && ((Boolean) job.registry.flagReader.invoke3(168837, key, FeatureFlags3.recordFlag)).booleanValue() ? (String) record.invoke3(287802)
                    : null);
            break;
        }
        // Reached when there is no record or its field is empty: the key is logged at verbose
        // level and null is returned.
        CallHolder traceLogger = ((AppLogger) job.registry.dispatch(249764)).verboseLogger;
        short base = (short) KeyMath.blend(RandomSource.nextInt(), 9751);
        int keyVal2 = RandomSource.nextInt();
        short mask = (short) (~1019 & keyVal2 | ~keyVal2 & 0x3fb);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int next = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(next);
            codes[index] = category.toCodePoint(IntMath2.combine(ArithmeticKt.add((base & index) + (base | index), category.byteLength(next)), mask));
            index = (index & 1) + (index | 1);
        }
        traceLogger.invoke(161156, new String(codes, 0, index), key);
        result = null;
        break;
      }
    case 30:
      {
        CacheSyncJob job = (CacheSyncJob) args[0];
        checkThread(job);
        // Queued actions only run once no phase of the job is in progress
        if (!job.loading && !job.running && !job.active) {
            ((AppLogger) job.registry.dispatch(345689)).debugLogger
                    .invoke(341494,
                    LabelCodec.decode("", (short) SeedMath.fold(RandomSource3.nextInt(), 19544),
                    (short) ShortMath2.mix(RandomSource3.nextInt(), 6965)));
            // The list is read only after idleness is confirmed. A null list ends the case with
            // nothing more done.
            List<Runnable> actions = job.pendingActions;
            if (actions == null) {
                break;
            }
            // Each action runs on this thread in list order, and the list is cleared only after
            // all of them have returned.
            for (Runnable action : actions) {
                action.run();
            }
            job.pendingActions.clear();
            break;
        }
        // Busy branch: logs the three phase flags and leaves the queue untouched so a later call
        // can run it.
        CallHolder debugLogger = ((AppLogger) job.registry.dispatch(364874)).debugLogger;
        Boolean isLoading = job.loading;
        Boolean isRunning = job.running;
        Boolean isActive = job.active;
        debugLogger.invoke3(19189,
                MessageCodec.decode("",
                (short) SeedMath.fold(RandomSource3.nextInt(), 27307)), isLoading, isRunning, isActive);
        break;
      }
    case 40:
      {
        ((ThreadChecker) ((CacheSyncJob) args[0]).registry.dispatch(120551)).invoke3(142006);
        break;
      }
    case 41:
      {
        CacheSyncJob job = (CacheSyncJob) args[0];
        checkThread(job);
        job.invoke3(372207);
        // A run within the last hour keeps the current schedule
        if (job.lastRunTime > 0L) {
            // Example: a run 10 minutes ago gives 3600000 - 600000 = 3000000, which is positive,
            // so the schedule is kept. Because of Math.abs, a lastRunTime 10 minutes in the future
            // counts the same way.
            long remaining = 3600000L - Math.abs(((Long) ((Clock) job.registry.dispatch(188000)).invoke3(145578)).longValue() - job.lastRunTime);
            if (remaining > 0L) {
                CallHolder debugLogger = ((AppLogger) job.registry.dispatch(169187)).debugLogger;
                Long remainingValue = remaining;
                short base = (short) (RandomSource.nextInt() ^ 0xf0e);
                int[] codes = new int[""
                        .length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int next = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(next);
                    int code = category.byteLength(next);
                    int offset = IntMath2.combine(base, base);
                    codes[index] = category.toCodePoint(code - ((offset & index) + (offset | index)));
                    index++;
                }
                debugLogger.invoke(184178, new String(codes, 0, index), remainingValue);
                ((SyncAlarm) job.dispatch(80614)).invoke3(65231);
                ((SyncScheduler) job.dispatch(234095)).invoke3(264759);
                break;
            }
            // An hour or more has passed, so the marker is cleared and scheduling goes on.
            job.lastRunTime = 0L;
        }
        // Both the registry check and a nested static operation must report true. Otherwise the
        // final branch logs and updates the alarm and scheduler without a delay.
        if ((Boolean) job.registry.dispatch(126630) && (Boolean) dispatchStatic(49923, job)) {
            long now = (Long) ((Clock) job.registry.dispatch(118934)).invoke3(65834);
            // Flag values are clamped at zero so that a negative flag cannot move times earlier;
            // the same clamp is applied to every delay flag below.
            long baseDelay = Math.max(0L, ((Long) FeatureFlags3.baseDelay.invoke3(299287, new Object[]{null})).longValue());
            int priority;
            // Priority is 1 when either store reports true and 0 only when both report false.
            if (!(Boolean) ((ContextStore) job.invoke3(214886)).invoke3(364575) && !(Boolean) ((ContextStore) job.invoke3(61406)).invoke3(42264)) {
                priority = 0;
            } else {
                priority = 1;
            }
            FlagValue<Long> retryFlag;
            // A priority run uses the priority delay unless a non-empty mode string differs from
            // the expected value, in which case it uses the custom delay. A non-priority run uses
            // the standard delay.
            if (priority != 0) {
                String mode = (String) job.registry.flagReader.invoke3(184195);
                if (!TextUtils.isEmpty(mode)) {
                    int seed = RandomSeeds.nextSeed();
                    if (!ModeCodec.decode("", (short) (~-22302 & seed | ~seed & ~0x571d)).equals(mode)) {
                        retryFlag = FeatureFlags3.customRetryDelay;
                    } else {
                        retryFlag = FeatureFlags3.priorityRetryDelay;
                    }
                } else {
                    retryFlag = FeatureFlags3.priorityRetryDelay;
                }
            } else {
                retryFlag = FeatureFlags3.standardRetryDelay;
            }
            long retryDelay = Math.max(0L, ((Long) retryFlag.invoke3(92089, new Object[]{null})).longValue());
            long attemptTime = (Long) ((SyncPreferences) job.registry.dispatch(92099)).attemptTime.invoke3(69067);
            long successTime = (Long) ((SyncPreferences) job.registry.dispatch(372200)).successTime.invoke3(314635);
            ContextStore firstStore = (ContextStore) job.invoke3(310811);
            int storeSeed = RandomSource3.nextInt();
            long firstQueued = ContextStore.readLong(firstStore,
                    KeyCodec.decode("",
                    (short) ((storeSeed | 0x6167) & (~storeSeed | ~24935))), null, 0L);
            ContextStore secondStore = (ContextStore) job.invoke3(161168);
            short base = (short) KeyMath.blend(KeyState.key(), 29562);
            short shift = (short) ShortMath2.mix(KeyState.key(), 27838);
            int[] codes = new int[""
                    .length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int next = cursor.nextChar();
                CodePointCategory category = CodePointCategory.of(next);
                codes[index] = category.toCodePoint(category.byteLength(next) - ((base & index) + (base | index)) - shift);
                index = IntMath2.combine(index, 1);
            }
            // The queue time is the later of the two stores' values. Each is read with a default
            // of 0, so 0 means neither store holds one.
            long queuedTime = Math.max(firstQueued, ContextStore.readLong(secondStore, new String(codes, 0, index), null, 0L));
            long delayUntil;
            computed: {
                exhausted: {
                    if (queuedTime != 0L) {
                        // Each timestamp is folded to at most now: now - |t - now| keeps a past
                        // time unchanged and mirrors a future one, e.g. now 1000 and t 1200 give
                        // 800. A stored 0 stays 0 for a non-negative clock.
                        long queuedAt = now - Math.abs(queuedTime - now);
                        long attemptedAt = now - Math.abs(attemptTime - now);
                        long succeededAt = now - Math.abs(successTime - now);
                        long lastContact = Math.max(attemptedAt, succeededAt);
                        // (a & b) + (a | b) equals a + b, so the first candidate is queuedAt +
                        // baseDelay.
                        delayUntil = (queuedAt & baseDelay) + (queuedAt | baseDelay);
                        // For a priority run with any earlier contact, the delay counts from the
                        // earlier of queue time and last contact.
                        if (priority != 0 && lastContact > 0L) {
                            delayUntil = LongMath.plus(Math.min(queuedAt, lastContact), retryDelay);
                        }
                        // When the interval check fails for the last contact and the retry delay,
                        // the delay is measured from the last contact instead, overriding both
                        // earlier choices.
                        if (!(Boolean) ((IntervalCheck) job.invoke3(111289)).invoke3(349186, lastContact, retryDelay)) {
                            delayUntil = LongMath.plus(lastContact, retryDelay);
                        }
                        // Backs off in doubling steps until past the last success; too many steps means no run
                        if (succeededAt != 0L && succeededAt >= queuedAt) {
                            // Example with a step of 60000, delayUntil 1000 and succeededAt
                            // 200000: step 0 adds 60000 to reach 61000, step 1 adds 120000 to
                            // reach 181000, and step 2 adds 240000 to reach 421000, which passes
                            // the success time and stops. The cap is the flag clamped to 0..20, so
                            // a cap of 0 runs out at once.
                            int step = 0;
                            while (true) {
                                if (step >= Math.min(20,
                                        Math.max(0,
                                        ((Integer) FeatureFlags3.maxBackoffSteps.invoke3(42208, new Object[]{null})).intValue()))) {
                                    break exhausted;
                                }
                                long increment = Math.max(0L,
                                        ((Long) FeatureFlags3.backoffStep.invoke3(372190, new Object[]{null})).longValue())
                                        * (1L << step);
                                // The xor-and-carry loop adds increment to delayUntil.
                                while (increment != 0L) {
                                    long sum = delayUntil ^ increment;
                                    increment = (delayUntil & increment) << 1;
                                    delayUntil = sum;
                                }
                                if (delayUntil > succeededAt) {
                                    break;
                                }
                                step++;
                            }
                        }
                        break computed;
                    }
                }
                // Reached when queuedTime is 0 or the backoff cap runs out. A value of 0 marks
                // that no delayed run should be set.
                delayUntil = 0L;
            }
            // With no time to aim for, the case logs, applies its own alarm and scheduler
            // operations and stops.
            if (delayUntil == 0L) {
                CallHolder debugLogger = ((AppLogger) job.registry.dispatch(80936)).debugLogger;
                int seed = RandomSource.nextInt();
                debugLogger.invoke(149644,
                        NoticeCodec.decode("",
                        (short) ((seed | 0x998) & (~seed | ~2456)), (short) ShortMath2.mix(RandomSource.nextInt(), 31832)));
                ((SyncAlarm) job.dispatch(80614)).invoke3(7676);
                ((SyncScheduler) job.dispatch(234095)).invoke3(306966);
                break;
            }
            // When the network check reports false, no delay is set; the alarm and scheduler get
            // separate operations instead.
            if (!(Boolean) ((NetworkStatus) job.invoke3(329994)).dispatch(253243)) {
                CallHolder debugLogger = ((AppLogger) job.registry.dispatch(19544)).debugLogger;
                int seed = KeyState.key();
                debugLogger.invoke(184177,
                        LabelCodec.decode("", (short) ((seed | 0x5e3a) & (~seed | ~24122)),
                        (short) (KeyState.key() ^ 0x5c6d)));
                ((SyncAlarm) job.dispatch(80614)).invoke3(199525);
                ((SyncScheduler) job.dispatch(234095)).invoke3(360684);
                break;
            }
            long throttleTime = (Long) ((SyncPreferences) job.registry.dispatch(141980)).throttleTime.invoke3(306961);
            long throttleWindow = Math.max(0L, ((Long) FeatureFlags3.throttleWindow.invoke3(333820, new Object[]{null})).longValue());
            // If the throttle interval check fails, the target is pushed to at least throttleTime
            // + throttleWindow; otherwise delayUntil stands.
            long target = !((Boolean) ((IntervalCheck) job.invoke3(84430))
                    .invoke3(30715, Long.valueOf(throttleTime), Long.valueOf(throttleWindow))).booleanValue()
                    ? Math.max(delayUntil, TimeMath.plus(throttleTime, throttleWindow)) : delayUntil;
            ((SyncAlarm) job.dispatch(80614)).invoke3(46046);
            // The clock is read again here, so the delay is measured from the time after the alarm
            // operation.
            long delay = target - (Long) ((Clock) job.registry.dispatch(230207)).invoke3(322913);
            // A target already reached is replaced by the clamped minimum delay, and the attempt
            // time is stamped with now, so the next computation counts from this attempt.
            if (delay <= 0L) {
                delay = Math.max(0L, ((Long) FeatureFlags3.minimumDelay.invoke3(115111, new Object[]{null})).longValue());
                ((SyncPreferences) job.registry.dispatch(72914)).attemptTime
                        .invoke3(234059, ((Long) ((Clock) job.registry.dispatch(287762)).invoke3(284543)).longValue());
            }
            CallHolder debugLogger = ((AppLogger) job.registry.dispatch(280460)).debugLogger;
            Long delayValue = delay;
            short scale = (short) ShortMath2.mix(RandomSource3.nextInt(), 16424);
            int[] delayCodes = new int[""
                    .length()];
            CharCursor delayCursor = new CharCursor("");
            int position = 0;
            while (delayCursor.hasNext()) {
                int next = delayCursor.nextChar();
                CodePointCategory category = CodePointCategory.of(next);
                int code = category.byteLength(next);
                int total = scale;
                int carry = scale;
                while (carry != 0) {
                    int partial = total ^ carry;
                    carry = (total & carry) << 1;
                    total = partial;
                }
                int addend = scale;
                while (addend != 0) {
                    int partial = total ^ addend;
                    addend = (total & addend) << 1;
                    total = partial;
                }
                delayCodes[position] = category.toCodePoint(code - Offsets.add(total, position));
                position = Offsets.add(position, 1);
            }
            debugLogger.invoke(134297, new String(delayCodes, 0, position), delayValue);
            ((SyncScheduler) job.dispatch(234095)).invoke3(65230, delay);
            break;
        }
        // Reached when either check at the start of scheduling is false.
        CallHolder debugLogger = ((AppLogger) job.registry.dispatch(226742)).debugLogger;
        int seed = RandomSource.nextInt();
        debugLogger.invoke(349168,
                StatusCodec.decode("",
                (short) ((seed | 0x6343) & (~seed | ~25411)), (short) KeyMath.blend(RandomSource.nextInt(), 12938)));
        ((SyncAlarm) job.dispatch(80614)).invoke3(295451);
        ((SyncScheduler) job.dispatch(234095)).invoke3(118953);
        break;
      }
    case 42:
      {
        CacheSyncJob job = (CacheSyncJob) args[0];
        checkThread(job);
        job.invoke3(299304);
        // True when the store flag is set or the other store holds non-empty text; both reads come
        // after the thread check and the preceding job call.
        result = (Boolean) ((ContextStore) job.invoke3(168842)).invoke3(84473)
                || !TextUtils.isEmpty((String) ((ContextStore) job.invoke3(264767)).invoke3(42218));
        break;
      }
    default:
      // Unmatched remainders return null directly.
      return null;
    }
    return result;
  }

  @Keep2
  @WorkerThread
  public static final RecordInfo loadTask(CacheSyncJob job, String key) {
      return (RecordInfo) dispatchStatic(253271, job, key);
  }

  @Keep2
  @WorkerThread
  public static final void runPendingActions(CacheSyncJob job) {
      dispatchStatic(88281, job);
  }

  @Keep2
  @WorkerThread
  private final Boolean checkStatus(CacheRecord record) {
      return (Boolean) dispatch(337688, record);
  }

  @Keep2
  @WorkerThread
  @VisibleForTesting
  private final int readVersion(FileChannel channel) {
      return (Integer) dispatch(333842, channel);
  }

  @Keep2
  @WorkerThread
  private final void writeEntry(CacheKey cacheKey, RecordInfo recordInfo) {
      dispatch(218744, cacheKey, recordInfo);
  }

  @Keep2
  @WorkerThread
  private final void removeRecord(CacheRecord record) {
      dispatch(314659, record);
  }

  @Keep2
  @WorkerThread
  @VisibleForTesting
  private final boolean isLocked() {
      return (Boolean) dispatch(80608);
  }

  @Keep2
  @WorkerThread
  public static final void checkThread(CacheSyncJob job) {
      dispatchStatic(333859, job);
  }

  @Keep2
  @WorkerThread
  public static final void scheduleNextRun(CacheSyncJob job) {
      dispatchStatic(111314, job);
  }

  @Override
  public Object invoke3(int frame, Object... args2) {
    return dispatch(frame, args2);
  }

  /**
   * Throws any Throwable without declaring it. The cast to T is unchecked under erasure, so th is
   * rethrown unchanged and the method never returns normally.
   */
  private static <T extends Throwable> RuntimeException rethrowChecked(Throwable th) throws T {
    throw (T) th;
  }
}
