/*
 * Compares JSON values structurally and converts text to and from JSON string-escape form. The
 * three public methods each pass a fixed id into staticCall, which picks a case from that id
 * modulo a KeyState-derived value. The equality case recurses through equalsJson for nested
 * objects and arrays. Both text cases scan the input with a precompiled pattern and rebuild it
 * with Matcher.appendReplacement, choosing replacement text by the matched character. The unescape
 * case first runs the input through a hex-unescape step.
 */
package app.core;

import android.text.TextUtils;

import com.google.android.gms.common.annotation.KeepForSdk;
import com.google.android.gms.common.util.VisibleForTesting;

import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@KeepMarker4
@KeepForSdk
@VisibleForTesting
public final class JsonUtils {
    /**
     * Compiled once during class initialization from text decoded at runtime; a bad pattern would
     * fail class initialization rather than a later call.
     */
    public static final Pattern unescapePattern = Pattern.compile(ProviderHolder9.decode("", (short) ViewStyle.mix(KeyState.key(), 32710), (short) (KeyState.key() ^ 11707)));
    /**
     * The escape case reads only the first character of each match of this pattern and picks its
     * replacement from that character.
     */
    public static final Pattern escapePattern = Pattern.compile(ClearFieldTask.decodeString("", (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 1682), (short) (RandomSource.nextInt() ^ 27979)));

    private JsonUtils() {
    }

    /**
     * Cases returning null cover every id that reduces to no listed branch.
     */
    public static Object staticCall(int methodId, Object... args) {
        String input;
        Matcher matcher;
        String replacementStr;
        switch (methodId % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                Object obj1 = args[0];
                Object obj2 = args[1];
                boolean equal = true;
                // Two nulls are equal; exactly one null is unequal, before any type checks run.
                if (obj1 == null && obj2 == null) {
                    return Boolean.valueOf(true);
                } else if (obj1 == null || obj2 == null) {
                    return false;
                } else {
                    if ((obj1 instanceof JSONObject) && (obj2 instanceof JSONObject)) {
                        JSONObject jsonObject = (JSONObject) obj1;
                        JSONObject jsonObject2 = (JSONObject) obj2;
                        // Checking the sizes first lets the loop test key membership in one
                        // direction only: with equal counts and every key of the first present in
                        // the second, both have the same key set.
                        if (jsonObject.length() != jsonObject2.length()) {
                            return false;
                        }
                        Iterator keys = jsonObject.keys();
                        while (true) {
                            if (!keys.hasNext()) {
                                break;
                            }
                            String next = (String) keys.next();
                            if (!jsonObject2.has(next)) {
                                equal = false;
                                break;
                            }
                            try {
                                // Nested values are compared by recursing through equalsJson; a
                                // JSONException while reading a value counts as unequal rather
                                // than propagating.
                                if (!equalsJson(jsonObject.get(next), jsonObject2.get(next))) {
                                    equal = false;
                                    break;
                                }
                            } catch (JSONException e) {
                                equal = false;
                                break;
                            }
                        }
                        return Boolean.valueOf(equal);
                    } else if ((obj1 instanceof JSONArray) && (obj2 instanceof JSONArray)) {
                        JSONArray jsonArray = (JSONArray) obj1;
                        JSONArray jsonArray2 = (JSONArray) obj2;
                        // Arrays compare element by element at the same index, so order matters:
                        // [1,2] and [2,1] are unequal.
                        if (jsonArray.length() != jsonArray2.length()) {
                            return false;
                        }
                        int i = 0;
                        while (true) {
                            if (i >= jsonArray.length()) {
                                break;
                            }
                            try {
                                if (!equalsJson(jsonArray.get(i), jsonArray2.get(i))) {
                                    equal = false;
                                    break;
                                }
                                // (i & 1) + (i | 1) equals i + 1; for i = 2, 0 + 3 gives 3, moving
                                // to the next index.
                                i = (i & 1) + (i | 1);
                            } catch (JSONException e) {
                                equal = false;
                                break;
                            }
                        }
                        return Boolean.valueOf(equal);
                    } else {
                        // Every other pairing, including a JSONObject against a JSONArray, falls
                        // to equals; boxed numbers of different types, such as Integer 1 and Long
                        // 1, compare unequal here.
                        return Boolean.valueOf(obj1.equals(obj2));
                    }
                }
            case 4:
                input = (String) args[0];
                // Null or empty input is returned unchanged.
                if (!TextUtils.isEmpty(input)) {
                    matcher = escapePattern.matcher(input);
                    // The buffer is created only on the first match, so input with no matches
                    // returns the original string without copying.
                    StringBuffer stringBuffer = null;
                    while (matcher.find()) {
                        if (stringBuffer == null) {
                            stringBuffer = new StringBuffer();
                        }
                        // Each listed character gets replacement text built at runtime; the
                        // code-point loops fill one code point per pass from a runtime key and the
                        // running index, and count serves as both write position and final length.
                        switch (matcher.group().charAt(0)) {
                            case '\b': {
                                short key = (short) ViewStyle.mix(RandomSource3.nextInt(), -3388);
                                int seed = RandomSource3.nextInt();
                                short offset = (short) ((seed | 0xffff8db8) & (~seed | ~-29256));
                                int[] codePoints = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int code = cursor.nextChar();
                                    CodePointCategory category = CodePointCategory.of(code);
                                    codePoints[count] = category.fromInt(IntSum.add((key & count) + (key | count), category.toInt(code)) - offset);
                                    int carry = 1;
                                    while (carry != 0) {
                                        int sum = count ^ carry;
                                        // This carry loop adds 1 to count: for count = 1, the
                                        // first pass gives sum 0 and carry 2, the second gives sum
                                        // 2 and carry 0, so count becomes 2.
                                        carry = (count & carry) << 1;
                                        count = sum;
                                    }
                                }
                                replacementStr = new String(codePoints, 0, count);
                                break;
                            }
                            case '\t': {
                                int seed = KeyState.key();
                                replacementStr = RetryOnError.decodeString("", (short) ((seed | 0x2fd8) & (~seed | ~12248)));
                                break;
                            }
                            case '\n': {
                                int seed = KeyState.key();
                                short key = (short) (~22713 & seed | ~seed & 0x58b9);
                                int seed2 = KeyState.key();
                                short offset = (short) (~18157 & seed2 | ~seed2 & 0x46ed);
                                int[] codePoints = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int code = cursor.nextChar();
                                    CodePointCategory category = CodePointCategory.of(code);
                                    int value = category.toInt(code) - CacheLoadTask.add(key, count);
                                    codePoints[count] = category.fromInt((value & offset) + (value | offset));
                                    count = CacheLoadTask.add(count, 1);
                                }
                                replacementStr = new String(codePoints, 0, count);
                                break;
                            }
                            case '\f': {
                                int seed = RandomSeeds.nextSeed();
                                short key = (short) (~20376 & seed | ~seed & 0x4f98);
                                int[] codePoints = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int code = cursor.nextChar();
                                    CodePointCategory category = CodePointCategory.of(code);
                                    int value = category.toInt(code);
                                    int sum = key + count;
                                    // Adds value into sum by repeated XOR and shifted carry until
                                    // no carry bits remain, the same as sum + value.
                                    while (value != 0) {
                                        int next = sum ^ value;
                                        value = (sum & value) << 1;
                                        sum = next;
                                    }
                                    codePoints[count] = category.fromInt(sum);
                                    count++;
                                }
                                replacementStr = new String(codePoints, 0, count);
                                break;
                            }
                            case '\r':
                                replacementStr = TextDecoder2.decode("", (short) ViewStyle.mix(KeyState.key(), 14385));
                                break;
                            case '\"': {
                                short key = (short) ViewStyle.mix(RandomSource.nextInt(), 19326);
                                int[] codePoints = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int code = cursor.nextChar();
                                    CodePointCategory category = CodePointCategory.of(code);
                                    codePoints[count] = category.fromInt(category.toInt(code) - IntMath2.add(CacheLoadTask.add(key, key), count));
                                    count = (count & 1) + (count | 1);
                                }
                                replacementStr = new String(codePoints, 0, count);
                                break;
                            }
                            case '/': {
                                int seed = KeyState.key();
                                short key = (short) ((seed | 0x7b33) & (~seed | ~31539));
                                int[] codePoints = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int code = cursor.nextChar();
                                    CodePointCategory category = CodePointCategory.of(code);
                                    int value = category.toInt(code);
                                    codePoints[count] = category.fromInt(CacheLoadTask.add(IntSum.add(IntSum.add(key, key), count), value));
                                    count = CacheLoadTask.add(count, 1);
                                }
                                replacementStr = new String(codePoints, 0, count);
                                break;
                            }
                            case '\\': {
                                short key = (short) (RandomSeeds.nextSeed() ^ 0x288c);
                                int[] codePoints = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int code = cursor.nextChar();
                                    CodePointCategory category = CodePointCategory.of(code);
                                    int value = category.toInt(code);
                                    int sum = key;
                                    int carry = key;
                                    // These three loops add key, key again and count into sum
                                    // using the same XOR-and-carry steps as plain addition.
                                    while (carry != 0) {
                                        int next = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = next;
                                    }
                                    carry = key;
                                    while (carry != 0) {
                                        int next = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = next;
                                    }
                                    carry = count;
                                    while (carry != 0) {
                                        int next = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = next;
                                    }
                                    codePoints[count] = category.fromInt(IntSum.add(sum, value));
                                    count = IntSum.add(count, 1);
                                }
                                replacementStr = new String(codePoints, 0, count);
                                break;
                            }
                            default:
                                // A match whose character is not listed gets no appendReplacement
                                // call, so its text is copied along with the following text by the
                                // next append, leaving it unchanged.
                                continue;
                        }
                        // appendReplacement treats '$' and '\' in the replacement as group
                        // references and escapes, so replacement text containing them is
                        // interpreted, not copied literally.
                        matcher.appendReplacement(stringBuffer, replacementStr);
                    }
                    if (stringBuffer != null) {
                        // Copies the remainder after the last replaced match, keeping the text
                        // that follows it.
                        matcher.appendTail(stringBuffer);
                        input = stringBuffer.toString();
                    }
                }
                // Returns the rebuilt string when anything matched, otherwise the input as given.
                return input;
            case 5:
                input = (String) args[0];
                if (!TextUtils.isEmpty(input)) {
                    // The hex step runs first, so the escape pattern matches against its output,
                    // not the raw input.
                    input = (String) HexUnescaper.unescapeHex(211037, input);
                    matcher = unescapePattern.matcher(input);
                    StringBuffer stringBuffer2 = null;
                    while (matcher.find()) {
                        if (stringBuffer2 == null) {
                            stringBuffer2 = new StringBuffer();
                        }
                        // Reads the second character of each match; the handled cases are the JSON
                        // short escapes for quote, slash, backslash, b, f, n, r and t.
                        switch (matcher.group().charAt(1)) {
                            case '\"':
                                replacementStr = TextDecoder2.decode("", (short) ViewStyle.mix(RandomSource.nextInt(), 23682));
                                break;
                            case '/':
                                replacementStr = ContinuationState2.decodeString("", (short) ViewStyle.mix(RandomSource3.nextInt(), -30401));
                                break;
                            case '\\': {
                                short key = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -18995);
                                int[] codePoints = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int code = cursor.nextChar();
                                    CodePointCategory category = CodePointCategory.of(code);
                                    int value = category.toInt(code);
                                    // (key & key) + (key | key) is key + key, so sum is twice the
                                    // key plus the index.
                                    int sum = (key & key) + (key | key) + count;
                                    codePoints[count] = category.fromInt((sum & value) + (sum | value));
                                    int carry = 1;
                                    while (carry != 0) {
                                        int next = count ^ carry;
                                        carry = (count & carry) << 1;
                                        count = next;
                                    }
                                }
                                replacementStr = new String(codePoints, 0, count);
                                break;
                            }
                            case 'b':
                                replacementStr = StringDecoder7.decodeString("", (short) IntXor.xor(RandomSource.nextInt(), 31954));
                                break;
                            case 'f': {
                                short key = (short) ViewStyle.mix(RandomSource3.nextInt(), -3236);
                                int seed = RandomSource3.nextInt();
                                short offset = (short) (~-13896 & seed | ~seed & ~0x3647);
                                int[] codePoints = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int code = cursor.nextChar();
                                    CodePointCategory category = CodePointCategory.of(code);
                                    int value = category.toInt(code);
                                    codePoints[count] = category.fromInt(CacheLoadTask.add(IntMath2.add(key, count), value) - offset);
                                    count = (count & 1) + (count | 1);
                                }
                                replacementStr = new String(codePoints, 0, count);
                                break;
                            }
                            case 'n': {
                                int seed = RandomSource3.nextInt();
                                replacementStr = RetryOnError.decodeString("", (short) ((seed | 0xffffc590) & (~seed | ~-14960)));
                                break;
                            }
                            case 'r':
                                replacementStr = StringDecoder8.decodeString("", (short) IntXor.xor(RandomSeeds.nextSeed(), 31011), (short) (RandomSeeds.nextSeed() ^ 0x12d9));
                                break;
                            case 't': {
                                short key = (short) (RandomSeeds.nextSeed() ^ 0x1af5);
                                short offset = (short) (RandomSeeds.nextSeed() ^ 0x2b06);
                                int[] codePoints = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int code = cursor.nextChar();
                                    CodePointCategory category = CodePointCategory.of(code);
                                    codePoints[count] = category.fromInt(category.toInt(code) - CacheLoadTask.add(key, count) - offset);
                                    count = IntMath2.add(count, 1);
                                }
                                replacementStr = new String(codePoints, 0, count);
                                break;
                            }
                            // Any other second character throws IllegalStateException, unlike the
                            // escape case, which leaves unknown matches as they are.
                            default: {
                                int seed = RandomSource3.nextInt();
                                throw new IllegalStateException(ClearFieldTask.decodeString("", (short) (~-12890 & seed | ~seed & ~0x3259), (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -13538)));
                            }
                        }
                        // The same replacement-string interpretation of '$' and '\' applies here.
                        matcher.appendReplacement(stringBuffer2, replacementStr);
                    }
                    if (stringBuffer2 != null) {
                        matcher.appendTail(stringBuffer2);
                        input = stringBuffer2.toString();
                    }
                }
                return input;
            default:
                return null;
        }
    }

    @KeepMarker4
    @KeepForSdk
    public static boolean equalsJson(Object obj, Object obj2) {
        // Unboxes the Boolean from staticCall; nested comparisons re-enter through this method.
        return (boolean) staticCall(376029, obj, obj2);
    }

    @KeepMarker4
    @KeepForSdk
    public static String unescapeJson(String input) {
        // Delegates to staticCall with a fixed id and casts the returned text.
        return (String) staticCall(164996, input);
    }

    @KeepMarker4
    @KeepForSdk
    public static String escapeJson(String input) {
        // Delegates to staticCall with a fixed id and casts the returned text.
        return (String) staticCall(23026, input);
    }
}
