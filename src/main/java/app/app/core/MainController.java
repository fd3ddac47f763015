/*
 * Builds and owns one set of client components from an AppConfig and answers integer command codes
 * through dispatch, which forwards every code to handleCommand. The constructor copies config
 * values, reads two optional Boolean extras, creates the components in a fixed order (most get one
 * dispatch call before being stored), may register activity lifecycle callbacks, and finally
 * queues an InitTask2 on the task runner. Components receive this controller and reach each other
 * through its dispatch. handleCommand covers a startup pass, handling a fetched response that
 * carries a deep link, consent storage, a numeric disabled-state, a time-cached eligibility check,
 * scheduling a URL fetch, and null-checked accessors for the components.
 */
package app.core;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.common.api.internal.GoogleServices;
import com.google.android.gms.common.util.VisibleForTesting;

import java.net.URL;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Owns the client's components, runs their startup and answers command codes
 * through {@link #dispatch(int, Object...)}.
 */
public class MainController implements DispatchTarget7 {
    public static volatile MainController instance;
    /**
     * Not set by the constructor; the accessor case that returns it first passes it through
     * ComponentPreconditions.checkNotNull, so callers depend on it being assigned elsewhere before
     * that case is used.
     */
    public PackageInfoCollector configStore;
    /**
     * Returned by its accessor case after a checkNotNull call, and told to reset in case 1 when
     * the stored application identifiers no longer match.
     */
    public PersistentStore tracker;
    /**
     * Returned by its accessor case after a checkNotNull call; not assigned by the constructor.
     */
    public AccountCheck provider;
    /**
     * Cached result of case 9: null means not computed yet; a true value is kept without
     * rechecking, while a false value is recomputed once more than 1000 ms have passed since
     * lastCheckTime.
     */
    public Boolean eligible;
    /**
     * Clock reading taken when case 9 last recomputed eligible; zero forces a recompute on the
     * next call.
     */
    public long lastCheckTime;
    public int retryCount;
    public PlayServicesConnector session;
    /**
     * Used by case 1, which calls it twice after a reset and passes it a new AtomicReference and
     * possibly a Bundle, and returned by its own accessor case after a null check.
     */
    public ServiceConnector6 eventLogger;
    /**
     * Starts false; case 9 throws IllegalStateException until this is true, so eligibility can
     * only be asked for after setup has set it.
     */
    public boolean initialized;
    /**
     * Counter bumped atomically by case 8; AtomicInteger lets several threads increment it without
     * a lock.
     */
    public AtomicInteger pendingCount;
    /**
     * Built from the application context and also published to the static ArrayFolder2.handler, so
     * code reading that static sees the holder of the latest controller built.
     */
    public final FlagHolder7 contextHolder;
    public final Context context;
    /**
     * Case 18 reports whether this value is empty through TextUtils.isEmpty, so both null and ""
     * count as empty.
     */
    public final String appId;
    /**
     * Copied from AppConfig.appVersion.
     */
    public final String apiKey;
    /**
     * Copied from AppConfig.appName.
     */
    public final String clientId;
    /**
     * Copied from AppConfig.measurementEnabled.
     */
    public final boolean optOut;
    /**
     * Starts from AppConfig.debugEnabled and is replaced by case 3; volatile so a write from one
     * thread is seen by readers in cases 4 and 6 on others. Null is a legal value and means no
     * choice recorded.
     */
    public volatile Boolean consent;
    @KeepMarker4
    @VisibleForTesting
    public Boolean testMode;
    @KeepMarker4
    @VisibleForTesting
    public Boolean disabledFlag;
    /**
     * Time source from DefaultClock.get(); the controller reads it through invoke with different
     * codes and casts each result to Long.
     */
    public final SdkDispatchable clock;
    @KeepMarker4
    @VisibleForTesting
    public final long startTime;
    /**
     * Answers feature and config questions, usually asked with a FeatureFlags3 constant, and its
     * Boolean answers steer several branches of case 1, 6, 9 and 10.
     */
    public final ConfigFlags flagReader;
    public final ComponentBase storage;
    public final AppLogger loggers;
    public final EventValidator helper;
    public final BundleFormatter workScheduler;
    public final DurationTracker networkManager;
    public final ScreenViewTracker lifecycle;
    public final AppMeasurementImpl events;
    public final MainThreadController permissions;
    public final ConnectionHelper syncManager;
    public final TaskExecutor taskRunner;

    /**
     * Wires the whole client from the given config; the steps run in a fixed order because later
     * components are created with this controller while earlier final fields are already set.
     */
    public MainController(AppConfig ant) {
        // Stays false and only feeds the fallback arm of the ternary that computes
        // registerCallbacks.
        boolean hasSession = false;
        this.initialized = false;
        pendingCount = new AtomicInteger(0);
        // Rejects the config before any field is read from it.
        ArgumentChecks.checkState(38372, ant);
        Context appContext = ant.appContext;
        contextHolder = new FlagHolder7(appContext);
        // Published before any component is created, so components built below see the new holder
        // through the static.
        ArrayFolder2.handler = contextHolder;
        context = ant.appContext;
        appId = ant.appId;
        apiKey = ant.appVersion;
        clientId = ant.appName;
        optOut = ant.measurementEnabled;
        consent = ant.debugEnabled;
        InitParams params = ant.sourceConfig;
        // Both optional extras are read only when sourceConfig and its extras Bundle are present;
        // otherwise testMode and disabledFlag stay null.
        if (params != null) {
            Bundle extras = params.extras;
            if (extras != null) {
                // The two keys mix fresh values from RandomSource with fixed constants bitwise;
                // they feed the per-character transform of the loop below.
                short key1 = (short) XorOps.xor(RandomSource.nextInt(), -1092);
                int seed1 = RandomSource.nextInt();
                short key2 = (short) (~-27729 & seed1 | ~seed1 & ~0x6c50);
                // One slot per char of the source string is enough, because the loop writes one
                // code per code point and a string never has more code points than chars.
                int[] codes = new int["".length()];
                CodePointReader chars = new CodePointReader("");
                int count = 0;
                // Walks the source string one code point at a time; Glyph.of picks the codec for
                // that point, which turns it into a number, shifts it and turns it back into a
                // character.
                while (chars.hasNext()) {
                    int ch = chars.next();
                    Glyph codec = Glyph.of(ch);
                    // The new code is the point's number minus ExtendedWarner2.add(key1, count)
                    // minus key2, so the shift depends on the position as well as on both keys.
                    codes[count] = codec.charFor(codec.codeOf(ch) - ExtendedWarner2.add(key1, count) - key2);
                    count = CacheLoadTask.add(count, 1);
                }
                // Bundle.get returns the raw stored value; only a Boolean is accepted, so a
                // missing key or a value of another type leaves testMode null.
                Object testValue = extras.get(new String(codes, 0, count));
                if (testValue instanceof Boolean) {
                    testMode = (Boolean) testValue;
                }
                Bundle extras2 = params.extras;
                // Same construction as the first key lookup, but the keys come from KeyState.key()
                // and the additions are written as bit operations.
                short key3 = (short) MaskOps.combine(KeyState.key(), 31867);
                int seed2 = KeyState.key();
                short key4 = (short) ((seed2 | 0x2153) & (~seed2 | ~8531));
                int[] codes2 = new int["".length()];
                CodePointReader chars2 = new CodePointReader("");
                int count2 = 0;
                while (chars2.hasNext()) {
                    int ch = chars2.next();
                    Glyph codec = Glyph.of(ch);
                    int value = codec.codeOf(ch);
                    // This loop adds count2 to key3 without the + operator: XOR gives the sum
                    // without carries and the shifted AND gives the carries, repeated until no
                    // carry is left; for example 5 and 3 go to 6 and 2, then 4 and 4, then 0 and
                    // 8, giving 8.
                    int sum = key3;
                    int carry = count2;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // (a & b) + (a | b) equals a + b for any ints, so this is the sum of the
                    // key-and-position total and the point's number.
                    int shifted = (sum & value) + (sum | value);
                    // Uses the same identity to add key4 before turning the number back into a
                    // character.
                    codes2[count2] = codec.charFor((shifted & key4) + (shifted | key4));
                    // Equivalent to count2 + 1, by the same (a & b) + (a | b) identity.
                    count2 = (count2 & 1) + (count2 | 1);
                }
                // Like the first extra, only a Boolean value is taken; anything else leaves
                // disabledFlag null.
                Object disabledValue = extras2.get(new String(codes2, 0, count2));
                if (disabledValue instanceof Boolean) {
                    disabledFlag = (Boolean) disabledValue;
                }
            }
        }
        // ConfigFlag is initialized with the context before the clock and any component are
        // created.
        ConfigFlag.init(context);
        clock = DefaultClock.get();
        Long configuredStart = ant.startTime;
        // The clock is read only when AppConfig gives no start time.
        startTime = configuredStart != null ? configuredStart.longValue() : ((Long) clock.invoke(203966)).longValue();
        flagReader = new ConfigFlags(this);
        // From here each component gets this controller, receives one dispatch call, and only then
        // is stored; during that call its own field is still null, so it must not reach itself
        // back through this controller.
        ComponentBase componentBase = new ComponentBase(this);
        componentBase.dispatch(76751);
        this.storage = componentBase;
        AppLogger appLogger = new AppLogger(this);
        appLogger.dispatch(38381);
        loggers = appLogger;
        EventValidator validator = new EventValidator(this);
        validator.dispatch(23033);
        this.helper = validator;
        BundleFormatter formatter = new BundleFormatter(this);
        formatter.dispatch(283949);
        workScheduler = formatter;
        // Unlike its neighbours, DurationTracker is stored without a follow-up dispatch call.
        networkManager = new DurationTracker(this);
        ScreenViewTracker screenTracker = new ScreenViewTracker(this);
        screenTracker.dispatch(307006);
        this.lifecycle = screenTracker;
        AppMeasurementImpl measurement = new AppMeasurementImpl(this);
        measurement.dispatch(157363);
        events = measurement;
        MainThreadController mainThread = new MainThreadController(this);
        mainThread.dispatch(345376);
        permissions = mainThread;
        ConnectionHelper connection = new ConnectionHelper(this);
        connection.dispatch(134306);
        syncManager = connection;
        TaskExecutor executor = new TaskExecutor(this);
        executor.dispatch(356852);
        taskRunner = executor;
        InitParams label = ant.sourceConfig;
        // The inner condition is true only when sourceConfig exists and its sessionMillis is
        // nonzero, and false otherwise because hasSession is false; BoolOps.xor then combines it
        // with true to give registerCallbacks.
        boolean registerCallbacks = BoolOps.xor(label != null && label.sessionMillis != 0L ? true : hasSession, true);
        CallHolder logger;
        String message;
        // Callbacks can only be registered on an Application, so a context whose application
        // context is another type takes the logging branch below instead.
        if (context.getApplicationContext() instanceof Application) {
            // The measurement component is looked up through dispatch and cast; its own context
            // must also resolve to an Application before anything is registered.
            AppMeasurementImpl build = (AppMeasurementImpl) dispatch(368366);
            if (((Context) build.dispatch(308718)).getApplicationContext() instanceof Application) {
                Application application = (Application) ((Context) build.dispatch(151401)).getApplicationContext();
                // The callbacks object is created once and reused, so every registration uses the
                // same instance.
                if (build.activityCallbacks == null) {
                    build.activityCallbacks = new ActivityLinkTracker(build, null);
                }
                if (registerCallbacks) {
                    // Unregistering first means a second pass over this code replaces the earlier
                    // registration instead of adding a duplicate listener.
                    application.unregisterActivityLifecycleCallbacks(build.activityCallbacks);
                    application.registerActivityLifecycleCallbacks(build.activityCallbacks);
                    // After registering, a message built by the loop below is written to the
                    // verbose logger.
                    logger = ((AppLogger) build.dispatch(196046)).verboseLogger;
                    int seed1 = RandomSeeds.nextSeed();
                    short key1 = (short) ((seed1 | 0xb09) & (~seed1 | ~2825));
                    int seed2 = RandomSeeds.nextSeed();
                    short key2 = (short) (~26187 & seed2 | ~seed2 & 0x664b);
                    int[] codes = new int["".length()];
                    CodePointReader chars = new CodePointReader("");
                    int count = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        Glyph codec = Glyph.of(ch);
                        codes[count] = codec.charFor(codec.codeOf(ch) - CacheLoadTask.add(key1, count) + key2);
                        count = ExtendedWarner2.add(count, 1);
                    }
                    message = new String(codes, 0, count);
                    logger.invoke(303124, message);
                }
            }
        } else {
            // Reached when the application context is not an Application: the info logger gets a
            // message instead and no callbacks are registered.
            logger = ((AppLogger) dispatch(57914)).infoLogger;
            int seed = RandomSource.nextInt();
            short key = (short) (~-23428 & seed | ~seed & ~0x5b83);
            int[] codes = new int["".length()];
            CodePointReader chars = new CodePointReader("");
            int count = 0;
            while (chars.hasNext()) {
                int ch = chars.next();
                Glyph codec = Glyph.of(ch);
                int value = codec.codeOf(ch);
                // Together with the carry loop this makes sum three times key, which is then added
                // to the position before being taken from the point's number.
                int sum = ExtendedWarner2.add(key, key);
                int carry = key;
                while (carry != 0) {
                    int partial = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = partial;
                }
                codes[count] = codec.charFor(value - ((sum & count) + (sum | count)));
                count = ExtendedWarner2.add(count, 1);
            }
            message = new String(codes, 0, count);
            logger.invoke(303124, message);
        }
        // Queued last, after every final field is assigned, so the task sees a fully built
        // controller.
        taskRunner.dispatch(245571, new InitTask2(this, ant));
    }

    // Routes a command code to its handler; unknown codes yield null.
    private Object handleCommand(int code, Object... args) {
        Object result = null;
        // The incoming code is reduced modulo a value mixed from a constant and KeyState.key()
        // before the case is chosen, so callers pass large codes rather than case numbers, and
        // codes whose remainder matches no case return null.
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            // Startup pass: seeds stored counters and timestamps when they are zero, may queue a
            // deep-link event, then takes one of two branches depending on a Boolean from
            // dispatch: diagnostics that log problems, or identity checks that can wipe and
            // rebuild stored state.
            case 1: {
                ((TaskExecutor) dispatch(143573)).dispatch(76777);
                // A stored counter of zero means it was never set, so it is seeded with the
                // current clock reading; a nonzero value is left alone.
                if (((Long) ((ComponentBase) dispatch(295460)).counterStore.dispatch(276265)).longValue() == 0L) {
                    ((ComponentBase) dispatch(287786)).counterStore.dispatch(126623, ((Long) clock.invoke(303728)).longValue());
                }
                // When no timestamp is stored yet, startTime is logged through the verbose logger
                // and saved, so later passes keep the first saved value.
                if (Long.valueOf(((Long) ((ComponentBase) dispatch(42218)).timestampStore.dispatch(329983)).longValue()).longValue() == 0L) {
                    CallHolder startLogger = ((AppLogger) dispatch(211394)).verboseLogger;
                    Long start = this.startTime;
                    int seed = RandomSource.nextInt();
                    startLogger.invoke(15350,
                            ContentChangeObserver.decode("",
                                    (short) (~-32196 & seed | ~seed & ~0x7dc3), (short) XorOps.xor(RandomSource.nextInt(), -15522)), start);
                    ((ComponentBase) dispatch(3848)).timestampStore.dispatch(241733, this.startTime);
                }
                // Only with the experiments flag on, and only when both checks on the deep-link
                // handler pass, is a null entry passed to the event queue.
                if ((Boolean) this.flagReader.dispatch(141972, FeatureFlags3.enableExperiments)) {
                    DeepLinkHandler linkHandler = ((AppMeasurementImpl) dispatch(14)).helper;
                    if ((Boolean) DeepLinkHandler.evaluate(372193, linkHandler) && (Boolean) DeepLinkHandler.evaluate(122790, linkHandler)) {
                        ((ComponentBase) linkHandler.host.dispatch(99773)).eventQueue.dispatch(234059, new Object[]{null});
                    }
                }
                // The Boolean from this dispatch decides between the diagnostics branch here,
                // which runs only when it is false and a second Boolean is true, and the identity
                // branch in the else part.
                if (!(Boolean) dispatch(272436)) {
                    if ((Boolean) dispatch(57560)) {
                        // When the validator rejects the name built from StringDecoder5, an error
                        // built by the loop below is logged; the pass then continues either way.
                        if (!(Boolean) ((EventValidator) dispatch(161169))
                                .dispatch(118994, StringDecoder5.decode("", (short) MaskOps.combine(RandomSeeds.nextSeed(), 30463)))) {
                            CallHolder warnLogger = ((AppLogger) dispatch(173024)).errorLogger;
                            int seed = RandomSource.nextInt();
                            short key = (short) (~21804 & seed | ~seed & 0x552c);
                            int[] codes = new int["".length()];
                            CodePointReader chars = new CodePointReader("");
                            int count = 0;
                            while (chars.hasNext()) {
                                int ch = chars.next();
                                Glyph codec = Glyph.of(ch);
                                int value = codec.codeOf(ch);
                                // sum starts as key + key + count, and the carry loop adds the
                                // point's number to it.
                                int sum = ExtendedWarner2.add(ArithmeticKt.add(key, key), count);
                                while (value != 0) {
                                    int partial = sum ^ value;
                                    value = (sum & value) << 1;
                                    sum = partial;
                                }
                                codes[count] = codec.charFor(sum);
                                // Equivalent to count + 1.
                                count = (count & 1) + (count | 1);
                            }
                            warnLogger.invoke(379864, new String(codes, 0, count));
                        }
                        EventValidator eventValidator = (EventValidator) dispatch(69081);
                        short permissionKey = (short) XorOps.xor(KeyState.key(), 20429);
                        int[] permissionCodes = new int["".length()];
                        CodePointReader permissionChars = new CodePointReader("");
                        int permissionCount = 0;
                        while (permissionChars.hasNext()) {
                            int ch = permissionChars.next();
                            Glyph codec = Glyph.of(ch);
                            // (k & k) + (k | k) equals 2 * k, so each code is the point's number
                            // minus twice the key plus the position.
                            permissionCodes[permissionCount] = codec.charFor(codec.codeOf(ch)
                                    - CacheLoadTask.add((permissionKey & permissionKey) + (permissionKey | permissionKey), permissionCount));
                            permissionCount = ExtendedWarner2.add(permissionCount, 1);
                        }
                        // A failed validator check only logs an error; nothing stops the pass.
                        if (!(Boolean) eventValidator.dispatch(379910, new String(permissionCodes, 0, permissionCount))) {
                            ((AppLogger) dispatch(192209)).errorLogger
                                    .invoke(26860,
                                            TextDecoder2.decode("",
                                                    (short) ViewStyle.mix(RandomSource.nextInt(), -25549)));
                        }
                        // The two checks below run only when both the ClientHolder3 answer and the
                        // flagReader answer are false; each failing check writes its own error.
                        if (!(Boolean) ClientHolder3.get(context).dispatch(53721) && !(Boolean) this.flagReader.dispatch(303143)) {
                            if (!(Boolean) ComponentRequest.resolve(199542, context)) {
                                ((AppLogger) dispatch(349526)).errorLogger
                                        .invoke(280102,
                                                StringDecoder3.decode("",
                                                        (short) XorOps.xor(RandomSource.nextInt(), 26997)));
                            }
                            if (!(Boolean) EventValidator.dispatchStatic(49950, context, false)) {
                                CallHolder serviceLogger = ((AppLogger) dispatch(84773)).errorLogger;
                                int seed1 = RandomSource.nextInt();
                                int seed2 = RandomSource.nextInt();
                                serviceLogger.invoke(364516,
                                        TwoKeyDecoder.decode("",
                                                (short) (~-11220 & seed1 | ~seed1 & ~0x2bd3),
                                                (short) ((seed2 | 0xffffbcad) & (~seed2 | ~-17235))));
                            }
                        }
                        // This error message is written whenever the diagnostics branch runs,
                        // regardless of the earlier checks.
                        CallHolder preferences = ((AppLogger) dispatch(111632)).errorLogger;
                        int eventParams = RandomSource.nextInt();
                        short key1 = (short) ((eventParams | 0xffffce3d) & (~eventParams | ~-12739));
                        short key2 = (short) (RandomSource.nextInt() ^ 0xffffcc5f);
                        int[] codes = new int["".length()];
                        CodePointReader chars = new CodePointReader("");
                        int count = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            Glyph codec = Glyph.of(ch);
                            int value = codec.codeOf(ch);
                            // sum starts at key1 + count, the carry loop adds the point's number,
                            // and key2 is added last through the a & b + a | b identity.
                            int sum = CacheLoadTask.add(key1, count);
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            codes[count] = codec.charFor((sum & key2) + (sum | key2));
                            count = ArithmeticKt.add(count, 1);
                        }
                        preferences.invoke(111274, new String(codes, 0, count));
                    }
                } else {
                    // The identity branch runs only when at least one of two identifiers from
                    // configStore is non-empty.
                    if (!TextUtils.isEmpty((String) ((PackageInfoCollector) dispatch(222568)).dispatch(211037))
                            || !TextUtils.isEmpty((String) ((PackageInfoCollector) dispatch(245590)).dispatch(222549))) {
                        EventValidator appIdentity = (EventValidator) dispatch(272442);
                        String applicationId = (String) ((PackageInfoCollector) dispatch(326167)).dispatch(26861);
                        ComponentBase attributes = (ComponentBase) dispatch(30707);
                        attributes.dispatch(61429);
                        // The stored identifier is read from the component's SharedPreferences
                        // with null as the default, so a missing entry arrives as null.
                        SharedPreferences sharedPreferences = (SharedPreferences) attributes.dispatch(322314);
                        short key1 = (short) MaskOps.combine(RandomSource.nextInt(), 20869);
                        short key2 = (short) ViewStyle.mix(RandomSource.nextInt(), 4316);
                        int[] codes = new int["".length()];
                        CodePointReader chars = new CodePointReader("");
                        int count = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            Glyph codec = Glyph.of(ch);
                            int shifted = codec.codeOf(ch) - ExtendedWarner2.add(key1, count);
                            codes[count] = codec.charFor((shifted & key2) + (shifted | key2));
                            count = ArithmeticKt.add(count, 1);
                        }
                        // getString returns null when the key is absent, which the comparison
                        // below receives as is.
                        String storedApplicationId = sharedPreferences.getString(new String(codes, 0, count), null);
                        String appSet = (String) ((PackageInfoCollector) dispatch(88273)).dispatch(368355);
                        ComponentBase sdkVersion = (ComponentBase) dispatch(322319);
                        sdkVersion.dispatch(115147);
                        SharedPreferences sdkPreferences = (SharedPreferences) sdkVersion.dispatch(207204);
                        int consentSeed = RandomSeeds.nextSeed();
                        // The current identifiers and the stored ones are handed to a static
                        // validator check; a true answer triggers the reset below.
                        if ((Boolean) EventValidator.dispatchStatic(260991, applicationId, storedApplicationId, appSet,
                                sdkPreferences.getString(PrefixValue.decode("",
                                        (short) (~31073 & consentSeed | ~consentSeed & 0x7961)), null))) {
                            ((AppLogger) dispatch(73262)).verboseLogger
                                    .invoke(130459,
                                            ContentChangeObserver.decode("",
                                                    (short) (KeyState.key() ^ 0x482e), (short) XorOps.xor(KeyState.key(), 1167)));
                            // Reset: one Boolean is read before the preferences are cleared and
                            // written back afterwards, so it is the only value this step keeps.
                            ComponentBase resetStore = (ComponentBase) dispatch(314645);
                            resetStore.dispatch(19222);
                            Boolean savedFlag = (Boolean) resetStore.dispatch(49889);
                            SharedPreferences.Editor editor = ((SharedPreferences) resetStore.dispatch(326151)).edit();
                            // clear followed by apply wipes every key in that SharedPreferences
                            // file; apply writes to disk in the background.
                            editor.clear();
                            editor.apply();
                            // A null saved value is not written back, so the cleared file then has
                            // no entry for it.
                            if (savedFlag != null) {
                                resetStore.dispatch(69070, savedFlag.booleanValue());
                            }
                            ((PersistentStore) dispatch(126638)).dispatch(3842);
                            // After the tracker resets, the event component gets two calls in this
                            // order, then the start timestamp is stored again and the value store
                            // gets a null entry.
                            this.eventLogger.dispatch(310814);
                            this.eventLogger.dispatch(138148);
                            ((ComponentBase) dispatch(103610)).timestampStore.dispatch(80579, this.startTime);
                            ((ComponentBase) dispatch(99773)).valueStore.dispatch(310799, new Object[]{null});
                        }
                        // Whether or not a reset happened, the current identifier is saved under
                        // the key built by the loop below, so the next pass compares against it.
                        ComponentBase idStore = (ComponentBase) dispatch(333830);
                        String storedId = (String) ((PackageInfoCollector) dispatch(222568)).dispatch(222548);
                        idStore.dispatch(46081);
                        SharedPreferences.Editor versionName = ((SharedPreferences) idStore.dispatch(57561)).edit();
                        short idKey = (short) XorOps.xor(KeyState.key(), 3830);
                        int[] idCodes = new int["".length()];
                        CodePointReader idChars = new CodePointReader("");
                        int idCount = 0;
                        while (idChars.hasNext()) {
                            int ch = idChars.next();
                            Glyph codec = Glyph.of(ch);
                            int value = codec.codeOf(ch);
                            // sum becomes three times idKey, and the code is that plus the
                            // position plus the point's number.
                            int sum = ExtendedWarner2.add(idKey, idKey);
                            int carry = idKey;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            idCodes[idCount] = codec.charFor(sum + idCount + value);
                            idCount = ArithmeticKt.add(idCount, 1);
                        }
                        versionName.putString(new String(idCodes, 0, idCount), storedId);
                        versionName.apply();
                        // A second identifier is saved the same way, under a key from
                        // SingleKeyDecoder.
                        ComponentBase adminStore = (ComponentBase) dispatch(118958);
                        String adminId = (String) ((PackageInfoCollector) dispatch(126643)).dispatch(203364);
                        adminStore.dispatch(214909);
                        SharedPreferences.Editor channelCount = ((SharedPreferences) adminStore.dispatch(72909)).edit();
                        int adminSeed = KeyState.key();
                        channelCount.putString(SingleKeyDecoder.decode("", (short) ((adminSeed | 0x3f49) & (~adminSeed | ~16201))), adminId);
                        channelCount.apply();
                    }
                    ((AppMeasurementImpl) dispatch(337670)).dispatch(364519, (String) ((ComponentBase) dispatch(226394)).valueStore.dispatch(7675));
                    // When both flag checks pass, the validator check is false and a stored
                    // account value exists, an info message is logged and a null is written to the
                    // account store.
                    if ((Boolean) FlagProvider.checkFlags(46048) && (Boolean) this.flagReader.dispatch(268593, FeatureFlags3.encryption)
                            && !(Boolean) ((EventValidator) dispatch(76755)).dispatch(168881)
                            && !TextUtils.isEmpty((String) ((ComponentBase) dispatch(7685)).accountStore.dispatch(372190))) {
                        ((AppLogger) dispatch(299645)).infoLogger
                                .invoke(34534,
                                        ContinuationState2.decodeString("",
                                                (short) ViewStyle.mix(RandomSeeds.nextSeed(), 12791)));
                        ((ComponentBase) dispatch(65240)).accountStore.dispatch(295451, new Object[]{null});
                    }
                    if (!TextUtils.isEmpty((String) ((PackageInfoCollector) dispatch(191872)).dispatch(19187))
                            || !TextUtils.isEmpty((String) ((PackageInfoCollector) dispatch(107458)).dispatch(249408))) {
                        // enabled comes from another dispatch and drives both the default write
                        // and the call below.
                        boolean enabled = (Boolean) dispatch(164996);
                        SharedPreferences flagPreferences = ((ComponentBase) dispatch(172676)).preferences;
                        int flagSeed = KeyState.key();
                        // A default is written only when the preferences do not yet contain the
                        // key and the flag answer is false; the written value is
                        // BoolOps.xor(enabled, true).
                        if (!flagPreferences.contains(TextDecoder2.decode("",
                                (short) ((flagSeed | 0x5526) & (~flagSeed | ~21798)))) && !(Boolean) this.flagReader.dispatch(245584)) {
                            ((ComponentBase) dispatch(341504)).dispatch(157322, BoolOps.xor(enabled, true));
                        }
                        // When enabled is true the measurement component gets an extra call.
                        if (enabled) {
                            ((AppMeasurementImpl) dispatch(176516)).dispatch(326172);
                        }
                        ((MainThreadController) dispatch(207211)).cacheListener.dispatch(3838);
                        ((ServiceConnector6) dispatch(368372)).dispatch(15362, new AtomicReference<>());
                        // With both checks true, the Bundle held in the bundle store is passed to
                        // the event component.
                        if ((Boolean) NodeInfoProvider.queryFlag(118951) && (Boolean) this.flagReader.dispatch(218712, FeatureFlags3.enableStrictMode)) {
                            ((ServiceConnector6) dispatch(72923)).dispatch(172666, (Bundle) ((ComponentBase) dispatch(99773)).bundleStore.dispatch(241732));
                        }
                    }
                }
                ((ComponentBase) dispatch(72914)).flagStore.dispatch(337657, ((Boolean) this.flagReader.dispatch(218712, FeatureFlags3.enableKappa)).booleanValue());
                break;
            }
            // Handles a response: args are an id, an HTTP status, a Throwable, the body bytes and
            // a header Map, in that order. The casts throw ClassCastException for wrong types, and
            // indexing throws when fewer than five args are passed.
            case 2: {
                String requestAppId = (String) args[0];
                int status = (Integer) args[1];
                Throwable error = (Throwable) args[2];
                byte[] body = (byte[]) args[3];
                Map headers = (Map) args[4];
                int campaignSeed = RandomSeeds.nextSeed();
                String campaignKey = StringDecoder3.decode("", (short) (~7291 & campaignSeed | ~campaignSeed & 0x1c7b));
                // Set to 0 when the link has no handling activity; checked after the intent
                // lookup.
                int resolvable = 1;
                // Only 200, 204 and 304 without an error count as success.
                if ((status != 200 && status != 204 && status != 304 || error != null ? 0 : 1) == 0) {
                    // Failures log the status and the Throwable through the info logger and leave
                    // the case before the success marker is written.
                    CallHolder failureLogger = ((AppLogger) dispatch(349526)).infoLogger;
                    Integer statusCode = status;
                    short key1 = (short) XorOps.xor(RandomSource.nextInt(), 10306);
                    short key2 = (short) (RandomSource.nextInt() ^ 0x23a9);
                    int[] codes = new int["".length()];
                    CodePointReader chars = new CodePointReader("");
                    int count = 0;
                    while (chars.hasNext()) {
                        int ch = chars.next();
                        Glyph codec = Glyph.of(ch);
                        codes[count] = codec.charFor(codec.codeOf(ch) - CacheLoadTask.add(key1, count) - key2);
                        count = ExtendedWarner2.add(count, 1);
                    }
                    failureLogger.invoke(237897, new String(codes, 0, count), statusCode, error);
                    break;
                }
                ((ComponentBase) dispatch(376037)).boolStore.dispatch(299287, true);
                // An empty body is logged and nothing further is parsed.
                if (body.length == 0) {
                    ((AppLogger) dispatch(88610)).verboseLogger
                            .invoke(149644,
                                    StringDecoder7.decodeString("",
                                            (short) (RandomSeeds.nextSeed() ^ 0x5ad3), (short) XorOps.xor(RandomSeeds.nextSeed(), 20037)));
                    break;
                }
                // Decoded with the platform default charset, which is UTF-8 on Android.
                String response = new String(body);
                try {
                    // A body that is not a JSON object throws JSONException, which jumps to the
                    // catch below and logs the error.
                    JSONObject provider = new JSONObject(response);
                    short linkKey1 = (short) (RandomSource.nextInt() ^ 0xffffcc73);
                    short linkKey2 = (short) XorOps.xor(RandomSource.nextInt(), -4071);
                    int[] linkCodes = new int["".length()];
                    CodePointReader linkChars = new CodePointReader("");
                    int linkCount = 0;
                    while (linkChars.hasNext()) {
                        int ch = linkChars.next();
                        Glyph codec = Glyph.of(ch);
                        linkCodes[linkCount] = codec.charFor(CacheLoadTask.add(codec.codeOf(ch) - ((linkKey1 & linkCount) + (linkKey1 | linkCount)), linkKey2));
                        linkCount = CacheLoadTask.add(linkCount, 1);
                    }
                    String deepLinkKey = new String(linkCodes, 0, linkCount);
                    // optString and optDouble return the given defaults when a key is missing, so
                    // absent fields arrive as "" and 0.0 rather than as exceptions.
                    String deepLink = provider.optString(deepLinkKey, "");
                    String campaign = provider.optString(campaignKey, "");
                    int timestampSeed = RandomSource.nextInt();
                    String timestampKey = PrefixValue.decode("", (short) (~14200 & timestampSeed | ~timestampSeed & 0x3778));
                    double sessionId = provider.optDouble(timestampKey, 0.0);
                    // A response without a link is logged and ends the case; nothing is logged as
                    // an event.
                    if (TextUtils.isEmpty(deepLink)) {
                        CallHolder emptyLogger = ((AppLogger) dispatch(222905)).verboseLogger;
                        short key1 = (short) (RandomSource.nextInt() ^ 0xffffeb7f);
                        short key2 = (short) (RandomSource.nextInt() ^ 0xffffffe7);
                        int[] codes = new int["".length()];
                        CodePointReader chars = new CodePointReader("");
                        int count = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            Glyph codec = Glyph.of(ch);
                            int value = codec.codeOf(ch);
                            // sum starts at key1 + count, the second carry loop adds the point's
                            // number, and key2 is subtracted at the end.
                            int sum = key1;
                            int carry = count;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            codes[count] = codec.charFor(sum - key2);
                            count = (count & 1) + (count | 1);
                        }
                        emptyLogger.invoke(157318, new String(codes, 0, count));
                        break;
                    }
                    // The validator is called once before its context supplies the PackageManager.
                    EventValidator wifiInfo = (EventValidator) dispatch(260931);
                    wifiInfo.dispatch(188048);
                    // The link is parsed as a Uri and matched against installed activities through
                    // an Intent whose action is built below; no match, or a null list, marks it as
                    // not resolvable.
                    if (!TextUtils.isEmpty(deepLink)) {
                        PackageManager packageManager = ((Context) wifiInfo.dispatch(216630)).getPackageManager();
                        short actionKey = (short) (KeyState.key() ^ 0x7d52);
                        int[] actionCodes = new int["".length()];
                        CodePointReader actionChars = new CodePointReader("");
                        int actionCount = 0;
                        while (actionChars.hasNext()) {
                            int ch = actionChars.next();
                            Glyph codec = Glyph.of(ch);
                            int value = codec.codeOf(ch);
                            // base is three times actionKey; each code adds base and the position,
                            // then the point's number.
                            int base = CacheLoadTask.add(ExtendedWarner2.add(actionKey, actionKey), actionKey);
                            actionCodes[actionCount] = codec.charFor(ExtendedWarner2.add((base & actionCount) + (base | actionCount), value));
                            actionCount = (actionCount & 1) + (actionCount | 1);
                        }
                        String action = new String(actionCodes, 0, actionCount);
                        Uri uri = Uri.parse(deepLink);
                        // Flags 0 means no extra match filtering is asked for.
                        List<ResolveInfo> activities = packageManager.queryIntentActivities(new Intent(action, uri), 0);
                        if (activities == null || activities.isEmpty()) {
                            resolvable = 0;
                        }
                    } else {
                        resolvable = 0;
                    }
                    // An unresolvable link is logged with the campaign and the link and ends the
                    // case, so no event is sent.
                    if (resolvable == 0) {
                        CallHolder requestUrl = ((AppLogger) dispatch(92447)).infoLogger;
                        int seed = RandomSeeds.nextSeed();
                        String notResolvable = SingleKeyDecoder.decode("",
                                (short) ((seed | 0x52a0) & (~seed | ~21152)));
                        requestUrl.invoke(195690, notResolvable, campaign, deepLink);
                        break;
                    }
                    // The event parameters hold the campaign under the same key used to read it,
                    // plus one fixed source entry built below.
                    Bundle location = new Bundle();
                    location.putString(campaignKey, campaign);
                    String sourceKey = ContinuationState2.decodeString("", (short) (RandomSource.nextInt() ^ 0xffffec7e));
                    short sourceShift = (short) ViewStyle.mix(KeyState.key(), 30331);
                    int[] sourceCodes = new int["".length()];
                    CodePointReader sourceChars = new CodePointReader("");
                    int sourceCount = 0;
                    while (sourceChars.hasNext()) {
                        int ch = sourceChars.next();
                        Glyph codec = Glyph.of(ch);
                        int value = codec.codeOf(ch);
                        // The carry loop gives sourceShift + sourceCount, which is taken from the
                        // point's number; the second loop adds 1 to sourceCount the same way.
                        int sum = sourceShift;
                        int carry = sourceCount;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        sourceCodes[sourceCount] = codec.charFor(value - sum);
                        int step = 1;
                        while (step != 0) {
                            int partial = sourceCount ^ step;
                            step = (sourceCount & step) << 1;
                            sourceCount = partial;
                        }
                    }
                    String sourceValue = new String(sourceCodes, 0, sourceCount);
                    location.putString(sourceKey, sourceValue);
                    AppMeasurementImpl oneWay = events;
                    String origin = StringDecoder3.decode("", (short) XorOps.xor(KeyState.key(), 4670));
                    int nameSeed = RandomSeeds.nextSeed();
                    short nameKey1 = (short) ((nameSeed | 0x463c) & (~nameSeed | ~17980));
                    short nameKey2 = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 1117);
                    int[] nameCodes = new int["".length()];
                    CodePointReader nameChars = new CodePointReader("");
                    int nameCount = 0;
                    while (nameChars.hasNext()) {
                        int ch = nameChars.next();
                        Glyph codec = Glyph.of(ch);
                        // Each code is the point's number minus nameKey1 + nameCount minus
                        // nameKey2.
                        nameCodes[nameCount] = codec.charFor(codec.codeOf(ch) - ((nameKey1 & nameCount) + (nameKey1 | nameCount)) - nameKey2);
                        int step = 1;
                        while (step != 0) {
                            int partial = nameCount ^ step;
                            step = (nameCount & step) << 1;
                            nameCount = partial;
                        }
                    }
                    String eventName = new String(nameCodes, 0, nameCount);
                    // The event goes to the measurement component with an origin, a name and the
                    // parameter Bundle.
                    oneWay.dispatch(80591, origin, eventName, location);
                    EventValidator linkValidator = (EventValidator) dispatch(115125);
                    // The broadcast below is sent only when the validator accepts the link
                    // together with the parsed number; otherwise the case ends after the event.
                    if (TextUtils.isEmpty(deepLink) || !(Boolean) linkValidator.dispatch(26886, deepLink, sessionId)) {
                        break;
                    }
                    short broadcastKey1 = (short) (RandomSource.nextInt() ^ 0x27ce);
                    int broadcastSeed = RandomSource.nextInt();
                    String broadcastAction = StringDecoder7.decodeString("", broadcastKey1,
                            (short) ((broadcastSeed | 0x103c) & (~broadcastSeed | ~4156)));
                    // An Intent carrying only an action is broadcast through the validator's
                    // context.
                    Intent webView = new Intent(broadcastAction);
                    ((Context) linkValidator.dispatch(255000)).sendBroadcast(webView);
                } catch (JSONException e) {
                    CallHolder userAgent = ((AppLogger) dispatch(338015)).errorLogger;
                    int seed1 = RandomSeeds.nextSeed();
                    int seed2 = RandomSeeds.nextSeed();
                    userAgent.invoke(218711,
                            ErrorTextDecoder.decode("",
                                    (short) ((seed1 | 0x4655) & (~seed1 | ~18005)), (short) ((seed2 | 0x2fb3) & (~seed2 | ~12211))), e);
                }
                break;
            }
            case 3:
                // Unboxing a null argument throws NullPointerException, so callers must pass a
                // Boolean value; null cannot be stored through this case.
                consent = ((Boolean) args[0]).booleanValue();
                break;
            case 4:
                // A null consent counts as false.
                result = consent != null && consent;
                break;
            case 5:
                // True exactly when the Integer returned for this code is zero.
                result = ((Integer) dispatch(184182)).intValue() == 0;
                break;
            // Computes a state number by checks in strict order, the first match winning: 1 for
            // the flagReader answer, 2 for disabledFlag true, 3 for a stored false, 4 for a
            // manifest false, 5 for testMode false, 6 when GoogleServices reports measurement
            // explicitly disabled, 7 for a config flag with consent false, and 0 otherwise.
            case 6: {
                ((TaskExecutor) dispatch(105203)).dispatch(345367);
                int state;
                if ((Boolean) this.flagReader.dispatch(303139)) {
                    state = 1;
                } else {
                    Boolean disabled = disabledFlag;
                    if (disabled != null && disabled) {
                        state = 2;
                    } else {
                        // A stored true ends the checks with state 0; only a null stored value
                        // falls through to the manifest check.
                        Boolean storedFlags = (Boolean) ((ComponentBase) dispatch(72914)).dispatch(345338);
                        state = 0;
                        if (storedFlags != null) {
                            if (!storedFlags) {
                                state = 3;
                            }
                        } else {
                            ConfigFlags flags = this.flagReader;
                            FlagHolder7 userInputContainer = (FlagHolder7) flags.dispatch(327463);
                            short key = (short) (RandomSource.nextInt() ^ 0x749d);
                            int[] codes = new int["".length()];
                            CodePointReader chars = new CodePointReader("");
                            int count = 0;
                            while (chars.hasNext()) {
                                int ch = chars.next();
                                Glyph codec = Glyph.of(ch);
                                // Each code is the point's number minus three times key plus the
                                // position.
                                codes[count] = codec.charFor(codec.codeOf(ch) - ExtendedWarner2.add(key + key + key, count));
                                int step = 1;
                                while (step != 0) {
                                    int partial = count ^ step;
                                    step = (count & step) << 1;
                                    count = partial;
                                }
                            }
                            // The flag is read by name from the config holder; null means the name
                            // is not set and the next check is tried.
                            Boolean manifestFlag = (Boolean) flags.dispatch(287786, new String(codes, 0, count));
                            if (manifestFlag != null) {
                                if (!manifestFlag) {
                                    state = 4;
                                }
                            } else {
                                // For example, with no disabled flag, no stored value, no manifest
                                // value and testMode false, the result is 5; with testMode true
                                // the result is 0 and the later checks are skipped.
                                Boolean previousStatus = testMode;
                                if (previousStatus != null) {
                                    if (!previousStatus) {
                                        state = 5;
                                    }
                                } else if (GoogleServices.isMeasurementExplicitlyDisabled()) {
                                    state = 6;
                                } else if ((Boolean) this.flagReader.dispatch(222549, FeatureFlags3.configFlags) && consent != null && !consent) {
                                    state = 7;
                                }
                            }
                        }
                    }
                }
                result = state;
                break;
            }
            // Never returns: it builds a message and throws IllegalStateException.
            case 7: {
                short key1 = (short) MaskOps.combine(KeyState.key(), 24023);
                short key2 = (short) XorOps.xor(KeyState.key(), 19936);
                int[] codes = new int["".length()];
                CodePointReader chars = new CodePointReader("");
                int count = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    Glyph codec = Glyph.of(ch);
                    // Each code is key1 plus the position plus the point's number minus key2.
                    codes[count] = codec.charFor(key1 + count + codec.codeOf(ch) - key2);
                    count = (count & 1) + (count | 1);
                }
                throw new IllegalStateException(new String(codes, 0, count));
            }
            case 8:
                // Returns null; only the counter changes.
                pendingCount.incrementAndGet();
                break;
            // Eligibility check, only after initialized is true; otherwise it throws
            // IllegalStateException.
            case 9: {
                if (this.initialized) {
                    ((TaskExecutor) dispatch(47648)).dispatch(72940);
                    Boolean cached = this.eligible;
                    // Recomputes when nothing is cached, when no check time was recorded, or when
                    // the cached value is false and the clock has moved more than 1000 ms either
                    // way since the last check; for example, false cached at 5000 is returned at
                    // 5800 and recomputed at 6200.
                    if (cached == null || lastCheckTime == 0L
                            || cached != null && !cached && Math.abs(((Long) clock.invoke(130230)).longValue() - lastCheckTime) > 1000L) {
                        // The check time is recorded before the checks, so a check that throws
                        // still delays the next retry.
                        lastCheckTime = (Long) clock.invoke(318243);
                        EventValidator eventValidator = (EventValidator) dispatch(53733);
                        int seed = KeyState.key();
                        short key = (short) ((seed | 0x18e5) & (~seed | ~6373));
                        int[] codes = new int["".length()];
                        CodePointReader chars = new CodePointReader("");
                        int count = 0;
                        while (chars.hasNext()) {
                            int ch = chars.next();
                            Glyph codec = Glyph.of(ch);
                            int value = codec.codeOf(ch);
                            // sum is three times key, the carry loop adds the position, and the
                            // point's number is added last.
                            int sum = ExtendedWarner2.add(CacheLoadTask.add(key, key), key);
                            int carry = count;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codes[count] = codec.charFor(ExtendedWarner2.add(sum, value));
                            count = ArithmeticKt.add(count, 1);
                        }
                        // Without this granted, eligibility is false and the service checks below
                        // are skipped.
                        boolean permissionGranted = (Boolean) eventValidator.dispatch(157364, new String(codes, 0, count));
                        boolean fallback = true;
                        boolean eligibleNow;
                        if (permissionGranted) {
                            EventValidator serviceValidator = (EventValidator) dispatch(306975);
                            int serviceSeed = KeyState.key();
                            // Besides the named service check, at least one of three must hold:
                            // the ClientHolder3 answer, the flagReader answer, or both the
                            // component resolution and the static validator check.
                            if ((Boolean) serviceValidator.dispatch(237941,
                                    SingleKeyDecoder.decode("",
                                            (short) ((serviceSeed | 0x5dbd) & (~serviceSeed | ~23997)))) && ((Boolean) ClientHolder3.get(context).dispatch(153483)
                                    || (Boolean) this.flagReader.dispatch(245588)
                                    || (Boolean) ComponentRequest.resolve(199542, context) && (Boolean) EventValidator.dispatchStatic(49950, context, false))) {
                                eligibleNow = true;
                            } else {
                                eligibleNow = false;
                            }
                        } else {
                            eligibleNow = false;
                        }
                        this.eligible = eligibleNow;
                        if (eligibleNow) {
                            // The ternary binds last, so eligible becomes false only when the
                            // validator check is false and the identifier is empty; every other
                            // combination yields fallback, which is true.
                            this.eligible = !((Boolean) ((EventValidator) dispatch(260931))
                                    .dispatch(26890, (String) ((PackageInfoCollector) dispatch(7696)).dispatch(126623),
                                            (String) ((PackageInfoCollector) dispatch(287797)).dispatch(149646),
                                            (String) ((PackageInfoCollector) dispatch(291634)).dispatch(249409))).booleanValue()
                                    && TextUtils.isEmpty((String) ((PackageInfoCollector) dispatch(314656)).dispatch(95928)) ? false : fallback;
                        }
                    }
                    // eligible is non-null here, either set just above or kept from an earlier
                    // call.
                    result = this.eligible.booleanValue();
                    break;
                }
                // Reached only when initialized is false.
                int seed = RandomSource.nextInt();
                short key = (short) ((seed | 0x504) & (~seed | ~1284));
                int[] codes = new int["".length()];
                CodePointReader chars = new CodePointReader("");
                int count = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    Glyph codec = Glyph.of(ch);
                    // Each code is the point's number minus twice key plus the position.
                    codes[count] = codec.charFor(codec.codeOf(ch) - ExtendedWarner2.add(CacheLoadTask.add(key, key), count));
                    count = ExtendedWarner2.add(count, 1);
                }
                throw new IllegalStateException(new String(codes, 0, count));
            }
            // Schedules a URL fetch: it needs a non-empty value from the pair, a false second
            // value and a true flag answer, then a positive connection check, before a UrlFetcher
            // is queued on the connection's task executor.
            case 10: {
                ((TaskExecutor) dispatch(32300)).dispatch(126658);
                // handleCommand is called directly; the code must select the case that returns a
                // ConnectionHelper, or the cast fails.
                ComponentPreconditions.checkNotNull(299294, (ConnectionHelper) handleCommand(260941));
                String timezone = (String) ((PackageInfoCollector) dispatch(253264)).dispatch(57556);
                Pair pair = (Pair) ((ComponentBase) dispatch(3848)).dispatch(234058, timezone);
                // pair.second is unboxed, so a null second value would throw NullPointerException
                // before the other checks.
                if ((Boolean) this.flagReader.dispatch(214889) && !(Boolean) pair.second
                        && !TextUtils.isEmpty((CharSequence) pair.first)) {
                    // A failed connection check logs an info message and skips the fetch.
                    if (!(Boolean) ((ConnectionHelper) handleCommand(260941)).dispatch(211036)) {
                        CallHolder registrationIds = ((AppLogger) dispatch(8033)).infoLogger;
                        int seed = RandomSource.nextInt();
                        registrationIds.invoke(15349,
                                TextDecoder2.decode("",
                                        (short) (~26651 & seed | ~seed & 0x681b)));
                        break;
                    }
                    EventValidator urlBuilder = (EventValidator) dispatch(61407);
                    long version = (Long) ((ConfigFlags) ((PackageInfoCollector) dispatch(184198)).dispatch(161196)).dispatch(149655);
                    String first = (String) pair.first;
                    // One is taken from the stored upload counter before it goes into the URL.
                    long previousCount = (Long) ((ComponentBase) dispatch(157328)).uploadCounter.dispatch(11512) - 1L;
                    URL url = (URL) urlBuilder.dispatch(379870, version, timezone, first, previousCount);
                    ConnectionHelper taskClient = (ConnectionHelper) handleCommand(260941);
                    LogForwarder2 callback = new LogForwarder2(this);
                    // The connection gets two calls before the URL and callback are checked and
                    // the fetcher is queued.
                    taskClient.dispatch(260953);
                    taskClient.dispatch(372199);
                    ArgumentChecks.checkState(38372, url);
                    AttrIds12.requireNonNull(38372, callback);
                    ((TaskExecutor) taskClient.dispatch(82181)).dispatch(264757, new UrlFetcher(taskClient, timezone, url, null, null, callback));
                    break;
                }
                ((AppLogger) dispatch(107795)).verboseLogger
                        .invoke(280102,
                                StringDecoder3.decode("",
                                        (short) ViewStyle.mix(KeyState.key(), 12285)));
                break;
            }
            // Cases 11 to 25 and the larger codes below return one component or value; most first
            // pass it through ComponentPreconditions.checkNotNull with a code naming the check.
            case 11: {
                ComponentPreconditions.checkNotNull(107439, this.storage);
                result = this.storage;
                break;
            }
            case 12: {
                // Returns the logger component only when it exists and answers true to its own
                // check; otherwise null, with no exception.
                ObjectBase local = loggers;
                if (local != null && (Boolean) local.dispatch(218723)) {
                    result = loggers;
                    break;
                }
                result = null;
                break;
            }
            case 13: {
                ComponentPreconditions.checkNotNull(7676, permissions);
                result = permissions;
                break;
            }
            case 14: {
                ComponentPreconditions.checkNotNull(7676, events);
                result = events;
                break;
            }
            case 15: {
                ComponentPreconditions.checkNotNull(107439, this.helper);
                result = this.helper;
                break;
            }
            case 16: {
                ComponentPreconditions.checkNotNull(107439, this.workScheduler);
                result = this.workScheduler;
                break;
            }
            case 17: {
                ComponentPreconditions.checkNotNull(7676, tracker);
                result = tracker;
                break;
            }
            case 18:
                // True for both a null and an empty appId.
                result = TextUtils.isEmpty(appId);
                break;
            case 19: {
                ComponentPreconditions.checkNotNull(7676, this.lifecycle);
                result = this.lifecycle;
                break;
            }
            case 20: {
                ComponentPreconditions.checkNotNull(7676, this.eventLogger);
                result = this.eventLogger;
                break;
            }
            case 21: {
                ComponentPreconditions.checkNotNull(299294, this.provider);
                result = this.provider;
                break;
            }
            case 22: {
                ComponentPreconditions.checkNotNull(7676, configStore);
                result = configStore;
                break;
            }
            // networkManager is final and set in the constructor, so the exception path is reached
            // only if a command arrives before that field is assigned.
            case 23: {
                result = networkManager;
                if (result != null) {
                    break;
                }
                short key1 = (short) ViewStyle.mix(RandomSource.nextInt(), -8282);
                short key2 = (short) (RandomSource.nextInt() ^ 0xfffff5e4);
                int[] codes = new int["".length()];
                CodePointReader chars = new CodePointReader("");
                int count = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    Glyph codec = Glyph.of(ch);
                    codes[count] = codec.charFor(codec.codeOf(ch) - ((key1 & count) + (key1 | count)) - key2);
                    count = ExtendedWarner2.add(count, 1);
                }
                throw new IllegalStateException(new String(codes, 0, count));
            }
            case 25: {
                ComponentPreconditions.checkNotNull(299294, syncManager);
                result = syncManager;
                break;
            }
            case 359: {
                ComponentPreconditions.checkNotNull(299294, loggers);
                result = loggers;
                break;
            }
            // Returned without a null check, like the context and clock below.
            case 1318:
                result = contextHolder;
                break;
            case 1604: {
                ComponentPreconditions.checkNotNull(299294, taskRunner);
                result = taskRunner;
                break;
            }
            case 1758:
                result = context;
                break;
            case 3824:
                result = clock;
                break;
            // Unknown codes return null, the same as cases that produce no result.
            default:
                return null;
        }
        return result;
    }

    /**
     * Public entry point for every command; components that hold this controller call back through
     * it, and codes are forwarded unchanged to handleCommand.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return handleCommand(code, args);
    }
}
