/*
 * Keeps an authentication token together with a tag and the time it was saved, and converts it to
 * and from a stored string. dispatchStatic has three cases, chosen by the reduced index. One
 * writes token, tag and savedAt into a JSON object and returns its text. One reads the token field
 * null-safely. One parses a stored string back into an AuthToken: as JSON when the string starts
 * with a built prefix, and as a bare token otherwise. The instance dispatch then decides staleness
 * from savedAt, MAX_AGE_MILLIS and a tag supplied by the caller.
 */
package app.core;

import android.text.TextUtils;

import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

@KeepMarker4
public class AuthToken {
    /**
     * The token string itself. Case 5 of dispatchStatic returns it, and a bare stored value
     * becomes this field unchanged.
     */
    public final String token;
    /**
     * Epoch milliseconds at which the token was saved; a bare-token parse sets it to 0.
     */
    public final long savedAt;
    /**
     * The tag that the staleness check compares with the caller's expected tag. It is null for
     * bare tokens, so those never match a non-null expected tag.
     */
    public final String tag;

    /**
     * Seven days, which is 604,800,000 ms; this is the age limit used by the staleness check.
     */
    public static final long MAX_AGE_MILLIS = TimeUnit.DAYS.toMillis(7L);

    /**
     * The constructor is private, so within this class only the parsing case builds instances,
     * either from JSON fields or from a bare token.
     */
    private AuthToken(String token, String tag, long savedAt) {
        this.token = token;
        this.tag = tag;
        this.savedAt = savedAt;
    }

    public static Object dispatchStatic(int index, Object... args) {
        Object result;
        // The divisor combines a constant with KeyState.key(), so which case an index lands on is
        // settled only at runtime by that key.
        switch (index % (0x4f9f5f50 ^ KeyState.key())) {
            case 4: {
                String token = (String) args[0];
                String tag = (String) args[1];
                // args[2] must be a boxed Long; a null there throws NullPointerException on
                // unboxing, before any JSON is built.
                long savedAt = (Long) args[2];
                try {
                    JSONObject object = new JSONObject();
                    int tokenSeed = RandomSource3.nextInt();
                    // (s | 0xfffffc73) & (~s | ~-909) equals s XOR -909, because -909 is
                    // 0xfffffc73. The short cast keeps the low 16 bits as the decoder argument.
                    String tokenKey = ContinuationState2.decodeString("", (short) ((tokenSeed | 0xfffffc73) & (~tokenSeed | ~-909)));
                    // JSONObject.put with a null value stores no mapping. A null token here
                    // therefore makes getString fail later in case 6, and that parse returns null.
                    object.put(tokenKey, token);
                    String tagKey = TextDecoder2.decode("", (short) ViewStyle.mix(RandomSeeds.nextSeed(), 1934));
                    object.put(tagKey, tag);
                    int timeSeed = KeyState.key();
                    // The same XOR pattern: the result is timeSeed ^ 0x637d (25469), cut to 16
                    // bits, and it serves as the per-position base for the key below.
                    short timeBase = (short) (~25469 & timeSeed | ~timeSeed & 0x637d);
                    int[] timePoints = new int["".length()];
                    CharCursor timeCursor = new CharCursor("");
                    int timeCount = 0;
                    // Each character from the cursor is classed by CodePointCategory, combined
                    // through the helpers with timeBase, its position and its width, and written
                    // back as a code point; timeCount counts the slots written.
                    while (timeCursor.hasNext()) {
                        int ch = timeCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int width = category.byteLength(ch);
                        timePoints[timeCount] = category.toCodePoint(CacheLoadTask.add(ArithmeticKt.add(timeBase, timeCount), width));
                        timeCount = CachedValue2.mix(timeCount, 1);
                    }
                    // Only the first timeCount entries form the key, which is why the array can be
                    // sized by the source length.
                    String savedAtKey = new String(timePoints, 0, timeCount);
                    // savedAt is stored as a JSON number; case 6 reads it back with getLong under
                    // its own separately built key.
                    object.put(savedAtKey, savedAt);
                    result = object.toString();
                    break;
                } catch (JSONException e) {
                    // Builds the error text but does not use it.
                    String message = String.valueOf(e);
                    int length = String.valueOf(message).length();
                    // (length & 24) + (length | 24) equals length + 24; for length 10 it is 8 + 26
                    // = 34.
                    StringBuilder builder = new StringBuilder((length & 24) + (length | 24));
                    int prefixSeed = RandomSource.nextInt();
                    short prefixBase = (short) ((prefixSeed | 0x77aa) & (~prefixSeed | ~30634));
                    short prefixOffset = (short) (RandomSource.nextInt() ^ 0x6e3d);
                    int[] prefixPoints = new int["".length()];
                    CharCursor prefixCursor = new CharCursor("");
                    int prefixCount = 0;
                    while (prefixCursor.hasNext()) {
                        int ch = prefixCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        prefixPoints[prefixCount] = category.toCodePoint(category.byteLength(ch) - CacheLoadTask.add(prefixBase, prefixCount) - prefixOffset);
                        prefixCount = ArithmeticKt.add(prefixCount, 1);
                    }
                    builder.append(new String(prefixPoints, 0, prefixCount)).append(message).toString();
                    short tailBase = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 18453);
                    short tailOffset = (short) ViewFactoryWrapper.bitwiseXor(RandomSeeds.nextSeed(), 5472);
                    int[] tailPoints = new int["".length()];
                    CharCursor tailCursor = new CharCursor("");
                    int tailCount = 0;
                    while (tailCursor.hasNext()) {
                        int ch = tailCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int width = category.byteLength(ch);
                        tailPoints[tailCount] = category.toCodePoint(CachedValue2.mix(CachedValue2.mix(ArithmeticKt.add(tailBase, tailCount), width), tailOffset));
                        tailCount = tailCount + 1;
                    }
                    new String(tailPoints, 0, tailCount);
                    // A serialization failure makes this case return null instead of JSON text.
                    result = null;
                    break;
                }
            }
            case 5: {
                AuthToken authToken = (AuthToken) args[0];
                // Null-safe accessor: a null AuthToken yields null rather than throwing.
                result = authToken == null ? null : authToken.token;
                break;
            }
            case 6: {
                String value = (String) args[0];
                // TextUtils.isEmpty is true for both null and "", so either one gives a null
                // result before any prefix check.
                boolean empty = TextUtils.isEmpty(value);
                result = null;
                if (empty) {
                    break;
                }
                short prefixBase = (short) ViewFactoryWrapper.bitwiseXor(RandomSeeds.nextSeed(), 32256);
                int prefixSeed = RandomSeeds.nextSeed();
                short prefixOffset = (short) (~3645 & prefixSeed | ~prefixSeed & 0xe3d);
                int[] prefixPoints = new int["".length()];
                CharCursor prefixCursor = new CharCursor("");
                int prefixCount = 0;
                while (prefixCursor.hasNext()) {
                    int ch = prefixCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    int shifted = category.byteLength(ch) - (prefixBase + prefixCount);
                    // (shifted & prefixOffset) + (shifted | prefixOffset) equals shifted +
                    // prefixOffset. Each point is therefore the width minus the base and position,
                    // plus the offset.
                    prefixPoints[prefixCount] = category.toCodePoint((shifted & prefixOffset) + (shifted | prefixOffset));
                    prefixCount = CacheLoadTask.add(prefixCount, 1);
                }
                // A value with this prefix is stored as JSON, anything else is a bare token.
                if (value.startsWith(new String(prefixPoints, 0, prefixCount))) {
                    try {
                        JSONObject object = new JSONObject(value);
                        int tokenSeed = RandomSource.nextInt();
                        String tokenKey = TextDecoder3.decode("", (short) ((tokenSeed | 0x344c) & (~tokenSeed | ~13388)));
                        // getString throws JSONException when the key is absent, so a stored
                        // object that lacks the token or tag ends up in the catch below.
                        String parsedToken = object.getString(tokenKey);
                        short tagBase = (short) (RandomSource3.nextInt() ^ 0xffffc0ad);
                        int tagSeed = RandomSource3.nextInt();
                        short tagOffset = (short) (~-14494 & tagSeed | ~tagSeed & ~0x389d);
                        int[] tagPoints = new int["".length()];
                        CharCursor tagCursor = new CharCursor("");
                        int tagCount = 0;
                        while (tagCursor.hasNext()) {
                            int ch = tagCursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            int width = category.byteLength(ch);
                            tagPoints[tagCount] = category.toCodePoint(ArithmeticKt.add(CacheLoadTask.add(tagBase, tagCount), width) - tagOffset);
                            tagCount = tagCount + 1;
                        }
                        String tagKey = new String(tagPoints, 0, tagCount);
                        String parsedTag = object.getString(tagKey);
                        int timeSeed = RandomSeeds.nextSeed();
                        short timeBase = (short) ((timeSeed | 0x6628) & (~timeSeed | ~26152));
                        int[] timePoints = new int["".length()];
                        CharCursor timeCursor = new CharCursor("");
                        int timeCount = 0;
                        while (timeCursor.hasNext()) {
                            int ch = timeCursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            int width = category.byteLength(ch);
                            int step = CachedValue2.mix(ArithmeticKt.add(timeBase, timeBase), timeBase);
                            // (step & timeCount) + (step | timeCount) equals step + timeCount, and
                            // the width is then added.
                            timePoints[timeCount] = category.toCodePoint((step & timeCount) + (step | timeCount) + width);
                            timeCount = ArithmeticKt.add(timeCount, 1);
                        }
                        String savedAtKey = new String(timePoints, 0, timeCount);
                        // getLong also throws JSONException for a missing or non-numeric savedAt,
                        // which likewise lands in the catch.
                        result = new AuthToken(parsedToken, parsedTag, object.getLong(savedAtKey));
                        break;
                    } catch (JSONException e) {
                        // Builds the error text but does not use it.
                        String message = String.valueOf(e);
                        int length = String.valueOf(message).length();
                        // The same identity as in case 4 applies: the capacity is length + 23.
                        StringBuilder builder = new StringBuilder((length & 0x17) + (length | 0x17));
                        short errorBase = (short) ViewFactoryWrapper.bitwiseXor(RandomSource3.nextInt(), -8653);
                        int[] errorPoints = new int["".length()];
                        CharCursor errorCursor = new CharCursor("");
                        int errorCount = 0;
                        while (errorCursor.hasNext()) {
                            int ch = errorCursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            int width = category.byteLength(ch);
                            int sum = CachedValue2.mix(ArithmeticKt.add(errorBase, errorBase), errorCount);
                            errorPoints[errorCount] = category.toCodePoint(sum + width);
                            errorCount = errorCount + 1;
                        }
                        builder.append(new String(errorPoints, 0, errorCount)).append(message).toString();
                        int tailSeed = KeyState.key();
                        short tailBase = (short) ((tailSeed | 0x78f) & (~tailSeed | ~1935));
                        int[] tailPoints = new int["".length()];
                        CharCursor tailCursor = new CharCursor("");
                        int tailCount = 0;
                        while (tailCursor.hasNext()) {
                            int ch = tailCursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            tailPoints[tailCount] = category.toCodePoint(category.byteLength(ch) - CachedValue2.mix(tailBase + tailBase, tailCount));
                            tailCount = tailCount + 1;
                        }
                        new String(tailPoints, 0, tailCount);
                        // This break leaves the switch with result still null from above. A
                        // prefixed value that fails to parse therefore yields null and never
                        // reaches the bare-token fallback.
                        break;
                    }
                }
                // Reached only when the prefix does not match: the whole value becomes the token,
                // with no tag and savedAt 0. The staleness check then reports it stale for any
                // non-null expected tag, whatever the time.
                result = new AuthToken(value, null, 0L);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Instance staleness check: case 1 returns true when the token is too old or was saved under a
     * different tag.
     */
    private Object dispatchImpl(int index, Object... args) {
        switch (index % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                String expectedTag = (String) args[0];
                // The time limit is whatever NumberAdapter3.add derives from savedAt and
                // MAX_AGE_MILLIS. args[0] must be non-null, since equals is called on it; for
                // example, expected tag "a" against a null tag gives true.
                return System.currentTimeMillis() > NumberAdapter3.add(savedAt, MAX_AGE_MILLIS) || !expectedTag.equals(tag);
            }
            default:
                return null;
        }
    }

    /**
     * Public entry point: callers pass the raw index, and the reduction happens in dispatchImpl.
     */
    public Object dispatch(int index, Object... args) {
        return dispatchImpl(index, args);
    }
}
