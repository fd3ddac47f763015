/*
 * Fills 32 public string constants once, in declaration order, inside the static initializer. Each
 * value comes either from an inline loop or from a decoder helper given one or two short keys.
 * Each loop reads code points from a literal, maps each through a CharMapper, shifts it by a
 * key-derived amount and the character's index, and converts it back. Keys mix KeyState.key(),
 * Clock3, SeedProvider or SeedSource with fixed constants, so every value depends on what those
 * sources return at class load. Each code array is sized to its literal's length, and the index
 * counter doubles as the final string length.
 */
package app.core;

// Each constant is decoded from an encoded literal when the class loads.
@Keep2
public final class StringConstants3 {
    public static final String decodedText01;
    public static final String decodedText02;
    public static final String decodedText03;
    public static final String decodedText04;
    public static final String decodedText05;
    public static final String decodedText06;
    public static final String decodedText07;
    public static final String decodedText08;
    public static final String decodedText09;
    public static final String decodedText10;
    public static final String decodedText11;
    public static final String decodedText12;
    public static final String decodedText13;
    public static final String decodedText14;
    public static final String decodedText15;
    public static final String decodedText16;
    public static final String decodedText17;
    public static final String decodedText18;
    public static final String decodedText19;
    public static final String decodedText20;
    public static final String decodedText21;
    public static final String decodedText22;
    public static final String decodedText23;
    public static final String decodedText24;
    public static final String decodedText25;
    public static final String decodedText26;
    public static final String decodedText27;
    public static final String decodedText28;
    public static final String decodedText29;
    public static final String decodedText30;
    public static final String decodedText31;
    public static final String decodedText32;

    static {
        // The cast keeps the low 16 bits of seed XOR 0x3ef7. The per-character sums that follow
        // are plain int and are not truncated again.
        short key1 = (short) (SeedSource.nextInt() ^ 0x3ef7);
        int[] codes1 = new int["".length()];
        CodePointReader reader1 = new CodePointReader("");
        int len1 = 0;
        while (reader1.hasNext()) {
            int codePoint = reader1.next();
            CharMapper codec = CharMapper.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            // Character = 2 * key1 + index + decoded value.
            codes1[len1] = codec.toAsciiChar(IntMath2.add(key1, key1) + len1 + value);
            len1++;
        }
        decodedText01 = new String(codes1, 0, len1);
        short key2 = (short) IntOps2.xor(Clock3.nextSeed(), 11365);
        int[] codes2 = new int["".length()];
        CodePointReader reader2 = new CodePointReader("");
        int len2 = 0;
        while (reader2.hasNext()) {
            int codePoint = reader2.next();
            CharMapper codec = CharMapper.forCodePoint(codePoint);
            // Character = decoded value - (2 * key2 + index).
            codes2[len2] = codec.toAsciiChar(codec.decode(codePoint) - IntMath.sum(key2 + key2, len2));
            len2 = IntMath.sum(len2, 1);
        }
        decodedText02 = new String(codes2, 0, len2);
        // Decoding is delegated to StringDecoder3 with a single key.
        decodedText03 = StringDecoder3.decode("", (short) (SeedSource.nextInt() ^ 0x2a57));
        short key4 = (short) (SeedProvider.nextInt() ^ 0xffff9a58);
        int[] codes4 = new int["".length()];
        CodePointReader reader4 = new CodePointReader("");
        int len4 = 0;
        while (reader4.hasNext()) {
            int codePoint = reader4.next();
            CharMapper codec = CharMapper.forCodePoint(codePoint);
            // (k & n) + (k | n) equals k + n. For k = 5 and n = 3 that is 1 + 7 = 8, so the
            // character is key4 + index + value.
            codes4[len4] = codec.toAsciiChar((key4 & len4) + (key4 | len4) + codec.decode(codePoint));
            len4++;
        }
        decodedText04 = new String(codes4, 0, len4);
        int seed5 = Clock3.nextSeed();
        // (~C & s) | (~s & C) is s XOR C. For s = 1100 and C = 1010 in binary, 0100 | 0010 gives
        // 0110, so the first key is seed5 ^ 6080.
        decodedText05 = StringDecoder2.decode("", (short) (~6080 & seed5 | ~seed5 & 0x17c0),
                (short) ShortMath.mix(Clock3.nextSeed(), 10463));
        short key6 = (short) (KeyState.key() ^ 0xcb9);
        short mix6 = (short) ShortMath.mix(KeyState.key(), 14586);
        int[] codes6 = new int["".length()];
        CodePointReader reader6 = new CodePointReader("");
        int len6 = 0;
        while (reader6.hasNext()) {
            int codePoint = reader6.next();
            CharMapper codec = CharMapper.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            int sum = key6;
            int carry = len6;
            // The carry loop adds len6 to key6.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Character = key6 + index + value + mix6.
            codes6[len6] = codec.toAsciiChar(IntMath2.add(IntMath.sum(sum, value), mix6));
            int increment = 1;
            // Increments len6 by one using the same XOR-and-carry addition.
            while (increment != 0) {
                int partial = len6 ^ increment;
                increment = (len6 & increment) << 1;
                len6 = partial;
            }
        }
        decodedText06 = new String(codes6, 0, len6);
        short key7 = (short) ShortMath2.xor(SeedProvider.nextInt(), -4510);
        int seed7 = SeedProvider.nextInt();
        // ~(-5707) equals 0x164a, so the expression is (C & s) | (~C & ~s), which is ~(seed7 ^
        // 0x164a).
        decodedText07 = StringOps.decodeString("", key7, (short) (~-5707 & seed7 | ~seed7 & ~0x164a));
        decodedText08 = NameDecoder2.decodeString("", (short) ShortMath.mix(KeyState.key(), 15526));
        decodedText09 = StringDecoderB.decode("", (short) (Clock3.nextSeed() ^ 0x1690), (short) ShortMath.mix(Clock3.nextSeed(), 31495));
        short key10 = (short) ShortMath2.xor(KeyState.key(), 13866);
        int[] codes10 = new int["".length()];
        CodePointReader reader10 = new CodePointReader("");
        int len10 = 0;
        while (reader10.hasNext()) {
            int codePoint = reader10.next();
            CharMapper codec = CharMapper.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            // Character = 3 * key10 + index + value.
            codes10[len10] = codec.toAsciiChar(IntOps.add(IntOps.add(key10, key10) + key10, len10) + value);
            len10 = IntMath.sum(len10, 1);
        }
        decodedText10 = new String(codes10, 0, len10);
        decodedText11 = NameDecoder.decodeString("", (short) (SeedProvider.nextInt() ^ 0xfffffaba));
        short key12 = (short) IntOps2.xor(KeyState.key(), 6346);
        int[] codes12 = new int["".length()];
        CodePointReader reader12 = new CodePointReader("");
        int len12 = 0;
        while (reader12.hasNext()) {
            int codePoint = reader12.next();
            CharMapper codec = CharMapper.forCodePoint(codePoint);
            // (k & k) + (k | k) equals 2k, so the character is value - (2 * key12 + index).
            codes12[len12] = codec.toAsciiChar(codec.decode(codePoint) - IntOps.add((key12 & key12) + (key12 | key12), len12));
            len12 = IntOps.add(len12, 1);
        }
        decodedText12 = new String(codes12, 0, len12);
        int seed13 = Clock3.nextSeed();
        // (s | C) & (~s | ~C) is s XOR C, giving seed13 ^ 0x592a.
        short key13 = (short) ((seed13 | 0x592a) & (~seed13 | ~22826));
        int[] codes13 = new int["".length()];
        CodePointReader reader13 = new CodePointReader("");
        int len13 = 0;
        while (reader13.hasNext()) {
            int codePoint = reader13.next();
            CharMapper codec = CharMapper.forCodePoint(codePoint);
            // Character = value - (key13 + index).
            codes13[len13] = codec.toAsciiChar(codec.decode(codePoint) - IntMath.sum(key13, len13));
            int increment = 1;
            while (increment != 0) {
                int partial = len13 ^ increment;
                increment = (len13 & increment) << 1;
                len13 = partial;
            }
        }
        decodedText13 = new String(codes13, 0, len13);
        short key14 = (short) ShortMath2.xor(Clock3.nextSeed(), 22123);
        int[] codes14 = new int["".length()];
        CodePointReader reader14 = new CodePointReader("");
        int len14 = 0;
        while (reader14.hasNext()) {
            int codePoint = reader14.next();
            CharMapper codec = CharMapper.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            // Starts from key14 + index; the loop below then adds the decoded value.
            int sum = IntMath2.add(key14, len14);
            while (value != 0) {
                int partial = sum ^ value;
                value = (sum & value) << 1;
                sum = partial;
            }
            codes14[len14] = codec.toAsciiChar(sum);
            len14++;
        }
        decodedText14 = new String(codes14, 0, len14);
        int seed15 = SeedProvider.nextInt();
        // ~(-28360) equals 0x6ec7, so the first key is ~(seed15 ^ 0x6ec7).
        decodedText15 = StringDecoder2.decode("", (short) (~-28360 & seed15 | ~seed15 & ~0x6ec7), (short) ShortMath.mix(SeedProvider.nextInt(), -24943));
        short key16 = (short) ShortMath2.xor(Clock3.nextSeed(), 23044);
        short mix16 = (short) ShortMath2.xor(Clock3.nextSeed(), 16843);
        int[] codes16 = new int["".length()];
        CodePointReader reader16 = new CodePointReader("");
        int len16 = 0;
        while (reader16.hasNext()) {
            int codePoint = reader16.next();
            CharMapper codec = CharMapper.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            int sum = IntMath2.add(IntMath.sum(key16, len16), value);
            // (a & b) + (a | b) equals a + b, so the character is key16 + index + value + mix16.
            codes16[len16] = codec.toAsciiChar((sum & mix16) + (sum | mix16));
            len16 = IntMath2.add(len16, 1);
        }
        decodedText16 = new String(codes16, 0, len16);
        decodedText17 = StringOps.decodeString("", (short) ShortMath2.xor(KeyState.key(), 24803),
                (short) ShortMath.mix(KeyState.key(), 29815));
        decodedText18 = NameDecoder2.decodeString("", (short) ShortMath.mix(KeyState.key(), 19219));
        int seed19 = Clock3.nextSeed();
        decodedText19 = StringDecoderB.decode("", (short) ((seed19 | 0x6be3) & (~seed19 | ~27619)),
                (short) IntOps2.xor(Clock3.nextSeed(), 23012));
        short key20 = (short) IntOps2.xor(SeedSource.nextInt(), 9051);
        int[] codes20 = new int["".length()];
        CodePointReader reader20 = new CodePointReader("");
        int len20 = 0;
        while (reader20.hasNext()) {
            int codePoint = reader20.next();
            CharMapper codec = CharMapper.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            // sum holds 3 * key20. The identity on the next line then adds the index, so the
            // character is 3 * key20 + index + value.
            int sum = IntMath2.add(IntMath.sum(key20, key20), key20);
            codes20[len20] = codec.toAsciiChar((sum & len20) + (sum | len20) + value);
            len20 = IntMath.sum(len20, 1);
        }
        decodedText20 = new String(codes20, 0, len20);
        decodedText21 = NameDecoder.decodeString("", (short) (KeyState.key() ^ 0x36d0));
        // Uses the ResourceStrings helper with one key, as decodedText32 does.
        decodedText22 = ResourceStrings.decodeString("", (short) IntOps2.xor(SeedSource.nextInt(), 8324));
        short key23 = (short) ShortMath2.xor(KeyState.key(), 27084);
        int[] codes23 = new int["".length()];
        CodePointReader reader23 = new CodePointReader("");
        int len23 = 0;
        while (reader23.hasNext()) {
            int codePoint = reader23.next();
            CharMapper codec = CharMapper.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            int sum = key23;
            // The carry loop adds len23 to key23, so the character is value - (key23 + index).
            int carry = len23;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes23[len23] = codec.toAsciiChar(value - sum);
            len23 = IntMath2.add(len23, 1);
        }
        decodedText23 = new String(codes23, 0, len23);
        decodedText24 = TextDecoder.decodeString("", (short) (SeedSource.nextInt() ^ 0x1b08));
        short key25 = (short) ShortMath2.xor(SeedSource.nextInt(), 24948);
        short mix25 = (short) ShortMath2.xor(SeedSource.nextInt(), 11873);
        int[] codes25 = new int["".length()];
        CodePointReader reader25 = new CodePointReader("");
        int len25 = 0;
        while (reader25.hasNext()) {
            int codePoint = reader25.next();
            CharMapper codec = CharMapper.forCodePoint(codePoint);
            // Character = value - key25 - index - mix25.
            codes25[len25] = codec.toAsciiChar(codec.decode(codePoint) - (key25 + len25) - mix25);
            len25++;
        }
        decodedText25 = new String(codes25, 0, len25);
        int seed26 = KeyState.key();
        // This is the XOR form again, giving seed26 ^ 0xb39.
        short key26 = (short) (~2873 & seed26 | ~seed26 & 0xb39);
        short mix26 = (short) IntOps2.xor(KeyState.key(), 17229);
        int[] codes26 = new int["".length()];
        CodePointReader reader26 = new CodePointReader("");
        int len26 = 0;
        while (reader26.hasNext()) {
            int codePoint = reader26.next();
            CharMapper codec = CharMapper.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            // Character = key26 + index + value + mix26.
            codes26[len26] = codec.toAsciiChar(IntOps.add(IntOps.add(IntOps.add(key26, len26), value), mix26));
            len26 = IntOps.add(len26, 1);
        }
        decodedText26 = new String(codes26, 0, len26);
        int seed27 = Clock3.nextSeed();
        short key27 = (short) ((seed27 | 0x57ab) & (~seed27 | ~22443));
        int mixSeed27 = Clock3.nextSeed();
        short mix27 = (short) (~4471 & mixSeed27 | ~mixSeed27 & 0x1177);
        int[] codes27 = new int["".length()];
        CodePointReader reader27 = new CodePointReader("");
        int len27 = 0;
        while (reader27.hasNext()) {
            int codePoint = reader27.next();
            CharMapper codec = CharMapper.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            int sum = key27;
            int carry = len27;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Character = value - (key27 + index) + mix27.
            codes27[len27] = codec.toAsciiChar(IntMath.sum(value - sum, mix27));
            len27 = IntOps.add(len27, 1);
        }
        decodedText27 = new String(codes27, 0, len27);
        int seed28 = SeedSource.nextInt();
        // XOR form giving seed28 ^ 0x3f5b.
        decodedText28 = NameDecoder2.decodeString("", (short) (~16219 & seed28 | ~seed28 & 0x3f5b));
        int seed29 = Clock3.nextSeed();
        // The first key is seed29 ^ 0x2a2b; the second comes from a separate Clock3 call.
        decodedText29 = StringDecoderB.decode("", (short) (~10795 & seed29 | ~seed29 & 0x2a2b), (short) ShortMath.mix(Clock3.nextSeed(), 13336));
        int seed30 = KeyState.key();
        // OR-AND form giving seed30 ^ 0x74e6.
        short key30 = (short) ((seed30 | 0x74e6) & (~seed30 | ~29926));
        int[] codes30 = new int["".length()];
        CodePointReader reader30 = new CodePointReader("");
        int len30 = 0;
        while (reader30.hasNext()) {
            int codePoint = reader30.next();
            CharMapper codec = CharMapper.forCodePoint(codePoint);
            int value = codec.decode(codePoint);
            // Starts from 2 * key30 and adds key30 once more, then the second loop adds the index,
            // so the character is 3 * key30 + index + value.
            int sum = IntMath2.add(key30, key30);
            int carry = key30;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int indexCarry = len30;
            while (indexCarry != 0) {
                int partial = sum ^ indexCarry;
                indexCarry = (sum & indexCarry) << 1;
                sum = partial;
            }
            codes30[len30] = codec.toAsciiChar(sum + value);
            len30 = IntMath2.add(len30, 1);
        }
        decodedText30 = new String(codes30, 0, len30);
        int seed31 = SeedSource.nextInt();
        // OR-AND form giving seed31 ^ 0x1673.
        decodedText31 = NameDecoder.decodeString("", (short) ((seed31 | 0x1673) & (~seed31 | ~5747)));
        decodedText32 = ResourceStrings.decodeString("", (short) ShortMath.mix(SeedSource.nextInt(), 2062));
    }

    /**
     * The private constructor leaves the class usable only through its static constants.
     */
    private StringConstants3() {
    }
}
