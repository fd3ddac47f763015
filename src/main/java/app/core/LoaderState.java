/*
 * Holds one client's identity and state and turns most incoming calls into tasks run on its own
 * executor. The constructor fixes appId and origin and checks a start-up condition that can mark
 * the client failed and stop early. Otherwise it queues the module loader and registers activity
 * lifecycle forwarding. Callers go through invoke or invokeStatic, which reduce an action code
 * modulo a value derived from KeyState.key() and then pick a case. Most cases queue a task and
 * return null; value-returning cases wait on a BundleFuture with a fixed bound, and some
 * substitute a default when nothing usable arrives.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import com.google.android.gms.common.util.VisibleForTesting;
import com.google.android.gms.dynamite.DynamiteModule;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Random;
import java.util.concurrent.ExecutorService;

/**
 * Client state that hands most calls to a background executor and, where a value is needed,
 * waits a bounded time on a result future.
 */
@KeepMarker4
public class LoaderState {
    @KeepMarker4
    public List<Pair<Invoker6, CallbackBridge>> pendingEvents;
    public final SdkDispatchable timeSource;
    public final ExecutorService executor;
    /**
     * Counter used only by the fallback id in case 21 of invokeInternal, where each use raises it
     * by one before it is added to the result.
     */
    public int sequence;
    @KeepMarker4
    @VisibleForTesting
    public static String sTag;

    // Set when the client is disabled at start-up or an unrecoverable error was reported.
    public boolean failed;
    // Dynamite module proxy reference.
    public RemoteModuleProxy remoteModule;
    /**
     * Fixed in the constructor: either the given identifier or a decoded value, depending on the
     * ParamValidator check.
     */
    public final String appId;
    public final AnalyticsBridge callbackHelper;
    public String origin;

    // Static Fields.
    public static volatile LoaderState sInstance;
    public static Boolean sCachedFlag;
    private static boolean sInitialized;

    // Decodes the default tag when the class is loaded.
    static {
        LoaderState.sTag = "";
        String tag = LoaderState.sTag;
        short s = (short) BitMix.xor(KeyState.key(), 1319);
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int i = 0;
        while (cursor.hasNext()) {
            int next = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(next);
            int code = category.byteLength(next);
            codes[i] = category.toCharacters(CacheLoadTask.add(CacheLoadTask.add(s, i), code));
            i++;
        }
        LoaderState.sTag = new String(codes, 0, i);
    }

    public LoaderState(
            Context context, String appIdentifier, String originApp, String internalAppId, Bundle appParams) {
        // The given identifier is kept only when it is non-null and ParamValidator accepts
        // originApp and internalAppId; otherwise a decoded value is used.
        this.appId = appIdentifier == null || !((Boolean) ParamValidator.validate(226386, originApp, internalAppId)).booleanValue()
                ? JniSignatureHolder.init("", (short) MaskOps.xor(RandomSeeds.nextSeed(), 22779))
                : appIdentifier;

        // Read again in case 21 of invokeInternal, where its time value seeds the fallback random
        // id.
        this.timeSource = DefaultClock.get();
        // All tasks queued by this class go to this executor, built with a ThreadNameFactory bound
        // to this instance; they are submitted in call order, and how they overlap depends on the
        // executor.
        this.executor = (ExecutorService) ((ExecutorProvider) DispatchDelegates.dispatchDelegate(30698))
                .dispatch(136004, new ThreadNameFactory(this), ExecutorConstants.BASE);

        this.callbackHelper = new AnalyticsBridge(this);

        // When the service lookup succeeds but the class lookup fails, the client is marked failed
        // with a null origin and the constructor returns before any task is queued or lifecycle
        // callbacks are registered.
        if (((Boolean) ServiceLookup.resolveEntry(141974, context)).booleanValue() && !((Boolean) CallbackDispatcher.classLookup(180343)).booleanValue()) {
            this.origin = null;
            this.failed = true;
            StringDecoder.decode("", (short) (KeyState.key() ^ 0x54d6));
            return;
        }

        // The same validation as for appId picks the origin: a decoded value when it fails,
        // originApp when it passes.
        if (!((Boolean) ParamValidator.validate(226386, originApp, internalAppId)).booleanValue()) {
            this.origin = ProviderHolder.decode("", (short) (RandomSource.nextInt() ^ 0x1888), (short) ShortMath.mix(RandomSource.nextInt(), 1399));
            // Both values are present here, yet validation rejected them.
            if (originApp != null && internalAppId != null) {
                short s3 = (short) ShortMath.mix(KeyState.key(), 14126);
                short s4 = (short) (KeyState.key() ^ 19168);
                // The decoded text is not used further.
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int i = 0;
                while (cursor.hasNext()) {
                    int next = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(next);
                    int code = category.byteLength(next);
                    codes[i] = category.toCharacters(CacheLoadTask.add(IndexMix.mix(s3, i), code) + s4);
                    i = IntMath.add(i, 1);
                }
                new String(codes, 0, i);
            } else if (BitMix.xor(originApp == null ? 1 : 0, internalAppId == null ? 1 : 0) != 0) {
                short s = (short) ShortMath.mix(RandomSource.nextInt(), 13393);
                short s2 = (short) (RandomSource.nextInt() ^ 1416);
                PairDecoder.decode("", s, s2);
            }
        } else {
            this.origin = originApp;
        }

        // The loader is the first task this constructor queues, so calls made right after
        // construction are submitted behind it.
        this.executor.execute(new DynamiteLoader3(this, originApp, internalAppId, context, appParams));

        // The cast accepts null, so a missing application context leads to the early return below
        // with no lifecycle forwarding.
        Application application = (Application) context.getApplicationContext();
        if (application == null) {
            short s9 = (short) (RandomSource.nextInt() ^ 11246);
            // The decoded text is not used further.
            int[] codes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int i = 0;
            while (cursor.hasNext()) {
                int next = cursor.nextChar();
                CodePointCategory category = CodePointCategory.of(next);
                int code = category.byteLength(next);
                codes[i] = category.toCharacters(code - (s9 + s9 + s9 + i));
                i = IntMath.add(i, 1);
            }
            new String(codes, 0, i);
            return;
        }
        // Forwards activity lifecycle events to this instance through LifecycleForwarder.
        application.registerActivityLifecycleCallbacks(new LifecycleForwarder(this));
    }

    /**
     * Records an error. The fatal path updates failed and returns without logging, while a
     * non-fatal error is logged only when shouldLog is set.
     */
    private void reportError(Exception exc, boolean fatal, boolean shouldLog) {
        // failed is combined with fatal through BoolOps.or, so the flag is updated before either
        // path runs.
        this.failed = BoolOps.or(this.failed, fatal);
        if (fatal) {
            String str = this.appId;
            short s = (short) (RandomSeeds.nextSeed() ^ 8018);
            short s2 = (short) (RandomSeeds.nextSeed() ^ 27678);
            int i3 = 0;
            // The decoded text is not used further.
            int[] codes = new int["".length()];
            CharCursor charCursor = new CharCursor("");
            while (charCursor.hasNext()) {
                int next = charCursor.nextChar();
                CodePointCategory categoryOfCodePoint = CodePointCategory.of(next);
                int byteLengthOfCodePoint = categoryOfCodePoint.byteLength(next);
                codes[i3] = categoryOfCodePoint.toCharacters(IndexMix.mix(CacheLoadTask.add(s, i3), byteLengthOfCodePoint) - s2);
                i3++;
            }
            new String(codes, 0, i3);
            return;
        }
        // The label is decoded on every non-fatal call, even when shouldLog is false.
        String decodeString = LabelDecoder.decodeString("", (short) MaskOps.xor(RandomSeeds.nextSeed(), 9730));
        if (shouldLog) {
            // The call passes action code 130462 through invoke with the level argument 5, the
            // label and the exception, followed by two nulls.
            invoke(130462, 5, decodeString, exc, (Object) null, (Object) null);
        }
        String currentAppId = this.appId;
    }

    // Dispatches on the action code reduced modulo a runtime key.
    public static Object invokeStatic(int action, Object... args) {
        // Each case reads its arguments by position and casts them, so a wrong type throws
        // ClassCastException and a null where a boolean is unboxed throws NullPointerException.
        switch (action % (0x4f9f5f50 ^ KeyState.key())) {
            case 26:
                LoaderState loaderState = (LoaderState) args[0];
                DelayedTask currentTask = (DelayedTask) args[1];
                // Runs the given DelayedTask on this instance's executor, not on the caller's
                // thread.
                loaderState.executor.execute(currentTask);
                break;
            case 27:
                LoaderState loaderState2 = (LoaderState) args[0];
                Exception e = (Exception) args[1];
                boolean isFatal = (Boolean) args[2];
                boolean shouldCrash = (Boolean) args[3];
                // Forwards the exception and both flags to invokeInternal with action 283967, the
                // same code case 2 uses when module loading fails.
                loaderState2.invokeInternal(283967, e, isFatal, shouldCrash);
                break;
            case 28:
                LoaderState loaderState3 = (LoaderState) args[0];
                String packageName = (String) args[1];
                String sourceComponent = (String) args[2];
                Bundle metaData = (Bundle) args[3];
                boolean isCritical = (Boolean) args[4];
                boolean crashOnError = (Boolean) args[5];
                Long timestamp = (Long) args[6];
                // The timestamp may be null; case 9 of invokeInternal passes null here and case 10
                // passes a caller-given time.
                EventRecord actionApp = new EventRecord(loaderState3, timestamp, packageName, sourceComponent, metaData, isCritical, crashOnError);
                loaderState3.executor.execute(actionApp);
                break;
            case 30:
                LoaderState loaderState4 = (LoaderState) args[0];
                String sessionId = (String) args[1];
                String deviceId = (String) args[2];
                Object value = args[3];
                boolean durationRequired = (Boolean) args[4];
                // The argument order matches what case 11 of invokeInternal passes with action
                // 368382.
                ObjectWrapperRequest builder = new ObjectWrapperRequest(loaderState4, sessionId, deviceId, value, durationRequired);
                loaderState4.executor.execute(builder);
                break;
            default:
                return null;
        }
        return null;
    }

    // Dispatches on the action code reduced modulo a runtime key.
    private Object invokeInternal(int action, Object... args) {
        // The position of default does not matter in a Java switch, so case 29 after it is still
        // reached.
        switch (action % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                Bundle bundle = (Bundle) args[0];
                boolean context = (Boolean) args[1];
                BundleFuture expression = new BundleFuture();
                ScreenArgs method2 = new ScreenArgs(this, bundle, expression);
                executor.execute(method2);
                if (context) {
                    // The caller blocks only when the flag is set, waiting with a bound of 5000;
                    // with the flag clear the task still runs and the result is dropped.
                    final Bundle demo = (Bundle) expression.dispatch(19187, 5000L);
                    return demo;
                } else {
                    return null;
                }
            case 2:
                Context context2 = (Context) args[0];
                boolean jsonObject = (Boolean) args[1];
                try {
                    // A true flag lets a remote module of the highest version be used, and false
                    // prefers the locally packaged one.
                    DynamiteModule.VersionPolicy data = jsonObject ? DynamiteModule.PREFER_HIGHEST_OR_REMOTE_VERSION : DynamiteModule.PREFER_LOCAL;
                    String expression2 = CharFilter.getInstance("", (short) (SeedSource.nextInt() ^ -7350));
                    DynamiteModule objectJar = DynamiteModule.load(context2, data, expression2);
                    // The instantiated binder is wrapped by CallbackRegistry.asInterface into the
                    // proxy type that is returned.
                    return (RemoteModuleProxy) CallbackRegistry.asInterface(46047, objectJar.instantiate(NumberCruncher.create("", (short) BitMix.xor(RandomSource.nextInt(), 15809))));
                } catch (DynamiteModule.LoadingException e) {
                    // A load failure is reported as fatal and not logged, and the caller gets
                    // null.
                    invokeInternal(283967, e, true, false);
                    return null;
                }
            case 3:
                String str = (String) args[0];
                String str4 = (String) args[1];
                boolean flag = (Boolean) args[2];
                BundleFuture dateFormatter2 = new BundleFuture();
                CallbackBinding method = new CallbackBinding(this, str, str4, flag, dateFormatter2);
                executor.execute(method);
                Bundle data = (Bundle) dateFormatter2.dispatch(23024, 5000L);
                // A null or empty result gives an unmodifiable empty map. For example, a bundle
                // {a: 1.5, b: true, c: "x"} yields {a: 1.5, c: "x"}.
                if (data != null && data.size() != 0) {
                    // Sized to the bundle so filtering never needs to grow the map.
                    HashMap dateFormatter = new HashMap<>(data.size());
                    for (String dateTime : data.keySet()) {
                        Object multiplication = data.get(dateTime);
                        // Only double, long and string values are passed on.
                        if (!(multiplication instanceof Double) && !(multiplication instanceof Long) && !(multiplication instanceof String)) {
                            continue;
                        }
                        dateFormatter.put(dateTime, multiplication);
                    }
                    return dateFormatter;
                }
                return Collections.emptyMap();
            case 4:
                ((Integer) args[0]).intValue();
                String long2 = (String) args[1];
                Object doubleObj2 = (Object) args[2];
                Object bundle3 = (Object) args[3];
                Object objectWrapper2 = (Object) args[4];
                // The task gets false, 5, args[1], args[2] and two nulls.
                DeferredCall2 method3 = new DeferredCall2(this, false, 5, long2, doubleObj2, (Object) null, (Object) null);
                executor.execute(method3);
                return null;
            case 5:
                Activity cursor = (Activity) args[0];
                String cursor2 = (String) args[1];
                String resultData = (String) args[2];
                ActivityBinder method4 = new ActivityBinder(this, cursor, cursor2, resultData);
                executor.execute(method4);
                return null;
            case 6:
                Bundle strList = (Bundle) args[0];
                BundleScope method5 = new BundleScope(this, strList);
                executor.execute(method5);
                return null;
            case 7:
                DispatchOptions name3 = (DispatchOptions) args[0];
                ListenerBridge method6 = new ListenerBridge(this, name3);
                executor.execute(method6);
                return null;
            case 8:
                Invoker6 entry = (Invoker6) args[0];
                // A null listener is rejected here, before any task is queued; case 14 does the
                // same.
                Object nonNullArgument = (Object) AttrIds12.requireNonNull(38372, entry);
                PairRegistration method7 = new PairRegistration(this, entry);
                executor.execute(method7);
                return null;
            case 9:
                String eventOrigin = (String) args[0];
                String hashMap = (String) args[1];
                Bundle eventBundle = (Bundle) args[2];
                // Passes the seven-argument layout that case 28 of invokeStatic reads, with both
                // flags true and a null timestamp.
                invokeStatic(53746, this, eventOrigin, hashMap, eventBundle, true, true, (Long) null);
                return null;
            case 10:
                String addressType = (String) args[0];
                String jsonObject2 = (String) args[1];
                Bundle bundle4 = (Bundle) args[2];
                // Unboxing means a null time throws NullPointerException here.
                Long eventTime = ((Long) args[3]).longValue();
                // Same layout as case 9, but with the second flag false and a caller-given time.
                invokeStatic(53746, this, addressType, jsonObject2, bundle4, true, false, eventTime);
                return null;
            case 11:
                String value2 = (String) args[0];
                String name2 = (String) args[1];
                Object objectValue = (Object) args[2];
                // Passes the five-argument layout that case 30 of invokeStatic reads, with the
                // last flag true.
                invokeStatic(368382, this, value2, name2, objectValue, true);
                return null;
            case 12:
                boolean handler = (Boolean) args[0];
                ToggleTask callbacks = new ToggleTask(this, handler);
                executor.execute(callbacks);
                return null;
            case 13:
                String bundle6 = (String) args[0];
                String bundle7 = (String) args[1];
                BundleFuture bundle5 = new BundleFuture();
                TimedOperation method8 = new TimedOperation(this, bundle6, bundle7, bundle5);
                executor.execute(method8);
                // Waits with a bound of 5000, then turns the bundle into a list; a null from the
                // converter becomes an empty list.
                List objectWrapper4 = (List) BundleConverter.fromBundle((Bundle) bundle5.dispatch(122786, 5000L), List.class);
                if (objectWrapper4 == null) {
                    return Collections.emptyList();
                } else {
                    return objectWrapper4;
                }
            case 14:
                Invoker6 entry2 = (Invoker6) args[0];
                Object nonNullArgument2 = (Object) AttrIds12.requireNonNull(38372, entry2);
                ComponentTask method9 = new ComponentTask(this, entry2);
                executor.execute(method9);
                return null;
            case 15:
                String workerOutput = (String) args[0];
                BoundRequest method10 = new BoundRequest(this, workerOutput);
                executor.execute(method10);
                return null;
            case 16:
                String bundle8 = (String) args[0];
                String bundle9 = (String) args[1];
                Bundle store = (Bundle) args[2];
                BundledEvent dispatchProxy3 = new BundledEvent(this, bundle8, bundle9, store);
                executor.execute(dispatchProxy3);
                return null;
            case 17:
                final BundleFuture bundle10 = new BundleFuture();
                CircularRevealAnimator dispatchProxy32 = new CircularRevealAnimator(this, bundle10);
                executor.execute(dispatchProxy32);
                // Waits with a bound of 500 and returns whatever string the future yields, which
                // may be null.
                return (String) bundle10.dispatch(126622, 500L);
            case 18:
                String target = (String) args[0];
                CollectionPicker dispatchProxy33 = new CollectionPicker(this, target);
                executor.execute(dispatchProxy33);
                return null;
            case 19:
                String openingDate2 = (String) args[0];
                final BundleFuture bundle11 = new BundleFuture();
                ScheduledAction dispatchProxy34 = new ScheduledAction(this, openingDate2, bundle11);
                executor.execute(dispatchProxy34);
                // This call has the longest bound in the class, 10000.
                Bundle returnValue = (Bundle) bundle11.dispatch(222548, 10000L);
                Integer intValue = (Integer) BundleConverter.fromBundle(returnValue, Integer.class);
                if (intValue == null) {
                    // When no integer can be read from the result, 25 is returned instead.
                    return 25;
                } else {
                    return intValue.intValue();
                }
            case 20:
                final BundleFuture pending = new BundleFuture();
                StreamOpener dispatchProxy35 = new StreamOpener(this, pending);
                executor.execute(dispatchProxy35);
                // The shortest bound in the class, 50, so a slow task easily leaves the caller
                // with whatever the future yields.
                return (String) pending.dispatch(283939, 50L);
            case 21:
                BundleFuture value3 = new BundleFuture();
                ParcelReader2 dispatchProxy36 = new ParcelReader2(this, value3);
                executor.execute(dispatchProxy36);
                Bundle resultBundle = (Bundle) value3.dispatch(69068, 500L);
                // A missing value triggers a locally generated id instead of returning null.
                Long longValue = (Long) BundleConverter.fromBundle(resultBundle, Long.class);
                if (longValue == null) {
                    long nanos = System.nanoTime();
                    long currentTime = ((Long) this.timeSource.invoke(196292)).longValue();
                    // The seed is the clock value XOR System.nanoTime(), and the sequence is
                    // raised first. For example, with sequence 0 the result is nextLong() + 1, and
                    // the sum wraps silently on long overflow.
                    return new Random(currentTime ^ nanos).nextLong() + (this.sequence = IntMath.add(this.sequence, 1));
                } else {
                    return longValue.longValue();
                }
            case 22:
                BundleFuture value4 = new BundleFuture();
                SignatureChecker dispatchProxy37 = new SignatureChecker(this, value4);
                executor.execute(dispatchProxy37);
                // Waits with a bound of 500; case 23 follows the same pattern with another task.
                return (String) value4.dispatch(23023, 500L);
            case 23:
                BundleFuture value5 = new BundleFuture();
                TintHelper dispatchProxy38 = new TintHelper(this, value5);
                executor.execute(dispatchProxy38);
                return (String) value5.dispatch(360679, 500L);
            default:
                return null;
            case 29:
                Exception error = (Exception) args[0];
                boolean fatal = (Boolean) args[1];
                boolean shouldLog = (Boolean) args[2];
                // Runs on the caller's thread, so failed is updated before this returns.
                reportError(error, fatal, shouldLog);
                return null;
        }
    }

    /**
     * Public entry to invokeInternal, taking the same action codes and argument layouts.
     */
    public Object invoke(int action, Object... args) {
        return this.invokeInternal(action, args);
    }
}
