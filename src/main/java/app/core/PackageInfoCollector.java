/*
 * Gathers the host app's package metadata (installer, version name and code, label, identifiers,
 * an optional validated key list and an instant-app flag) into public fields of one action object,
 * and exposes it through integer call codes. Every instance call enters through dispatch, which
 * hands it to handle. handle reduces the code modulo a value derived from KeyState.key(), then
 * either reads a field, runs the collection routine, or forwards to the base class. Until the
 * collection case has run, the fields hold their Java defaults, apart from startTime. Separately,
 * the static entry point fetches a string from a class that is loaded by reflection only if it is
 * present.
 */
package app.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.WorkerThread;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.Iterator;
import java.util.List;

/**
 * Keeps both the collected results and the routing logic in one object; all state is these public
 * fields plus whatever ActionBase holds, for example the source object read during collection.
 */
public final class PackageInfoCollector extends ActionBase {
    /**
     * Package name taken from the context during collection.
     */
    public String packageName;
    /**
     * Installer package as reported by PackageManager, or a fallback string when none is reported
     * or the lookup fails. It is blanked when it equals one specific compared name.
     */
    public String installerPackage;
    /**
     * Version name from PackageInfo. If the package lookup fails or the manager is missing, it
     * keeps the locally built fallback string instead.
     */
    public String versionName;
    /**
     * Either a string resource or an identity object's appId, depending on flags. A null or empty
     * lookup is stored as an empty string, so the detail log can test emptiness without a null
     * check.
     */
    public String configValue;
    /**
     * Reset on every collection. It then takes the source's clientId when that matched, and may be
     * overwritten again by a resource-string lookup.
     */
    public String sessionId;
    /**
     * Only filled on the audit-flag path of collection. Otherwise it stays at the empty string set
     * at the start of the identifier section.
     */
    public String accountId;
    /**
     * Reset to 0 on every collection run.
     */
    public long lastSync;
    /**
     * Holds Integer.MIN_VALUE when no PackageInfo could be read. That lets readers tell "unknown"
     * apart from a real version code such as 0.
     */
    public int versionCode;
    /**
     * Application label from PackageManager when non-empty. Otherwise it is the same fallback
     * string used for versionName.
     */
    public String appLabel;
    /**
     * Set only by the constructor. Collection never touches it.
     */
    public long startTime;
    /**
     * 1 when the instant-app check passes, else 0. It is forced to 0 below API 16 or when no
     * PackageManager exists.
     */
    public int flagValue;
    /**
     * Reset to null before each key-list step. Non-null only when the config list exists, is
     * non-empty and every entry passes the validator.
     */
    @MaybeNull
    public List<String> keys;

    /**
     * Passes the controller to the base class, which serves the forwarded cases. Records the start
     * time, which no other code here changes.
     */
    public PackageInfoCollector(MainController controller, long startTime) {
        super(controller);
        this.startTime = startTime;
    }

    /**
     * Routes through a fixed call code, so which case runs depends on the modulus computed in
     * dispatchStatic. The result is null unless the reflective getter succeeds.
     */
    @MaybeNull
    @WorkerThread
    @VisibleForTesting
    public static final String getRemoteId(PackageInfoCollector collector) {
        return (String) dispatchStatic(88266, collector);
    }

    /**
     * Static counterpart of handle for work that needs a collector passed in as args[0]. Unknown
     * reduced codes return null rather than throwing.
     */
    public static Object dispatchStatic(int method, Object... args) {
        // The modulus is recomputed from KeyState.key() on each call, so the same incoming number
        // must keep mapping to the same case as long as that key is stable.
        switch (method % (0x4f9f5f50 ^ KeyState.key())) {
            case 15: {
                PackageInfoCollector collector = (PackageInfoCollector) args[0];
                // The reflective lookup runs unless both the global flag and the collector's
                // config flag are enabled. Only when both are true does it take the verbose-log
                // branch and return null.
                boolean metricsEnabled = (Boolean) FlagReader.dispatch(280105);
                CallHolder channel;
                String message;
                if (!metricsEnabled || !(Boolean) ((ConfigFlags) collector.dispatch(356883)).invoke(268593, FlagKeys.enableMetrics)) {
                    // The class is resolved through the app context's class loader, so it is found
                    // only if it is packaged with the app.
                    ClassLoader classLoader = ((Context) collector.dispatch(143727)).getClassLoader();
                    int seed = RandomSeeds.nextSeed();
                    int seed2 = RandomSeeds.nextSeed();
                    String className = MixDecoder.decode("",
                            (short) (~31381 & seed | ~seed & 0x7a95), (short) ((seed2 | 0x600a) & (~seed2 | ~24586)));
                    Class<?> aClass;
                    try {
                        // Absence of the class is a normal outcome here. Both the exception and a
                        // null result end quietly with null, without logging.
                        aClass = classLoader.loadClass(className);
                        if (aClass == null) {
                            return null;
                        }
                    } catch (ClassNotFoundException classNotFoundException) {
                        return null;
                    }
                    String factoryName = PairDecoder.decode("", (short) (KeySource.nextInt() ^ 0xffff88b5), (short) KeyBlend.blend(KeySource.nextInt(), -1722));
                    Object instance;
                    try {
                        // Static factory on the loaded class, called with the app context
                        instance = aClass.getDeclaredMethod(factoryName, Context.class).invoke(null, (Context) collector.dispatch(266511));
                        if (instance == null) {
                            return null;
                        }
                    } catch (Exception exception) {
                        // Failure to obtain the instance is logged on the info channel, and the
                        // method returns null without trying the getter.
                        channel = ((AppLogger) collector.dispatch(199883)).infoLogger;
                        short key = (short) KeyFold.fold(KeyState.key(), 17244);
                        short key2 = (short) (KeyState.key() ^ 0x6730);
                        // Builds the log text character by character. Each code point is offset by
                        // the key plus its index, combined, then reduced by the second key. The
                        // array is sized from the source length, and n counts the characters
                        // actually produced.
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[n] = codec.fromCode(IntCombine.combine(key + n, codec.toCode(ch)) - key2);
                            n++;
                        }
                        message = new String(codes, 0, n);
                        channel.invoke(126622, message);
                        return null;
                    }
                    String getterName = DualKeyDecoder.decode("", (short) KeyFold.fold(RandomSource.nextInt(), 10691),
                            (short) KeyBlend.blend(RandomSource.nextInt(), 24840));
                    try {
                        // Calls a no-argument getter on the instance. A non-String result throws
                        // ClassCastException inside the try, so it is handled like any other
                        // failure.
                        return (String) aClass.getDeclaredMethod(getterName).invoke(instance);
                    } catch (Exception exception2) {
                        // Getter failure does not return here. It picks the debug channel and
                        // message, then falls through to the shared log call and null return
                        // below.
                        channel = ((AppLogger) collector.dispatch(165350)).debugLogger;
                        int keySeed = KeyState.key();
                        message = SingleKeyDecoder.decode("",
                                (short) (~13389 & keySeed | ~keySeed & 0x344d));
                    }
                } else {
                    // Reached only when both flags are on, so no reflection is attempted and the
                    // outcome is just a verbose log entry.
                    channel = ((AppLogger) collector.dispatch(54077)).verboseLogger;
                    int keySeed = KeyState.key();
                    message = ShiftDecoder.decode("",
                            (short) ((keySeed | 0x7fcb) & (~keySeed | ~32715)));
                }
                // Shared tail for the getter-failure and flags-on paths. Both log their chosen
                // message and return null.
                channel.invoke(126622, message);
                return null;
            }
            default:
                return null;
        }
    }

    // Routes a call code to the matching member of this class or its base
    private Object handle(int method, Object... args) {
        // Stays null for the void-style forwards and for the collection case, which only fills
        // fields.
        Object result = null;
        // Same key-derived modulus as dispatchStatic. The reduced value, not the original number,
        // is what the switch and the default forward use.
        int code = method % (0x4f9f5f50 ^ KeyState.key());
        switch (code) {
            case 1:
                // Each field getter first issues another dispatch call and discards its result,
                // then returns the current field value. So the read happens after whatever that
                // call does.
                dispatch(72948);
                result = packageName;
                break;
            case 2:
                dispatch(80622);
                result = configValue;
                break;
            case 3:
                dispatch(115155);
                result = this.sessionId;
                break;
            case 4:
                dispatch(345375);
                result = this.accountId;
                break;
            case 5:
                dispatch(299331);
                result = versionCode;
                break;
            case 6:
                dispatch(184221);
                result = this.flagValue;
                break;
            case 7:
                // The next block of cases forwards to the base class with fixed codes and casts
                // the result to the expected type. A mismatch there surfaces as
                // ClassCastException.
                result = (DurationTracker) super.dispatch(211042);
                break;
            case 8:
                result = (AppMeasurementImpl) super.dispatch(376034);
                break;
            case 9:
                result = (PackageInfoCollector) super.dispatch(42216);
                break;
            case 10:
                result = (ServiceConnector6) super.dispatch(76750);
                break;
            case 11:
                result = (ScreenViewTracker) super.dispatch(264764);
                break;
            case 12:
                result = (PersistentStore) super.dispatch(360690);
                break;
            case 13:
                result = (MainThreadController) super.dispatch(15361);
                break;
            case 34:
                // These four forwards discard the base result, so callers receive null.
                super.dispatch(19219);
                break;
            case 35:
                super.dispatch(142004);
                break;
            case 36:
                super.dispatch(276300);
                break;
            case 37:
                super.dispatch(15385);
                break;
            case 38:
                result = (AccountCheck) super.dispatch(11549);
                break;
            case 39:
                result = (BundleFormatter) super.dispatch(295488);
                break;
            case 40:
                result = (EventValidator) super.dispatch(149683);
                break;
            case 41:
                result = (ComponentBase) super.dispatch(287816);
                break;
            case 42:
                result = (ConfigFlags) super.dispatch(126663);
                break;
            case 43: {
                // Collection routine. It reads package data, builds identifiers, optionally loads
                // a validated key list and sets the instant-app flag, overwriting every collected
                // field except startTime.
                String packageName = ((Context) dispatch(47802)).getPackageName();
                PackageManager packageManager2 = ((Context) dispatch(101520)).getPackageManager();
                // Fallback used for the version name and the label
                String versionName;
                {
                    // Builds a string by adding a key-derived base plus the index to each
                    // character's code. It serves as the version name and label fallback when
                    // package info is unavailable.
                    short key = (short) KeyMixer.mix(KeyState.key(), 16208);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int charCode = codec.toCode(ch);
                        codes[n] = codec.fromCode(IntMath.sum(IntMath.sum(IntCombine.combine(key + key, key), n), charCode));
                        n = n + 1;
                    }
                    versionName = new String(codes, 0, n);
                }
                String defaultAccountId = "";
                String installerPackageName;
                {
                    // Builds the default installer value in the same character-shifting manner. It
                    // remains in place if the installer query throws.
                    short key = (short) KeyMixer.mix(KeyState.key(), 14746);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int n = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.next();
                        CharCodec codec = CharCodec.forChar(ch);
                        int charCode = codec.toCode(ch);
                        int base = IntMath.sum(IntOps.plus(key, key), n);
                        codes[n] = codec.fromCode(base + charCode);
                        n = IntOps.plus(n, 1);
                    }
                    installerPackageName = new String(codes, 0, n);
                }
                // Sentinel kept when PackageInfo cannot be read, as in the example where
                // getPackageInfo throws NameNotFoundException.
                int intValue = Integer.MIN_VALUE;
                String appLabel = versionName;
                if (packageManager2 != null) {
                    try {
                        // IllegalArgumentException is logged with the package name and leaves the
                        // default installer value in place, so collection continues.
                        installerPackageName = packageManager2.getInstallerPackageName(packageName);
                    } catch (IllegalArgumentException illegalArgumentException) {
                        CallHolder errorChannel = ((AppLogger) dispatch(11870)).errorLogger;
                        Object loggedName = AccountAccessorProxy.dispatchStatic(237900, packageName);
                        short key = (short) KeyBlend.blend(RandomSource.nextInt(), 13682);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[n] = codec.fromCode(codec.toCode(ch) - IntMath.sum(key, n));
                            n = IntOps.plus(n, 1);
                        }
                        errorChannel.invoke(134297, new String(codes, 0, n), loggedName);
                    }
                    // A null installer, for example from a sideloaded install, is replaced by a
                    // decoded fallback name. A non-null installer is compared against another
                    // built name and blanked on a match.
                    if (installerPackageName == null) {
                        installerPackageName = ShiftDecoder.decode("", (short) KeyBlend.blend(KeySource.nextInt(), -23285));
                    } else {
                        short key = (short) KeyMixer.mix(KeyState.key(), 870);
                        short key2 = (short) (KeyState.key() ^ 0x209a);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            codes[n] = codec.fromCode(codec.toCode(ch) - IntOps.plus(key, n) - key2);
                            n = n + 1;
                        }
                        if (new String(codes, 0, n).equals(installerPackageName)) {
                            installerPackageName = "";
                        }
                    }
                    try {
                        // Flags value 0 requests only basic package fields. An empty label keeps
                        // the fallback label, while versionName and versionCode are taken from the
                        // package regardless.
                        PackageInfo packageInfo = packageManager2.getPackageInfo(((Context) dispatch(24780)).getPackageName(), 0);
                        if (packageInfo != null) {
                            CharSequence applicationLabel = packageManager2.getApplicationLabel(packageInfo.applicationInfo);
                            if (!TextUtils.isEmpty(applicationLabel)) {
                                appLabel = applicationLabel.toString();
                            }
                            versionName = packageInfo.versionName;
                            intValue = packageInfo.versionCode;
                        }
                    } catch (PackageManager.NameNotFoundException e) {
                        // On NameNotFoundException the error log includes the current versionName,
                        // which at that point is still the fallback string.
                        CallHolder errorChannel = ((AppLogger) dispatch(19544)).errorLogger;
                        Object loggedName = AccountAccessorProxy.dispatchStatic(237900, packageName);
                        errorChannel.invoke(230223,
                                PairDecoder.decode("",
                                        (short) KeyFold.fold(RandomSeeds.nextSeed(), 22101), (short) KeyBlend.blend(RandomSeeds.nextSeed(), 9385)), loggedName, versionName);
                    }
                } else {
                    // Without a PackageManager, the installer, version and label all keep their
                    // defaults and one error is logged.
                    CallHolder errorChannel = ((AppLogger) dispatch(230579)).errorLogger;
                    Object loggedName = AccountAccessorProxy.dispatchStatic(237900, packageName);
                    int seed = RandomSource.nextInt();
                    errorChannel.invoke(364517,
                            OffsetDecoder.decode("",
                                    (short) ((seed | 0x704e) & (~seed | ~28750))), loggedName);
                }
                this.packageName = packageName;
                this.installerPackage = installerPackageName;
                this.versionName = versionName;
                this.versionCode = intValue;
                this.appLabel = appLabel;
                // Fields are published before the identifier steps run, so a failure in those
                // steps still leaves the package metadata in place.
                this.lastSync = 0L;
                FlagHolder7 flagHolder = (FlagHolder7) dispatch(97243);
                AppInfoStatus appInfo = AppIdentity.getAppInfo((Context) dispatch(362436));
                // 1 only when the identity status exists and its check call returns true. A null
                // status counts as 0.
                int appInfoOk = appInfo != null && ((Boolean) appInfo.invoke(234062)).booleanValue() ? 1 : 0;
                int clientIdMatches;
                // clientIdMatches is 1 only when the source has a non-empty clientId and its
                // apiKey equals the decoded comparison string.
                if (!TextUtils.isEmpty(this.source.clientId)) {
                    String apiKey = this.source.apiKey;
                    int seed = KeySource.nextInt();
                    int seed2 = KeySource.nextInt();
                    if (DualKeyDecoder.decode("", (short) ((seed | 0xffffa63e) & (~seed | ~-22978)),
                            (short) ((seed2 | 0xfffff3ae) & (~seed2 | ~-3154))).equals(apiKey)) {
                        clientIdMatches = 1;
                    } else {
                        clientIdMatches = 0;
                    }
                } else {
                    clientIdMatches = 0;
                }
                // Both 0/1 indicators feed FlagMath.combine. A zero result means identity is
                // treated as unavailable, and both the warning and the per-state logging below
                // depend on it.
                int flagsEnabled = FlagMath.combine(appInfoOk, clientIdMatches);
                if (flagsEnabled == 0) {
                    // A null status and a failed status are logged differently, and only the
                    // failed status includes its code and message.
                    if (appInfo == null) {
                        ((AppLogger) dispatch(207557)).sensitiveErrorLogger
                                .invoke(253243,
                                        SingleKeyDecoder.decode("",
                                                (short) KeyFold.fold(KeyState.key(), 14519)));
                    } else {
                        CallHolder errorChannel = ((AppLogger) dispatch(77099)).sensitiveErrorLogger;
                        Integer statusCode = appInfo.code;
                        String statusMessage = appInfo.message;
                        short key = (short) KeyMixer.mix(KeySource.nextInt(), -13846);
                        short key2 = (short) (KeySource.nextInt() ^ 0xffff8063);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int charCode = codec.toCode(ch);
                            int sum = IntCombine.combine(key, n) + charCode;
                            codes[n] = codec.fromCode(sum - key2);
                            n = IntOps.plus(n, 1);
                        }
                        errorChannel.invoke(314637, new String(codes, 0, n), statusCode, statusMessage);
                    }
                }
                int logDetail;
                if (flagsEnabled != 0) {
                    // The source's state value picks the log channel and text. Values 0 to 5 and 7
                    // use verbose, 6 uses debug, and anything else logs a verbose entry and then a
                    // sensitive error.
                    int intValue2 = (Integer) this.source.dispatch(188019);
                    AppLogger appLogger4 = (AppLogger) dispatch(153839);
                    CallHolder channel;
                    String message;
                    switch (intValue2) {
                        case 0: {
                            channel = appLogger4.verboseLogger;
                            int seed = RandomSeeds.nextSeed();
                            short key = (short) ((seed | 0x5ba8) & (~seed | ~23464));
                            short key2 = (short) (RandomSeeds.nextSeed() ^ 0x56b5);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int charCode = codec.toCode(ch);
                                int base = key + n;
                                codes[n] = codec.fromCode(base + charCode - key2);
                                n = n + 1;
                            }
                            message = new String(codes, 0, n);
                            break;
                        }
                        case 1: {
                            channel = appLogger4.verboseLogger;
                            short key = (short) KeyFold.fold(RandomSeeds.nextSeed(), 12163);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes[n] = codec.fromCode(codec.toCode(ch) - IntCombine.combine(IntOps.plus(IntOps.plus(key, key), key), n));
                                n = n + 1;
                            }
                            message = new String(codes, 0, n);
                            break;
                        }
                        case 2: {
                            channel = appLogger4.verboseLogger;
                            int seed = RandomSource.nextInt();
                            short key = (short) ((seed | 0x1659) & (~seed | ~5721));
                            int seed2 = RandomSource.nextInt();
                            short key2 = (short) ((seed2 | 0x5c0c) & (~seed2 | ~23564));
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int diff = codec.toCode(ch) - IntMath.sum(key, n);
                                codes[n] = codec.fromCode(diff + key2);
                                n = IntMath.sum(n, 1);
                            }
                            message = new String(codes, 0, n);
                            break;
                        }
                        case 3: {
                            channel = appLogger4.verboseLogger;
                            short key = (short) KeyFold.fold(RandomSource.nextInt(), 24972);
                            int seed = RandomSource.nextInt();
                            short key2 = (short) ((seed | 0x1abd) & (~seed | ~6845));
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int charCode = codec.toCode(ch);
                                int base = key + n;
                                codes[n] = codec.fromCode(IntCombine.combine(base + charCode, key2));
                                n = n + 1;
                            }
                            message = new String(codes, 0, n);
                            break;
                        }
                        case 4: {
                            channel = appLogger4.verboseLogger;
                            short key = (short) (RandomSeeds.nextSeed() ^ 0x7810);
                            short key2 = (short) KeyMixer.mix(RandomSeeds.nextSeed(), 28777);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes[n] = codec.fromCode(codec.toCode(ch) - IntMath.sum(key, n) - key2);
                                n = n + 1;
                            }
                            message = new String(codes, 0, n);
                            break;
                        }
                        case 5:
                            channel = appLogger4.verboseLogger;
                            message = ShiftDecoder.decode("",
                                    (short) KeyBlend.blend(KeySource.nextInt(), -20108));
                            break;
                        case 6: {
                            channel = appLogger4.debugLogger;
                            int seed = KeyState.key();
                            short key = (short) (~2129 & seed | ~seed & 0x851);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int charCode = codec.toCode(ch);
                                codes[n] = codec.fromCode(charCode - (key + n));
                                n++;
                            }
                            message = new String(codes, 0, n);
                            break;
                        }
                        case 7: {
                            channel = appLogger4.verboseLogger;
                            short key = (short) (KeySource.nextInt() ^ 0xffffc4ec);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int charCode = codec.toCode(ch);
                                int base = IntMath.sum(key, key) + n;
                                codes[n] = codec.fromCode(charCode - base);
                                n = n + 1;
                            }
                            message = new String(codes, 0, n);
                            break;
                        }
                        default: {
                            CallHolder verboseChannel = appLogger4.verboseLogger;
                            int seed = KeyState.key();
                            verboseChannel.invoke(306961,
                                    KeyedDecoder.decode("",
                                            (short) (~2013 & seed | ~seed & 0x7dd)));
                            channel = ((AppLogger) dispatch(65588)).sensitiveErrorLogger;
                            message = StepDecoder.decode("",
                                    (short) (KeySource.nextInt() ^ 0xffff8b8d));
                            break;
                        }
                    }
                    channel.invoke(122785, message);
                    // Only state 0 turns on the detail log at the end of the identifier step. For
                    // example, state 3 logs its message but leaves logDetail at 0.
                    if (intValue2 == 0) {
                        logDetail = 1;
                    } else {
                        logDetail = 0;
                    }
                } else {
                    logDetail = 0;
                }
                // Identifiers are cleared on every run, so values from an earlier collection never
                // survive a run whose lookups come back empty.
                this.configValue = "";
                this.sessionId = "";
                this.accountId = "";
                FlagHolder7 flagHolder2 = (FlagHolder7) dispatch(112591);
                // Provisional value: the resource lookups below may replace it, for instance when
                // configValue is non-empty.
                if (clientIdMatches != 0) {
                    this.sessionId = this.source.clientId;
                }
                try {
                    String str;
                    // The ID comes from a named string resource when both flags allow it,
                    // otherwise from the identity instance's appId. Any IllegalStateException in
                    // this block is caught and logged below.
                    if ((Boolean) FlagStore.dispatch(287779)
                            && (Boolean) ((ConfigFlags) dispatch(84456)).invoke(115113, FlagKeys.enableResourceLookup)) {
                        Context context = (Context) dispatch(47802);
                        String resourceName;
                        {
                            int seed = RandomSource.nextInt();
                            short key = (short) ((seed | 0x59ba) & (~seed | ~22970));
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                int charCode = codec.toCode(ch);
                                // The resource name is built by adding three times the key plus
                                // the index to each character code.
                                int base = IntMath.sum(IntOps.plus(key, key), key) + n;
                                codes[n] = codec.fromCode(IntMath.sum(base, charCode));
                                n++;
                            }
                            resourceName = new String(codes, 0, n);
                        }
                        str = (String) ProviderFactory.lookupStringResource(376028, context, resourceName);
                    } else {
                        String appName = StepDecoder.decode("", (short) KeyBlend.blend(KeySource.nextInt(), -16415));
                        str = AppIdentity.getInstance(appName).appId;
                    }
                    this.configValue = TextUtils.isEmpty(str) ? "" : str;
                    boolean checkFlags = (Boolean) FlagCheck.dispatch(134299);
                    int resourceSeed = RandomSource.nextInt();
                    String decodeString = OffsetDecoder.decode("",
                            (short) (~32498 & resourceSeed | ~resourceSeed & 0x7ef2));
                    // Without the audit flag, only sessionId can change, and only when str is
                    // non-empty. With it, accountId is looked up too and sessionId is refreshed
                    // when either value is non-empty.
                    if (!checkFlags || !(Boolean) ((ConfigFlags) dispatch(333861)).invoke(72906, FlagKeys.enableAudit)) {
                        if (!TextUtils.isEmpty(str)) {
                            this.sessionId = (String) new ResourceStrings((Context) dispatch(270348)).execute(249406, decodeString);
                        }
                    } else {
                        ResourceStrings resourceStrings = new ResourceStrings((Context) dispatch(90009));
                        String accountKey;
                        {
                            short key = (short) (KeyState.key() ^ 0x3489);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int n = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.forChar(ch);
                                codes[n] = codec.fromCode(codec.toCode(ch) - (key + n));
                                n = n + 1;
                            }
                            accountKey = new String(codes, 0, n);
                        }
                        String str2 = (String) resourceStrings.execute(253243, accountKey);
                        // An empty or null account lookup falls back to defaultAccountId.
                        this.accountId = !TextUtils.isEmpty(str2) ? str2 : defaultAccountId;
                        if (!TextUtils.isEmpty(str) || !TextUtils.isEmpty(str2)) {
                            this.sessionId = (String) resourceStrings.execute(115111, decodeString);
                        }
                    }
                    // The detail log reports the package name and configValue, or sessionId when
                    // configValue is empty.
                    if (logDetail != 0) {
                        CallHolder detailChannel = ((AppLogger) dispatch(92447)).verboseLogger;
                        int seed = KeySource.nextInt();
                        short key = (short) (~-11965 & seed | ~seed & ~0x2ebc);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int charCode = codec.toCode(ch);
                            codes[n] = codec.fromCode(IntCombine.combine(key, n) + charCode);
                            n = IntOps.plus(n, 1);
                        }
                        String decodeString2 = new String(codes, 0, n);
                        detailChannel.invoke(241734, decodeString2, this.packageName, TextUtils.isEmpty(this.configValue) ? this.sessionId : this.configValue);
                    }
                } catch (IllegalStateException illegalStateException3) {
                    // Logs the package name and the exception. Identifiers keep whatever was
                    // assigned before the throw, and the key-list step still runs.
                    CallHolder errorChannel = ((AppLogger) dispatch(42566)).errorLogger;
                    Object loggedName = AccountAccessorProxy.dispatchStatic(237900, packageName);
                    short key = (short) KeyFold.fold(RandomSeeds.nextSeed(), 13412);
                    int seed = RandomSeeds.nextSeed();
                    errorChannel.invoke(211038,
                            MixDecoder.decode("",
                                    key, (short) (~22102 & seed | ~seed & 0x5656)), loggedName, illegalStateException3);
                }
                // Cleared first so that a disabled flag, a missing list or a failed validation all
                // leave keys null.
                this.keys = null;
                if ((Boolean) ((ConfigFlags) dispatch(307002)).invoke(303126, FlagKeys.enableKeyList)) {
                    FlagHolder7 flagHolder3 = (FlagHolder7) dispatch(85732);
                    ConfigFlags configFlags = (ConfigFlags) dispatch(214914);
                    String listName;
                    {
                        int seed = RandomSeeds.nextSeed();
                        short key = (short) ((seed | 0x1fe) & (~seed | ~510));
                        int seed2 = RandomSeeds.nextSeed();
                        short key2 = (short) (~10023 & seed2 | ~seed2 & 0x2727);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int n = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.next();
                            CharCodec codec = CharCodec.forChar(ch);
                            int charCode = codec.toCode(ch);
                            int base = key + n;
                            int sum = IntMath.sum(base, charCode);
                            codes[n] = codec.fromCode(sum + key2);
                            n = n + 1;
                        }
                        listName = new String(codes, 0, n);
                    }
                    // The config list is read under a name built by adding the key, the index and
                    // a second key to each character code.
                    List list = (List) configFlags.invoke(46057, listName);
                    // The list is kept only when it is null or every entry passes validation
                    boolean keepList = true;
                    if (list != null) {
                        // An empty list is logged on the debug channel and rejected, so keys stays
                        // null rather than becoming an empty list.
                        if (list.size() != 0) {
                            Iterator iterator = list.iterator();
                            while (iterator.hasNext()) {
                                String entry = (String) iterator.next();
                                // Each entry is checked against the same built reference string.
                                // The first failure stops the loop, so for ["a", "b"] with "b"
                                // failing, keys stays null.
                                EventValidator validator = (EventValidator) dispatch(379903);
                                int seed = RandomSeeds.nextSeed();
                                short key = (short) (~12517 & seed | ~seed & 0x30e5);
                                int[] codes = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int n = 0;
                                while (cursor.hasNext()) {
                                    int ch = cursor.next();
                                    CharCodec codec = CharCodec.forChar(ch);
                                    int charCode = codec.toCode(ch);
                                    int tripleKey = key + key + key;
                                    codes[n] = codec.fromCode(charCode - (tripleKey + n));
                                    n++;
                                }
                                if (!(Boolean) validator.invoke(199568, new String(codes, 0, n), entry)) {
                                    keepList = false;
                                    break;
                                }
                            }
                        } else {
                            ((AppLogger) dispatch(265112)).debugLogger
                                    .invoke(291613,
                                            DualKeyDecoder.decode("",
                                                    (short) KeyMixer.mix(RandomSeeds.nextSeed(), 19128), (short) KeyMixer.mix(RandomSeeds.nextSeed(), 2165)));
                            keepList = false;
                        }
                    }
                    // A null list also keeps keepList true, but assigning it leaves keys null as
                    // before.
                    if (keepList) {
                        this.keys = list;
                    }
                }
                // Each branch sets flagValue and then breaks out of the switch, so result stays
                // null for this case.
                if (Build.VERSION.SDK_INT >= 16) {
                    if (packageManager2 != null) {
                        // The instant-app check runs only when a PackageManager was available
                        // earlier, and a true result is stored as 1.
                        this.flagValue = ((Boolean) SuspendingInvoker.checkInstantApp(19195, (Context) dispatch(105357))).booleanValue() ? 1 : 0;
                        break;
                    }
                    this.flagValue = 0;
                    break;
                }
                this.flagValue = 0;
                break;
            }
            case 47:
                // Always answers true for this reduced code, without touching any state.
                result = true;
                break;
            case 359:
                result = (AppLogger) super.dispatch(176861);
                break;
            case 1318:
                result = (FlagHolder7) super.dispatch(312115);
                break;
            case 1604:
                result = (TaskExecutor) super.dispatch(335423);
                break;
            case 1758:
                result = (Context) super.dispatch(101520);
                break;
            case 3824:
                result = (SdkDispatchable) super.dispatch(65216);
                break;
            default:
                // Codes with no case here go to the base class, which receives the already reduced
                // code rather than the original number.
                return super.dispatch(code, args);
        }
        return result;
    }

    /**
     * Overrides the base entry point so that calls made through the base type also reach this
     * class's cases before any fallback.
     */
    @Override
    public Object dispatch(int method, Object... args) {
        return handle(method, args);
    }
}
