/*
 * Keeps a link to a remote service and queues work until that link exists. The static helpers and
 * every instance code run through dispatchStatic or handle. Each picks a case from the code modulo
 * a divisor built from KeyState.key(), and handle passes codes it does not match on to ActionBase.
 * A posted runnable runs at once when a connection check passes; otherwise it waits in
 * pendingTasks, which holds at most 1000, until a later case runs the queue and empties it.
 * Outgoing calls carry a RecordInfo snapshot of app, version, signature and config data. The
 * service and connected fields hold the connection state that the cases share.
 */
package app.core;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.util.VisibleForTesting;

import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * All instance behaviour is reached through the dispatch override at the end, which forwards every
 * code to handle. Calls made inside this class go the same way.
 */
@KeepMarker4
@VisibleForTesting
public final class ServiceConnector6 extends ActionBase {

    /**
     * Runnables held while no connection is available. One case appends to this list and refuses
     * once it holds 1000 entries. Another case runs every entry in insertion order and then clears
     * the list.
     */
    @KeepMarker4
    public final List<Runnable> pendingTasks = new ArrayList<>();

    /**
     * Remote callback for the connected service; null means there is no link. One case sets it
     * from a non-null callback, two other cases set it back to null, and one case reports whether
     * it is non-null.
     */
    public RemoteCallback service;
    /**
     * Cached result of the availability decision in handle. It is null until first computed and,
     * once set, no shown code changes it again. Volatile, so a value written on one thread is seen
     * by the others.
     */
    public volatile Boolean connected;

    /**
     * Passed to unbindService, so it is the binding callback for this connector. It also holds the
     * client that the teardown case disconnects and then drops.
     */
    public final ConnectionCallback connection;
    /**
     * Built from a controller dispatch result in the constructor. One case calls isExpired on it
     * before it schedules connectHandler.
     */
    public final HourlyGate sessionStore;

    /**
     * Scheduled in one case with a delay read from FeatureFlags3.
     */
    public final DelayedAction connectHandler;
    /**
     * Dispatched with a 60000 ms delay each time a task is queued, and dispatched again after the
     * queue has been run and cleared.
     */
    public final DelayedAction timeoutHandler;

    /**
     * The controller goes to ActionBase first. Each helper built after it receives this connector,
     * so each helper holds a reference to an object whose constructor has not finished yet.
     */
    public ServiceConnector6(MainController requireContext) {
        super(requireContext);
        this.sessionStore = new HourlyGate((SdkDispatchable) requireContext.dispatch(226370));
        this.connection = new ConnectionCallback(this);
        this.connectHandler = new ListQuery(this, requireContext);
        this.timeoutHandler = new ByteArrayReader(this, requireContext);
    }

    @KeepMarker4
    @WorkerThread
    public static final void onConnectedTask(ServiceConnector6 connector) {
        // Hands the connector to dispatchStatic under a fixed code. Which case that code reaches
        // depends on the runtime divisor, not on the code alone.
        dispatchStatic(372209, connector);
    }

    @KeepMarker4
    @WorkerThread
    private final boolean isVersionSupported() {
        // Unboxes a dispatch result as Boolean. The connect case uses it to choose the client path
        // over the intent path, and the version check case uses it too.
        return (Boolean) dispatch(318496);
    }

    @KeepMarker4
    @WorkerThread
    public static final void onStartTask(ServiceConnector6 connector) {
        // Same routing as onConnectedTask, under another fixed code. handle runs this hook before
        // onConnectedTask when a callback arrives.
        dispatchStatic(103620, connector);
    }

    @KeepMarker4
    @WorkerThread
    public static final void onStopTask(ServiceConnector6 connector) {
        // Same routing under a third fixed code. It is called right before onConnectedTask when a
        // new callback is stored.
        dispatchStatic(95947, connector);
    }

    // Static operations selected by a runtime-keyed code
    public static Object dispatchStatic(int code, Object... args) {
        // Only case 26 assigns record. Every other matched case returns null, and unmatched codes
        // return null at once.
        RecordInfo record = null;
        // Because the divisor is 0x4f9f5f50 XOR KeyState.key(), the same code can land on a
        // different case if that key changes.
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            // Runs the queue. It first logs how many tasks are waiting, then runs them in the
            // order they were added.
            case 20:
                {
                    ServiceConnector6 connector = (ServiceConnector6) args[0];
                    connector.dispatch(7711);
                    CallHolder verbose = ((AppLogger) connector.dispatch(23381)).verboseLogger;
                    Integer count = connector.pendingTasks.size();
                    verbose.invoke(349169,
                            ShortDecoder.decode("",
                            (short) (RandomSource3.nextInt() ^ 0xffff875b)), count);
                    for (Runnable task : connector.pendingTasks) {
                        // A task that throws is logged with its exception and the loop goes on, so
                        // one failing task does not stop the ones after it.
                        try {
                            task.run();
                        } catch (Exception e) {
                            CallHolder error = ((AppLogger) connector.dispatch(15707)).errorLogger;
                            short key = (short) KeyMask.combine(RandomSeeds.nextSeed(), 7115);
                            int[] codes = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int n = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                Glyph glyph = Glyph.of(cp);
                                // The log text is rebuilt one code point at a time. Each is
                                // shifted through CharShift by a value mixed from a seeded key and
                                // the index n.
                                codes[n] = glyph.charFor(CharShift.apply((key & n) + (key | n), glyph.codeOf(cp)));
                                n++;
                            }
                            error.invoke(333821, new String(codes, 0, n), e);
                        }
                    }
                    // The list is cleared only after every task has been tried. Tasks that threw
                    // are not queued again.
                    connector.pendingTasks.clear();
                    // The timeout helper is dispatched only after the queue has been emptied.
                    connector.timeoutHandler.dispatch(241735);
                    break;
                }
            case 21:
                {
                    ServiceConnector6 connector = (ServiceConnector6) args[0];
                    connector.dispatch(88288);
                    // Stops here when this check returns false. Otherwise it logs a message and
                    // makes one more dispatch.
                    if (!(Boolean) connector.dispatch(303138)) {
                        break;
                    }
                    CallHolder verbose = ((AppLogger) connector.dispatch(142328)).verboseLogger;
                    short key = (short) SeedMask.combine(RandomSource.nextInt(), 10551);
                    short offset = (short) SeedMask.combine(RandomSource.nextInt(), 525);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        Glyph glyph = Glyph.of(cp);
                        // Each code point is lowered by CharShift of the key and index, and then
                        // by a second seeded offset.
                        codes[n] = glyph.charFor(glyph.codeOf(cp) - CharShift.apply(key, n) - offset);
                        n++;
                    }
                    verbose.invoke(253243, new String(codes, 0, n));
                    connector.dispatch(168845);
                    break;
                }
            case 22:
                {
                    ServiceConnector6 connector = (ServiceConnector6) args[0];
                    // Checks the session gate, then schedules connectHandler with a delay taken
                    // from FeatureFlags3.
                    connector.dispatch(276301);
                    connector.sessionStore.isExpired(318472);
                    connector.connectHandler.dispatch(53720, ((Long) FeatureFlags3.instance.dispatch(218710, new Object[]{null})).longValue());
                    break;
                }
            case 23:
                {
                    ServiceConnector6 connector = (ServiceConnector6) args[0];
                    Runnable runnable = (Runnable) args[1];
                    connector.dispatch(203398);
                    // When the check passes, the task runs on the calling thread right away and
                    // the queue is left untouched.
                    if ((Boolean) connector.dispatch(180354)) {
                        runnable.run();
                        break;
                    }
                    // The queue is full, so the task is logged against and dropped: it is neither
                    // run nor queued. Example: with 1000 tasks waiting, the 1001st is discarded,
                    // so no more than 1000 ever wait.
                    if (connector.pendingTasks.size() >= 1000L) {
                        CallHolder error = ((AppLogger) connector.dispatch(349526)).errorLogger;
                        int seed = RandomSeeds.nextSeed();
                        short key = (short) (~26556 & seed | ~seed & 0x67bc);
                        short offset = (short) ShortMask.combine(RandomSeeds.nextSeed(), 8905);
                        int[] codes = new int[""
                                .length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            Glyph glyph = Glyph.of(cp);
                            int value = CharShift.apply((key & n) + (key | n), glyph.codeOf(cp));
                            int carry = offset;
                            // This carry loop is plain addition done bitwise. XOR adds without
                            // carries, AND shifted left one place holds the carries, and the loop
                            // repeats until no carry is left. Example: 5 plus 3 goes 6 carry 2,
                            // then 4 carry 4, then 0 carry 8, then 8.
                            while (carry != 0) {
                                int sum = value ^ carry;
                                carry = (value & carry) << 1;
                                value = sum;
                            }
                            codes[n] = glyph.charFor(value);
                            n = IndexStep.add(n, 1);
                        }
                        error.invoke(11512, new String(codes, 0, n));
                        break;
                    }
                    // Each queued task restarts the one-minute delay on the timeout helper. After
                    // queueing, one more dispatch follows.
                    connector.pendingTasks.add(runnable);
                    connector.timeoutHandler.dispatch(222548, 60000L);
                    connector.dispatch(16);
                    break;
                }
            case 24:
                {
                    ServiceConnector6 connector = (ServiceConnector6) args[0];
                    ComponentName componentName = (ComponentName) args[1];
                    connector.dispatch(84451);
                    // Acts only while a callback is held. It clears the callback, logs with the
                    // given component name, and makes two follow-up dispatches. A repeat call with
                    // no callback does nothing.
                    if (connector.service != null) {
                        connector.service = null;
                        CallHolder verbose = ((AppLogger) connector.dispatch(253601)).verboseLogger;
                        short key = (short) (RandomSource.nextInt() ^ 0x44bb);
                        short offset = (short) KeyMask.combine(RandomSource.nextInt(), 30273);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            Glyph glyph = Glyph.of(cp);
                            // Each code point is lowered by the key plus its index, and then
                            // raised by a seeded offset.
                            codes[n] = glyph.charFor(glyph.codeOf(cp) - Offsets.add(key, n) + offset);
                            n = IndexStep.add(n, 1);
                        }
                        verbose.invoke(184178, new String(codes, 0, n), componentName);
                        connector.dispatch(207235);
                        connector.dispatch(130474);
                    }
                    break;
                }
            case 26:
                {
                    ServiceConnector6 connector = (ServiceConnector6) args[0];
                    // Builds the RecordInfo returned by snapshot(). The boolean decides whether a
                    // session id from the logger is included; when it is false the id is null.
                    boolean withSessionId = (Boolean) args[1];
                    FlagHolder7 flags = (FlagHolder7) connector.dispatch(181657);
                    PackageInfoCollector wb = (PackageInfoCollector) connector.dispatch(80586);
                    String sessionId = withSessionId ? (String) ((AppLogger) connector.dispatch(46403)).dispatch(241735) : null;
                    wb.dispatch(65266);
                    wb.dispatch(264788);
                    Object creator = RecordInfo.CREATOR;
                    String appId = (String) wb.dispatch(130459);
                    String appName = (String) wb.dispatch(118949);
                    wb.dispatch(65274);
                    String versionName = wb.versionName;
                    // Read as an Integer and widened to a long for RecordInfo.
                    long versionCode = ((Integer) wb.dispatch(61397)).intValue();
                    wb.dispatch(153525);
                    String installerPackage = wb.installerPackage;
                    long configVersion = (Long) ((ConfigFlags) wb.dispatch(30738)).invoke4(103611);
                    wb.dispatch(72948);
                    wb.dispatch(176539);
                    // The signature hash is cached in wb.lastSync and worked out only while that
                    // field is 0. A result of -1 stays cached. A result of 0 (skipped, no package
                    // manager, or package not found) leaves the field at 0, so the work repeats on
                    // the next snapshot.
                    if (wb.lastSync == 0L) {
                        EventValidator validator = (EventValidator) ((ControllerComponent) wb).source.invoke3(341508);
                        Context context = (Context) wb.dispatch(220467);
                        String packageName = ((Context) wb.dispatch(370110)).getPackageName();
                        validator.dispatch(142006);
                        AttrIds12.requireNonNull(38372, context);
                        AttrIds12.requireNonNull(38372, packageName);
                        PackageManager packageManager = context.getPackageManager();
                        MessageDigest digest = (MessageDigest) EventValidator.dispatchStatic(245658);
                        // -1 stays when no digest is available, and also when the package reports
                        // no signatures.
                        long signatureHash = -1L;
                        if (digest == null) {
                            CallHolder error = ((AppLogger) validator.dispatch(115469)).errorLogger;
                            int seed = RandomSource3.nextInt();
                            error.invoke(80578,
                                    MaskDecoder.decode("",
                                    (short) ((seed | 0xffffc67e) & (~seed | ~-14722))));
                        } else {
                            try {
                                if (false) {
                                    throw (PackageManager.NameNotFoundException) null;
                                }
                                // A missing PackageManager or the validator's skip check gives 0
                                // without reading any package info.
                                if (packageManager == null || EventValidator.shouldSkipSignature(validator, context, packageName)) {
                                    signatureHash = 0L;
                                } else {
                                    // Flag 64 is PackageManager.GET_SIGNATURES, so the signatures
                                    // array is filled. The package name comes from the validator's
                                    // own context.
                                    PackageInfo info = (PackageInfo) ClientHolder3.get(context)
                                            .dispatch(7676, ((Context) validator.dispatch(82335)).getPackageName(), 64);
                                    // Only the first signature is hashed, and
                                    // EventValidator.toLong turns the digest bytes into the stored
                                    // long.
                                    if (info.signatures != null && info.signatures.length > 0) {
                                        signatureHash = EventValidator.toLong(digest.digest(info.signatures[0].toByteArray()));
                                    } else {
                                        // No signatures: the case logs at info level and
                                        // signatureHash keeps its -1.
                                        CallHolder info2 = ((AppLogger) validator.dispatch(249764)).infoLogger;
                                        short key = (short) KeyMask.combine(KeyState.key(), 23105);
                                        int seed = KeyState.key();
                                        short offset = (short) (~3667 & seed | ~seed & 0xe53);
                                        int[] codes = new int[""
                                                .length()];
                                        CodePointReader reader = new CodePointReader("");
                                        int n = 0;
                                        while (reader.hasNext()) {
                                            int cp = reader.next();
                                            Glyph glyph = Glyph.of(cp);
                                            int charCode = glyph.codeOf(cp);
                                            int value = key;
                                            int carry = n;
                                            while (carry != 0) {
                                                int sum = value ^ carry;
                                                carry = (value & carry) << 1;
                                                value = sum;
                                            }
                                            codes[n] = glyph.charFor(IndexStep.add(value, charCode) - offset);
                                            int step = 1;
                                            while (step != 0) {
                                                int sum = n ^ step;
                                                step = (n & step) << 1;
                                                n = sum;
                                            }
                                        }
                                        info2.invoke(214873, new String(codes, 0, n));
                                    }
                                }
                            } catch (PackageManager.NameNotFoundException e) {
                                // A NameNotFoundException is logged and treated like the skip
                                // case, which gives 0.
                                CallHolder error = ((AppLogger) validator.dispatch(142328)).errorLogger;
                                int seed = RandomSource.nextInt();
                                error.invoke(149645, ShiftDecoder.decode("", (short) (~17825 & seed | ~seed & 0x45a1)),
                                        e);
                                signatureHash = 0L;
                            }
                        }
                        wb.lastSync = signatureHash;
                    }
                    long j = wb.lastSync;
                    boolean booleanValue2 = (Boolean) ((ControllerComponent) wb).source.invoke3(7679);
                    boolean decrypt = BoolOps.combine(((ComponentBase) wb.dispatch(69107)).enabledFlag, true);
                    wb.dispatch(153517);
                    wb.dispatch(145841);
                    boolean remoteIdEnabled = (Boolean) ((ControllerComponent) wb).source.invoke3(34538);
                    String noValue = null;
                    // remoteId is looked up only when the source flag allows it; otherwise it
                    // stays null.
                    String remoteId = !remoteIdEnabled ? null : PackageInfoCollector.getRemoteId(wb);
                    MainController mainContext = ((ControllerComponent) wb).source;
                    long storedTime = ((Long) ((ComponentBase) mainContext.dispatch(272438)).cache.dispatch(337657)).longValue();
                    // A stored 0 means no stored time, so the controller start time is used.
                    // Otherwise the earlier of the two is used. Example: start 5000 with stored
                    // 3000 gives 3000; stored 0 gives 5000.
                    long firstTime = storedTime == 0L ? mainContext.startTime : Math.min(mainContext.startTime, storedTime);
                    int intValue2 = (Integer) wb.dispatch(356847);
                    boolean booleanValue3 = (Boolean) ((ConfigFlags) wb.dispatch(307002)).invoke4(376043);
                    ConfigFlags k = (ConfigFlags) wb.dispatch(195729);
                    k.invoke4(230255);
                    int seed = RandomSource3.nextInt();
                    short key = (short) (~-17857 & seed | ~seed & ~0x45c0);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int cp = reader.next();
                        Glyph glyph = Glyph.of(cp);
                        int charCode = glyph.codeOf(cp);
                        // The base is the key added to itself, and the index is then added to it
                        // with the carry loop.
                        int value = Offsets.add(key, key);
                        int carry = n;
                        while (carry != 0) {
                            int sum = value ^ carry;
                            carry = (value & carry) << 1;
                            value = sum;
                        }
                        codes[n] = glyph.charFor(value + charCode);
                        n = Offsets.add(n, 1);
                    }
                    Boolean bool = (Boolean) k.invoke4(272438, new String(codes, 0, n));
                    // A null flag counts as true, so this field defaults to enabled.
                    boolean valueOf = bool == null || bool.booleanValue();
                    ComponentBase kp = (ComponentBase) wb.dispatch(253283);
                    kp.invoke4(176539);
                    SharedPreferences shared = (SharedPreferences) kp.invoke4(184182);
                    int prefSeed = RandomSource.nextInt();
                    // A missing preference reads as false.
                    boolean decrypt_cnts = shared.getBoolean(OffsetDecoder.decode("",
                            (short) ((prefSeed | 0x3e63) & (~prefSeed | ~15971))), false);
                    String extraValue = (String) wb.dispatch(253245);
                    ConfigFlags optionFlags = (ConfigFlags) wb.dispatch(161196);
                    int optionSeed = RandomSeeds.nextSeed();
                    Boolean option = (Boolean) optionFlags.invoke4(80588,
                            ShortDecoder.decode("",
                            (short) (~10662 & optionSeed | ~optionSeed & 0x29a6)));
                    // optionValue stays null when the flag is unset, so RecordInfo can tell
                    // "unset" apart from false.
                    Boolean optionValue = option == null ? null : Boolean.valueOf(BoolMix.combine(option.booleanValue(), true));
                    long sdkVersion = wb.sdkVersion;
                    // The key list is attached only when the collect flag is on; otherwise it is
                    // null.
                    List keys = ((Boolean) ((ConfigFlags) wb.dispatch(23064)).invoke4(130461, FeatureFlags3.collectKeysFlag)).booleanValue() ? wb.keys : null;
                    // extraId needs both the feature gate and the config flag; if either is off it
                    // is null.
                    String extraId = ((Boolean) FeatureGate.isEnabled(134299)).booleanValue()
                            && ((Boolean) ((ConfigFlags) wb.dispatch(161196)).invoke4(38373, FeatureFlags3.extraIdFlag)).booleanValue()
                            ? (String) wb.dispatch(23026) : noValue;
                    record = new RecordInfo(appId, appName, versionName, versionCode, installerPackage, configVersion,
                            j, sessionId, booleanValue2, decrypt, remoteId, 0L, firstTime, intValue2, booleanValue3,
                            valueOf, decrypt_cnts, extraValue, optionValue, sdkVersion, keys, extraId);
                    break;
                }
            case 27:
                {
                    Parcel parcel = (Parcel) args[0];
                    int intValue3 = (Integer) args[1];
                    int intValue4 = (Integer) args[2];
                    // Values of 65535 or more do not fit in the upper 16 bits. The first int is
                    // combined with -65536, whose upper 16 bits are all set, and the full second
                    // value follows as its own int.
                    if (intValue4 >= 65535) {
                        parcel.writeInt(FlagBits.or(intValue3, -65536));
                        parcel.writeInt(intValue4);
                        break;
                    }
                    // Smaller values share a single int: the second value is shifted into the
                    // upper 16 bits and combined with the first. Example: 10 becomes 10 << 16 =
                    // 655360.
                    parcel.writeInt(PackBits.or(intValue3, intValue4 << 16));
                    break;
                }
            default:
                return null;
        }
        return record;
    }

    @KeepMarker4
    @WorkerThread
    public static final void post(ServiceConnector6 connector, Runnable runnable) {
        // Sends the task through the dispatch path, which runs it at once or queues it, depending
        // on the connection check.
        dispatchStatic(126644, connector, runnable);
    }

    @KeepMarker4
    @Nullable
    @WorkerThread
    public static final RecordInfo snapshot(ServiceConnector6 connector, boolean z) {
        // z chooses whether the session id goes into the snapshot. The cast result is null when
        // the code lands on any case other than the snapshot builder.
        return (RecordInfo) dispatchStatic(80603, connector, z);
    }

    // Instance operations selected by a runtime-keyed code
    private Object handle(int code, Object... args) {
        // Stays null for cases that only act. An unmatched index goes to ActionBase carrying the
        // reduced index, not the original code.
        Object result = null;
        int index = code % (0x4f9f5f50 ^ KeyState.key());
        switch (index) {
            case 1:
                {
                    Bundle bundle = (Bundle) args[0];
                    dispatch(61429);
                    dispatch(322353);
                    // The snapshot is taken now, without a session id, so the posted call carries
                    // the state from the moment of posting even if it runs later from the queue.
                    RecordInfo record = snapshot(this, false);
                    post(this, new ServiceCallRunnable(this, bundle, record));
                    break;
                }
            case 2:
                {
                    IRemoteDispatcher listener = (IRemoteDispatcher) args[0];
                    ParcelPayload2 payload = (ParcelPayload2) args[1];
                    String packageName = (String) args[2];
                    dispatch(218746);
                    dispatch(211080);
                    // A nonzero result from the validator check against 12451000 means nothing is
                    // posted. The listener is logged about and then gets an empty byte array
                    // straight away.
                    if (((Integer) ((EventValidator) dispatch(92128)).dispatch(191851, Integer.valueOf(12451000))).intValue() != 0) {
                        CallHolder info = ((AppLogger) dispatch(242090)).infoLogger;
                        int seed = RandomSource3.nextInt();
                        info.invoke(310798,
                                CharDecoder.decode("",
                                (short) (~-15696 & seed | ~seed & ~0x3d4f)));
                        ((EventValidator) dispatch(26899)).dispatch(134319, listener, new byte[0]);
                        break;
                    }
                    post(this, new FetchTask2(this, payload, packageName, listener));
                    break;
                }
            case 3:
                {
                    RemoteCallback callback = (RemoteCallback) args[0];
                    dispatch(84451);
                    // The callback must be non-null. It is stored before onStopTask and then
                    // onConnectedTask run, in that order, so the connected hook already sees the
                    // new service.
                    AttrIds12.requireNonNull(38372, callback);
                    service = callback;
                    onStopTask(this);
                    onConnectedTask(this);
                    break;
                }
            case 4:
                {
                    RemoteCallback callback = (RemoteCallback) args[0];
                    ParcelItem pendingItem = (ParcelItem) args[1];
                    RecordInfo record = (RecordInfo) args[2];
                    // Sends stored items to the callback in batches of up to 100, and then the
                    // optional pendingItem.
                    dispatch(53755);
                    dispatch(372224);
                    dispatch(134340);
                    FlagHolder7 flags = (FlagHolder7) dispatch(273745);
                    int batchSize = 100;
                    // The loop ends after 1001 rounds, or when a round returns fewer than 100
                    // items. Example: stored batches of 100, 100 and 37 take three rounds.
                    for (int round = 0; round < 1001 && batchSize == 100; round = Offsets.add(round, 1)) {
                        ArrayList items = new ArrayList<>();
                        List stored;
                        if (1 != 0 && (stored = (List) ((ScreenViewTracker) dispatch(61404)).dispatch(349168, 100)) != null) {
                            items.addAll(stored);
                            batchSize = stored.size();
                        } else {
                            // A null result from the store counts as an empty batch, so this round
                            // is the last.
                            batchSize = 0;
                        }
                        // pendingItem joins only a round that was not full, which is always the
                        // last round. If all 1001 rounds are full, it is never sent.
                        if (pendingItem != null && batchSize < 100) {
                            items.add(pendingItem);
                        }
                        int size = items.size();
                        int position = 0;
                        while (position < size) {
                            Object entry = items.get(position);
                            int step = 1;
                            // position is advanced by one with the carry loop before the item is
                            // handled, so each continue still moves to the next entry.
                            while (step != 0) {
                                int sum = position ^ step;
                                step = (position & step) << 1;
                                position = sum;
                            }
                            ParcelItem item = (ParcelItem) entry;
                            RemoteException e;
                            CallHolder error;
                            String message;
                            // Items are routed by type to three callback methods. Success jumps to
                            // the next item; a RemoteException falls through to the shared error
                            // log below.
                            if (item instanceof ParcelPayload2) {
                                try {
                                    if (false) {
                                        throw (RemoteException) null;
                                    }
                                    callback.dispatch(225448, (ParcelPayload2) item, record);
                                    continue;
                                } catch (RemoteException ex) {
                                    e = ex;
                                    error = ((AppLogger) dispatch(27218)).errorLogger;
                                    int seed = RandomSource.nextInt();
                                    message = PairDecoder.decode("",
                                            (short) (~9157 & seed | ~seed & 0x23c5), (short) SeedMask.combine(RandomSource.nextInt(), 17391));
                                }
                            } else if (item instanceof ParcelEntry) {
                                try {
                                    if (false) {
                                        throw (RemoteException) null;
                                    }
                                    callback.dispatch(153339, (ParcelEntry) item, record);
                                    continue;
                                } catch (RemoteException ex) {
                                    e = ex;
                                    error = ((AppLogger) dispatch(23381)).errorLogger;
                                    short key = (short) KeyMask.combine(RandomSeeds.nextSeed(), 19218);
                                    int seed = RandomSeeds.nextSeed();
                                    short offset = (short) ((seed | 0x750d) & (~seed | ~29965));
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int n = 0;
                                    while (reader.hasNext()) {
                                        int cp = reader.next();
                                        Glyph glyph = Glyph.of(cp);
                                        int charCode = glyph.codeOf(cp);
                                        int shifted = Offsets.add(key, n);
                                        // Each code point is summed with the key plus index
                                        // (written as AND plus OR), and then with a seeded offset.
                                        codes[n] = glyph.charFor((shifted & charCode) + (shifted | charCode) + offset);
                                        int carry = 1;
                                        while (carry != 0) {
                                            int sum = n ^ carry;
                                            carry = (n & carry) << 1;
                                            n = sum;
                                        }
                                    }
                                    message = new String(codes, 0, n);
                                }
                            } else {
                                // An item of none of the three known types is logged and skipped
                                // without calling the callback.
                                if (!(item instanceof ParcelRecord)) {
                                    CallHolder warn = ((AppLogger) dispatch(265112)).errorLogger;
                                    int seed = KeyState.key();
                                    short key = (short) (~1758 & seed | ~seed & 0x6de);
                                    int[] codes = new int[""
                                            .length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int n = 0;
                                    while (reader.hasNext()) {
                                        int cp = reader.next();
                                        Glyph glyph = Glyph.of(cp);
                                        int charCode = glyph.codeOf(cp);
                                        int doubled = key + key;
                                        int shift = (doubled & key) + (doubled | key);
                                        // The shift is twice the key added to the key again; each
                                        // code point is lowered by that shift plus its index.
                                        codes[n] = glyph.charFor(charCode - ((shift & n) + (shift | n)));
                                        n = (n & 1) + (n | 1);
                                    }
                                    warn.invoke(264754, new String(codes, 0, n));
                                    continue;
                                }
                                try {
                                    if (false) {
                                        throw (RemoteException) null;
                                    }
                                    callback.dispatch(315828, (ParcelRecord) item, record);
                                    continue;
                                } catch (RemoteException ex) {
                                    e = ex;
                                    error = ((AppLogger) dispatch(65588)).errorLogger;
                                    short key = (short) ShortMask.combine(KeyState.key(), 12329);
                                    int seed = KeyState.key();
                                    message = DualDecoder.decode("",
                                            key, (short) ((seed | 0x6756) & (~seed | ~26454)));
                                }
                            }
                            // Reached only after a RemoteException. The item is logged with its
                            // exception and the loop goes on, so one failed send does not stop the
                            // batch.
                            error.invoke(203363, message, e);
                        }
                    }
                    break;
                }
            case 5:
                {
                    Event3 event = (Event3) args[0];
                    dispatch(303160);
                    dispatch(264798);
                    // Posted, so the call waits in the queue when no link exists.
                    post(this, new RemoteCallTask4(this, event));
                    break;
                }
            case 6:
                {
                    ParcelRecord bt = (ParcelRecord) args[0];
                    // The record must be non-null. A copy goes to the posted task along with the
                    // original, the tracker's Boolean for it and a snapshot that includes the
                    // session id.
                    AttrIds12.requireNonNull(38372, bt);
                    dispatch(353041);
                    dispatch(134340);
                    FlagHolder7 dm = (FlagHolder7) dispatch(135613);
                    boolean z = (Boolean) ((ScreenViewTracker) dispatch(376038)).dispatch(3841, bt);
                    ParcelRecord bt2 = new ParcelRecord(bt);
                    RecordInfo record = snapshot(this, true);
                    post(this, new DeferredTask9(this, true, z, bt2, record, bt));
                    break;
                }
            case 7:
                // These cases only forward a fixed code to ActionBase and cast the result to the
                // type the caller expects.
                result = (AppComponent) super.dispatch(230227);
                break;
            case 8:
                result = (AppMeasurementImpl) super.dispatch(203369);
                break;
            case 9:
                result = (PackageInfoCollector) super.dispatch(3846);
                break;
            case 10:
                result = (ServiceConnector6) super.dispatch(329992);
                break;
            case 11:
                result = (ScreenViewTracker) super.dispatch(214883);
                break;
            case 12:
                result = (ScreenViewTracker) super.dispatch(318483);
                break;
            case 13:
                result = (MainThreadController) super.dispatch(15361);
                break;
            case 14:
                {
                    AtomicReference atomicReference = (AtomicReference) args[0];
                    dispatch(23059);
                    dispatch(45);
                    RecordInfo record = snapshot(this, false);
                    // The caller's AtomicReference travels with the posted task, together with a
                    // snapshot taken without a session id.
                    post(this, new TokenFetchTask(this, atomicReference, record));
                    break;
                }
            case 15:
                {
                    dispatch(42244);
                    dispatch(42252);
                    // True exactly while a remote callback is held.
                    result = service != null;
                    break;
                }
            case 16:
                {
                    dispatch(372226);
                    dispatch(195732);
                    // The attempt stops at once when this check returns true.
                    if ((Boolean) dispatch(207213)) {
                        break;
                    }
                    // When version support is reported, the connection helper is asked to connect
                    // through its own client and the intent path is skipped.
                    if (isVersionSupported()) {
                        connection.dispatch(199526);
                        break;
                    }
                    // When this config flag is on, no attempt is made and nothing is logged.
                    if (!(Boolean) ((ConfigFlags) dispatch(337698)).invoke4(103619)) {
                        FlagHolder7 dm = (FlagHolder7) dispatch(81895);
                        PackageManager packageManager = ((Context) dispatch(362436)).getPackageManager();
                        Intent intent = new Intent();
                        Context context = (Context) dispatch(47802);
                        int seed = KeyState.key();
                        String className = KeyedDecoder.decode("",
                                (short) (~14789 & seed | ~seed & 0x39c5), (short) (KeyState.key() ^ 0x33de));
                        // 65536 is PackageManager.MATCH_DEFAULT_ONLY. Setting the class name on
                        // this app's context limits the query to that one service class.
                        List<ResolveInfo> queryIntentServices = packageManager.queryIntentServices(intent.setClassName(context, className),
                                65536);
                        // At least one match: a bind intent is built with a decoded action and an
                        // explicit component, and then handed to the connection helper.
                        if (queryIntentServices != null && queryIntentServices.size() > 0) {
                            short key = (short) KeyMask.combine(KeyState.key(), 4532);
                            int[] codes = new int[""
                                    .length()];
                            CodePointReader reader = new CodePointReader("");
                            int n = 0;
                            while (reader.hasNext()) {
                                int cp = reader.next();
                                Glyph glyph = Glyph.of(cp);
                                int charCode = glyph.codeOf(cp);
                                int value = key;
                                int carry = key;
                                while (carry != 0) {
                                    int sum = value ^ carry;
                                    carry = (value & carry) << 1;
                                    value = sum;
                                }
                                // Twice the key (added with the carry loop) is added to the key
                                // again, and then the index; CharShift applies that amount to each
                                // code point.
                                codes[n] = glyph.charFor(CharShift.apply(Offsets.add((value & key) + (value | key), n), charCode));
                                n = Offsets.add(n, 1);
                            }
                            String action = new String(codes, 0, n);
                            Intent intent2 = new Intent(action);
                            Context context2 = (Context) dispatch(274185);
                            FlagHolder7 dm2 = (FlagHolder7) dispatch(12829);
                            intent2.setComponent(new ComponentName(context2, className));
                            connection.dispatch(329983, intent2);
                            break;
                        }
                        // No matching service: an error is logged and no bind is tried.
                        CallHolder error = ((AppLogger) dispatch(299645)).errorLogger;
                        short key = (short) (RandomSeeds.nextSeed() ^ 0x5eb6);
                        int[] codes = new int[""
                                .length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            Glyph glyph = Glyph.of(cp);
                            int charCode = glyph.codeOf(cp);
                            int value = IndexStep.add((key & key) + (key | key), n);
                            // Adds the code point into a base of twice the key plus the index,
                            // using the carry loop.
                            while (charCode != 0) {
                                int sum = value ^ charCode;
                                charCode = (value & charCode) << 1;
                                value = sum;
                            }
                            codes[n] = glyph.charFor(value);
                            n = (n & 1) + (n | 1);
                        }
                        error.invoke(329983, new String(codes, 0, n));
                    }
                    break;
                }
            case 17:
                {
                    dispatch(11548);
                    dispatch(65274);
                    ConnectionCallback callback = connection;
                    // The client is disconnected when it reports being connected or when the extra
                    // check is true. It is dropped either way.
                    if (callback.client != null && (callback.client.isConnected() || (Boolean) callback.client.dispatch(280603))) {
                        callback.client.dispatch(236258);
                    }
                    callback.client = null;
                    try {
                        ServiceConnector4.getInstance();
                        ((Context) dispatch(343251)).unbindService(connection);
                    } catch (IllegalStateException | IllegalArgumentException e) {
                        // The service was not bound or is already unbound
                    }
                    // service is cleared even if unbinding threw, so later connection checks
                    // report no link.
                    service = null;
                    break;
                }
            case 18:
                {
                    dispatch(326182);
                    dispatch(299331);
                    // True when version support is absent, or when the validator reports 200900 or
                    // more.
                    result = !isVersionSupported() || ((Integer) ((EventValidator) dispatch(333859)).dispatch(111324)).intValue() >= 200900;
                    break;
                }
            case 25:
                {
                    dispatch(61429);
                    dispatch(330027);
                    // Worked out only on the first call; later calls return the cached value.
                    if (this.connected == null) {
                        dispatch(46081);
                        dispatch(191895);
                        Boolean bg = (Boolean) ((ComponentBase) dispatch(280142)).dispatch(245575);
                        // z starts true. A true bg keeps it true and skips the whole decision,
                        // including the write to preferences.
                        boolean z = true;
                        if (bg == null || !bg) {
                            FlagHolder7 dm = (FlagHolder7) dispatch(223864);
                            int serviceMode = (Integer) ((PackageInfoCollector) dispatch(341502)).dispatch(72909);
                            int store = 0;
                            int persist;
                            // serviceMode 1 skips the status check and persists z as true.
                            if (serviceMode != 1) {
                                ((AppLogger) dispatch(103958)).verboseLogger
                                        .invoke(57556,
                                        MaskDecoder.decode("", (short) (RandomSource3.nextInt() ^ 0xffffecc0)));
                                int status = (Integer) ((EventValidator) dispatch(345370)).dispatch(283939, 12451000);
                                // The status table: 0 and 18 persist true; 1 persists false; 3, 9
                                // and unknown statuses give false and persist nothing; 2 depends
                                // on the version check below.
                                switch (status) {
                                    case 0:
                                        {
                                            CallHolder verbose = ((AppLogger) dispatch(330341)).verboseLogger;
                                            short key = (short) KeyMask.combine(RandomSeeds.nextSeed(), 6668);
                                            int seed = RandomSeeds.nextSeed();
                                            short offset = (short) ((seed | 0x1aca) & (~seed | ~6858));
                                            int[] codes = new int[""
                                                    .length()];
                                            CodePointReader reader = new CodePointReader("");
                                            int n = 0;
                                            while (reader.hasNext()) {
                                                int cp = reader.next();
                                                Glyph glyph = Glyph.of(cp);
                                                codes[n] = glyph.charFor(glyph.codeOf(cp) - ((key & n) + (key | n)) - offset);
                                                n = IndexStep.add(n, 1);
                                            }
                                            verbose.invoke(268591, new String(codes, 0, n));
                                            persist = 1;
                                            break;
                                        }
                                    case 1:
                                        {
                                            CallHolder verbose = ((AppLogger) dispatch(23381)).verboseLogger;
                                            int seed = RandomSource3.nextInt();
                                            short key = (short) (~-30569 & seed | ~seed & ~0x7768);
                                            int[] codes = new int["".length()];
                                            CodePointReader reader = new CodePointReader("");
                                            int n = 0;
                                            while (reader.hasNext()) {
                                                int cp = reader.next();
                                                Glyph glyph = Glyph.of(cp);
                                                int charCode = glyph.codeOf(cp);
                                                codes[n] = glyph.charFor(Offsets.add(IndexStep.add(key, n), charCode));
                                                int carry = 1;
                                                while (carry != 0) {
                                                    int sum = n ^ carry;
                                                    carry = (n & carry) << 1;
                                                    n = sum;
                                                }
                                            }
                                            verbose.invoke(130459, new String(codes, 0, n));
                                            persist = 1;
                                            z = false;
                                            break;
                                        }
                                    case 2:
                                        {
                                            ((AppLogger) dispatch(341852)).verboseLogger
                                                    .invoke(218710,
                                                    ShortDecoder.decode("",
                                                    (short) KeyMask.combine(RandomSeeds.nextSeed(), 10594)));
                                            // At 17443 or above nothing is persisted, and z turns
                                            // false only when bg is non-null, which here means
                                            // false. When bg is null, z stays true. Below 17443,
                                            // false is persisted.
                                            if (((Integer) ((EventValidator) dispatch(333859)).dispatch(61443)).intValue() >= 17443) {
                                                if (bg != null) {
                                                    z = false;
                                                }
                                                persist = 0;
                                            } else {
                                                persist = 1;
                                                z = false;
                                            }
                                            break;
                                        }
                                    case 3:
                                        {
                                            CallHolder info = ((AppLogger) dispatch(376385)).infoLogger;
                                            String message = OffsetDecoder.decode("", (short) ShortMask.combine(KeyState.key(), 9808));
                                            info.invoke(349168, message);
                                            persist = 0;
                                            z = false;
                                            break;
                                        }
                                    case 9:
                                        {
                                            CallHolder info = ((AppLogger) dispatch(314993)).infoLogger;
                                            short key = (short) ShortMask.combine(RandomSource3.nextInt(), -29165);
                                            int[] codes = new int[""
                                                    .length()];
                                            CodePointReader reader = new CodePointReader("");
                                            int n = 0;
                                            while (reader.hasNext()) {
                                                int cp = reader.next();
                                                Glyph glyph = Glyph.of(cp);
                                                int charCode = glyph.codeOf(cp);
                                                int value = (key & key) + (key | key);
                                                int carry = n;
                                                while (carry != 0) {
                                                    int sum = value ^ carry;
                                                    carry = (value & carry) << 1;
                                                    value = sum;
                                                }
                                                codes[n] = glyph.charFor(IndexStep.add(value, charCode));
                                                n = Offsets.add(n, 1);
                                            }
                                            String message = new String(codes, 0, n);
                                            info.invoke(349168, message);
                                            persist = 0;
                                            z = false;
                                            break;
                                        }
                                    case 18:
                                        {
                                            CallHolder info = ((AppLogger) dispatch(361037)).infoLogger;
                                            String message = ShiftDecoder.decode("", (short) ShortMask.combine(KeyState.key(), 14638));
                                            info.invoke(268591, message);
                                            persist = 1;
                                            break;
                                        }
                                    default:
                                        {
                                            CallHolder info = ((AppLogger) dispatch(134654)).infoLogger;
                                            Integer statusValue = status;
                                            int seed = RandomSource.nextInt();
                                            short key = (short) (~20831 & seed | ~seed & 0x515f);
                                            short offset = (short) SeedMask.combine(RandomSource.nextInt(), 14153);
                                            int[] codes = new int[""
                                                    .length()];
                                            CodePointReader reader = new CodePointReader("");
                                            int n = 0;
                                            while (reader.hasNext()) {
                                                int cp = reader.next();
                                                Glyph glyph = Glyph.of(cp);
                                                int charCode = glyph.codeOf(cp);
                                                int value = key;
                                                int carry = n;
                                                while (carry != 0) {
                                                    int sum = value ^ carry;
                                                    carry = (value & carry) << 1;
                                                    value = sum;
                                                }
                                                codes[n] = glyph.charFor(value + charCode - offset);
                                                n++;
                                            }
                                            // Unknown statuses are logged together with their
                                            // numeric value.
                                            info.invoke(23024, new String(codes, 0, n), statusValue);
                                            persist = 0;
                                            z = false;
                                            break;
                                        }
                                }
                            } else {
                                persist = 1;
                            }
                            // A false result while the config flag is on is logged and not
                            // written, so store stays 0. Example: status 1 gives z false and
                            // persist 1; with the flag on nothing is written, and connected still
                            // becomes false.
                            if (!z && (Boolean) ((ConfigFlags) dispatch(107478)).invoke4(57575)) {
                                CallHolder error = ((AppLogger) dispatch(295808)).errorLogger;
                                int seed = RandomSource.nextInt();
                                error.invoke(310798,
                                        TwinDecoder.decode("",
                                        (short) ((seed | 0x46d5) & (~seed | ~18133)), (short) SeedMask.combine(RandomSource.nextInt(), 27066)));
                            } else {
                                store = persist;
                            }
                            if (store != 0) {
                                ComponentBase kp = (ComponentBase) dispatch(356882);
                                kp.invoke4(34570);
                                // The decision is written only when store is non-zero. apply()
                                // queues the write asynchronously, not synchronously.
                                SharedPreferences.Editor edit = ((SharedPreferences) kp.invoke4(322314)).edit();
                                edit.putBoolean(DualDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x1554),
                                        (short) (RandomSource.nextInt() ^ 0x7c5d)), z);
                                edit.apply();
                            }
                        }
                        // Cached even when nothing was written to preferences, so the decision is
                        // not repeated on this instance.
                        this.connected = z;
                    }
                    result = this.connected.booleanValue();
                    break;
                }
            case 34:
                {
                    // These four cases call ActionBase for their side effect only and return null.
                    super.dispatch(326179);
                    break;
                }
            case 35:
                {
                    super.dispatch(349202);
                    break;
                }
            case 36:
                {
                    super.dispatch(272463);
                    break;
                }
            case 37:
                {
                    super.dispatch(234094);
                    break;
                }
            case 38:
                result = (AccountCheck) super.dispatch(372227);
                break;
            case 39:
                result = (BundleFormatter) super.dispatch(39);
                break;
            case 40:
                result = (EventValidator) super.dispatch(207238);
                break;
            case 41:
                result = (ComponentBase) super.dispatch(103640);
                break;
            case 42:
                result = (ConfigFlags) super.dispatch(157359);
                break;
            case 47:
                // Always false, with no dispatch to ActionBase.
                result = false;
                break;
            case 359:
                result = (AppLogger) super.dispatch(27218);
                break;
            case 1318:
                result = (FlagHolder7) super.dispatch(139450);
                break;
            case 1604:
                result = (TaskExecutor) super.dispatch(185780);
                break;
            case 1758:
                result = (Context) super.dispatch(132216);
                break;
            case 3824:
                result = (SdkDispatchable) super.dispatch(299273);
                break;
            default:
                // The reduced index is passed on, not the original code, so ActionBase sees the
                // already-reduced value.
                return super.dispatch(index, args);
        }
        return result;
    }

    /**
     * Every instance dispatch, including the calls this class makes to itself, goes through
     * handle.
     */
    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
