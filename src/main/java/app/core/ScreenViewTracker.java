/*
 * Tracks which screen the app is showing. It keeps one Event3 record per Activity, reacts to
 * activity arrival, leaving, state saving, state restoring and destruction, and accepts screens
 * set by hand. It then hands screen changes and engagement reports to TaskExecutor tasks and to
 * the static reporting code. Every instance operation goes through dispatchInstance, which reduces
 * an integer code by a key-mixed modulus and switches on the remainder; dispatchStatic does the
 * same for the worker-thread reporting steps. The screen fields (activeScreen, priorScreen,
 * latestScreen, currentScreen, pendingScreen) are shared between the instance cases, the posted
 * tasks and the static cases. resumed, screenChanged and currentActivity are written under lock.
 * ConfigFlags checks choose, at each step, between acting at once and posting deferred work.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Instance state is public so the posted tasks and the static reporting cases can read and replace
 * it directly; most behaviour is reached through integer dispatch codes rather than named methods.
 */
public final class ScreenViewTracker extends ActionBase {
    /**
     * Screen last passed through the reporting step in dispatchStatic, which assigns it after
     * logging. When a screen change asks to report the previous one, this is the record sent for
     * engagement reporting.
     */
    @KeepMarker4
    @VisibleForTesting
    public Event3 currentScreen;
    /**
     * True between an activity arriving and that activity leaving, as recorded under lock when the
     * manual screen-view flag is on. The manual screen-view case refuses to log anything while
     * this is false.
     */
    public boolean resumed;
    /**
     * Last manually set screen, stored by the reporting step only under the manual flag. The
     * current-screen query falls back to it when currentScreen is still null.
     */
    public Event3 pendingScreen;
    /**
     * Screen treated as on display right now. It is cleared when an activity leaves and replaced
     * by screen changes and manual screen views. Reads elsewhere use a null value to fall back to
     * priorScreen as the previous screen.
     */
    public volatile Event3 activeScreen;
    /**
     * Set when an activity leaves and cleared when a different activity arrives. The manual
     * screen-view case consumes it once, to decide whether to reject a view that repeats the
     * active screen.
     */
    public volatile boolean screenChanged;
    /**
     * Most recent manually logged screen. The per-activity lookup prefers it over the stored
     * record while the manual flag is on. It is copied back into activeScreen on the deferred
     * arrival path and cleared when a new activity arrives with deferred updates enabled.
     */
    public volatile Event3 latestScreen;
    /**
     * Screen displayed before activeScreen. It is used as the previous screen whenever
     * activeScreen is null, for example between an activity leaving and the next one arriving.
     */
    public Event3 priorScreen;
    /**
     * Last activity seen arriving. Destruction clears it only when the destroyed activity is this
     * same one, so a newer activity is never forgotten because an older one finished.
     */
    public Activity currentActivity;
    /**
     * Name and screen set together by the override case, which runs inside a block synchronized on
     * this object rather than on lock.
     */
    public String screenName;
    public Event3 screenOverride;
    /**
     * Monitor for resumed, screenChanged and currentActivity. The arrival, leaving, destruction
     * and manual-view cases each take it before touching those fields.
     */
    public final Object lock = new Object();
    /**
     * Screen record per Activity. As a ConcurrentHashMap it rejects null keys and values with a
     * NullPointerException, so every put here needs a non-null activity and record.
     */
    @KeepMarker4
    public final Map<Activity, Event3> screensByActivity = new ConcurrentHashMap<Activity, Event3>();

    /**
     * All collaborators (flags, loggers, executor, clocks) come from the ActionBase built on this
     * controller and are reached through super.dispatch below.
     */
    public ScreenViewTracker(MainController mainController) {
        super(mainController);
    }

    /**
     * Forwards the activity, the screen and the report-previous flag unchanged into
     * dispatchInstance under one fixed code; the caller must be on the main thread.
     */
    @KeepMarker4
    @MainThread
    private final void trackScreen(Activity activity, Event3 event3, boolean bl) {
        this.dispatchInstance(376045, activity, event3, bl);
    }

    /**
     * Routes every dispatch on this object through the local switch first, so codes this class
     * does not handle still reach ActionBase through the default branch.
     */
    @Override
    public Object dispatch(int code, Object ... variableArgs) {
        return this.dispatchInstance(code, variableArgs);
    }

    /**
     * Returns the result of the chosen case, or null for cases that only change state. Codes with
     * no local case are passed to ActionBase in their reduced form, not as received.
     */
    private Object dispatchInstance(int code, Object ... variableArgs) {
        Object result = null;
        // The remainder picks the case. Java's % takes the sign of the dividend, so the positive
        // codes used throughout give non-negative remainders.
        int reducedCode = code % (0x4f9f5f50 ^ KeyState.key());
        switch (reducedCode) {
            // Current-screen query. Two dispatches run first for their effects. Then, when manual
            // views are enabled and the caller asked for them, pendingScreen stands in if
            // currentScreen is null; otherwise currentScreen is returned as is, possibly null.
            case 1: {
                boolean useManual = (Boolean) variableArgs[0];
                this.dispatch(107481);
                this.dispatch(199561);
                if ((Boolean) ((ConfigFlags) this.dispatch(168870)).isEnabledAny(211038, FeatureFlags.manualScreenViews) && useManual) {
                    result = this.currentScreen;
                    if (result != null) {
                        break;
                    }
                    result = this.pendingScreen;
                    break;
                }
                result = this.currentScreen;
                break;
            }
            // Activity arrival. It records the activity, then either defers the screen update to a
            // task or tracks the activity's screen right away and updates durations.
            case 2: {
                Activity activity = (Activity) variableArgs[0];
                // Only under the manual flag are resumed and currentActivity maintained. resumed
                // is set on every arrival, but screenChanged is reset only when the activity
                // differs from the one already recorded.
                if ((Boolean) ((ConfigFlags) this.dispatch(295491)).isEnabledAny(3, FeatureFlags.manualScreenViews)) {
                    Object lockObject = this.lock;
                    synchronized (lockObject) {
                        this.resumed = true;
                        if (activity != this.currentActivity) {
                            synchronized (this.lock) {
                                this.currentActivity = activity;
                                this.screenChanged = false;
                            }
                            // With deferred updates and a second flag both on, the last manual
                            // screen is dropped and an ActivityChangeTask is posted, so a screen
                            // set for the old activity is not carried into the new one.
                            if ((Boolean) ((ConfigFlags) this.dispatch(42249)).isEnabledAny(234060, FeatureFlags.deferredScreenUpdates)
                                    && (Boolean) ((ConfigFlags) this.dispatch(303165)).isEnabledAny(107454)) {
                                this.latestScreen = null;
                                ((TaskExecutor) this.dispatch(270194)).dispatch(211038, new ActivityChangeTask(this));
                            }
                        }
                    }
                }
                // Deferred path: activeScreen is restored from latestScreen, which may be null,
                // and DeferredResumeTask does the remaining work. The immediate tracking below is
                // skipped entirely.
                if ((Boolean) ((ConfigFlags) this.dispatch(341535)).isEnabledAny(23025, FeatureFlags.deferredScreenUpdates)
                        && !(Boolean) ((ConfigFlags) this.dispatch(30738)).isEnabledAny(103617)) {
                    this.activeScreen = this.latestScreen;
                    ((TaskExecutor) this.dispatch(59159)).dispatch(333822, new DeferredResumeTask(this));
                    break;
                }
                // Immediate path: the activity's own record (or latestScreen) becomes the screen,
                // with report-previous false, so arrival alone never triggers an engagement report
                // for the old screen.
                this.trackScreen(activity, this.getScreenInfo(activity), false);
                DurationTracker durationTracker = (DurationTracker) this.dispatch(80584);
                // The time is read on the calling thread and passed into DurationUpdateTask, so
                // the task works with the moment of arrival rather than the moment it runs.
                long now = (Long) ((SdkDispatchable) durationTracker.dispatch(118934)).invoke(84186);
                ((TaskExecutor) durationTracker.dispatch(59159)).dispatch(23025, new DurationUpdateTask(durationTracker, now));
                break;
            }
            case 3: {
                // Restores the screen saved with the activity's instance state.
                Activity activity = (Activity) variableArgs[0];
                Bundle savedState = (Bundle) variableArgs[1];
                // Nothing is restored when the flag is off or the activity has no saved state; a
                // fresh start simply leaves the map without a record for this activity.
                if (!(Boolean) ((ConfigFlags) this.dispatch(49923)).isEnabledAny(214890) || savedState == null) {
                    break;
                }
                // The three fields live in a nested Bundle that the state-saving case writes. A
                // missing nested bundle ends the case without touching the map.
                Bundle screenBundle = savedState.getBundle(ClearFieldTask.decodeString("",
                        (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 28747), (short) ViewStyle.mix(RandomSeeds.nextSeed(), 11657)));
                if (screenBundle == null) {
                    break;
                }
                // Each lookup key below is built one code point at a time from a CharCursor:
                // CodePointCategory turns each unit into a number, a key and mask derived from
                // random seeds shift it, and toCodePoint turns it back. The arrays are sized to
                // the source length, so each unit fills exactly one slot.
                short key = (short) KeyBlend.xor(RandomSource.nextInt(), 19536);
                short mask = (short) (RandomSource.nextInt() ^ 0x5ad4);
                int[] nameCodes = new int["".length()];
                CharCursor nameCursor = new CharCursor("");
                int nameCount = 0;
                while (nameCursor.hasNext()) {
                    int unit = nameCursor.next();
                    CodePointCategory category = CodePointCategory.of(unit);
                    // For this key the shifted value is the unit's number minus (key plus index),
                    // then plus mask.
                    nameCodes[nameCount] = category.toCodePoint(IntCombiner.plus(category.byteLength(unit) - IntCombiner.plus(key, nameCount), mask));
                    nameCount++;
                }
                String name = screenBundle.getString(new String(nameCodes, 0, nameCount));
                short classKey = (short) PrefixFilteredLines.xor(RandomSource2.nextInt(), -9878);
                int[] classCodes = new int["".length()];
                CharCursor classCursor = new CharCursor("");
                int classCount = 0;
                while (classCursor.hasNext()) {
                    int unit = classCursor.next();
                    CodePointCategory category = CodePointCategory.of(unit);
                    int codePoint = category.byteLength(unit);
                    // The two carry loops add classKey twice to sum, which starts at classKey. For
                    // classKey 3 the first loop goes 3,3 → 0,6 → 6,0, and the second goes 6,3 →
                    // 5,4 → 1,8 → 9,0, giving 9, which is three times the key.
                    int sum = classKey;
                    int carry = classKey;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    int secondCarry = classKey;
                    while (secondCarry != 0) {
                        int partial = sum ^ secondCarry;
                        secondCarry = (sum & secondCarry) << 1;
                        sum = partial;
                    }
                    // Each code point is then reduced by three times the key plus its index.
                    classCodes[classCount] = category.toCodePoint(codePoint - (sum + classCount));
                    // This carry loop is a bitwise increment: for classCount 0, partial becomes 1
                    // and the carry 0, so the loop ends after one pass with classCount 1.
                    int indexCarry = 1;
                    while (indexCarry != 0) {
                        int partial = classCount ^ indexCarry;
                        indexCarry = (classCount & indexCarry) << 1;
                        classCount = partial;
                    }
                }
                String className = screenBundle.getString(new String(classCodes, 0, classCount));
                short timeKey = (short) (KeyState.key() ^ 0x43b5);
                short timeMask = (short) PrefixFilteredLines.xor(KeyState.key(), 14590);
                int[] timeCodes = new int["".length()];
                CharCursor timeCursor = new CharCursor("");
                int timeCount = 0;
                while (timeCursor.hasNext()) {
                    int unit = timeCursor.next();
                    CodePointCategory category = CodePointCategory.of(unit);
                    timeCodes[timeCount] = category.toCodePoint(IntAdder.add(timeKey + timeCount, category.byteLength(unit)) - timeMask);
                    timeCount++;
                }
                // Bundle.getLong returns 0 when the key is absent, so a nested bundle without the
                // long still yields a record, with a zero timestamp.
                long timestamp = screenBundle.getLong(new String(timeCodes, 0, timeCount));
                Event3 screen = new Event3(name, className, timestamp);
                // The restored record replaces any record the map already held for this activity.
                this.screensByActivity.put(activity, screen);
                break;
            }
            // Manual screen for a given activity. It rejects the call when the feature is off,
            // when no screen is active, when the activity has no record, when the view repeats the
            // active screen, or when a name or class is out of range. Otherwise it stores and
            // tracks a new record.
            case 4: {
                Activity activity = (Activity) variableArgs[0];
                String name = (String) variableArgs[1];
                String screenClass = (String) variableArgs[2];
                // Each rejection logs a warning through AppLogger and leaves every field
                // unchanged.
                if (!(Boolean) ((ConfigFlags) this.dispatch(172707)).isEnabledAny(126639)) {
                    ((AppLogger) this.dispatch(353363)).warningLogger
                            .invoke(15349,
                            StringDecoder7.decodeString("",
                            (short) (RandomSeeds.nextSeed() ^ 0x3aa2)));
                    break;
                }
                if (this.activeScreen == null) {
                    CallHolder warning = ((AppLogger) this.dispatch(146165)).warningLogger;
                    short key = (short) ViewStyle.mix(RandomSource.nextInt(), 11996);
                    int[] codes = new int[""
                            .length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int unit = cursor.next();
                        CodePointCategory category = CodePointCategory.of(unit);
                        int codePoint = category.byteLength(unit);
                        int doubled = IntAdder.add(key, key);
                        // (a & b) + (a | b) equals a + b. Here doubled is key + key, so each
                        // unit's number gets 2·key + index added before toCodePoint.
                        codes[count] = category.toCodePoint(IntCombiner.plus((doubled & count) + (doubled | count), codePoint));
                        // The same identity makes this count + 1: for count 2 it is 0 + 3 = 3.
                        count = (count & 1) + (count | 1);
                    }
                    warning.invoke(349168, new String(codes, 0, count));
                    break;
                }
                // A record must already exist for the activity, created by the per-activity lookup
                // or by state restore, before a name can be set for it.
                if (this.screensByActivity.get(activity) == null) {
                    CallHolder warning = ((AppLogger) this.dispatch(65588)).warningLogger;
                    short key = (short) PrefixFilteredLines.xor(RandomSource2.nextInt(), -25626);
                    int[] codes = new int[""
                            .length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int unit = cursor.next();
                        CodePointCategory category = CodePointCategory.of(unit);
                        int codePoint = category.byteLength(unit);
                        int doubled = IntAdder.add(key, key);
                        codes[count] = category.toCodePoint(codePoint - ((doubled & count) + (doubled | count)));
                        count++;
                    }
                    warning.invoke(322309, new String(codes, 0, count));
                    break;
                }
                // With no class supplied, the activity's canonical class name goes through
                // ShareSuccessAction.takeSummary. Class.getCanonicalName returns null for
                // anonymous and local classes, so screenClass can stay null.
                if (screenClass == null) {
                    screenClass = (String) ShareSuccessAction.takeSummary(153482, activity.getClass().getCanonicalName());
                }
                // A view matching both the class and the name of the active screen is treated as a
                // repeat, and no event is created.
                boolean sameClass = (Boolean) EventValidator.isEqualStatic(149728, this.activeScreen.className, screenClass);
                boolean sameName = (Boolean) EventValidator.isEqualStatic(149728, this.activeScreen.name, name);
                if (sameClass && sameName) {
                    CallHolder warning = ((AppLogger) this.dispatch(199883)).warningLogger;
                    int seed = RandomSource.nextInt();
                    warning.invoke(322309,
                            StringDecoder4.decode("",
                            (short) ((seed | 0x70b4) & (~seed | ~28852))));
                    break;
                }
                // A null name is allowed, but a present name must be 1 to 100 characters long. An
                // empty name or one of 101 characters is rejected, and its length is logged.
                if (name != null && (name.length() <= 0 || name.length() > 100)) {
                    CallHolder warning = ((AppLogger) this.dispatch(311156)).warningLogger;
                    Integer length = name.length();
                    warning.log(53720,
                            StringDecoder5.decode("",
                            (short) KeyBlend.xor(KeyState.key(), 32592)), length);
                    break;
                }
                // The same 1-to-100 rule applies to the class, which is non-null here unless
                // takeSummary returned null.
                if (screenClass != null && (screenClass.length() <= 0 || screenClass.length() > 100)) {
                    CallHolder warning = ((AppLogger) this.dispatch(115469)).warningLogger;
                    Integer length = screenClass.length();
                    short key = (short) ViewStyle.mix(RandomSource.nextInt(), 18425);
                    int seed = RandomSource.nextInt();
                    // (seed | c) & (~seed | ~c) is seed XOR c, and 0x1fd9 equals 8153, so mask is
                    // the seed XORed with that constant. The same shape appears with other
                    // matching constant pairs below.
                    short mask = (short) ((seed | 0x1fd9) & (~seed | ~8153));
                    int[] codes = new int[""
                            .length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int unit = cursor.next();
                        CodePointCategory category = CodePointCategory.of(unit);
                        codes[count] = category.toCodePoint(category.byteLength(unit) - ((key & count) + (key | count)) - mask);
                        int carry = 1;
                        while (carry != 0) {
                            int partial = count ^ carry;
                            carry = (count & carry) << 1;
                            count = partial;
                        }
                    }
                    warning.invoke(306962, new String(codes, 0, count), length);
                    break;
                }
                // The info log shows either the given name or a fixed placeholder from
                // ClearFieldTask.decodeString when the name is null.
                CallHolder info = ((AppLogger) this.dispatch(65588)).infoLogger;
                String loggedName;
                if (name == null) {
                    int seed = RandomSource.nextInt();
                    loggedName = ClearFieldTask.decodeString("", (short) (~15535 & seed | ~seed & 0x3caf), (short) (RandomSource.nextInt() ^ 0x4b1a));
                } else {
                    loggedName = name;
                }
                int seed = RandomSeeds.nextSeed();
                int seed2 = RandomSeeds.nextSeed();
                info.invoke(272430,
                        StringDecoder8.decode("",
                        (short) (~26556 & seed | ~seed & 0x67bc), (short) (~9344 & seed2 | ~seed2 & 0x2480)), loggedName, screenClass);
                // The new record takes an id from EventValidator in its timestamp slot. It
                // replaces the activity's record and is tracked with report-previous true, so the
                // old current screen gets an engagement report.
                long id = (Long) ((EventValidator) this.dispatch(230260)).dispatch(379912);
                Event3 screen = new Event3(name, screenClass, id);
                this.screensByActivity.put(activity, screen);
                this.trackScreen(activity, screen, true);
                break;
            }
            // Manual screen view carrying an optional parameter Bundle and a timestamp. It
            // validates the screen under lock, builds a manual Event3, updates the screen fields
            // and posts ScreenViewLogTask to log it.
            case 5: {
                Bundle params = (Bundle) variableArgs[0];
                long timestamp = (Long) variableArgs[1];
                // With manual views off, only a warning is logged and no field changes.
                if (!(Boolean) ((ConfigFlags) this.dispatch(42249)).isEnabledAny(49884, FeatureFlags.manualScreenViews)) {
                    CallHolder warning = ((AppLogger) this.dispatch(215231)).warningLogger;
                    int seed = RandomSource.nextInt();
                    short key = (short) ((seed | 0x4a60) & (~seed | ~19040));
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    while (cursor.hasNext()) {
                        int unit = cursor.next();
                        CodePointCategory category = CodePointCategory.of(unit);
                        int codePoint = category.byteLength(unit);
                        int sum = IntSummer.sum(key + key, key);
                        int carry = count;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[count] = category.toCodePoint(codePoint - sum);
                        count = IntCombiner.plus(count, 1);
                    }
                    warning.invoke(126622, new String(codes, 0, count));
                    break;
                }
                Object lockObject = this.lock;
                String screenClass;
                String name;
                synchronized (lockObject) {
                    // A view arriving while no activity is resumed is refused, because there is no
                    // screen it could belong to. The break leaves the synchronized block and
                    // releases lock.
                    if (!this.resumed) {
                        CallHolder warning = ((AppLogger) this.dispatch(261275)).warningLogger;
                        int seed = RandomSeeds.nextSeed();
                        int seed2 = RandomSeeds.nextSeed();
                        warning.invoke(364516,
                                ContentChangeObserver.decode("",
                                (short) ((seed | 0x499e) & (~seed | ~18846)), (short) ((seed2 | 0x1f30) & (~seed2 | ~7984))));
                        break;
                    }
                    screenClass = null;
                    // Name and class are read from params only when params is present. Each must
                    // be null or 1 to 100 characters, and either failure abandons the view.
                    if (params != null) {
                        int seed = RandomSource.nextInt();
                        short key = (short) ((seed | 0xd15) & (~seed | ~3349));
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int unit = cursor.next();
                            CodePointCategory category = CodePointCategory.of(unit);
                            int codePoint = category.byteLength(unit);
                            int shift = IntSummer.sum(IntAdder.add(key, key), key) + count;
                            codes[count] = category.toCodePoint((shift & codePoint) + (shift | codePoint));
                            int carry = 1;
                            while (carry != 0) {
                                int partial = count ^ carry;
                                carry = (count & carry) << 1;
                                count = partial;
                            }
                        }
                        name = params.getString(new String(codes, 0, count));
                        if (name != null && (name.length() <= 0 || name.length() > 100)) {
                            CallHolder warning = ((AppLogger) this.dispatch(359)).warningLogger;
                            int nameSeed = RandomSource.nextInt();
                            warning.invoke(157319,
                                    StringDecoder6.decodeString("",
                                    (short) (~10344 & nameSeed | ~nameSeed & 0x2868)), name.length());
                            break;
                        }
                        screenClass = params.getString(ContinuationState2.decodeString("", (short) PrefixFilteredLines.xor(RandomSource2.nextInt(), -8027)));
                        if (screenClass != null && (screenClass.length() <= 0 || screenClass.length() > 100)) {
                            CallHolder warning = ((AppLogger) this.dispatch(134654)).warningLogger;
                            short classKey = (short) ViewStyle.mix(KeyState.key(), 22663);
                            int[] classCodes = new int[""
                                    .length()];
                            CharCursor classCursor = new CharCursor("");
                            int classCount = 0;
                            while (classCursor.hasNext()) {
                                int unit = classCursor.next();
                                CodePointCategory category = CodePointCategory.of(unit);
                                classCodes[classCount] = category.toCodePoint(category.byteLength(unit) - IntSummer.sum(classKey, classCount));
                                classCount++;
                            }
                            warning.invoke(164993, new String(classCodes, 0, classCount), screenClass.length());
                            break;
                        }
                    } else {
                        name = null;
                    }
                    // A missing class falls back to the current activity's class name. Without a
                    // current activity it falls back to a fixed string built by the loop below.
                    if (screenClass == null) {
                        if (this.currentActivity != null) {
                            screenClass = (String) ShareSuccessAction.takeSummary(153482, this.currentActivity.getClass().getCanonicalName());
                        } else {
                            short key = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 4462);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int unit = cursor.next();
                                CodePointCategory category = CodePointCategory.of(unit);
                                int codePoint = category.byteLength(unit);
                                codes[count] = category.toCodePoint(IntAdder.add(IntSummer.sum(key, count), codePoint));
                                count = (count & 1) + (count | 1);
                            }
                            screenClass = new String(codes, 0, count);
                        }
                    }
                    // screenChanged is consumed here whether or not the view turns out to be a
                    // repeat, so only the first manual view after an activity leaves is checked
                    // against activeScreen.
                    if (this.screenChanged && this.activeScreen != null) {
                        this.screenChanged = false;
                        boolean sameClass = (Boolean) EventValidator.isEqualStatic(149728, this.activeScreen.className, screenClass);
                        boolean sameName = (Boolean) EventValidator.isEqualStatic(149728, this.activeScreen.name, name);
                        if (sameClass && sameName) {
                            CallHolder warning = ((AppLogger) this.dispatch(207557)).warningLogger;
                            int seed = RandomSeeds.nextSeed();
                            short key = (short) (~24477 & seed | ~seed & 0x5f9d);
                            short mask = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 10734);
                            int[] codes = new int[""
                                    .length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int unit = cursor.next();
                                CodePointCategory category = CodePointCategory.of(unit);
                                codes[count] = category.toCodePoint(category.byteLength(unit) - IntSummer.sum(key, count) - mask);
                                count = IntSummer.sum(count, 1);
                            }
                            warning.invoke(237895, new String(codes, 0, count));
                            break;
                        }
                    }
                }
                // The info log message and the null-name placeholder are built like the keys
                // above; screenClass falls back to a StringDecoder9 string if it is still null.
                CallHolder info = ((AppLogger) this.dispatch(345689)).infoLogger;
                int seed = KeyState.key();
                short key = (short) ((seed | 0x4fc7) & (~seed | ~20423));
                short mask = (short) ViewStyle.mix(KeyState.key(), 15290);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int unit = cursor.next();
                    CodePointCategory category = CodePointCategory.of(unit);
                    codes[count] = category.toCodePoint(IntCombiner.plus((key & count) + (key | count) + category.byteLength(unit), mask));
                    count = IntSummer.sum(count, 1);
                }
                String message = new String(codes, 0, count);
                String loggedName;
                if (name == null) {
                    short nameKey = (short) ViewStyle.mix(RandomSource.nextInt(), 19338);
                    short nameMask = (short) KeyBlend.xor(RandomSource.nextInt(), 30700);
                    int[] nameCodes = new int["".length()];
                    CharCursor nameCursor = new CharCursor("");
                    int nameCount = 0;
                    while (nameCursor.hasNext()) {
                        int unit = nameCursor.next();
                        CodePointCategory category = CodePointCategory.of(unit);
                        nameCodes[nameCount] = category.toCodePoint(IntAdder.add(category.byteLength(unit) - IntCombiner.plus(nameKey, nameCount), nameMask));
                        nameCount = (nameCount & 1) + (nameCount | 1);
                    }
                    loggedName = new String(nameCodes, 0, nameCount);
                } else {
                    loggedName = name;
                }
                info.invoke(195690, message, loggedName, screenClass == null ? StringDecoder9.decode("", (short) (RandomSource.nextInt() ^ 0x4cf2)) : screenClass);
                Event3 previous;
                // The previous screen is captured before activeScreen is replaced, so the logging
                // task can attach both.
                if (this.activeScreen == null) {
                    previous = this.priorScreen;
                } else {
                    previous = this.activeScreen;
                }
                long id = (Long) ((EventValidator) this.dispatch(49921)).dispatch(218758);
                // The five-argument Event3 takes (name, class, id, manual, sessionStart), so the
                // caller's timestamp becomes sessionStart and the record is marked manual.
                Event3 screen = new Event3(name, screenClass, id, true, timestamp);
                this.activeScreen = screen;
                // activeScreen and latestScreen both point to the new record. latestScreen is what
                // the per-activity lookup and the deferred arrival path reuse later.
                this.priorScreen = previous;
                this.latestScreen = screen;
                // The time is read now and handed to ScreenViewLogTask together with params, the
                // new screen and the previous one, so the event carries the moment of the call.
                long now = (Long) ((SdkDispatchable) this.dispatch(65216)).invoke(41979);
                ((TaskExecutor) this.dispatch(97529)).dispatch(353007, new ScreenViewLogTask(this, params, screen, previous, now));
                break;
            }
            // Override of the screen name. The pair is replaced on the first call, when the name
            // repeats, or whenever a non-null screen is given; a different name with a null screen
            // leaves both fields unchanged.
            case 6: {
                String name = (String) variableArgs[0];
                Event3 screen = (Event3) variableArgs[1];
                this.dispatch(180376);
                synchronized (this) {
                    if (this.screenName == null || this.screenName.equals(name) || screen != null) {
                        this.screenName = name;
                        this.screenOverride = screen;
                    }
                    break;
                }
            }
            // These cases only return collaborators fetched from ActionBase under fixed codes, so
            // this class needs no fields of its own for them.
            case 7:
                result = (DurationTracker) super.dispatch(218716);
                break;
            case 8:
                result = (AppMeasurementImpl) super.dispatch(118955);
                break;
            case 9:
                result = (PackageInfoCollector) super.dispatch(15357);
                break;
            case 10:
                result = (ServiceConnector6) super.dispatch(188023);
                break;
            case 11:
                result = (ScreenViewTracker) super.dispatch(65240);
                break;
            case 12:
                result = (PersistentStore) super.dispatch(65241);
                break;
            case 13:
                result = (MainThreadController) super.dispatch(341506);
                break;
            // Returns activeScreen as it stands after one dispatch run for its effects; null means
            // no screen is active.
            case 14: {
                this.dispatch(218744);
                result = this.activeScreen;
                break;
            }
            // Activity leaving. It marks the tracker not resumed and the screen as changed, then
            // clears activeScreen, either through a deferred task or at once.
            case 15: {
                Activity activity = (Activity) variableArgs[0];
                if ((Boolean) ((ConfigFlags) this.dispatch(134337)).isEnabledAny(283941, FeatureFlags.manualScreenViews)) {
                    Object lockObject = this.lock;
                    synchronized (lockObject) {
                        this.resumed = false;
                        this.screenChanged = true;
                    }
                }
                // The time is taken before choosing a path, so both posted tasks receive the
                // moment the activity left.
                long now = (Long) ((SdkDispatchable) this.dispatch(349154)).invoke(368124);
                // Deferred path: only activeScreen is cleared here. ClearFieldTask gets the time,
                // and priorScreen is not updated on this path.
                if ((Boolean) ((ConfigFlags) this.dispatch(368394)).isEnabledAny(84417, FeatureFlags.deferredScreenUpdates)
                        && !(Boolean) ((ConfigFlags) this.dispatch(88293)).isEnabledAny(295467)) {
                    this.activeScreen = null;
                    ((TaskExecutor) this.dispatch(216476)).dispatch(245571, new ClearFieldTask(this, now));
                    break;
                }
                // The leaving activity's screen is looked up before activeScreen moves into
                // priorScreen, so ScheduledRelease reports the screen that was on display.
                Event3 screen = this.getScreenInfo(activity);
                this.priorScreen = this.activeScreen;
                this.activeScreen = null;
                ((TaskExecutor) this.dispatch(289379)).dispatch(226386, new ScheduledRelease(this, screen, now));
                break;
            }
            case 16: {
                // Saves the activity's screen into its instance state.
                Activity activity = (Activity) variableArgs[0];
                Bundle outState = (Bundle) variableArgs[1];
                // Nothing is saved when the flag is off or there is no out-state bundle.
                if (!(Boolean) ((ConfigFlags) this.dispatch(107478)).isEnabledAny(237912) || outState == null) {
                    break;
                }
                // Activities that never got a record save nothing, and the restore case then finds
                // no nested bundle for them.
                Event3 screen = this.screensByActivity.get(activity);
                if (screen == null) {
                    break;
                }
                // The timestamp, name and class go into a nested Bundle that the restore case
                // reads back field by field. A null name or class is stored as a null value.
                Bundle screenBundle = new Bundle();
                long timestamp = screen.timestamp;
                screenBundle.putLong(ContentChangeObserver.decode("", (short) PrefixFilteredLines.xor(KeyState.key(), 19152), (short) KeyBlend.xor(KeyState.key(), 5050)), timestamp);
                String name = screen.name;
                int seed = KeyState.key();
                screenBundle.putString(StringDecoder7.decodeString("", (short) (~11885 & seed | ~seed & 0x2e6d)), name);
                String className = screen.className;
                screenBundle.putString(StringDecoder6.decodeString("", (short) KeyBlend.xor(RandomSource.nextInt(), 26258)), className);
                // The constant 0xffffbda9 is -16983 as an int, so this is seed2 XOR that value, in
                // the same form as the mask above.
                int seed2 = RandomSource2.nextInt();
                outState.putBundle(ContinuationState2.decodeString("",
                        (short) ((seed2 | 0xffffbda9) & (~seed2 | ~-16983))), screenBundle);
                break;
            }
            // Activity destruction. currentActivity is cleared under lock only when it still names
            // this activity, and the map record is dropped only when the flag allows.
            case 17: {
                Activity activity = (Activity) variableArgs[0];
                synchronized (this.lock) {
                    if (activity == this.currentActivity) {
                        this.currentActivity = null;
                    }
                }
                if (!(Boolean) ((ConfigFlags) this.dispatch(211077)).isEnabledAny(241749)) {
                    break;
                }
                this.screensByActivity.remove(activity);
                break;
            }
            // Screen change for an activity. It computes the previous screen, fills in a missing
            // class from the activity, moves activeScreen into priorScreen and posts
            // ScreenChangeTask.
            case 19: {
                Activity activity = (Activity) variableArgs[0];
                Event3 screen = (Event3) variableArgs[1];
                boolean reportPrevious = (Boolean) variableArgs[2];
                // The previous screen is fixed before any field changes: activeScreen if set, else
                // priorScreen.
                Event3 previous = this.activeScreen == null ? this.priorScreen : this.activeScreen;
                // Event3 is rebuilt rather than changed in place when the class is missing,
                // keeping name, id, manual and sessionStart. A null activity leaves the class
                // null.
                if (screen.className == null) {
                    String className = activity != null ? (String) ShareSuccessAction.takeSummary(153482, activity.getClass().getCanonicalName())
                            : null;
                    String name = screen.name;
                    long timestamp = screen.timestamp;
                    boolean manual = screen.manual;
                    long sessionStart = screen.sessionStart;
                    screen = new Event3(name, className, timestamp, manual, sessionStart);
                }
                this.priorScreen = this.activeScreen;
                this.activeScreen = screen;
                // The time read here travels with the screen, the previous screen and the
                // report-previous flag into ScreenChangeTask.
                long now = (Long) ((SdkDispatchable) this.dispatch(283925)).invoke(229992);
                ((TaskExecutor) this.dispatch(62996)).dispatch(353007, new ScreenChangeTask(this, screen, previous, now, reportPrevious));
                break;
            }
            // Per-activity screen lookup. It creates and stores a record with a null name, the
            // activity's class and a fresh id on first use, then returns latestScreen instead
            // whenever the manual flag is on and a manual screen exists.
            case 21: {
                Activity activity = (Activity) variableArgs[0];
                // A null activity is rejected before the map is read, since the map cannot hold a
                // null key anyway.
                AttrIds12.requireNonNull(38372, activity);
                Event3 screen = this.screensByActivity.get(activity);
                if (screen == null) {
                    String className = (String) ShareSuccessAction.takeSummary(153482, activity.getClass().getCanonicalName());
                    long id = (Long) ((EventValidator) this.dispatch(7714)).dispatch(303172);
                    screen = new Event3(null, className, id);
                    this.screensByActivity.put(activity, screen);
                }
                result = screen;
                // The created record stays in the map even when latestScreen is returned in its
                // place.
                if (!(Boolean) ((ConfigFlags) this.dispatch(161196)).isEnabledAny(42210, FeatureFlags.manualScreenViews) || this.latestScreen == null) {
                    break;
                }
                result = this.latestScreen;
                break;
            }
            // These cases forward fixed codes to ActionBase for their effects and return null.
            case 34: {
                super.dispatch(283972);
                break;
            }
            case 35: {
                super.dispatch(126656);
                break;
            }
            case 36: {
                super.dispatch(326181);
                break;
            }
            case 37: {
                super.dispatch(88288);
                break;
            }
            case 38:
                result = (AccountCheck) super.dispatch(165029);
                break;
            case 39:
                result = (BundleFormatter) super.dispatch(237933);
                break;
            case 40:
                result = (EventValidator) super.dispatch(314674);
                break;
            case 41:
                result = (MainThreadController) super.dispatch(11552);
                break;
            case 42:
                result = (ConfigFlags) super.dispatch(95967);
                break;
            // Always answers false.
            case 47:
                result = false;
                break;
            case 359:
                result = (AppLogger) super.dispatch(349526);
                break;
            case 1318:
                result = (FlagHolder7) super.dispatch(335137);
                break;
            case 1604:
                result = (TaskExecutor) super.dispatch(251009);
                break;
            case 1758:
                result = (Context) super.dispatch(43965);
                break;
            case 3824:
                result = (SdkDispatchable) super.dispatch(245555);
                break;
            // Unmatched codes go to ActionBase already reduced, so the parent sees the remainder
            // rather than the original code.
            default:
                return super.dispatch(reducedCode, variableArgs);
        }
        return result;
    }

    /**
     * Static entry for the engagement report of one screen, forwarding tracker, screen, flag and
     * time in that order to dispatchStatic; it must run on a worker thread.
     */
    @KeepMarker4
    @WorkerThread
    public static final void reportScreen(ScreenViewTracker screenViewTracker, Event3 event3, boolean bl, long l) {
        dispatchStatic(214892, screenViewTracker, event3, bl, l);
    }

    /**
     * Main-thread lookup of the activity's screen through dispatchInstance; the activity must be
     * non-null.
     */
    @KeepMarker4
    @MainThread
    private final Event3 getScreenInfo(@KeepMarker4 @NonNull Activity activity) {
        return (Event3) this.dispatchInstance(245589, activity);
    }

    /**
     * Reporting steps used from worker threads. The code is reduced exactly as in
     * dispatchInstance, every case returns null, and unmatched codes do nothing.
     */
    public static Object dispatchStatic(int code, Object ... variableArgs) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            // Engagement report. DurationTracker first receives the current time, then
            // EngagementMonitor decides, from the pending state, force and the given time, whether
            // to report.
            case 20: {
                ScreenViewTracker tracker = (ScreenViewTracker) variableArgs[0];
                Event3 screen = (Event3) variableArgs[1];
                boolean force = (Boolean) variableArgs[2];
                long now = (Long) variableArgs[3];
                ((DurationTracker) tracker.dispatch(65236)).dispatch(161155, ((Long) ((SdkDispatchable) tracker.dispatch(80564)).invoke(11283)).longValue());
                boolean pending = screen != null && screen.engagementPending;
                // When the monitor reports and a screen was given, engagementPending is cleared,
                // so the same screen is not passed as pending again.
                if ((Boolean) ((EngagementMonitor) tracker.dispatch(341506)).dispatch(184178, pending, force, now) && screen != null) {
                    screen.engagementPending = false;
                }
                break;
            }
            // Logs a screen change. It can send an engagement report for the old current screen,
            // then builds the event parameters, logs an event when the screen really changed, and
            // always records the new screen as current.
            case 22: {
                ScreenViewTracker tracker = (ScreenViewTracker) variableArgs[0];
                Event3 screen = (Event3) variableArgs[1];
                Event3 previous = (Event3) variableArgs[2];
                long now = (Long) variableArgs[3];
                boolean reportPrevious = (Boolean) variableArgs[4];
                Bundle params = (Bundle) variableArgs[5];
                tracker.dispatch(134332);
                // reported is true only when engagement tracking is on and the old current screen
                // was actually sent. With the flag off, the old screen is still sent on request,
                // but reported stays false, so no engagement time is attached below.
                boolean engagementEnabled = (Boolean) ((ConfigFlags) tracker.dispatch(157359)).isEnabledAny(191853, FeatureFlags.engagementTracking);
                boolean reported;
                if (engagementEnabled) {
                    reported = reportPrevious && tracker.currentScreen != null;
                    if (reported) {
                        reportScreen(tracker, tracker.currentScreen, true, now);
                    }
                } else {
                    if (reportPrevious) {
                        Event3 current = tracker.currentScreen;
                        if (current != null) {
                            reportScreen(tracker, current, true, now);
                        }
                    }
                    reported = false;
                }
                // The event is logged only when there is no previous screen, or when the previous
                // screen differs in id, class or name. A repeat of the same record still updates
                // currentScreen below.
                boolean changed = previous == null || previous.timestamp != screen.timestamp
                        || !((Boolean) EventValidator.isEqualStatic(149728, previous.className, screen.className)).booleanValue()
                        || !((Boolean) EventValidator.isEqualStatic(149728, previous.name, screen.name)).booleanValue();
                if (changed) {
                    // The caller's params are used only under the manual flag, and then through
                    // new Bundle(params), a shallow copy that leaves the caller's bundle
                    // unchanged. Otherwise params are ignored.
                    Bundle screenParams = new Bundle();
                    if ((Boolean) ((ConfigFlags) tracker.dispatch(372231)).isEnabledAny(184179, FeatureFlags.manualScreenViews)) {
                        if (params != null) {
                            screenParams = new Bundle(params);
                        } else {
                            screenParams = new Bundle();
                        }
                    }
                    // The new screen's fields are written into screenParams before the previous
                    // screen's fields are added.
                    ScreenBundleWriter.saveToBundle(203363, screen, screenParams, true);
                    // The previous name and class are added only when non-null, while the previous
                    // id is always added.
                    if (previous != null) {
                        String previousName = previous.name;
                        if (previousName != null) {
                            short key = (short) KeyBlend.xor(KeyState.key(), 18486);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int unit = cursor.next();
                                CodePointCategory category = CodePointCategory.of(unit);
                                int codePoint = category.byteLength(unit);
                                // The carry loop makes sum twice the key, so shift is three times
                                // the key and each code point is reduced by 3·key + index.
                                int sum = key;
                                int carry = key;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                int shift = sum + key;
                                codes[count] = category.toCodePoint(codePoint - ((shift & count) + (shift | count)));
                                count++;
                            }
                            screenParams.putString(new String(codes, 0, count), previousName);
                        }
                        String previousClass = previous.className;
                        if (previousClass != null) {
                            int seed = RandomSource.nextInt();
                            short key = (short) ((seed | 0x1294) & (~seed | ~4756));
                            short mask = (short) ViewStyle.mix(RandomSource.nextInt(), 22542);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int unit = cursor.next();
                                CodePointCategory category = CodePointCategory.of(unit);
                                int codePoint = category.byteLength(unit);
                                // shift is key + index by the and/or identity, and the second use
                                // of the identity adds the unit's number to it before mask is
                                // taken off.
                                int shift = (key & count) + (key | count);
                                codes[count] = category.toCodePoint((shift & codePoint) + (shift | codePoint) - mask);
                                count = IntAdder.add(count, 1);
                            }
                            screenParams.putString(new String(codes, 0, count), previousClass);
                        }
                        long previousId = previous.timestamp;
                        int seed = RandomSource.nextInt();
                        short key = (short) ((seed | 0x68d9) & (~seed | ~26841));
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int unit = cursor.next();
                            CodePointCategory category = CodePointCategory.of(unit);
                            int codePoint = category.byteLength(unit);
                            // Each carry loop adds one term to sum: the key twice more, then the
                            // index, then the unit's number. For key 1, index 2 and number 10, sum
                            // becomes 1 + 1 + 1 + 2 + 10 = 15.
                            int sum = key;
                            int carry = key;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            int secondCarry = key;
                            while (secondCarry != 0) {
                                int partial = sum ^ secondCarry;
                                secondCarry = (sum & secondCarry) << 1;
                                sum = partial;
                            }
                            int indexCarry = count;
                            while (indexCarry != 0) {
                                int partial = sum ^ indexCarry;
                                indexCarry = (sum & indexCarry) << 1;
                                sum = partial;
                            }
                            while (codePoint != 0) {
                                int partial = sum ^ codePoint;
                                codePoint = (sum & codePoint) << 1;
                                sum = partial;
                            }
                            codes[count] = category.toCodePoint(sum);
                            count = (count & 1) + (count | 1);
                        }
                        screenParams.putLong(new String(codes, 0, count), previousId);
                    }
                    // Engagement time is attached only when the previous screen was reported above
                    // and the measured time is positive; a zero or negative time adds nothing.
                    if ((Boolean) ((ConfigFlags) tracker.dispatch(337698)).isEnabledAny(245571, FeatureFlags.engagementTracking) && reported) {
                        long engagementTime;
                        // With all four checks true the monitor computes the time from now;
                        // otherwise its timer supplies the value.
                        if ((Boolean) PlatformFlags.check(276268) && (Boolean) ((ConfigFlags) tracker.dispatch(249447)).isEnabledAny(280104, FeatureFlags.engagementTimeSource)
                                && (Boolean) RuntimeFlags.check(99766) && (Boolean) ((ConfigFlags) tracker.dispatch(42)).isEnabledAny(199527, FeatureFlags.engagementTimeAdjust)) {
                            engagementTime = (Long) ((EngagementMonitor) tracker.dispatch(291625)).dispatch(199525, now);
                        } else {
                            engagementTime = (Long) ((EngagementMonitor) tracker.dispatch(168841)).timer.dispatch(61395);
                        }
                        if (engagementTime > 0L) {
                            ((EventValidator) tracker.dispatch(280141)).dispatch(141984, screenParams, engagementTime);
                        }
                    }
                    // Under the manual flag the origin string is replaced for manual screens, and
                    // an extra long of 1 is added to screenParams while the other flag is off.
                    boolean manualEnabled = (Boolean) ((ConfigFlags) tracker.dispatch(7716)).isEnabledAny(3, FeatureFlags.manualScreenViews);
                    int originSeed = KeyState.key();
                    String origin = StringDecoder6.decodeString("", (short) ((originSeed | 0x7d41) & (~originSeed | ~32065)));
                    if (manualEnabled) {
                        if (!(Boolean) ((ConfigFlags) tracker.dispatch(379905)).isEnabledAny(19203)) {
                            screenParams.putLong(ContinuationState2.decodeString("", (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 18651)), 1L);
                        }
                        if (screen.manual) {
                            short key = (short) KeyBlend.xor(RandomSeeds.nextSeed(), 4799);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int unit = cursor.next();
                                CodePointCategory category = CodePointCategory.of(unit);
                                codes[count] = category.toCodePoint(category.byteLength(unit) - (key + count));
                                count = (count & 1) + (count | 1);
                            }
                            origin = new String(codes, 0, count);
                        }
                    }
                    // Under the manual flag the event time is the screen's sessionStart, but only
                    // for manual screens with a non-zero sessionStart. A sessionStart of 0 or a
                    // non-manual screen uses the current time instead.
                    if ((Boolean) ((ConfigFlags) tracker.dispatch(188055)).isEnabledAny(318474, FeatureFlags.manualScreenViews)) {
                        long currentTime = (Long) ((SdkDispatchable) tracker.dispatch(345317)).invoke(138737);
                        long eventTime;
                        if (!screen.manual || (eventTime = screen.sessionStart) == 0L) {
                            eventTime = currentTime;
                        }
                        EventLogger logger = (EventLogger) tracker.dispatch(88259);
                        short key = (short) (RandomSource.nextInt() ^ 0x3755);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int count = 0;
                        while (cursor.hasNext()) {
                            int unit = cursor.next();
                            CodePointCategory category = CodePointCategory.of(unit);
                            codes[count] = category.toCodePoint((key & count) + (key | count) + category.byteLength(unit));
                            count = (count & 1) + (count | 1);
                        }
                        logger.dispatch(280106, origin, new String(codes, 0, count), eventTime, screenParams);
                    } else {
                        // Without the manual flag the event is logged through a separate path: two
                        // preparatory dispatches, then the logger's own clock supplies the time.
                        EventLogger logger = (EventLogger) tracker.dispatch(249413);
                        String eventName = StringDecoder3.decode("", (short) KeyBlend.xor(KeyState.key(), 13260), (short) (KeyState.key() ^ 0x4dd3));
                        logger.dispatch(211070);
                        logger.dispatch(264790);
                        logger.dispatch(107441, origin, eventName, ((Long) ((SdkDispatchable) logger.dispatch(180326)).invoke(108041)).longValue(), screenParams);
                    }
                }
                // currentScreen is updated even when nothing was logged. pendingScreen follows it
                // only for manual screens under the manual flag.
                tracker.currentScreen = screen;
                if ((Boolean) ((ConfigFlags) tracker.dispatch(161196)).isEnabledAny(360681, FeatureFlags.manualScreenViews) && screen.manual) {
                    tracker.pendingScreen = screen;
                }
                ((ServiceConnector6) tracker.dispatch(207208)).dispatch(260921, screen);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    /**
     * Static entry for logging a screen change, forwarding tracker, screen, previous screen, time,
     * report-previous flag and parameter Bundle in that order; it must run on a worker thread.
     */
    @KeepMarker4
    @WorkerThread
    public static final void logScreenChange(ScreenViewTracker screenViewTracker, Event3 event3, Event3 event32, long l, boolean bl, Bundle bundle) {
        dispatchStatic(42229, screenViewTracker, event3, event32, l, bl, bundle);
    }
}
