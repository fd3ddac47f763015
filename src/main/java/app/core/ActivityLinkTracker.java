/*
 * Watches activity lifecycle callbacks and turns links that start activities into measurement
 * events and user properties. Each ActivityLifecycleCallbacks method forwards to handleLifecycle
 * with a fixed command, and a switch picks the case from the remainder of that command modulo a
 * value mixed from KeyState.key(). The creation case reads the intent's hierarchical data URI and
 * one query parameter, then schedules an UploadTask built with this tracker and those values.
 * handleIncomingLink takes the same five values and hands them to processLink, which builds one
 * bundle from the query parameter and one from the intent URI, gated by ConfigFlags, and reports
 * them through the shared services object. Other cases pass activities to a ScreenViewTracker and
 * schedule timed tasks on the main-thread controller's executor.
 */
package app.core;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.MainThread;
import androidx.annotation.WorkerThread;

@KeepMarker4
@MainThread
@TargetApi(14)
public final class ActivityLinkTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * The one dependency shared by every handler; processLink is static, so it reaches this
     * through the tracker passed as args[0] rather than through this.
     */
    public final AppMeasurementImpl services;

    /**
     * Stores the services object and nothing else; both construction paths end here.
     */
    private ActivityLinkTracker(AppMeasurementImpl appMeasurementImpl) {
        this.services = appMeasurementImpl;
    }

    /**
     * The marker argument is not stored or read; it only selects this public overload, which
     * delegates to the private constructor.
     */
    public ActivityLinkTracker(AppMeasurementImpl appMeasurementImpl, AccessMarker marker) {
        this(appMeasurementImpl);
    }

    // Handles an incoming link: builds event bundles from the link query and the intent URI and reports them.
    public static Object processLink(int command, Object ... args) {
        // The case is the remainder of command modulo (0x4f9f5f50 ^ KeyState.key()); only
        // remainder 3 does work, and any other returns null. Java's % keeps the dividend's sign,
        // so a negative command gives a remainder of zero or below, for example -7 % 5 is -2, and
        // falls to default.
        switch (command % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                // Arguments are positional: tracker, freshStart, uri, origin, queryParameter.
                // These casts and the Boolean unboxing sit outside any try, so a short array, a
                // wrong type or a null freshStart throws to the caller instead of being logged.
                ActivityLinkTracker tracker = (ActivityLinkTracker)args[0];
                boolean freshStart = (Boolean)args[1];
                Uri uri = (Uri)args[2];
                String origin = (String)args[3];
                String queryParameter = (String)args[4];
                // The return value of this call is discarded; it runs before any flag is read.
                tracker.services.invoke4(272464);
                boolean configEnabled;
                // The first flag has its own try: if reading it fails, the error is logged and the
                // method returns before any string is built or any bundle is reported.
                try {
                    configEnabled = (Boolean)((ConfigFlags)tracker.services.invoke4(349209)).invoke4(203364, FeatureFlags3.configKey);
                }
                catch (Exception exception) {
                    ((AppLogger)tracker.services.invoke4(345689)).errorLogger.invoke(65231,
                            RetryOnError.decodeString("", (short)SeedMixer.mix(RandomSeeds.nextSeed(), 27274)), exception);
                    return null;
                }
                // The constants below are decoded from obfuscated code point sequences.
                String unmatchedMessage;
                {
                    // Each character's value is shifted by key plus its index and then reduced by
                    // offset. The inner loop adds by carry propagation; with sum 5 and carry 3 it
                    // goes to 6 and 2, then 4 and 4, then 0 and 8, then 8 and 0, ending at 8,
                    // which is 5 + 3.
                    int seed = KeyState.key();
                    // (~21914 & seed | ~seed & 0x559a) is seed XOR 21914, because 0x559a equals
                    // 21914; the short cast keeps the low 16 bits, so key lies in -32768..32767.
                    short key = (short)(~21914 & seed | ~seed & 0x559a);
                    short offset = (short)ViewStyle.mix(KeyState.key(), 7752);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int sum = key;
                        int carry = count;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // (sum & value) + (sum | value) equals sum + value; with 6 and 3 it is 2 +
                        // 7 = 9.
                        codes[count] = codec.fromValue((sum & value) + (sum | value) - offset);
                        // (count & 1) + (count | 1) is count + 1: count 2 gives 0 + 3 = 3, and
                        // count 3 gives 1 + 3 = 4.
                        count = (count & 1) + (count | 1);
                    }
                    // codes is sized by the input's char length, which is never less than its code
                    // point count, so count stays in range; only the first count entries form the
                    // string.
                    unmatchedMessage = new String(codes, 0, count);
                }
                String thirdMarker;
                {
                    int seed = KeyState.key();
                    // (seed | 0x2f7e) & (~seed | ~12158) is seed XOR 12158, since 0x2f7e equals
                    // 12158 and (a | b) & (~a | ~b) is a ^ b.
                    short key = (short)((seed | 0x2f7e) & (~seed | ~12158));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int base = Adder.add(Combiner.combine(key, key), key);
                        // The per-character amount is base plus the index, written as (base &
                        // count) + (base | count); the loop below then adds the code point value
                        // by carry propagation.
                        int sum = (base & count) + (base | count);
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        codes[count] = codec.fromValue(sum);
                        count = Incrementer.add(count, 1);
                    }
                    thirdMarker = new String(codes, 0, count);
                }
                String originKey;
                {
                    short key = (short)SeedXor.xor(RandomSource.nextInt(), 14053);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        // (key & key) + (key | key) is key + key, so with key 7 the first argument
                        // is 14; the combined amount is then added to each value.
                        int sum = Combiner.combine((key & key) + (key | key), count);
                        while (value != 0) {
                            int partial = sum ^ value;
                            value = (sum & value) << 1;
                            sum = partial;
                        }
                        codes[count] = codec.fromValue(sum);
                        count++;
                    }
                    originKey = new String(codes, 0, count);
                }
                String secondMarker;
                {
                    short key = (short)SeedMixer.mix(RandomSource.nextInt(), 28049);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int sum = key;
                        // The carry loop doubles key (sum and carry both start at key), and each
                        // character then subtracts that doubled key plus its index.
                        int carry = key;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[count] = codec.fromValue(value - Adder.add(sum, count));
                        count = (count & 1) + (count | 1);
                    }
                    secondMarker = new String(codes, 0, count);
                }
                String firstMarker;
                {
                    int seed = RandomSource.nextInt();
                    // firstMarker comes from a single StringDecoder call; it is one of the four
                    // markers that allow a query bundle to be built.
                    firstMarker = StringDecoder.decode("", (short)((seed | 0x45b4) & (~seed | ~17844)));
                }
                String primaryKey;
                {
                    // primaryKey is the key that every later step checks in bundles and in the raw
                    // query parameter, so the matching and copying rules below depend on it.
                    short key = (short)(RandomSource.nextInt() ^ 0x2951);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int sum = key;
                        int carry = count;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[count] = codec.fromValue(Adder.add(sum, value));
                        // This loop adds 1 to count by carry propagation: from 3, step 1 gives 2
                        // and 2, then 0 and 4, then 4 and 0, ending at 4.
                        int step = 1;
                        while (step != 0) {
                            int partial = count ^ step;
                            step = (count & step) << 1;
                            count = partial;
                        }
                    }
                    primaryKey = new String(codes, 0, count);
                }
                // Everything from here runs in one try; any exception is logged and returns null,
                // and reports already sent by earlier steps stay sent.
                try {
                    // queryBundle stays null unless a flag is on, the query parameter holds a
                    // marker and the validator returns a bundle; later steps test it for null.
                    Bundle queryBundle = null;
                    // The || short-circuits, so the second and third flags are only read when the
                    // flags before them are false.
                    if (configEnabled
                            || (Boolean)((ConfigFlags)tracker.services.invoke4(360720)).invoke4(184179, FeatureFlags3.enableMu)
                            || (Boolean)((ConfigFlags)tracker.services.invoke4(264795)).invoke4(130461, FeatureFlags3.enableUpsilon)) {
                        EventValidator validator = (EventValidator)tracker.services.invoke4(95965);
                        // TextUtils.isEmpty is true for null as well as for "", so a missing query
                        // parameter skips bundle building.
                        if (!TextUtils.isEmpty(queryParameter)) {
                            // At least one of primaryKey or the first three markers must appear;
                            // if none does, only unmatchedMessage is logged and queryBundle stays
                            // null.
                            if (!queryParameter.contains(primaryKey) && !queryParameter.contains(firstMarker)
                                    && !queryParameter.contains(secondMarker) && !queryParameter.contains(thirdMarker)) {
                                ((AppLogger)validator.dispatch(46403)).infoLogger.invoke(199525, unmatchedMessage);
                            } else {
                                int seed = RandomSeeds.nextSeed();
                                // The validator builds the bundle from a URI made of the prefix
                                // followed by the query parameter; the parameter is non-empty
                                // here, so the concat branch is the one taken.
                                String uriPrefix = PairDecoder.decode("",
                                        (short)(~1989 & seed | ~seed & 0x7c5), (short)SeedMixer.mix(RandomSeeds.nextSeed(), 14482));
                                String suffix = String.valueOf(queryParameter);
                                queryBundle = (Bundle)validator.dispatch(299288,
                                        Uri.parse(suffix.length() != 0 ? uriPrefix.concat(suffix) : new String(uriPrefix)));
                                // The validator may return null, in which case no origin value is
                                // stored and later steps treat the query bundle as absent.
                                if (queryBundle != null) {
                                    String queryOrigin;
                                    {
                                        short key = (short)SeedXor.xor(RandomSource.nextInt(), 30885);
                                        short offset = (short)ViewStyle.mix(RandomSource.nextInt(), 30253);
                                        int[] codes = new int["".length()];
                                        CodePointReader reader = new CodePointReader("");
                                        int count = 0;
                                        while (reader.hasNext()) {
                                            int codePoint = reader.next();
                                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                                            int value = codec.toValue(codePoint);
                                            codes[count] = codec.fromValue(Combiner.combine(Incrementer.add(key, count), value) + offset);
                                            count = Combiner.combine(count, 1);
                                        }
                                        queryOrigin = new String(codes, 0, count);
                                    }
                                    // Recording the origin under originKey lets whatever consumes
                                    // this bundle tell it apart from the intent bundle, which gets
                                    // its own value under the same key.
                                    queryBundle.putString(originKey, queryOrigin);
                                }
                            }
                        }
                    }
                    // matched is set only by the marker checks on the raw query parameter further
                    // down; it does not depend on queryBundle.
                    boolean matched = false;
                    String eventName;
                    {
                        short key = (short)ViewStyle.mix(RandomSource.nextInt(), 10610);
                        short offset = (short)ViewStyle.mix(RandomSource.nextInt(), 27366);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Each character value has Combiner.combine(key, count) subtracted and
                            // offset added before it is mapped back through its codec.
                            codes[count] = codec.fromValue(Adder.add(codec.toValue(codePoint) - Combiner.combine(key, count), offset));
                            count = Incrementer.add(count, 1);
                        }
                        eventName = new String(codes, 0, count);
                    }
                    // intentBundle stays null when the activity is not a fresh start or when the
                    // validator finds nothing in the URI.
                    Bundle intentBundle = null;
                    // In this class's creation case freshStart is true when the saved-state bundle
                    // is null, so an activity restored from saved state does not report its intent
                    // URI again.
                    if (freshStart) {
                        intentBundle = (Bundle)((EventValidator)tracker.services.invoke4(283978)).dispatch(172667, uri);
                        if (intentBundle != null) {
                            String intentOrigin = RetryOnError.decodeString("", (short)(KeyState.key() ^ 0x4ef5));
                            intentBundle.putString(originKey, intentOrigin);
                            // Copy rule: with the flag on, if the intent bundle lacks primaryKey
                            // but the query bundle has it, the query value is formatted into
                            // copyFormat and stored under copiedKey in the intent bundle.
                            if ((Boolean)((ConfigFlags)tracker.services.invoke4(353046)).invoke4(272430, FeatureFlags3.configKey)
                                    && !intentBundle.containsKey(primaryKey) && queryBundle != null && queryBundle.containsKey(primaryKey)) {
                                short keyPart = (short)ViewStyle.mix(RandomSeeds.nextSeed(), 16776);
                                int seed = RandomSeeds.nextSeed();
                                String copiedKey = KeyDecoder.decode("", keyPart, (short)(~12078 & seed | ~seed & 0x2f2e));
                                String copyFormat;
                                {
                                    short key = (short)(RandomSource3.nextInt() ^ 0xffff8744);
                                    int[] codes = new int["".length()];
                                    CodePointReader reader = new CodePointReader("");
                                    int count = 0;
                                    while (reader.hasNext()) {
                                        int codePoint = reader.next();
                                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                                        int value = codec.toValue(codePoint);
                                        // base is Combiner.combine(key, key) + key; each character
                                        // adds base, its index and its value.
                                        int base = Combiner.combine(key, key) + key;
                                        codes[count] = codec.fromValue(Adder.add((base & count) + (base | count), value));
                                        count = (count & 1) + (count | 1);
                                    }
                                    copyFormat = new String(codes, 0, count);
                                }
                                intentBundle.putString(copiedKey, String.format(copyFormat, queryBundle.getString(primaryKey)));
                            }
                            // The intent bundle is reported with the caller's origin and the event
                            // name built above, and only after the origin and any copied value
                            // were added.
                            tracker.services.invoke4(115124, origin, eventName, intentBundle);
                            // The helper receives the same bundle only while the experiments flag
                            // is on.
                            if ((Boolean)((ConfigFlags)tracker.services.invoke4(3879)).invoke4(276267, FeatureFlags3.enableExperiments)) {
                                tracker.services.helper.dispatch(226385, origin, intentBundle);
                            }
                        }
                    }
                    boolean propertyEnabled = (Boolean)((ConfigFlags)tracker.services.invoke4(360720)).invoke4(341496, FeatureFlags3.enableMu);
                    String propertyOrigin = TextDecoder2.decode("", (short)SeedMixer.mix(KeyState.key(), 12958));
                    // The property is set from the query bundle's primaryKey value only when Mu is
                    // on, Upsilon is off, the query bundle has that key and the intent bundle does
                    // not.
                    if (propertyEnabled
                            && !(Boolean)((ConfigFlags)tracker.services.invoke4(72945)).invoke4(53721, FeatureFlags3.enableUpsilon)
                            && queryBundle != null && queryBundle.containsKey(primaryKey)
                            && (intentBundle == null || !intentBundle.containsKey(primaryKey))) {
                        AppMeasurementImpl target = tracker.services;
                        String linkPropertyName = LabelDecoder.decode("", (short)SeedXor.xor(RandomSource3.nextInt(), -15290));
                        target.invoke4(161171, propertyOrigin, linkPropertyName, queryBundle.getString(primaryKey), true);
                    }
                    // With no query parameter there is nothing left to log or match, so the method
                    // returns here after any intent report above.
                    if (TextUtils.isEmpty(queryParameter)) {
                        return null;
                    }
                    CallHolder infoLogger = ((AppLogger)tracker.services.invoke4(295808)).infoLogger;
                    String queryLogMessage;
                    {
                        short key = (short)ViewStyle.mix(RandomSeeds.nextSeed(), 29515);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            int sum = key;
                            int carry = count;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codes[count] = codec.fromValue(value - sum);
                            int step = 1;
                            while (step != 0) {
                                int partial = count ^ step;
                                step = (count & step) << 1;
                                count = partial;
                            }
                        }
                        queryLogMessage = new String(codes, 0, count);
                    }
                    // The raw query parameter is logged before the Upsilon branch, so both
                    // branches below leave this log entry.
                    infoLogger.invoke(141971, queryLogMessage, queryParameter);
                    boolean upsilonEnabled = (Boolean)((ConfigFlags)tracker.services.invoke4(245610)).invoke4(245571, FeatureFlags3.enableUpsilon);
                    String queryPropertyName;
                    {
                        short key = (short)SeedXor.xor(RandomSeeds.nextSeed(), 28117);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            codes[count] = codec.fromValue(Adder.add(key, count) + value);
                            count = Adder.add(count, 1);
                        }
                        queryPropertyName = new String(codes, 0, count);
                    }
                    // With Upsilon on, the query bundle is reported if present (otherwise a
                    // message is logged), the query property is set to null, and the method
                    // returns before the marker checks, so the raw parameter is not stored.
                    if (upsilonEnabled) {
                        if (queryBundle != null) {
                            tracker.services.invoke4(168842, origin, eventName, queryBundle);
                            if ((Boolean)((ConfigFlags)tracker.services.invoke4(142011)).invoke4(195690, FeatureFlags3.enableExperiments)) {
                                tracker.services.helper.dispatch(287777, origin, queryBundle);
                            }
                        } else {
                            CallHolder missingLogger = ((AppLogger)tracker.services.invoke4(242090)).infoLogger;
                            String missingBundleMessage;
                            {
                                int seed = RandomSeeds.nextSeed();
                                short key = (short)(~28827 & seed | ~seed & 0x709b);
                                short offset = (short)(RandomSeeds.nextSeed() ^ 0x60bd);
                                int[] codes = new int["".length()];
                                CodePointReader reader = new CodePointReader("");
                                int count = 0;
                                while (reader.hasNext()) {
                                    int codePoint = reader.next();
                                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                                    // Each character subtracts key plus its index and then offset.
                                    codes[count] = codec.fromValue(codec.toValue(codePoint) - Incrementer.add(key, count) - offset);
                                    count = (count & 1) + (count | 1);
                                }
                                missingBundleMessage = new String(codes, 0, count);
                            }
                            missingLogger.invoke(23024, missingBundleMessage, queryParameter);
                        }
                        // Passing null for the value is the one difference from the property write
                        // at the end of the method.
                        tracker.services.invoke4(19202, propertyOrigin, queryPropertyName, null, true);
                        return null;
                    }
                    // Matching rule: primaryKey must appear, plus at least one of five markers,
                    // checked in order until one is found. A parameter with primaryKey and only
                    // the fourth marker sets matched at that check, and the fifth marker is never
                    // built.
                    if (queryParameter.contains(primaryKey)) {
                        if (queryParameter.contains(firstMarker) || queryParameter.contains(secondMarker) || queryParameter.contains(thirdMarker)) {
                            matched = true;
                        } else {
                            // The fourth and fifth markers are built only when the cheaper checks
                            // before them have failed.
                            short tokenKey = (short)(RandomSource.nextInt() ^ 0x6fc5);
                            int seed = RandomSource.nextInt();
                            String fourthMarker = TokenDecoder.decode("", tokenKey, (short)(~15647 & seed | ~seed & 0x3d1f));
                            if (queryParameter.contains(fourthMarker)) {
                                matched = true;
                            } else {
                                short paramKey = (short)ViewStyle.mix(RandomSource3.nextInt(), -32765);
                                int paramSeed = RandomSource3.nextInt();
                                String fifthMarker = ParamDecoder.decode("", paramKey,
                                        (short)((paramSeed | 0xffffe185) & (~paramSeed | ~-7803)));
                                if (queryParameter.contains(fifthMarker)) {
                                    matched = true;
                                }
                            }
                        }
                    }
                    // An unmatched parameter is logged with the same message as the bundle check
                    // and no property is written.
                    if (!matched) {
                        ((AppLogger)tracker.services.invoke4(199883)).infoLogger.invoke(176503, unmatchedMessage);
                        return null;
                    }
                    if (!TextUtils.isEmpty(queryParameter)) {
                        // The raw query parameter, not a value from the bundle, becomes the
                        // property value.
                        tracker.services.invoke4(326162, propertyOrigin, queryPropertyName, queryParameter, true);
                    }
                    return null;
                }
                catch (Exception exception) {
                    ((AppLogger)tracker.services.invoke4(345689)).errorLogger.invoke(65231,
                            RetryOnError.decodeString("", (short)SeedMixer.mix(RandomSeeds.nextSeed(), 27274)), exception);
                    // Errors are only logged here; events or properties sent before the failure
                    // are not undone.
                    return null;
                }
            }
            default: {
                return null;
            }
        }
    }

    /**
     * The worker-thread entry point; it passes its arguments in the order processLink's case 3
     * unpacks them, and the fixed command goes through the same modulo switch there.
     */
    @KeepMarker4
    @WorkerThread
    public static final void handleIncomingLink(ActivityLinkTracker tracker, boolean freshStart, Uri uri, String origin, String queryParameter) {
        ActivityLinkTracker.processLink(234060, tracker, freshStart, uri, origin, queryParameter);
    }

    /**
     * Every lifecycle callback lands here; a case that finds arguments of the wrong type throws
     * ClassCastException, which only the creation case catches.
     */
    private Object handleLifecycle(int command, Object ... args) {
        // The remainder of command modulo (0x4f9f5f50 ^ KeyState.key()) picks the case; a
        // remainder that matches no case returns null without touching the arguments.
        switch (command % (0x4f9f5f50 ^ KeyState.key())) {
            default: {
                return null;
            }
            // This case and the next only cast the activity and do nothing more.
            case 2701: {
                Activity activity = (Activity)args[0];
                break;
            }
            case 2702: {
                Activity activity = (Activity)args[0];
                break;
            }
            // The time is read from the controller before DeferredTask11 is scheduled, so the task
            // gets the time of the callback; the activity reaches ScreenViewTracker only after
            // scheduling.
            case 2699: {
                Activity activity = (Activity)args[0];
                MainThreadController mainThreadController = (MainThreadController)this.services.invoke4(161167);
                long time = (Long)((SdkDispatchable)mainThreadController.dispatch(115097)).invoke(160926);
                TaskExecutor taskExecutor = (TaskExecutor)mainThreadController.dispatch(377630);
                DeferredTask11 deferredTask11 = new DeferredTask11(mainThreadController, time);
                taskExecutor.dispatch(295452, deferredTask11);
                ((ScreenViewTracker)this.services.invoke4(7685)).dispatch(103601, activity);
                break;
            }
            // The order here is the reverse of the case above: ScreenViewTracker is told first,
            // and then EventTask is scheduled with a freshly read time.
            case 2683: {
                Activity activity = (Activity)args[0];
                ((ScreenViewTracker)this.services.invoke4(245579)).dispatch(19200, activity);
                MainThreadController mainThreadController = (MainThreadController)this.services.invoke4(341506);
                long time = (Long)((SdkDispatchable)mainThreadController.dispatch(107423)).invoke(130230);
                TaskExecutor taskExecutor = (TaskExecutor)mainThreadController.dispatch(224150);
                EventTask eventTask = new EventTask(mainThreadController, time);
                taskExecutor.dispatch(188016, eventTask);
                break;
            }
            case 2682: {
                Activity activity = (Activity)args[0];
                ((ScreenViewTracker)this.services.invoke4(26870)).dispatch(184193, activity);
                break;
            }
            // The bundle is passed through unchanged with the activity.
            case 2700: {
                Activity activity = (Activity)args[0];
                Bundle bundle = (Bundle)args[1];
                ((ScreenViewTracker)this.services.invoke4(234068)).dispatch(138148, activity, bundle);
                break;
            }
            case 2680: {
                Activity activity = (Activity)args[0];
                Bundle bundle = (Bundle)args[1];
                // The finally block hands activity and bundle to ScreenViewTracker on every exit,
                // including the early breaks for a missing intent or URI and any exception that is
                // logged.
                try {
                    CallHolder assertLogger = ((AppLogger)this.services.invoke4(361037)).verboseLogger;
                    String createdMessage;
                    {
                        // Each character adds key plus its index, then the carry loop adds its
                        // value and offset is subtracted.
                        short key = (short)SeedXor.xor(KeyState.key(), 7601);
                        int seed = KeyState.key();
                        short offset = (short)(~5222 & seed | ~seed & 0x1466);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            int sum = (key & count) + (key | count);
                            while (value != 0) {
                                int partial = sum ^ value;
                                value = (sum & value) << 1;
                                sum = partial;
                            }
                            codes[count] = codec.fromValue(sum - offset);
                            count = Adder.add(count, 1);
                        }
                        createdMessage = new String(codes, 0, count);
                    }
                    assertLogger.invoke(11512, createdMessage);
                    Intent intent = activity.getIntent();
                    // A break inside try still runs the finally block before leaving the switch.
                    if (intent == null) break;
                    Uri data = intent.getData();
                    // Uri.getQueryParameter throws UnsupportedOperationException for an opaque URI
                    // such as mailto:x, so only hierarchical URIs go on.
                    if (data == null || !data.isHierarchical()) break;
                    EventValidator eventValidator = (EventValidator)this.services.invoke4(360718);
                    // The static check on the intent decides which of two origin strings is passed
                    // with the link.
                    boolean fromLink = (Boolean)EventValidator.dispatchStatic(172735, intent);
                    String origin;
                    if (fromLink) {
                        int seed = RandomSource3.nextInt();
                        short key = (short)(~-2326 & seed | ~seed & ~0x915);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            // The amount is built from three uses of key through Adder and
                            // Incrementer, then the carry loop adds the index; each character adds
                            // its value to that.
                            int sum = Incrementer.add(Adder.add(key, key), key);
                            int carry = count;
                            while (carry != 0) {
                                int partial = sum ^ carry;
                                carry = (sum & carry) << 1;
                                sum = partial;
                            }
                            codes[count] = codec.fromValue(sum + value);
                            count = Incrementer.add(count, 1);
                        }
                        origin = new String(codes, 0, count);
                    } else {
                        origin = TextDecoder2.decode("", (short)ViewStyle.mix(RandomSource.nextInt(), 26977));
                    }
                    String queryKey;
                    {
                        int seed = RandomSource3.nextInt();
                        short key = (short)(~-25885 & seed | ~seed & ~0x651c);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int count = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            codes[count] = codec.fromValue(codec.toValue(codePoint) - Adder.add(Combiner.combine(key, key), count));
                            count = Combiner.combine(count, 1);
                        }
                        queryKey = new String(codes, 0, count);
                    }
                    // getQueryParameter returns null when the parameter is absent, and processLink
                    // treats null the same as an empty string.
                    String queryParameter = data.getQueryParameter(queryKey);
                    // A null bundle means the activity was created without saved state.
                    boolean freshStart = bundle == null;
                    TaskExecutor taskExecutor = (TaskExecutor)this.services.invoke4(323912);
                    // The task gets this tracker plus the values that processLink's case 3
                    // unpacks; the work is deferred to the executor rather than done in the
                    // callback.
                    UploadTask uploadTask = new UploadTask(this, freshStart, data, origin, queryParameter);
                    taskExecutor.dispatch(260919, uploadTask);
                }
                catch (Exception exception) {
                    ((AppLogger)this.services.invoke4(184535)).errorLogger.invoke(195689,
                            StringDecoder.decode("", (short)ViewStyle.mix(RandomSource.nextInt(), 1276)), exception);
                }
                finally {
                    ((ScreenViewTracker)this.services.invoke4(19196)).dispatch(72906, activity, bundle);
                }
                break;
            }
        }
        // Every case, including the ones that only cast, returns null.
        return null;
    }

    /**
     * Gives other code access to the same command switch the lifecycle callbacks use.
     */
    public Object dispatch(int command, Object ... args) {
        return this.handleLifecycle(command, args);
    }

    /**
     * The bundle is null when the activity starts without saved state, which the creation case
     * turns into freshStart.
     */
    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
        this.handleLifecycle(378706, activity, bundle);
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        // Forwards only the activity; the case it reaches reads args[0] alone.
        this.handleLifecycle(48726, activity);
    }

    @Override
    @KeepMarker4
    @MainThread
    public final void onActivityPaused(Activity activity) {
        // Runs on the main thread per its annotation and forwards with a fixed command.
        this.handleLifecycle(56401, activity);
    }

    @Override
    @KeepMarker4
    @MainThread
    public final void onActivityResumed(Activity activity) {
        // Forwards with its own fixed command; which case runs depends on the modulo in
        // handleLifecycle.
        this.handleLifecycle(41069, activity);
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
        // Forwards both the activity and its outgoing state bundle.
        this.handleLifecycle(313497, activity, bundle);
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // Forwards only the activity with a fixed command.
        this.handleLifecycle(21886, activity);
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Forwards only the activity with a fixed command, like the other single-argument
        // callbacks.
        this.handleLifecycle(60257, activity);
    }
}
