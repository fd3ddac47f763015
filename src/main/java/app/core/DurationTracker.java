/*
 * Tracks named timings that can nest, on a worker thread, and reports each finished duration plus
 * a total for the span during which any name was open. Starting a name raises its count in counts
 * and records its first start in startTimes, and the first start after an idle period sets
 * firstStart. Stopping lowers the count, and only at zero is the elapsed time reported and the
 * name removed; once no names remain, the total since firstStart is reported. A flush branch
 * reports every open timing up to a given time and then restarts them all from that time. All
 * calls go through dispatch into dispatchTask, which sends codes it does not handle on to
 * MapEntryProvider.
 */
package app.core;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.WorkerThread;

import java.util.Map;

public final class DurationTracker extends MapEntryProvider {

    /**
     * Open-start count per name. A name is present only while at least one start has no matching
     * stop, and at most 100 distinct names are admitted.
     */
    @KeepMarker4
    public final Map<String, Integer> counts = new MapView<>();
    /**
     * Time of the outermost open start for each name. Later nested starts of the same name leave
     * it unchanged, so a reported duration covers the outermost start/stop pair.
     */
    @KeepMarker4
    public final Map<String, Long> startTimes = new MapView<>();
    /**
     * Time at which counts last went from empty to non-empty. 0 means no span is open, and a stop
     * that empties counts while this is 0 logs an error instead of reporting a total.
     */
    public long firstStart;


    public DurationTracker(final MainController mainController) {
        super(mainController);
    }

    /**
     * Passes the name, the duration and the event to dispatchTask in that order, boxing the long
     * as a Long; whichever branch receives them reads args by position with these types.
     */
    @KeepMarker4
    @WorkerThread
    private final void reportDuration(final String name, final long timeMs, final Event3 event) {
        this.dispatchTask(88266, name, timeMs, event);
    }

    // Routes a task code to its handler; codes without a handler go to the superclass.
    private Object dispatchTask(int task, Object... args) {
        // The code is reduced modulo a key-derived value before the switch, so the case labels are
        // remainders and not the literal codes that callers pass.
        int caseId = task % (0x4f9f5f50 ^ KeyState.key());
        switch (caseId) {
            // Flushes all open timings. Each name is reported as timeMs minus its start, then the
            // total since firstStart if any name was open, and then every start is moved to
            // timeMs. Example: starts a=100 and b=300 with firstStart=100 and timeMs=1000 report
            // a=900, b=700 and total=900, and afterwards a, b and firstStart are all 1000. Counts
            // are not touched, so nesting levels survive the flush.
            case 1: {
                long timeMs = (Long) args[0];
                // One event is fetched and shared by every report in this flush.
                Event3 event = (Event3) ((ScreenViewTracker) this.dispatch(19196)).dispatch(237895, false);
                for (String key : this.startTimes.keySet()) {
                    this.reportDuration(key, timeMs - this.startTimes.get(key).longValue(), event);
                }
                if (!this.startTimes.isEmpty()) {
                    this.reportTotalDuration(timeMs - this.firstStart, event);
                }
                // Runs after the reports and with the same timeMs, so the next flush only covers
                // time after this one.
                resetTimes(this, timeMs);
                return null;
            }
            // A non-empty name and its time are handed to the task executor wrapped in a
            // GroupingTask, and the maps are not touched here. A null or empty name is only logged
            // as an error.
            case 2: {
                String name = (String) args[0];
                long timeMs = (Long) args[1];
                if (name != null && name.length() != 0) {
                    ((TaskExecutor) this.dispatch(174269)).dispatch(3, new GroupingTask(this, name, timeMs));
                    return null;
                }
                CallHolder logger = ((AppLogger) this.dispatch(8033)).errorLogger;
                short key = (short) KeyShift.shift(WordKeyState.key(), -294);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                // Decodes the message text one code point at a time.
                while (reader.hasNext()) {
                    int code = reader.next();
                    CharCodec codec = CharCodec.forCode(code);
                    codes[length] = codec.fromValue(codec.toValue(code) - (IntAdder.add(IntAdder.add(key, key), key) + length));
                    length = length + 1;
                }
                logger.invoke(88252, new String(codes, 0, length));
                return null;
            }
            // Same guard as the branch above, but a valid name goes to the executor under a
            // different code, wrapped in a TaskRunner8. An invalid name is logged to the error
            // logger.
            case 3: {
                String name = (String) args[0];
                long timeMs = (Long) args[1];
                if (name != null && name.length() != 0) {
                    ((TaskExecutor) this.dispatch(43811)).dispatch(337659, new TaskRunner8(this, name, timeMs));
                    return null;
                }
                CallHolder logger = ((AppLogger) this.dispatch(50240)).errorLogger;
                int wordKey = WordKeyState.key();
                short first = (short) (~-20156 & wordKey | ~wordKey & ~0x4ebb);
                short second = (short) XorHelper.xor(WordKeyState.key(), -20033);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    CharCodec codec = CharCodec.forCode(code);
                    int value = codec.toValue(code);
                    codes[length] = codec.fromValue(IntAdder.add(first, length) + value - second);
                    length = IntSum.sum(length, 1);
                }
                logger.invoke(195688, new String(codes, 0, length));
                return null;
            }
            // This case and the fixed-code cases below fetch collaborators by forwarding a fixed
            // code to the superclass and casting the result. A result of another type fails here
            // with ClassCastException.
            case 7:
                return ((DurationTracker) super.dispatch(260923));
            case 8:
                return ((AppMeasurementImpl) super.dispatch(118955));
            case 9:
                return ((PackageInfoCollector) super.dispatch(111282));
            case 10:
                return ((ServiceConnector6) super.dispatch(19195));
            case 11:
                return ((ScreenViewTracker) super.dispatch(287786));
            case 12:
                return ((PersistentStore) super.dispatch(299298));
            case 13:
                return ((MainThreadController) super.dispatch(276277));
            // Reports the total for one span. With no event it logs and returns. Under 1000 ms it
            // logs the value and drops it. Otherwise it stores the duration in a new Bundle, saves
            // that bundle against the event and passes it to AppMeasurementImpl.
            case 14: {
                long timeMs = (Long) args[0];
                Event3 event = (Event3) args[1];
                if (event == null) {
                    CallHolder logger = ((AppLogger) this.dispatch(142328)).verboseLogger;
                    short first = (short) XorHelper.xor(KeyState.key(), 17782);
                    short second = (short) KeyBlend.blend(KeyState.key(), 31710);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int code = reader.next();
                        CharCodec codec = CharCodec.forCode(code);
                        int value = codec.toValue(code);
                        int shifted = value - (first + length);
                        codes[length] = codec.fromValue((shifted & second) + (shifted | second));
                        length = IntSum.sum(length, 1);
                    }
                    logger.invoke(80578, new String(codes, 0, length));
                    return null;
                }
                // The bound is exclusive: a 999 ms span is only logged with its value, and a 1000
                // ms span is sent on.
                if (timeMs < 1000L) {
                    CallHolder logger = ((AppLogger) this.dispatch(253601)).verboseLogger;
                    Long boxed = timeMs;
                    int altKey = AltKeyState.key();
                    logger.invoke(199526,
                            ShortKeyDecoder.decode("", (short) (~28293 & altKey | ~altKey & 0x6e85)), boxed);
                    return null;
                }
                Bundle bundle = new Bundle();
                int altKey = AltKeyState.key();
                bundle.putLong(TwoKeyDecoder.decode("", (short) ((altKey | 0x5aec) & (~altKey | ~23276)),
                        (short) KeyShift.shift(AltKeyState.key(), 28336)), timeMs);
                // The same Bundle instance is saved against the event and then handed to
                // measurement, so both see the same entries.
                BundleSaver.save(203363, event, bundle, true);
                AppMeasurementImpl measurement = (AppMeasurementImpl) this.dispatch(72911);
                int textKey = AltKeyState.key();
                String text = SingleKeyDecoder.decode("", (short) (~24700 & textKey | ~textKey & 0x607c));
                int mainKey = KeyState.key();
                measurement.invoke4(138146, text,
                        StringDecoder.decode("", (short) ((mainKey | 0x189d) & (~mainKey | ~6301))), bundle);
                return null;
            }
            // Reports one named duration with the same null-event check and 1000 ms floor as the
            // total branch. Here the bundle also carries the name as a string under its own key,
            // and measurement receives a different code and text.
            case 15: {
                String name = (String) args[0];
                long timeMs = (Long) args[1];
                Event3 event = (Event3) args[2];
                if (event == null) {
                    CallHolder logger = ((AppLogger) this.dispatch(61751)).verboseLogger;
                    int wordKey = WordKeyState.key();
                    logger.invoke(249406,
                            MessageDecoder.decode("", (short) ((wordKey | 0xffffe42c) & (~wordKey | ~-7124))));
                    return null;
                }
                if (timeMs < 1000L) {
                    CallHolder logger = ((AppLogger) this.dispatch(169187)).verboseLogger;
                    Long boxed = timeMs;
                    int mainKey = KeyState.key();
                    short key = (short) ((mainKey | 0x597c) & (~mainKey | ~22908));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int code = reader.next();
                        CharCodec codec = CharCodec.forCode(code);
                        codes[length] = codec.fromValue(codec.toValue(code) - CodeMix.mix(key, length));
                        length++;
                    }
                    logger.invoke(30698, new String(codes, 0, length), boxed);
                    return null;
                }
                // The name and the duration both go into this one Bundle before it is saved and
                // sent, so a receiver gets both values together.
                Bundle bundle = new Bundle();
                short nameKey = (short) KeyBlend.blend(WordKeyState.key(), -22222);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int code = reader.next();
                    CharCodec codec = CharCodec.forCode(code);
                    codes[length] = codec.fromValue((nameKey & length) + (nameKey | length) + codec.toValue(code));
                    length = IntAdder.add(length, 1);
                }
                bundle.putString(new String(codes, 0, length), name);
                int altKey = AltKeyState.key();
                bundle.putLong(StringDecoder.decode("", (short) (~17795 & altKey | ~altKey & 0x4583),
                        (short) KeyShift.shift(AltKeyState.key(), 12953)), timeMs);
                BundleSaver.save(203363, event, bundle, true);
                AppMeasurementImpl measurement = (AppMeasurementImpl) this.dispatch(57563);
                int firstKey = KeyState.key();
                int secondKey = KeyState.key();
                String text = PairKeyDecoder.decode("", (short) (~28878 & firstKey | ~firstKey & 0x70ce),
                        (short) (~23086 & secondKey | ~secondKey & 0x5a2e));
                short offset = (short) (KeyState.key() ^ 0x699f);
                short shift = (short) KeyBlend.blend(KeyState.key(), 22893);
                int[] valueCodes = new int["".length()];
                CodePointReader valueReader = new CodePointReader("");
                int valueLength = 0;
                while (valueReader.hasNext()) {
                    int code = valueReader.next();
                    CharCodec codec = CharCodec.forCode(code);
                    int shifted = codec.toValue(code) - (offset + valueLength);
                    valueCodes[valueLength] = codec.fromValue((shifted & shift) + (shifted | shift));
                    valueLength = valueLength + 1;
                }
                measurement.invoke4(46058, text, new String(valueCodes, 0, valueLength), bundle);
                return null;
            }
            // Cases 34 to 37 trigger superclass actions by code, discard any result and return
            // null.
            case 34:
                super.dispatch(84448);
                return null;
            case 35:
                super.dispatch(253277);
                return null;
            case 36:
                super.dispatch(3873);
                return null;
            case 37:
                super.dispatch(218746);
                return null;
            case 38:
                return ((AccountCheck) super.dispatch(19223));
            case 39:
                return ((BundleFormatter) super.dispatch(69105));
            case 40:
                return ((EventValidator) super.dispatch(349207));
            case 41:
                return ((ComponentBase) super.dispatch(19226));
            case 42:
                return ((ConfigFlags) super.dispatch(260958));
            case 359:
                return ((AppLogger) super.dispatch(334178));
            case 1318:
                return ((FlagHolder7) super.dispatch(277582));
            case 1604:
                return ((TaskExecutor) super.dispatch(193454));
            case 1758:
                return ((Context) super.dispatch(59313));
            case 3824:
                return ((SdkDispatchable) super.dispatch(141956));
            // Unmatched remainders are forwarded with the reduced case number, not the original
            // task code, together with the original arguments.
            default:
                return super.dispatch(caseId, args);
        }
    }

    /**
     * Static entry that packs the tracker, the name and the time into args[0..2] for runTask; the
     * code alone selects the branch.
     */
    @KeepMarker4
    @WorkerThread
    public static final void startTiming(final DurationTracker tracker, String name, long timeMs) {
        runTask(134300, tracker, name, timeMs);
    }

    private static Object runTask(int task, Object... args) {
        // Uses the same key-derived modulus as dispatchTask. An unmatched remainder does nothing
        // and returns null rather than falling back to a superclass.
        switch (task % (0x4f9f5f50 ^ KeyState.key())) {
            // Closes one nesting level of a name. Example: starts at 100 and 200 give count 2 with
            // start 100; a stop at 500 only lowers the count to 1, and a stop at 900 removes the
            // name and reports 900 - 100 = 800. A name with no count is logged together with the
            // name and otherwise ignored.
            case 5: {
                final DurationTracker tracker = (DurationTracker) args[0];
                String name = (String) args[1];
                long timeMs = ((Long) args[2]).longValue();
                tracker.dispatch(49916);
                tracker.dispatch(226420);
                Checks4.run(38372, name);
                Integer current = tracker.counts.get(name);
                if (current != null) {
                    // The event is fetched only when the name is open, and the same event serves
                    // the name's duration and any span total below.
                    Event3 event = (Event3) ((ScreenViewTracker) tracker.dispatch(61403)).dispatch(295450, false);
                    int remaining = current.intValue() - 1;
                    if (remaining == 0) {
                        tracker.counts.remove(name);
                        Long start = tracker.startTimes.get(name);
                        // A count that has no start time is logged, but the count has already been
                        // removed and the empty-map check below still runs.
                        if (start == null) {
                            CallHolder logger = ((AppLogger) tracker.dispatch(357200)).errorLogger;
                            int altKey = AltKeyState.key();
                            short key = (short) (~7746 & altKey | ~altKey & 0x1e42);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int length = 0;
                            while (reader.hasNext()) {
                                int code = reader.next();
                                CharCodec codec = CharCodec.forCode(code);
                                codes[length] = codec.fromValue(codec.toValue(code) - ((key & length) + (key | length)));
                                length = IntAdder.add(length, 1);
                            }
                            logger.invoke(211036, new String(codes, 0, length));
                        } else {
                            long elapsed = timeMs - start;
                            tracker.startTimes.remove(name);
                            tracker.reportDuration(name, elapsed, event);
                        }
                        // When the last open name closes, the span total since firstStart is
                        // reported and firstStart is reset to 0, so the next start opens a new
                        // span. If firstStart is already 0, the code logs and returns without a
                        // total.
                        if (tracker.counts.isEmpty()) {
                            long firstStart = tracker.firstStart;
                            if (firstStart == 0L) {
                                CallHolder logger = ((AppLogger) tracker.dispatch(69425)).errorLogger;
                                short key = (short) (ShortKeyState.key() ^ 0x3de5);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int length = 0;
                                while (reader.hasNext()) {
                                    int code = reader.next();
                                    CharCodec codec = CharCodec.forCode(code);
                                    codes[length] = codec.fromValue(IntSum.sum((key & length) + (key | length), codec.toValue(code)));
                                    length = length + 1;
                                }
                                logger.invoke(222547, new String(codes, 0, length));
                                return null;
                            }
                            tracker.reportTotalDuration(timeMs - firstStart, event);
                            tracker.firstStart = 0L;
                        }
                        return null;
                    }
                    // Still nested: the lowered count is stored and nothing is reported.
                    tracker.counts.put(name, remaining);
                    return null;
                }
                ((AppLogger) tracker.dispatch(245927)).errorLogger
                        .invoke(353006,
                                StringDecoder.decode("",
                                        (short) XorHelper.xor(ShortKeyState.key(), 18457),
                                        (short) XorHelper.xor(ShortKeyState.key(), 17674)), name);
                return null;
            }
            // Opens one nesting level of a name. The first start while nothing is open sets
            // firstStart. A name that is already open only has its count raised and keeps its
            // original start time. A new name is refused with an info log once 100 distinct names
            // are open, so neither map grows past 100 entries.
            case 6: {
                final DurationTracker tracker = (DurationTracker) args[0];
                String name = (String) args[1];
                long timeMs = ((Long) args[2]).longValue();
                tracker.dispatch(145841);
                tracker.dispatch(318508);
                Checks4.run(38372, name);
                // This check comes before the lookup, so firstStart marks the moment the tracker
                // went from idle to busy and not the start of this particular name.
                if (tracker.counts.isEmpty()) {
                    tracker.firstStart = timeMs;
                }
                Integer current = tracker.counts.get(name);
                if (current != null) {
                    tracker.counts.put(name, current.intValue() + 1);
                    return null;
                }
                if (tracker.counts.size() >= 100) {
                    CallHolder logger = ((AppLogger) tracker.dispatch(54077)).infoLogger;
                    short first = (short) XorHelper.xor(AltKeyState.key(), 2610);
                    short second = (short) XorHelper.xor(AltKeyState.key(), 16645);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int code = reader.next();
                        CharCodec codec = CharCodec.forCode(code);
                        codes[length] = codec.fromValue(CodeMix.mix(first + length + codec.toValue(code), second));
                        length++;
                    }
                    logger.invoke(310798, new String(codes, 0, length));
                    return null;
                }
                tracker.counts.put(name, 1);
                tracker.startTimes.put(name, timeMs);
                return null;
            }
            // Moves every open start time to timeMs, and also firstStart when any name is open.
            // Counts are untouched, so open names stay open and their later durations run from
            // this point. With no open names nothing changes.
            case 16: {
                final DurationTracker tracker = (DurationTracker) args[0];
                long timeMs = ((Long) args[1]).longValue();
                for (String key : tracker.startTimes.keySet()) {
                    tracker.startTimes.put(key, timeMs);
                }
                if (!tracker.startTimes.isEmpty()) {
                    tracker.firstStart = timeMs;
                }
                return null;
            }
            default:
                return null;
        }
    }


    /**
     * Packs the span total and the event, in that order, for dispatchTask; the receiving branch
     * reads them by position as a Long and an Event3.
     */
    @KeepMarker4
    @WorkerThread
    private final void reportTotalDuration(final long timeMs, final Event3 event) {
        this.dispatchTask(218723, timeMs, event);
    }

    /**
     * Static entry with the same argument layout as startTiming; runTask chooses the branch from
     * the code alone.
     */
    @KeepMarker4
    @WorkerThread
    public static final void stopTiming(final DurationTracker tracker, String name, long timeMs) {
        runTask(149649, tracker, name, timeMs);
    }

    /**
     * Takes only the tracker and a time. The flush branch calls it right after reporting, with the
     * timeMs it reported up to.
     */
    @KeepMarker4
    @WorkerThread
    public static final void resetTimes(final DurationTracker tracker, long timeMs) {
        runTask(15364, tracker, timeMs);
    }

    /**
     * Public entry for every code. It shares dispatchTask's reduction and superclass fallback, so
     * outside callers and the internal helpers reach the same branches.
     */
    @Override
    public Object dispatch(int task, Object... args) {
        return this.dispatchTask(task, args);
    }
}
