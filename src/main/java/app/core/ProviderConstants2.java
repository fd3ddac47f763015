/*
 * Builds provider strings and content Uris once, when the class loads. Four Uris each append one
 * segment to ProviderConstants.CONTENT_URI through their own builder, so they share no builder
 * state. fullUri joins a prefix, pathUri, a separator and the path segment; fullUriSummary uses
 * another prefix with the same tail. As static finals, the values stay fixed for the life of the
 * class.
 */
package app.core;

import android.net.Uri;

@KeepMarker4
public final class ProviderConstants2 {
    public static final String scheme;
    public static final String appId;
    public static final String emptyValue;
    public static final Uri pathUri;
    public static final Uri baseUri;
    public static final Uri latestUri;
    public static final Uri eventsUri;
    public static final String fullUri;
    public static final String fullUriSummary;

    static {
        int k = KeyState.key();
        short s = (short) ViewStyle.mix(k, 21440);
        int k2 = KeyState.key();
        // (k2 | c) & (~k2 | ~c) is k2 XOR c, the form used for the other keys below too.
        short s2 = (short) ((k2 | 19770) & ((k2 ^ -1) | (~19770)));
        int[] schemeCodes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int i = 0;
        while (charCursor.hasNext()) {
            int codePoint = charCursor.nextInt();
            CodePointCategory category = CodePointCategory.of(codePoint);
            // Each output code point is the input's byte length minus key plus index, then plus
            // the second key.
            schemeCodes[i] = category.toCodePoint(IntMath2.add(category.byteLength(codePoint) - IntMath2.add(s, i), s2));
            i = ArithmeticKt.add(i, 1);
        }
        scheme = new String(schemeCodes, 0, i);
        appId = RetryOnError.decodeString("", (short) ViewStyle.mix(RandomSource3.nextInt(), -8488));
        emptyValue = ContentChangeObserver.decode("", (short) (RandomSource.nextInt() ^ 26687), (short) (RandomSource.nextInt() ^ 13537));
        // pathSegment is kept in a local because both full strings end with it.
        Uri.Builder pathBuilder = ProviderConstants.CONTENT_URI.buildUpon();
        String pathSegment = StringDecoder7.decodeString("", (short) ProviderStatusHandler4.xor(RandomSource.nextInt(), 25638));
        pathUri = pathBuilder.appendPath(pathSegment).build();
        Uri.Builder baseBuilder = ProviderConstants.CONTENT_URI.buildUpon();
        int baseKey = RandomSource.nextInt();
        baseUri = baseBuilder.appendPath(SingleKeyDecoder.decode("",
                (short) ((baseKey | 5993) & ((baseKey ^ -1) | (~5993))))).build();
        latestUri = ProviderConstants.CONTENT_URI.buildUpon().appendPath(ContinuationState2.decodeString("", (short) BitMixer.mix(KeyState.key(), 10467))).build();
        Uri.Builder eventsBuilder = ProviderConstants.CONTENT_URI.buildUpon();
        int nextSeed = RandomSeeds.nextSeed();
        short s3 = (short) ((nextSeed | 31129) & ((nextSeed ^ (-1)) | (~31129)));
        int[] eventsCodes = new int["".length()];
        CharCursor eventsCursor = new CharCursor("");
        int eventsLength = 0;
        while (eventsCursor.hasNext()) {
            int codePoint = eventsCursor.nextInt();
            CodePointCategory category = CodePointCategory.of(codePoint);
            int byteLength = category.byteLength(codePoint);
            // adds the key to the index without using +
            int sum = s3;
            int carry = eventsLength;
            // Example: key 5, index 3 gives 6 with carry 2, then 4 with carry 4, then 0 with carry
            // 8, then 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            eventsCodes[eventsLength] = category.toCodePoint(byteLength - sum);
            eventsLength = ArithmeticKt.add(eventsLength, 1);
        }
        eventsUri = eventsBuilder.appendPath(new String(eventsCodes, 0, eventsLength)).build();
        StringBuilder fullBuilder = new StringBuilder();
        int k3 = KeyState.key();
        short s4 = (short) ((k3 | 30625) & ((k3 ^ (-1)) | (~30625)));
        int[] prefixCodes = new int["".length()];
        CharCursor prefixCursor = new CharCursor("");
        int prefixLength = 0;
        while (prefixCursor.hasNext()) {
            int codePoint = prefixCursor.nextInt();
            CodePointCategory category = CodePointCategory.of(codePoint);
            prefixCodes[prefixLength] = category.toCodePoint(IntMath2.add(s4 + prefixLength, category.byteLength(codePoint)));
            // (n & 1) + (n | 1) equals n + 1.
            prefixLength = (prefixLength & 1) + (prefixLength | 1);
        }
        StringBuilder withPath = fullBuilder.append(new String(prefixCodes, 0, prefixLength)).append(pathUri);
        int key5 = RandomSource.nextInt();
        short s5 = (short) ((key5 | 27760) & ((key5 ^ (-1)) | (~27760)));
        short s6 = (short) (RandomSource.nextInt() ^ 3974);
        int[] separatorCodes = new int["".length()];
        CharCursor separatorCursor = new CharCursor("");
        int separatorLength = 0;
        while (separatorCursor.hasNext()) {
            int codePoint = separatorCursor.nextInt();
            CodePointCategory category = CodePointCategory.of(codePoint);
            separatorCodes[separatorLength] = category.toCodePoint(category.byteLength(codePoint) - ((s5 + separatorLength) + s6));
            separatorLength = IntMath2.add(separatorLength, 1);
        }
        // The separator is kept in str so both full strings use the same one.
        String str = new String(separatorCodes, 0, separatorLength);
        fullUri = withPath.append(str).append(pathSegment).toString();
        int key6 = RandomSource.nextInt();
        // Assembled like fullUri but with its own prefix, so the two differ only before pathUri.
        fullUriSummary = ClearFieldTask.decodeString("", (short) ((key6 | 6879) & ((key6 ^ (-1)) | (~6879))), (short) ProviderStatusHandler4.xor(RandomSource.nextInt(), 11193)) + pathUri + str + pathSegment;
    }
}
