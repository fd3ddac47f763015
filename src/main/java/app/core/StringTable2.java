/*
 * Non-instantiable holder for a public TAG string and a private three-entry TAGS array, all filled
 * once at class load. TAG and the first entry come from inline loops that shift each code point of
 * a string by a key and its index; the other two entries come from helper calls.
 */
package app.core;

import com.google.android.gms.common.annotation.KeepForSdk;

@KeepMarker4
@KeepForSdk
public final class StringTable2 {
    @KeepMarker4
    @KeepForSdk
    public static final String TAG;
    private static final String[] TAGS;

    // 文字列はクラス読み込み時に復号されます。
    static {
        short key = (short) (RandomSeeds.nextSeed() ^ 0x158f);
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int count = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CodePointCategory of = CodePointCategory.of(nextChar);
            int byteLength = of.byteLength(nextChar);
            // sum starts at twice the key and the carry loop adds count, so each value becomes
            // value - (2 * key + index); for key 4 and index 2 the offset is 10.
            int sum = key + key;
            int carry = count;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes[count] = of.fromValue(byteLength - sum);
            count = (count & 1) + (count | 1);
        }
        TAG = new String(codes, 0, count);
        int seed = RandomSource.nextInt();
        // (s | 0x2fbc) & (~s | ~12220) equals s XOR 12220, as 0x2fbc is 12220.
        short key1 = (short) ((seed | 0x2fbc) & (~seed | ~12220));
        int[] codes1 = new int["".length()];
        CharCursor charCursor1 = new CharCursor("");
        int count1 = 0;
        while (charCursor1.hasNext()) {
            int nextChar = charCursor1.nextChar();
            CodePointCategory of = CodePointCategory.of(nextChar);
            codes1[count1] = of.fromValue(of.byteLength(nextChar) - PairMath.combine(key1, count1));
            int carry = 1;
            while (carry != 0) {
                int partial = count1 ^ carry;
                carry = (count1 & carry) << 1;
                count1 = partial;
            }
        }
        String[] tags = new String[3];
        tags[0] = new String(codes1, 0, count1);
        tags[1] = PlainDecoder.decode("", (short) (RandomSeeds.nextSeed() ^ 0x2dac));
        int seedA = KeyState.key();
        int seedB = KeyState.key();
        // Two separate calls to KeyState.key() feed the two keys for this entry.
        tags[2] = ProviderHolder9.decode("", (short) ((seedA | 0x2cdd) & (~seedA | ~11485)), (short) ((seedB | 0x16e8) & (~seedB | ~5864)));
        TAGS = tags;
    }

    private StringTable2() {
    }
}
