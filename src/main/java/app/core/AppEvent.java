/*
 * Builds an immutable event record: name, origin, optional referrer, timestamp, expiry time and a
 * parameter bundle wrapped in BundleParcel2. The Bundle constructor copies the incoming params and
 * sends each key and value through an EventValidator obtained from MainController. Keys that get a
 * value back are passed to a second validator call and kept. Null keys and rejected keys are
 * logged and dropped. The BundleParcel2 constructor stores a ready-made parcel without per-key
 * checks. Both constructors log when expiryTime is nonzero and later than timestamp, and toString
 * is reached through the integer-coded private dispatch.
 */
package app.core;

import android.os.Bundle;
import android.text.TextUtils;

import java.io.OutputStream;
import java.util.Iterator;

public final class AppEvent {

    /**
     * Set by every constructor; the Bundle constructor wraps an empty Bundle when no params are
     * given, so the field is never left null there.
     */
    public final BundleParcel2 params;

    public final String name;
    public final String origin;
    /**
     * Null stands for both a missing and an empty referrer, because both constructors normalize
     * the empty string to null.
     */
    public final String referrer;

    public final long timestamp;

    /**
     * A value of 0 skips the expiry log check in both constructors.
     */
    public final long expiryTime;

    public /*constructor*/ AppEvent(MainController mainController, String referrer, String name, String origin, long timestamp, long expiryTime, Bundle params) {
        Checks4.check(38372, name);
        Checks4.check(38372, origin);
        this.name = name;
        this.origin = origin;

        // TextUtils.isEmpty is true for null and for "", so either input is stored as null.
        this.referrer = TextUtils.isEmpty(referrer) ? null : referrer;

        this.timestamp = timestamp;

        this.expiryTime = expiryTime;

        // Example: timestamp 1000 with expiryTime 5000 is logged, while expiryTime 0 or 500 is
        // not. The check only logs, and construction continues either way.
        if (this.expiryTime != 0 && this.expiryTime > this.timestamp) {
            ((AppLogger) mainController
                    .dispatch(31055))
                    .infoLogger
                    .invoke(337658, ContentChangeObserver.decode("", (short) (RandomSource3.nextInt() ^ 0xffffaccd), (short) (PrefixFilteredLines.xor(RandomSource3.nextInt(), -12570))), AccountAccessorProxy.dispatchStatic(237900, this.name));
        }

        // Null or empty params lead to the empty parcel in the else branch rather than a null
        // field.
        if (params != null && !params.isEmpty()) {
            // The copy is what gets filtered and stored, so removing keys below leaves the
            // caller's Bundle untouched.
            Bundle sanParams = new Bundle(params);

            // Removal goes through iterator.remove() so keys can be dropped during traversal of
            // the key set.
            for (Iterator<String> iterator = sanParams.keySet().iterator(); iterator.hasNext();) {
                String key = iterator.next();
                // A null key cannot be passed to the validator, so it is logged at error level and
                // falls through to removal.
                if (key == null) {
                    AppLogger appLogger = (AppLogger) mainController
                            .dispatch(80936);
                    short firstKey = (short) PrefixFilteredLines.xor(KeyState.key(), 32297);
                    short secondKey = (short) KeyXor.xor(KeyState.key(), 7163);
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int length = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        codePoints[length] = codec.fromValue(codec.toValue(codePoint) - PlusOp.plus(firstKey, length) + secondKey);
                        length++;
                    }
                    appLogger.errorLogger.invoke(226384, new String(codePoints, 0, length));
                } else {
                    // The validator returns the value to keep for this key, or null when the entry
                    // is rejected.
                    final Object value = ((EventValidator) mainController
                            .dispatch(222561)).invoke3(287781, key, sanParams.get(key));
                    if (value != null) {
                        ((EventValidator) mainController
                                .dispatch(65244)).invoke3(376043, sanParams, key, value);
                        // continue skips iterator.remove(), which is how accepted keys stay in the
                        // copy.
                        continue;
                    }
                    // A rejected key is logged at info level with its formatted name, then removed
                    // below.
                    AppLogger appLogger = (AppLogger) mainController
                            .dispatch(372548);
                    String formattedParam = (String) ((BundleFormatter) mainController
                            .dispatch(134311))
                            .dispatch(107440, key);
                    int seed = SeedSource.next();
                    appLogger.infoLogger.invoke(149645, StringDecoder.decode("", (short) ((seed | 0x7751) & (~seed | ~30545))), formattedParam);
                }
                // Reached only for null keys and for keys whose validator result was null.
                iterator.remove();
            }
            this.params = new BundleParcel2(sanParams);

        } else {
            this.params = new BundleParcel2(new Bundle());
        }
    }

    /**
     * The parcel is stored as given, with no per-key validation. It is checked with
     * AttrIds12.requireNonNull first, and this path's expiry log reports both name and origin.
     */
    public AppEvent(MainController mainController, String referrer, String name, String origin, long timestamp, long expiryTime, BundleParcel2 params) {
        Checks4.check(38372, name);
        Checks4.check(38372, origin);
        AttrIds12.requireNonNull(38372, params);
        this.name = name;
        this.origin = origin;
        this.referrer = TextUtils.isEmpty(referrer) ? null : referrer;
        this.timestamp = timestamp;
        this.expiryTime = expiryTime;
        if (this.expiryTime != 0 && this.expiryTime > this.timestamp) {
            AppLogger appLogger = (AppLogger) mainController
                    .dispatch(69425);
            Object safeName = AccountAccessorProxy.dispatchStatic(237900, this.name);
            Object safeOrigin = AccountAccessorProxy.dispatchStatic(237900, this.origin);
            int firstSeed = RandomSource3.nextInt();
            int secondSeed = RandomSource3.nextInt();
            appLogger
                    .infoLogger
                    .invoke(57558, LabelDecoder.decode("", (short) (~-10951 & firstSeed | ~firstSeed & ~0x2ac6), (short) ((secondSeed | 0xffffffe7) & (~secondSeed | ~-25))), safeName, safeOrigin);
        }
        this.params = params;
    }

    /**
     * Allocates a fresh buffer of bufSize bytes for each writer; a negative size makes new byte[]
     * throw NegativeArraySizeException.
     */
    private static CodedWriter wrapStream(OutputStream out, int bufSize) {
        return new CodedWriter(out, new byte[bufSize]);
    }

    /**
     * Selects a case from the remainder of op modulo a value derived from KeyState.key(). Case 3
     * expects an OutputStream and an Integer buffer size; any other remainder returns null.
     */
    public static Object dispatchStatic(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                return wrapStream((OutputStream) args[0], (Integer) args[1]);
            default:
                return null;
        }
    }

    /**
     * Same op reduction as dispatchStatic; only remainder 3460 does work, building the text for
     * toString.
     */
    private Object dispatchPrivate(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 3460:
                return buildString();
            default:
                return null;
        }
    }

    public Object dispatch(int op, Object... args) {
        return dispatchPrivate(op, args);
    }

    @Override
    public final String toString() {
        // The result is the buildString text only when 114733 reduces to case 3460; any other
        // remainder yields null from dispatchPrivate.
        return (String) dispatchPrivate(114733);
    }

    /**
     * Joins a fixed prefix, the name, a label, the origin, a label, the params text and a closing
     * brace.
     */
    private String buildString() {
        String eventName = this.name;
        String eventOrigin = this.origin;
        // String.valueOf turns a null reference into "null", and otherwise uses BundleParcel2's
        // toString.
        String paramsText = String.valueOf(this.params);
        // The capacity is the three text lengths plus 33 for the labels and brace. Example: name
        // "open" (4), origin "app" (3) and a 10-character params text give 4+33+3+10 = 50.
        int capacity = SumOp.sum(AddOp.add(String.valueOf(eventName).length() + 33, String.valueOf(eventOrigin).length()), String.valueOf(paramsText).length());
        StringBuilder sb = new StringBuilder(capacity);

        short prefixKey = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -1512);
        int[] prefixChars = new int["".length()];
        CodePointReader prefixReader = new CodePointReader("");
        int prefixLength = 0;
        while (prefixReader.hasNext()) {
            int codePoint = prefixReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int shift = AddOp.add(PlusOp.plus(prefixKey, prefixKey), prefixKey) + prefixLength;
            prefixChars[prefixLength] = codec.fromValue(PlusOp.plus(shift, codec.toValue(codePoint)));
            prefixLength = PlusOp.plus(prefixLength, 1);
        }
        sb.append(new String(prefixChars, 0, prefixLength)).append(eventName);

        int originSeed = RandomSeeds.nextSeed();
        sb.append(FieldLabelDecoder.decode("", (short) (~13896 & originSeed | ~originSeed & 0x3648))).append(eventOrigin);

        int paramsSeed = KeyState.key();
        short paramsKey = (short) ((paramsSeed | 0x1367) & (~paramsSeed | ~4967));
        int[] paramsChars = new int["".length()];
        CodePointReader paramsReader = new CodePointReader("");
        int paramsLength = 0;
        while (paramsReader.hasNext()) {
            int codePoint = paramsReader.next();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            int shift = PlusOp.plus(paramsKey, paramsKey);
            paramsChars[paramsLength] = codec.fromValue(codec.toValue(codePoint) - (shift + paramsLength));
            paramsLength = PlusOp.plus(paramsLength, 1);
        }
        // The closing brace is always the last character appended.
        sb.append(new String(paramsChars, 0, paramsLength)).append(paramsText).append('}');
        return sb.toString();
    }
}
