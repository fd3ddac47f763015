/*
 * Turns an integer code into a text through the static lookupText switch, where each code builds
 * its string with its own key and shifting steps. Codes without a case get a decoded prefix
 * followed by the code number. Instances hold only a name and a list of values, which nothing in
 * this class reads.
 */
package app.core;

import java.util.List;

@KeepMarker4
public class StringResources2 {

    @KeepMarker4
    public List<String> values;

    public String name;

    private StringResources2() {
    }

    public StringResources2(Utf8Checker checker) {
        this();
    }

    public static Object lookupText(int methodId, Object... args) {
        // The method id is reduced modulo a value derived from KeyState.key() before matching, and
        // only a reduced value of 3 yields a text.
        switch (methodId % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                {
                    int code = (Integer) args[0];
                    String text;
                    // Codes 1, 9, 11 and 12, and any value outside -1..18, fall through to the
                    // default prefix-plus-number text.
                    switch (code) {
                        case -1:
                            {
                                int seed = RandomSource.nextInt();
                                // The expression (seed | a) & (~seed | ~a) equals seed XOR a, here
                                // with a = 0x5e1 = 1505.
                                text = ContinuationState2.decodeString("", (short) ((seed | 0x5e1) & (~seed | ~1505)));
                                break;
                            }
                        case 0:
                            {
                                int seed = RandomSource3.nextInt();
                                // Since ~-32723 is 32722 = 0x7fd2, this selects the bits where
                                // seed matches that mask, which is the complement of seed XOR
                                // 0x7fd2.
                                short key = (short) (~-32723 & seed | ~seed & ~0x7fd2);
                                int[] chars = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int value = cursor.nextChar();
                                    CodePointCategory category = CodePointCategory.of(value);
                                    int point = category.byteLength(value);
                                    chars[count] = category.toCodePoint(
                                            IntMath2.plus(IndexMath.add((key & key) + (key | key), count), point));
                                    count++;
                                }
                                text = new String(chars, 0, count);
                                break;
                            }
                        case 2:
                            {
                                int seed = RandomSource3.nextInt();
                                text = StringDecoder7.decodeString("",
                                        (short) ((seed | 0xffffc0fd) & (~seed | ~-16131)));
                                break;
                            }
                        case 3:
                            {
                                short key = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 28676);
                                int seed = RandomSeeds.nextSeed();
                                // The second key is seed XOR 0x1135, the constant 4405 written in
                                // hex.
                                short key1 = (short) (~4405 & seed | ~seed & 0x1135);
                                int[] chars = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int value = cursor.nextChar();
                                    CodePointCategory category = CodePointCategory.of(value);
                                    int point = category.byteLength(value);
                                    int offset = key;
                                    int carry = count;
                                    // Adds count to the first key bit by bit, as in the other
                                    // loops: XOR for the sum and AND shifted left for the carry.
                                    while (carry != 0) {
                                        int sum = offset ^ carry;
                                        carry = (offset & carry) << 1;
                                        offset = sum;
                                    }
                                    // The result is the shifted key plus the source code point,
                                    // minus the second key.
                                    chars[count] = category.toCodePoint(IntMath2.plus(offset, point) - key1);
                                    count = CacheLoadTask.add(count, 1);
                                }
                                text = new String(chars, 0, count);
                                break;
                            }
                        case 4:
                            text = RetryOnError.decodeString("", (short) (KeyState.key() ^ 0x3087));
                            break;
                        case 5:
                            {
                                int seed = RandomSource.nextInt();
                                // The first key is seed XOR 27899, written as 0x6cfb in the first
                                // operand.
                                short key = (short) ((seed | 0x6cfb) & (~seed | ~27899));
                                short key1 = (short) (RandomSource.nextInt() ^ 0x6998);
                                int[] chars = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int value = cursor.nextChar();
                                    CodePointCategory category = CodePointCategory.of(value);
                                    chars[count] = category.toCodePoint(
                                            IntMath2.plus(category.byteLength(value) - (key + count), key1));
                                    // (count & 1) + (count | 1) equals count + 1; count 2 gives 0
                                    // + 3 = 3, and count 3 gives 1 + 3 = 4.
                                    count = (count & 1) + (count | 1);
                                }
                                text = new String(chars, 0, count);
                                break;
                            }
                        case 6:
                            text = ClearFieldTask.decodeString("", (short) ViewStyle.mix(KeyState.key(), 7075),
                                    (short) KeyFold.fold(KeyState.key(), 14128));
                            break;
                        case 7:
                            {
                                int seed = RandomSource3.nextInt();
                                // ~-21166 is 21165 = 0x52ad, so the key is the complement of seed
                                // XOR 0x52ad.
                                short key = (short) (~-21166 & seed | ~seed & ~0x52ad);
                                short key1 = (short) ViewStyle.mix(RandomSource3.nextInt(), -2712);
                                int[] chars = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int value = cursor.nextChar();
                                    CodePointCategory category = CodePointCategory.of(value);
                                    chars[count] = category.toCodePoint(
                                            category.byteLength(value) - CacheLoadTask.add(key, count) - key1);
                                    count = IntMath2.plus(count, 1);
                                }
                                text = new String(chars, 0, count);
                                break;
                            }
                        case 8:
                            {
                                short key = (short) (RandomSeeds.nextSeed() ^ 0x5fbe);
                                int[] chars = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int value = cursor.nextChar();
                                    CodePointCategory category = CodePointCategory.of(value);
                                    int point = category.byteLength(value);
                                    int sum = IntMath2.plus(key, count);
                                    // Adds the source code point to key plus count bit by bit,
                                    // ending when no carry remains.
                                    while (point != 0) {
                                        int next = sum ^ point;
                                        point = (sum & point) << 1;
                                        sum = next;
                                    }
                                    chars[count] = category.toCodePoint(sum);
                                    count = IntMath2.plus(count, 1);
                                }
                                text = new String(chars, 0, count);
                                break;
                            }
                        case 10:
                            {
                                short key = (short) KeyFold.fold(KeyState.key(), 23446);
                                int[] chars = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int value = cursor.nextChar();
                                    CodePointCategory category = CodePointCategory.of(value);
                                    chars[count] = category.toCodePoint(
                                            category.byteLength(value) - ((key & count) + (key | count)));
                                    count = IndexMath.add(count, 1);
                                }
                                text = new String(chars, 0, count);
                                break;
                            }
                        case 13:
                            text = ContinuationState2.decodeString("", (short) (KeyState.key() ^ 0x5a85));
                            break;
                        case 14:
                            text = StringDecoder6.decodeString("", (short) KeyFold.fold(KeyState.key(), 26725));
                            break;
                        case 15:
                            {
                                int seed = RandomSeeds.nextSeed();
                                // The key is seed XOR 0x1ee2, which is 7906.
                                short key = (short) (~7906 & seed | ~seed & 0x1ee2);
                                int[] chars = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int value = cursor.nextChar();
                                    CodePointCategory category = CodePointCategory.of(value);
                                    int point = category.byteLength(value);
                                    // The sum starts at key and the two loops each add key once
                                    // more, giving three times key; key 5 gives 15 before count
                                    // and the code point are added.
                                    int sum = key;
                                    int carry = key;
                                    while (carry != 0) {
                                        int next = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = next;
                                    }
                                    int carry1 = key;
                                    while (carry1 != 0) {
                                        int next = sum ^ carry1;
                                        carry1 = (sum & carry1) << 1;
                                        sum = next;
                                    }
                                    chars[count] = category.toCodePoint(sum + count + point);
                                    count++;
                                }
                                text = new String(chars, 0, count);
                                break;
                            }
                        case 16:
                            {
                                int seed = RandomSeeds.nextSeed();
                                // The first key is seed XOR 0x4d9e, which is 19870.
                                text = ContentChangeObserver.decode("", (short) (~19870 & seed | ~seed & 0x4d9e),
                                        (short) KeyBlend.blend(RandomSeeds.nextSeed(), 28472));
                                break;
                            }
                        case 17:
                            {
                                int seed = RandomSeeds.nextSeed();
                                text = RetryOnError.decodeString("",
                                        (short) ((seed | 0x5490) & (~seed | ~21648)));
                                break;
                            }
                        case 18:
                            {
                                short key = (short) KeyFold.fold(RandomSource.nextInt(), 32591);
                                short key1 = (short) ViewStyle.mix(RandomSource.nextInt(), 2426);
                                int[] chars = new int["".length()];
                                CharCursor cursor = new CharCursor("");
                                int count = 0;
                                while (cursor.hasNext()) {
                                    int value = cursor.nextChar();
                                    CodePointCategory category = CodePointCategory.of(value);
                                    // The code point is lowered by key plus index, and the loop
                                    // below then adds the second key bit by bit.
                                    int sum = category.byteLength(value) - (key + count);
                                    int carry = key1;
                                    while (carry != 0) {
                                        int next = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = next;
                                    }
                                    chars[count] = category.toCodePoint(sum);
                                    // Same increment identity as in code 5, giving count + 1.
                                    count = (count & 1) + (count | 1);
                                }
                                text = new String(chars, 0, count);
                                break;
                            }
                        default:
                            // A decoded prefix followed by the code itself, so every unmatched
                            // code still yields a distinct text.
                            text = new StringBuilder(32)
                                    .append(ClearFieldTask.decodeString("", (short) KeyBlend.blend(KeyState.key(), 7356),
                                    (short) KeyBlend.blend(KeyState.key(), 25547))).append(code).toString();
                            break;
                    }
                    return text;
                }
            default:
                return null;
        }
    }
}
