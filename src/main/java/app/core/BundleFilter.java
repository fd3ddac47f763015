/*
 * Copies the String-valued entries of an Android Bundle into a new MapView, leaving out keys that
 * start with either of two prefixes or equal any of four names, all decoded at run time.
 * filterBundle forwards to filterDispatch, and only the matching case builds a map; other
 * remainders yield null. A static initializer decodes sixteen public key constants when the class
 * loads, each from a literal and a key read from KeyState, KeySeed, KeyMask or RandomSource.
 */
package app.core;

import android.os.Bundle;

@KeepMarker4
public final class BundleFilter {
    /**
     * Assigned once in the static block; each value depends on the key sources as they read when
     * the class loads.
     */
    public static final String bundleKey1;
    public static final String bundleKey2;
    public static final String bundleKey3;
    public static final String bundleKey4;
    public static final String bundleKey5;
    public static final String bundleKey6;
    public static final String bundleKey7;
    public static final String bundleKey8;
    public static final String bundleKey9;
    public static final String bundleKey10;
    public static final String bundleKey11;
    public static final String bundleKey12;
    public static final String bundleKey13;
    public static final String bundleKey14;
    public static final String bundleKey15;
    public static final String bundleKey16;

    /**
     * Returns the filtered map, or null when the id does not reach the filter case under the
     * current key.
     */
    @KeepMarker4
    public static MapView<String, String> filterBundle(Bundle bundle) {
        return (MapView)
                filterDispatch(341496, bundle);
    }

    static {
        // Key for the first constant: the key state XOR 0x4cf4, truncated to 16 bits.
        short key1 = (short) (KeyState.key() ^ 0x4cf4);
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int len1 = 0;
        // For each character, its CodePointCategory turns it into an int, which is shifted by a
        // value built from the key and the character's position, and toCodePoint turns the result
        // back.
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int code = category.byteLength(ch);
            codes1[len1] = category.toCodePoint(IntSum.add(IntMath2.combine(ArithmeticKt.add(key1, key1), len1), code));
            // (a & b) + (a | b) always equals a + b, so this increments len1; e.g. len1 = 2 gives
            // (2 & 1) + (2 | 1) = 0 + 3 = 3.
            len1 = (len1 & 1) + (len1 | 1);
        }
        // Only the first len1 entries are used, one code per character of the literal.
        bundleKey1 = new String(codes1, 0, len1);
        int seed2 = KeyState.key();
        // (s | c) & (~s | ~c) equals s ^ c, so the key is seed2 ^ 0x4d09; e.g. s = 0x0001 gives
        // 0x4d08.
        bundleKey2 = ContinuationState2.decodeString("", (short) ((seed2 | 0x4d09) & (~seed2 | ~19721)));
        int seed3 = KeyState.key();
        // ~c & s | ~s & c is also s ^ c, so key3 = seed3 ^ 0xd38 (3384 is 0xd38).
        short key3 = (short) (~3384 & seed3 | ~seed3 & 0xd38);
        int[] codes3 = new int["".length()];
        CharCursor cursor3 = new CharCursor("");
        int len3 = 0;
        while (cursor3.hasNext()) {
            int ch = cursor3.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            // This decoder subtracts key plus position, where the first one adds them.
            codes3[len3] = category.toCodePoint(category.byteLength(ch) - (key3 + len3));
            len3 = ArithmeticKt.add(len3, 1);
        }
        bundleKey3 = new String(codes3, 0, len3);
        short key4 = (short) BitBlend.blend(KeySeed.value(), -23642);
        int[] codes4 = new int["".length()];
        CharCursor cursor4 = new CharCursor("");
        int len4 = 0;
        while (cursor4.hasNext()) {
            int ch = cursor4.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int code = category.byteLength(ch);
            int sum = key4 + len4;
            // Adds code to sum without using +: XOR gives the sum without carries, the shifted AND
            // gives the carries, and the loop repeats until no carry is left; e.g. 5 + 3 passes
            // through (6, 2), (4, 4), (0, 8) and ends at (8, 0), giving 8.
            while (code != 0) {
                int next = sum ^ code;
                code = (sum & code) << 1;
                sum = next;
            }
            codes4[len4] = category.toCodePoint(sum);
            // The same carry loop adds 1 to len4.
            int carry = 1;
            while (carry != 0) {
                int next = len4 ^ carry;
                carry = (len4 & carry) << 1;
                len4 = next;
            }
        }
        bundleKey4 = new String(codes4, 0, len4);
        int seed5a = KeyState.key();
        int seed5b = KeyState.key();
        // Each short is an XOR of a separate key read: seed5a ^ 0xfa2 and seed5b ^ 0x5d2e.
        bundleKey5 = PairDecoder.decode("", (short) (~4002 & seed5a | ~seed5a & 0xfa2),
                (short) (~23854 & seed5b | ~seed5b & 0x5d2e));
        int seed6 = KeySeed.value();
        // With c = -5129, ~c is 5128 (0x1408), so the first key is seed6 ^ -5129 in the same XOR
        // form.
        bundleKey6 = DualDecoder.decode("", (short) (~-5129 & seed6 | ~seed6 & ~0x1408),
                (short) PrefixFilteredLines.xor(KeySeed.value(), -23784));
        short key7a = (short) BitMix.mix(KeyState.key(), 27091);
        int seed7 = KeyState.key();
        // Same XOR form: key7b = seed7 ^ 0x6df (1759).
        short key7b = (short) ((seed7 | 0x6df) & (~seed7 | ~1759));
        int[] codes7 = new int["".length()];
        CharCursor cursor7 = new CharCursor("");
        int len7 = 0;
        while (cursor7.hasNext()) {
            int ch = cursor7.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            codes7[len7] = category.toCodePoint(IntSum.add(category.byteLength(ch) - IntMath2.combine(key7a, len7), key7b));
            len7 = IntMath2.combine(len7, 1);
        }
        bundleKey7 = new String(codes7, 0, len7);
        short key8 = (short) BitMix.mix(KeyState.key(), 30506);
        int[] codes8 = new int["".length()];
        CharCursor cursor8 = new CharCursor("");
        int len8 = 0;
        while (cursor8.hasNext()) {
            int ch = cursor8.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int code = category.byteLength(ch);
            // The start value combines key8 with itself twice, and the carry loop then adds the
            // position len8.
            int sum = IntMath2.combine(IntMath2.combine(key8, key8), key8);
            int addend = len8;
            while (addend != 0) {
                int next = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = next;
            }
            codes8[len8] = category.toCodePoint(code - sum);
            len8 = IntSum.add(len8, 1);
        }
        bundleKey8 = new String(codes8, 0, len8);
        // Both keys for this constant come from RandomSource.nextInt() rather than the fixed key
        // sources.
        short key9a = (short) BitBlend.blend(RandomSource.nextInt(), 19941);
        int seed9 = RandomSource.nextInt();
        // key9b = seed9 ^ 0x1a9b (6811).
        short key9b = (short) (~6811 & seed9 | ~seed9 & 0x1a9b);
        int[] codes9 = new int["".length()];
        CharCursor cursor9 = new CharCursor("");
        int len9 = 0;
        while (cursor9.hasNext()) {
            int ch = cursor9.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            // (key9a & len9) + (key9a | len9) equals key9a + len9.
            codes9[len9] = category.toCodePoint(ArithmeticKt.add((key9a & len9) + (key9a | len9), category.byteLength(ch)) - key9b);
            len9++;
        }
        bundleKey9 = new String(codes9, 0, len9);
        int seed10 = KeySeed.value();
        // ~-15126 is 15125 (0x3b15), so key10 = seed10 ^ -15126.
        short key10 = (short) (~-15126 & seed10 | ~seed10 & ~0x3b15);
        int[] codes10 = new int["".length()];
        CharCursor cursor10 = new CharCursor("");
        int len10 = 0;
        while (cursor10.hasNext()) {
            int ch = cursor10.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int code = category.byteLength(ch);
            // (k & k) + (k | k) is 2k, and the loop adds k once more, so sum = 3 * key10; e.g.
            // key10 = 2 gives 4, then 6.
            int sum = (key10 & key10) + (key10 | key10);
            int addend = key10;
            while (addend != 0) {
                int next = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = next;
            }
            codes10[len10] = category.toCodePoint(IntSum.add(IntMath2.combine(sum, len10), code));
            len10 = (len10 & 1) + (len10 | 1);
        }
        bundleKey10 = new String(codes10, 0, len10);
        int seed11 = KeySeed.value();
        // 0xffffe1a0 is -7776 as an int, so the key is seed11 ^ -7776.
        bundleKey11 = ShiftDecoder.decode("", (short) ((seed11 | 0xffffe1a0) & (~seed11 | ~-7776)));
        short key12 = (short) (KeyMask.value() ^ 0x6606);
        int[] codes12 = new int["".length()];
        CharCursor cursor12 = new CharCursor("");
        int len12 = 0;
        while (cursor12.hasNext()) {
            int ch = cursor12.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int code = category.byteLength(ch);
            // The carry loop adds len12, so sum = 2 * key12 + len12.
            int sum = key12 + key12;
            int addend = len12;
            while (addend != 0) {
                int next = sum ^ addend;
                addend = (sum & addend) << 1;
                sum = next;
            }
            codes12[len12] = category.toCodePoint(code - sum);
            int carry = 1;
            while (carry != 0) {
                int next = len12 ^ carry;
                carry = (len12 & carry) << 1;
                len12 = next;
            }
        }
        bundleKey12 = new String(codes12, 0, len12);
        bundleKey13 = OffsetDecoder.decode("", (short) PrefixFilteredLines.xor(KeyState.key(), 1322));
        int seed14 = KeyMask.value();
        // key14 = seed14 ^ 0x6c86 (27782).
        short key14 = (short) (~27782 & seed14 | ~seed14 & 0x6c86);
        int[] codes14 = new int["".length()];
        CharCursor cursor14 = new CharCursor("");
        int len14 = 0;
        while (cursor14.hasNext()) {
            int ch = cursor14.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int code = category.byteLength(ch);
            codes14[len14] = category.toCodePoint(ArithmeticKt.add(key14, len14) + code);
            int carry = 1;
            while (carry != 0) {
                int next = len14 ^ carry;
                carry = (len14 & carry) << 1;
                len14 = next;
            }
        }
        bundleKey14 = new String(codes14, 0, len14);
        int seed15 = KeySeed.value();
        // 0xffffcade is -13602 as an int, so the first key is seed15 ^ -13602.
        bundleKey15 = PairDecoder.decode("", (short) ((seed15 | 0xffffcade) & (~seed15 | ~-13602)),
                (short) PrefixFilteredLines.xor(KeySeed.value(), -4748));
        // The two keys use two separate KeyState.key() reads.
        bundleKey16 = DualDecoder.decode("", (short) (KeyState.key() ^ 0x4d56),
                (short) (KeyState.key() ^ 0x6c7));
    }

    /**
     * Only static members; no instances are made.
     */
    private BundleFilter() {
    }

    public static Object filterDispatch(int id, Object... args) {
        // Only remainder 3 builds a map; every other remainder returns null.
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                {
                    // copy string values whose keys pass the filters
                    Bundle bundle = (Bundle) args[0];
                    // A fresh map on each call, owned by the caller.
                    SimpleMap map = new MapView<>();
                    // A null bundle or a non-Bundle argument throws before any entry is read.
                    for (String name : bundle.keySet()) {
                        Object value = bundle.get(name);
                        // instanceof excludes null values and values of any other type.
                        if (value instanceof String) {
                            String text = (String) value;
                            short shift1 = (short) BitBlend.blend(KeyMask.value(), 32450);
                            int seed1 = KeyMask.value();
                            // mask1 = seed1 ^ 19236 (0x4b24). The excluded names are decoded again
                            // for every String entry.
                            short mask1 = (short) ((seed1 | 0x4b24) & (~seed1 | ~19236));
                            int[] codes1 = new int["".length()];
                            CharCursor cursor1 = new CharCursor("");
                            int len1 = 0;
                            while (cursor1.hasNext()) {
                                int ch = cursor1.nextChar();
                                CodePointCategory category = CodePointCategory.of(ch);
                                int diff = category.byteLength(ch) - IntSum.add(shift1, len1);
                                // (diff & mask1) + (diff | mask1) equals diff + mask1.
                                codes1[len1] = category.toCodePoint((diff & mask1) + (diff | mask1));
                                len1 = (len1 & 1) + (len1 | 1);
                            }
                            // First exclusion: keys starting with this prefix are skipped.
                            if (!name.startsWith(new String(codes1, 0, len1))) {
                                short shift2 = (short) PrefixFilteredLines.xor(KeySeed.value(), -7753);
                                int[] codes2 = new int["".length()];
                                CharCursor cursor2 = new CharCursor("");
                                int len2 = 0;
                                while (cursor2.hasNext()) {
                                    int ch = cursor2.nextChar();
                                    CodePointCategory category = CodePointCategory.of(ch);
                                    int code = category.byteLength(ch);
                                    // sum starts at 2 * shift2, and the carry loop adds shift2
                                    // again, giving 3 * shift2.
                                    int sum = shift2 + shift2;
                                    int addend = shift2;
                                    while (addend != 0) {
                                        int next = sum ^ addend;
                                        addend = (sum & addend) << 1;
                                        sum = next;
                                    }
                                    codes2[len2] = category.toCodePoint(code - IntMath2.combine(sum, len2));
                                    len2 = IntSum.add(len2, 1);
                                }
                                // Second exclusion: a second prefix test.
                                if (!name.startsWith(new String(codes2, 0, len2))) {
                                    short shift3 = (short) PrefixFilteredLines.xor(KeyMask.value(), 10340);
                                    short mask3 = (short) (KeyMask.value() ^ 0x7da4);
                                    int[] codes3 = new int["".length()];
                                    CharCursor cursor3 = new CharCursor("");
                                    int len3 = 0;
                                    while (cursor3.hasNext()) {
                                        int ch = cursor3.nextChar();
                                        CodePointCategory category = CodePointCategory.of(ch);
                                        codes3[len3] = category.toCodePoint(IntMath2.combine((shift3 & len3) + (shift3 | len3), category.byteLength(ch)) - mask3);
                                        len3 = IntMath2.combine(len3, 1);
                                    }
                                    // Third and fourth exclusions: exact matches against two
                                    // names.
                                    if (!name.equals(new String(codes3, 0, len3))
                                            && !name.equals(PlainDecoder.decode("", (short) PrefixFilteredLines.xor(KeyMask.value(), 5790)))) {
                                        short shift4 = (short) BitBlend.blend(KeyState.key(), 1740);
                                        int[] codes4 = new int["".length()];
                                        CharCursor cursor4 = new CharCursor("");
                                        int len4 = 0;
                                        while (cursor4.hasNext()) {
                                            int ch = cursor4.nextChar();
                                            CodePointCategory category = CodePointCategory.of(ch);
                                            // (s & s) + (s | s) is 2 * shift4.
                                            codes4[len4] = category.toCodePoint((shift4 & shift4) + (shift4 | shift4) + len4 + category.byteLength(ch));
                                            len4 = ArithmeticKt.add(len4, 1);
                                        }
                                        // Last exclusion; an entry is put only after passing all
                                        // five tests, and Bundle keys are unique, so no entry
                                        // overwrites another.
                                        if (!name.equals(new String(codes4, 0, len4))) {
                                            map.put(name, text);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return map;
                }
            default:
                return null;
        }
    }

}
