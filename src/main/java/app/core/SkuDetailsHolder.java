/*
 * Holds one purchase-style record: flags, ids, a token, a response code and a list of SkuDetails.
 * Five static keys are built from embedded texts at class load. Reads go through dispatch, where
 * the selector picks the response code, data from the first SkuDetails, a copy of the list, or a
 * validity check. Several selectors read element 0, so the list must be non-null and non-empty
 * before they are used.
 */
package app.core;

import com.android.billingclient.api.SkuDetails;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;

@KeepMarker4
public class SkuDetailsHolder {
    public static final String KEY_FIRST;
    public boolean acknowledged;
    public String orderId;
    public String sku;
    /**
     * Zero is the default, and it is one of the conditions under which selector 6 can report
     * false.
     */
    public int responseCode = 0;
    @KeepMarker4
    public ArrayList<SkuDetails> skuDetailsList;
    public static final String KEY_SECOND;
    public static final String KEY_THIRD;
    public String purchaseToken;
    public String packageName;
    public static final String KEY_FOURTH;
    public static final String KEY_FIFTH;
    public String developerPayload;

    static {
        KEY_FIRST = ContentChangeObserver.decode("",
                (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 4471),
                (short) ViewStyle.mix(RandomSource.nextInt(), 11599));
        int seed = RandomSeeds.nextSeed();
        // 0x3f99 is 16281, so the (a | b) & (~a | ~b) form makes key equal to seed XOR 16281.
        short key = (short) ((seed | 0x3f99) & (~seed | ~16281));
        int[] codes = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int index = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            int value = mapper.toValue(codePoint);
            // (key & key) + (key | key) is key + key, and adding key again gives three times key.
            // For key 4 that is 12, plus the position and the code point.
            codes[index] = mapper.fromValue(CacheLoadTask.add(Summation.add((key & key) + (key | key) + key, index), value));
            index++;
        }
        KEY_SECOND = new String(codes, 0, index);
        int thirdSeed = RandomSource3.nextInt();
        KEY_THIRD = StringDecoder6.decodeString("",
                (short) ((thirdSeed | 0xffff851e) & (~thirdSeed | ~-31458)));
        short fourthKey = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -2863);
        int[] fourthCodes = new int["".length()];
        CharCursor fourthCursor = new CharCursor("");
        int fourthIndex = 0;
        while (fourthCursor.hasNext()) {
            int codePoint = fourthCursor.next();
            CharMapper mapper = CharMapper.of(codePoint);
            // Each code point is lowered by twice the key plus its position.
            fourthCodes[fourthIndex] = mapper.fromValue(mapper.toValue(codePoint) - CacheLoadTask.add(fourthKey + fourthKey, fourthIndex));
            // (i & 1) + (i | 1) equals i + 1.
            fourthIndex = (fourthIndex & 1) + (fourthIndex | 1);
        }
        KEY_FOURTH = new String(fourthCodes, 0, fourthIndex);
        KEY_FIFTH = TextDecoder2.decode("",
                (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 16303));
    }

    @KeepMarker4
    @Retention(RetentionPolicy.SOURCE)
    public @interface ProrationMode {
        static final int MODE_4 = 4;

        static final int MODE_0 = 0;
        static final int MODE_3 = 3;
        static final int MODE_2 = 2;

        static final int MODE_1 = 1;
    }

    public static Object createEmptyResult(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
        case 10:
            // Selector 10 returns a new RequestBuilder10 built with null; other selectors return
            // null.
            return new RequestBuilder10(null);
        }
        return null;
    }

    private SkuDetailsHolder() {
    }

    private Object readField(int code, Object... args) {
        Object result;
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
        case 1:
            result = responseCode;
            break;
        case 2:
            // Reads through Ezs on element 0; an empty list throws IndexOutOfBoundsException.
            result = (String) skuDetailsList.get(0).Ezs(168839);
            break;
        case 3:
            result = skuDetailsList.get(0);
            break;
        case 4:
            result = (String) skuDetailsList.get(0).Ezs(107450);
            break;
        case 5:
            // Returns a new list, so callers can change it without altering the held one.
            ArrayList<SkuDetails> copy = new ArrayList<>();
            result = copy;
            copy.addAll(skuDetailsList);
            break;
        case 6:
            ArrayList<SkuDetails> details = skuDetailsList;
            int count = details.size();
            int position = 0;
            boolean fallback;
            int allNonEmpty;
            while (true) {
                // fallback is set true on every pass and never cleared, so the final expression is
                // false only when its condition holds.
                fallback = true;
                if (position >= count) {
                    allNonEmpty = 1;
                    break;
                }
                Object detail = details.get(position);
                position = Summation.add(position, 1);
                // The scan stops at the first SkuDetails whose Ezs(268605) string is empty and
                // sets allNonEmpty to 0; reaching the end sets it to 1.
                if (((String) ((SkuDetails) detail).Ezs(268605)).isEmpty()) {
                    allNonEmpty = 0;
                    break;
                }
            }
            // Returns false only for an untouched record (not acknowledged, null package, sku and
            // order id, response code 0) that also has an empty entry. Such a record with an empty
            // list scans nothing, gets 1 and returns true.
            result = !acknowledged && packageName == null && sku == null && orderId == null
                    && responseCode == 0 && allNonEmpty == 0 ? false : fallback;
            break;
        default:
            result = null;
            break;
        }
        return result;
    }

    public SkuDetailsHolder(Conversions conversions) {
        // The Conversions argument is ignored; this only runs the private constructor.
        this();
    }

    public Object dispatch(int code, Object... args) {
        return readField(code, args);
    }
}
