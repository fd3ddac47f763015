/*
 * Builds Intents and URIs from strings rebuilt at runtime using keys from KeySource, KeySeed,
 * KeyBase and KeyState. A static block makes DEEP_LINK_URI by appending two path segments to
 * BASE_URI. createIntent picks a builder from a method id reduced modulo the same KeyState-based
 * value: an intent whose data comes from Uri.fromParts, an intent bound to a package, or an intent
 * whose data URI carries one required and one optional query parameter. Any other id returns null.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

public final class LinkIntents {
    /**
     * Static fields initialise in source order, so BASE_URI is set before the static block below
     * reads it.
     */
    private static final Uri BASE_URI = Uri.parse(TextCodecKt.decodeString("",
            (short) ShortMath2.xor(KeySource.value(), 25957), (short) ViewStyle.mix(KeySource.value(), 938)));
    private static final Uri DEEP_LINK_URI;

    static {
        // The first appended segment comes from RetryOnError; the second is rebuilt by the loop
        // that follows.
        Uri.Builder builder = BASE_URI.buildUpon()
                .appendPath(RetryOnError.decodeString("", (short) ShortMath2.xor(KeyBase.value(), 14137)));
        short key = (short) ShortMath2.xor(KeySeed.value(), -10629);
        short offset = (short) BitMix.combine(KeySeed.value(), -2027);
        // Decode the second path segment.
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            int value = codec.toValue(codePoint);
            // Each code point is shifted by key plus its position, less offset, so equal
            // characters at different positions map to different values.
            codes[index] = codec.fromValue(AddOps.add(PlusOps.plus(key, index), value) - offset);
            index++;
        }
        // appendPath adds one encoded segment after the base path, and build fixes the final URI.
        DEEP_LINK_URI = builder.appendPath(new String(codes, 0, index)).build();
    }

    /**
     * Arguments depend on the branch: two builders read Strings from args, the package-bound one
     * reads none, and the default returns null.
     */
    public static Object createIntent(int methodId, Object... args) {
        switch (methodId % (0x4f9f5f50 ^ KeyState.key())) {
            // args[0] becomes the scheme-specific part of the data URI, with no fragment.
            case 3: {
                String value = (String) args[0];
                Uri uri = Uri.fromParts(ProviderHolder9.decode("", (short) ViewStyle.mix(KeySource.value(), 12711),
                        (short) (KeySource.value() ^ 0x2c4)), value, null);
                short key = (short) ViewStyle.mix(KeySeed.value(), -31745);
                short offset = (short) (KeySeed.value() ^ 0xffff94e0);
                // Decode the intent action.
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.toValue(codePoint);
                    codes[index] = codec.fromValue(PlusOps.plus(AddOps.add(PlusOps.plus(key, index), decoded), offset));
                    index = PlusOps.plus(index, 1);
                }
                Intent intent = new Intent(new String(codes, 0, index));
                // The data URI is attached after the action is rebuilt, on the same new Intent.
                intent.setData(uri);
                return intent;
            }
            // Needs no arguments; the action and target package are both rebuilt here.
            case 4: {
                short key = (short) ShortMath2.xor(KeySource.value(), 20470);
                short offset = (short) BitMix.combine(KeySource.value(), 27950);
                // Decode the intent action.
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.toValue(codePoint);
                    codes[index] = codec.fromValue(PlusOps.plus(decoded - (key + index), offset));
                    index++;
                }
                Intent intent = new Intent(new String(codes, 0, index));
                intent.setPackage(RetryOnError.decodeString("", (short) BitMix.combine(KeyBase.value(), 4575)));
                return intent;
            }
            // args[0] is the required query value; args[1] is optional and adds a second parameter
            // only when TextUtils.isEmpty is false, so null and "" both skip it.
            case 2: {
                String value = (String) args[0];
                String extraValue = (String) args[1];
                Intent intent2 = new Intent(StringDecoder7.decodeString("", (short) ShortMath2.xor(KeyState.key(), 20548)));
                Uri.Builder builder = Uri.parse(StringDecoder6.decodeString("", (short) ViewStyle.mix(KeySeed.value(), -29479))).buildUpon();
                short key = (short) (KeyState.key() ^ 32158);
                // Decode the name of the first query parameter.
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharCodec codec = CharCodec.of(codePoint);
                    int decoded = codec.toValue(codePoint);
                    codes[index] = codec.fromValue(decoded - (key + key + index));
                    index++;
                }
                // appendQueryParameter percent-encodes the value, so arbitrary text is accepted in
                // args[0] and args[1].
                Uri.Builder queryBuilder = builder.appendQueryParameter(new String(codes, 0, index), value);
                if (!TextUtils.isEmpty(extraValue)) {
                    short extraKey = (short) ShortMath2.xor(KeySource.value(), 840);
                    // Decode the name of the optional query parameter.
                    int[] extraCodes = new int["".length()];
                    CodePointReader extraReader = new CodePointReader("");
                    int extraIndex = 0;
                    while (extraReader.hasNext()) {
                        int codePoint = extraReader.next();
                        CharCodec codec = CharCodec.of(codePoint);
                        extraCodes[extraIndex] = codec.fromValue(codec.toValue(codePoint) - AddOps.add(extraKey, extraIndex));
                        extraIndex++;
                    }
                    queryBuilder.appendQueryParameter(new String(extraCodes, 0, extraIndex), extraValue);
                }
                intent2.setData(queryBuilder.build());
                intent2.setPackage(StringDecoder.decodeString("", (short) (KeyBase.value() ^ 0x76ea)));
                // addFlags ORs the bits 524288 (0x80000) into the intent's existing flags rather
                // than replacing them.
                intent2.addFlags(524288);
                return intent2;
            }
            default:
                return null;
        }
    }
}
