/*
 * Checks whether Google Play services is usable on the device and builds the Intents and
 * PendingIntents for resolving a problem. The public string constants are rebuilt from code points
 * when the class loads. sdkVersion is copied from PlayServicesAvailability, and the singleton
 * INSTANCE is created last, after every field is set. Behaviour sits behind a token dispatcher.
 * Availability checks delegate to PlayServicesAvailability, while the intent path maps an error
 * code to a resolution Intent and can wrap it in a PendingIntent.
 */
package app.core;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.internal.ShowFirstParty;

/**
 * Utility class for verifying that Google Play services is available on a device.
 */
@KeepMarker4
@KeepForSdk
@ShowFirstParty
public class AvailabilityHelper {
    @KeepMarker4
    @KeepForSdk
    public static final String rateUrlPrefix;

    @KeepMarker4
    @KeepForSdk
    public static final String storeUrlPrefix;

    @KeepMarker4
    @KeepForSdk
    public static final String intentActionPrefix;

    @KeepMarker4
    @KeepForSdk
    public static final String settingsAction;

    @KeepMarker4
    @KeepForSdk
    public static final int sdkVersion;

    /**
     * Assigned at the end of the static block, after every constant it could read.
     */
    public static final AvailabilityHelper INSTANCE;

    static {
        // the string constants are decoded at class load
        short key = (short) PrefixFilteredLines.xor(KeySeed.value(), -22392);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int length = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int value = codec.decode(codePoint);
            // (key & key) + (key | key) is key + key, so with key 3 the base shift is 6.
            int shift = (key & key) + (key | key);
            int carry = length;
            // Adds the index into shift, using XOR for the sum and the AND-and-shift for the
            // carry, until no carry remains; with base 6 and index 2 the shift becomes 8.
            while (carry != 0) {
                int partial = shift ^ carry;
                carry = (shift & carry) << 1;
                shift = partial;
            }
            // Each character is decoded, lowered by that shift and re-encoded with the codec
            // chosen for it.
            codes[length] = codec.encode(value - shift);
            length = CacheLoadTask.add(length, 1);
        }
        rateUrlPrefix = new String(codes, 0, length);
        storeUrlPrefix = StringDecoder.decode("", (short) (KeySeed.value() ^ 0xffffd4ec));
        short key1 = (short) ViewStyle.mix(KeySeed.value(), -30583);
        int[] codes1 = new int["".length()];
        CodePointReader reader1 = new CodePointReader("");
        int length1 = 0;
        while (reader1.hasNext()) {
            int codePoint = reader1.next();
            CharCodec codec = CharCodec.forChar(codePoint);
            int value = codec.decode(codePoint);
            // Here the running value starts at key1 plus the index, and the character value is
            // added to it through the same carry loop instead of being subtracted.
            int sum = IntSum.of(key1, length1);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes1[length1] = codec.encode(sum);
            length1 = CacheLoadTask.add(length1, 1);
        }
        intentActionPrefix = new String(codes1, 0, length1);
        int salt = KeySalt.value();
        int salt1 = KeySalt.value();
        // Each mask has the form (~c & salt) | (~salt & c), which equals salt XOR c, truncated to
        // a short.
        settingsAction = KeyedStringDecoder.decode("", (short) (~25522 & salt | ~salt & 0x63b2),
                (short) (~16627 & salt1 | ~salt1 & 0x40f3));
        // Captured once; the default availability check and the intent detail string both reuse
        // it.
        sdkVersion = PlayServicesAvailability.versionCode;
        INSTANCE = new AvailabilityHelper();
    }

    @KeepMarker4
    @KeepForSdk
    public AvailabilityHelper() {
    }

    @KeepMarker4
    @KeepForSdk
    public static AvailabilityHelper getInstance() {
        // dispatchStatic's only case returns INSTANCE; any other token yields null.
        return (AvailabilityHelper) dispatchStatic(126654);
    }

    private Object dispatchInternal(int token, Object... args) {
        // Tokens whose remainder matches no case return null.
        switch (token % (0x4f9f5f50 ^ DispatchSeed.value())) {
            case 15:
                return PlayServicesAvailability.checkContext((Context) args[0]);
            // Maps an error code and an optional package name to a resolution Intent, or to null
            // when the code has none.
            case 16: {
                Context context = (Context) args[0];
                int errorCode = (Integer) args[1];
                String packageName = (String) args[2];
                short key = (short) ForwardingCollection.xor(KeySeed.value(), -26995);
                int seed = KeySeed.value();
                // (seed | c) & (~seed | ~c) equals seed XOR c, here with c = -7691, truncated to a
                // short.
                short mask = (short) ((seed | 0xffffe1f5) & (~seed | ~-7691));
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int value = codec.decode(codePoint);
                    int sum = key;
                    int carry = length;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // Each output character comes from key plus index plus the character value,
                    // combined with mask through IntMix.
                    codes[length] = codec.encode(IntMix.apply(IntSum.of(sum, value), mask));
                    length = IntSum.of(length, 1);
                }
                String intentTarget = new String(codes, 0, length);
                // Among codes other than 1 and 2, only 3 gets an Intent, built from the decoded
                // target alone; every other code yields null.
                if (errorCode != 1 && errorCode != 2) {
                    return errorCode != 3 ? null : (Intent) IntentFactory.create(61395, intentTarget);
                }
                // For codes 1 and 2, a positive device-feature query on a non-null context returns
                // a fixed Intent without the detail string.
                if (context != null && (Boolean) DeviceFeatures.query(237902, context)) {
                    return (Intent) IntentFactory.create(126625);
                }
                // Otherwise a detail string is built: a decoded prefix and sdkVersion, then the
                // requested package, the caller's package and its version code, each preceded by a
                // decoded separator. Absent parts leave an empty field, so there are always three
                // separators.
                StringBuilder builder = new StringBuilder();
                short key1 = (short) PrefixFilteredLines.xor(KeySeed.value(), -31943);
                short offset1 = (short) (KeySeed.value() ^ 0xffffbea0);
                int[] codes1 = new int["".length()];
                CodePointReader reader1 = new CodePointReader("");
                int length1 = 0;
                while (reader1.hasNext()) {
                    int codePoint = reader1.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    codes1[length1] = codec.encode(codec.decode(codePoint) - CacheLoadTask.add(key1, length1) + offset1);
                    length1 = CacheLoadTask.add(length1, 1);
                }
                builder.append(new String(codes1, 0, length1));
                builder.append(sdkVersion);
                short key2 = (short) (DispatchSeed.value() ^ 0x3bec);
                int[] codes2 = new int["".length()];
                CodePointReader reader2 = new CodePointReader("");
                int length2 = 0;
                while (reader2.hasNext()) {
                    int codePoint = reader2.next();
                    CharCodec codec = CharCodec.forChar(codePoint);
                    int value = codec.decode(codePoint);
                    // key2 + key2 + key2 is three times key2, and the carry loop then adds the
                    // index.
                    int shift = key2 + key2 + key2;
                    int carry = length2;
                    while (carry != 0) {
                        int partial = shift ^ carry;
                        carry = (shift & carry) << 1;
                        shift = partial;
                    }
                    codes2[length2] = codec.encode(value - shift);
                    length2 = IntMix.apply(length2, 1);
                }
                String separator = new String(codes2, 0, length2);
                builder.append(separator);
                if (!TextUtils.isEmpty(packageName)) {
                    builder.append(packageName);
                }
                builder.append(separator);
                if (context != null) {
                    builder.append(context.getPackageName());
                }
                builder.append(separator);
                if (context != null) {
                    // A missing package entry only drops the version code; the other fields are
                    // still sent.
                    try {
                        if (false) {
                            throw (PackageManager.NameNotFoundException) null;
                        }
                        builder.append(((PackageInfo) ClientHolder3.get(context)
                                .invoke(218711, context.getPackageName(), Integer.valueOf(0))).versionCode);
                    } catch (PackageManager.NameNotFoundException e) {
                        // Ignore exception
                    }
                }
                return (Intent) IntentFactory.create(191852, intentTarget, builder.toString());
            }
            case 17: {
                // Same as the four-argument form, with null passed as the package name.
                Context context = (Context) args[0];
                int errorCode = (Integer) args[1];
                int requestCode = (Integer) args[2];
                return (PendingIntent) invoke(368370, context, errorCode, requestCode, null);
            }
            case 18: {
                Context context = (Context) args[0];
                int errorCode = (Integer) args[1];
                int requestCode = (Integer) args[2];
                String packageName = (String) args[3];
                // An error code with no Intent produces a null PendingIntent rather than a
                // failure.
                Intent intent = (Intent) invoke(333835, context, errorCode, packageName);
                // 134217728 is PendingIntent.FLAG_UPDATE_CURRENT
                return intent == null ? null : PendingIntent.getActivity(context, requestCode, intent, 134217728);
            }
            case 19:
                return PlayServicesAvailability.describeCode((Integer) args[0]);
            case 20:
                // Checks availability with sdkVersion as the second argument and unboxes the
                // result to int.
                return ((Integer) invoke(276285, (Context) args[0], sdkVersion)).intValue();
            case 21: {
                Context context = (Context) args[0];
                int availability = PlayServicesAvailability.isGooglePlayServicesAvailable(context,
                        ((Integer) args[1]).intValue());
                // When matchesState holds for the raw result it is reported as 18; otherwise the
                // result passes through unchanged.
                return PlayServicesAvailability.matchesState(context, availability) ? 18 : availability;
            }
            case 22:
                return PlayServicesAvailability.matchesState((Context) args[0], (Integer) args[1]);
            case 23:
                return PlayServicesAvailability.checkState((Context) args[0], (Integer) args[1]);
            case 24:
                return PlayServicesAvailability.checkCode((Integer) args[0]);
        }
        return null;
    }

    /**
     * Static counterpart of the dispatcher, which handles only the singleton lookup.
     */
    public static Object dispatchStatic(int token, Object... args) {
        switch (token % (0x4f9f5f50 ^ DispatchSeed.value())) {
            case 33:
                return INSTANCE;
        }
        return null;
    }

    public Object invoke(int token, Object... args) {
        return dispatchInternal(token, args);
    }
}
