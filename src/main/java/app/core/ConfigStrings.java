/*
 * Fills 38 public static final String constants once, during class initialization, and offers no
 * other behavior. Each value comes either from an inline loop or from one call to a separate
 * decoder class, and every route takes a literal plus one or two short keys derived from KeyState,
 * RandomSource, RandomSource3 or RandomSeeds. An inline loop walks the literal with CharCursor,
 * shifts each character's numeric value by an amount built from the keys and the character's
 * position, and turns the result back into a code point through CodePointCategory. Fields are
 * assigned in numeric order, so the key sources are always called in that fixed order.
 */
package app.core;

@KeepMarker4
public class ConfigStrings {
    public static final String decodedString01;
    public static final String decodedString02;
    public static final String decodedString03;
    public static final String decodedString04;
    public static final String decodedString05;
    public static final String decodedString06;
    public static final String decodedString07;
    public static final String decodedString08;
    public static final String decodedString09;
    public static final String decodedString10;
    public static final String decodedString11;
    /**
     * Deprecated constants are still decoded in the same initializer and never skipped, so marking
     * one deprecated does not change load-time work.
     */
    @KeepMarker4
    @Deprecated public static final String decodedString12;
    public static final String decodedString13;
    public static final String decodedString14;
    public static final String decodedString15;
    public static final String decodedString16;
    public static final String decodedString17;
    public static final String decodedString18;
    @KeepMarker4
    @Deprecated public static final String decodedString19;
    public static final String decodedString20;
    @KeepMarker4
    @Deprecated public static final String decodedString21;
    public static final String decodedString22;
    public static final String decodedString23;
    public static final String decodedString24;
    public static final String decodedString25;
    public static final String decodedString26;
    public static final String decodedString27;
    public static final String decodedString28;
    @KeepMarker4
    @Deprecated public static final String decodedString29;
    public static final String decodedString30;
    @KeepMarker4
    @Deprecated public static final String decodedString31;
    public static final String decodedString32;
    public static final String decodedString33;
    public static final String decodedString34;
    public static final String decodedString35;
    public static final String decodedString36;
    public static final String decodedString37;
    public static final String decodedString38;

    // Every constant is decoded from an encoded literal when the class is loaded.
    static {
        int seed01 = RandomSource3.nextInt();
        // Because ~0x3ddb equals -15836, this is ~A & s | ~s & A with A = -15836, which keeps the
        // bits where seed01 and A differ, so it equals seed01 ^ -15836. The (short) cast keeps the
        // low 16 bits and sign-extends them when key01 is later used as an int, so a key can be
        // negative.
        short key01 = (short) (~-15836 & seed01 | ~seed01 & ~0x3ddb);
        // The array has one slot per char of the literal, and index01 counts the entries actually
        // written; the String built after the loop takes only the first index01 entries.
        int[] codePoints01 = new int["".length()];
        CharCursor cursor01 = new CharCursor("");
        int index01 = 0;
        // Each pass draws one value from the cursor and writes one code point, then advances
        // index01 by one, so index01 is both the write position and the shift for that position.
        while (cursor01.hasNext()) {
            int ch = cursor01.nextChar();
            // The category found for ch is used twice: byteLength gives the number that gets
            // shifted, and toCodePoint turns the shifted number back into a character, so both
            // steps follow the same rule for that character.
            CodePointCategory category = CodePointCategory.of(ch);
            int value = category.byteLength(ch);
            // (a & b) + (a | b) always equals a + b, because a | b is a ^ b plus the shared bits
            // and a & b adds the shared bits a second time; with both operands key01 this is key01
            // * 2.
            int sum = (key01 & key01) + (key01 | key01);
            int carry = index01;
            // Adds carry into sum without +: XOR gives the bitwise sum and the shifted AND gives
            // the carries, repeated until none remain, at most 32 rounds since the carries move
            // left each time. Example: sum 6, carry 2 gives next 4 and carry 4, then next 0 and
            // carry 8, then next 8 and carry 0, so sum ends as 8.
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // The position's shift is therefore key01 * 2 + index01, and that shift goes with the
            // character's value through ArithmeticKt.add before becoming a code point.
            codePoints01[index01] = category.toCodePoint(ArithmeticKt.add(sum, value));
            // The same carry loop with a carry of 1 increments index01; from 3 the rounds give 2,
            // then 0, then 4, leaving index01 at 4.
            int step = 1;
            while (step != 0) {
                int next = index01 ^ step;
                step = (index01 & step) << 1;
                index01 = next;
            }
        }
        // Only the first index01 entries form the string, matching the number of passes the loop
        // made.
        decodedString01 = new String(codePoints01, 0, index01);
        // Some constants skip the inline loop and pass the literal and one or two keys to a
        // decoder class instead; the class and the number of keys vary from field to field, and
        // the returned String is stored as is.
        decodedString02 = ContinuationState2.decodeString("", (short) ForwardingCollection.xor(KeyState.key(), 12611));
        int seed03 = RandomSeeds.nextSeed();
        // Same XOR pattern as key01: 0x55f9 is 22009, so the key is seed03 ^ 22009 before the
        // 16-bit cast.
        decodedString03 = TextDecoder2.decode("", (short) (~22009 & seed03 | ~seed03 & 0x55f9));
        short key04 = (short) ViewStyle.mix(RandomSource3.nextInt(), -5846);
        int[] codePoints04 = new int["".length()];
        CharCursor cursor04 = new CharCursor("");
        int index04 = 0;
        while (cursor04.hasNext()) {
            int ch = cursor04.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int value = category.byteLength(ch);
            // Unlike the first loop, the shift starts from key04 itself rather than doubled, so
            // each character's shift is key04 + index04.
            int sum = key04;
            int carry = index04;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // The shift and value are combined through CacheLoadTask.add here instead of
            // ArithmeticKt.add; the other steps match the first loop.
            codePoints04[index04] = category.toCodePoint(CacheLoadTask.add(sum, value));
            int step = 1;
            while (step != 0) {
                int next = index04 ^ step;
                step = (index04 & step) << 1;
                index04 = next;
            }
        }
        decodedString04 = new String(codePoints04, 0, index04);
        // Two keys are used here, and the shift is subtracted from the value instead of added.
        short firstKey05 = (short) (KeyState.key() ^ 0x70d5);
        short secondKey05 = (short) ViewStyle.mix(KeyState.key(), 18566);
        int[] codePoints05 = new int["".length()];
        CharCursor cursor05 = new CharCursor("");
        int index05 = 0;
        while (cursor05.hasNext()) {
            int ch = cursor05.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            // By the AND-plus-OR identity this is value - (firstKey05 + index05) - secondKey05;
            // for value 100, firstKey05 5, index05 2 and secondKey05 3 it is 100 - 7 - 3 = 90.
            codePoints05[index05] = category.toCodePoint(category.byteLength(ch) - ((firstKey05 & index05) + (firstKey05 | index05)) - secondKey05);
            index05 = IntMath2.add(index05, 1);
        }
        decodedString05 = new String(codePoints05, 0, index05);
        decodedString06 = ClearFieldTask.decodeString("", (short) (RandomSource.nextInt() ^ 0x37c1), (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 22010));
        int firstSeed07 = RandomSeeds.nextSeed();
        short firstKey07 = (short) (~21508 & firstSeed07 | ~firstSeed07 & 0x5404);
        int secondSeed07 = RandomSeeds.nextSeed();
        // (s | A) & (~s | ~A) keeps the bits set in exactly one of s and A; 0x7930 is 31024, so
        // this is secondSeed07 ^ 31024.
        short secondKey07 = (short) ((secondSeed07 | 0x7930) & (~secondSeed07 | ~31024));
        int[] codePoints07 = new int["".length()];
        CharCursor cursor07 = new CharCursor("");
        int index07 = 0;
        while (cursor07.hasNext()) {
            int ch = cursor07.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            // Subtracts firstKey07 + index07 from the value, then hands that difference and
            // secondKey07 to IntMath2.add.
            codePoints07[index07] = category.toCodePoint(IntMath2.add(category.byteLength(ch) - (firstKey07 + index07), secondKey07));
            index07 = ArithmeticKt.add(index07, 1);
        }
        decodedString07 = new String(codePoints07, 0, index07);
        short key08 = (short) ForwardingCollection.xor(RandomSource.nextInt(), 23171);
        int[] codePoints08 = new int["".length()];
        CharCursor cursor08 = new CharCursor("");
        int index08 = 0;
        while (cursor08.hasNext()) {
            int ch = cursor08.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            // The shift is key08 doubled by the identity, passed through IntMath2.add with key08
            // and then with index08, and subtracted from the value.
            codePoints08[index08] = category.toCodePoint(category.byteLength(ch) - IntMath2.add(IntMath2.add((key08 & key08) + (key08 | key08), key08), index08));
            index08++;
        }
        decodedString08 = new String(codePoints08, 0, index08);
        short firstKey09 = (short) PrefixFilteredLines.xor(KeyState.key(), 5422);
        short secondKey09 = (short) (KeyState.key() ^ 0x69b);
        int[] codePoints09 = new int["".length()];
        CharCursor cursor09 = new CharCursor("");
        int index09 = 0;
        while (cursor09.hasNext()) {
            int ch = cursor09.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int value = category.byteLength(ch);
            int sum = firstKey09;
            int carry = index09;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // sum holds firstKey09 + index09 from the carry loop, the identity adds the value, and
            // secondKey09 is taken off last.
            codePoints09[index09] = category.toCodePoint((sum & value) + (sum | value) - secondKey09);
            index09 = ArithmeticKt.add(index09, 1);
        }
        decodedString09 = new String(codePoints09, 0, index09);
        decodedString10 = StringDecoder7.decodeString("", (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 25359));
        int seed11 = KeyState.key();
        decodedString11 = StringDecoder6.decodeString("", (short) ((seed11 | 0x2b4e) & (~seed11 | ~11086)));
        short key12 = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 29910);
        int[] codePoints12 = new int["".length()];
        CharCursor cursor12 = new CharCursor("");
        int index12 = 0;
        while (cursor12.hasNext()) {
            int ch = cursor12.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int value = category.byteLength(ch);
            int offset = key12 + key12;
            // offset is key12 * 2, so 2 * key12 + index12 is subtracted; for key12 4 and index12 1
            // that is 9.
            codePoints12[index12] = category.toCodePoint(value - ((offset & index12) + (offset | index12)));
            // (i & 1) + (i | 1) is i + 1 by the same identity; for i = 4 it is 0 + 5 = 5.
            index12 = (index12 & 1) + (index12 | 1);
        }
        decodedString12 = new String(codePoints12, 0, index12);
        decodedString13 = TextDecoder2.decode("", (short) ViewStyle.mix(RandomSeeds.nextSeed(), 20220));
        short key14 = (short) ViewStyle.mix(RandomSource.nextInt(), 29493);
        int[] codePoints14 = new int["".length()];
        CharCursor cursor14 = new CharCursor("");
        int index14 = 0;
        while (cursor14.hasNext()) {
            int ch = cursor14.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int value = category.byteLength(ch);
            // The position shift ArithmeticKt.add(key14, index14) and the value are both fed to
            // CacheLoadTask.add.
            codePoints14[index14] = category.toCodePoint(CacheLoadTask.add(ArithmeticKt.add(key14, index14), value));
            index14++;
        }
        decodedString14 = new String(codePoints14, 0, index14);
        short firstKey15 = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -16296);
        int seed15 = RandomSource3.nextInt();
        // ~0x1d33 is -7476, so the second key is seed15 ^ -7476; its RandomSource3 call runs after
        // the one for firstKey15.
        decodedString15 = ProviderHolder9.decode("", firstKey15, (short) (~-7476 & seed15 | ~seed15 & ~0x1d33));
        short firstKey16 = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 27476);
        int seed16 = RandomSource.nextInt();
        short secondKey16 = (short) ((seed16 | 0x46bf) & (~seed16 | ~18111));
        int[] codePoints16 = new int["".length()];
        CharCursor cursor16 = new CharCursor("");
        int index16 = 0;
        while (cursor16.hasNext()) {
            int ch = cursor16.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int value = category.byteLength(ch);
            int offset = CacheLoadTask.add(firstKey16, index16);
            // sum starts as offset plus the value through the identity, and the carry loop then
            // adds secondKey16 to it.
            int sum = (offset & value) + (offset | value);
            int carry = secondKey16;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            codePoints16[index16] = category.toCodePoint(sum);
            int step = 1;
            while (step != 0) {
                int next = index16 ^ step;
                step = (index16 & step) << 1;
                index16 = next;
            }
        }
        decodedString16 = new String(codePoints16, 0, index16);
        int firstSeed17 = RandomSeeds.nextSeed();
        int secondSeed17 = RandomSeeds.nextSeed();
        decodedString17 = TextCodecKt.decodeString("", (short) (~32071 & firstSeed17 | ~firstSeed17 & 0x7d47), (short) ((secondSeed17 | 0x58a1) & (~secondSeed17 | ~22689)));
        short key18 = (short) (RandomSource.nextInt() ^ 0x763f);
        int[] codePoints18 = new int["".length()];
        CharCursor cursor18 = new CharCursor("");
        int index18 = 0;
        while (cursor18.hasNext()) {
            int ch = cursor18.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int value = category.byteLength(ch);
            // Two carry loops add key18 to itself and then add key18 again, giving 3 * key18; for
            // key18 2 they yield 4 and then 6.
            int sum = key18;
            int carry = key18;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int secondCarry = key18;
            while (secondCarry != 0) {
                int next = sum ^ secondCarry;
                secondCarry = (sum & secondCarry) << 1;
                sum = next;
            }
            codePoints18[index18] = category.toCodePoint(value - ArithmeticKt.add(sum, index18));
            index18 = CacheLoadTask.add(index18, 1);
        }
        decodedString18 = new String(codePoints18, 0, index18);
        int seed19 = KeyState.key();
        decodedString19 = ContentChangeObserver.decode("", (short) ((seed19 | 0x48b) & (~seed19 | ~1163)), (short) (KeyState.key() ^ 0x66f8));
        int seed20 = RandomSource3.nextInt();
        // 0xffffed14 is -4844 as an int, so this is seed20 ^ -4844.
        short key20 = (short) ((seed20 | 0xffffed14) & (~seed20 | ~-4844));
        int[] codePoints20 = new int["".length()];
        CharCursor cursor20 = new CharCursor("");
        int index20 = 0;
        while (cursor20.hasNext()) {
            int ch = cursor20.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int value = category.byteLength(ch);
            // The key is tripled through the add helpers, index20 is added with plain +, and the
            // value joins last.
            codePoints20[index20] = category.toCodePoint(ArithmeticKt.add(ArithmeticKt.add(CacheLoadTask.add(key20, key20), key20) + index20, value));
            index20 = ArithmeticKt.add(index20, 1);
        }
        decodedString20 = new String(codePoints20, 0, index20);
        short key21 = (short) ViewStyle.mix(RandomSource.nextInt(), 27884);
        int[] codePoints21 = new int["".length()];
        CharCursor cursor21 = new CharCursor("");
        int index21 = 0;
        while (cursor21.hasNext()) {
            int ch = cursor21.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int value = category.byteLength(ch);
            int offset = ArithmeticKt.add(key21, key21);
            // sum is 2 * key21 + index21 by the identity, and the next line adds the value the
            // same way.
            int sum = (offset & index21) + (offset | index21);
            codePoints21[index21] = category.toCodePoint((sum & value) + (sum | value));
            index21++;
        }
        decodedString21 = new String(codePoints21, 0, index21);
        decodedString22 = ContinuationState2.decodeString("", (short) ForwardingCollection.xor(RandomSource3.nextInt(), -19934));
        short key23 = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -20892);
        int[] codePoints23 = new int["".length()];
        CharCursor cursor23 = new CharCursor("");
        int index23 = 0;
        while (cursor23.hasNext()) {
            int ch = cursor23.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int value = category.byteLength(ch);
            int sum = key23;
            int carry = index23;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // Subtracts key23 + index23, built by the carry loop above, from the value.
            codePoints23[index23] = category.toCodePoint(value - sum);
            index23 = (index23 & 1) + (index23 | 1);
        }
        decodedString23 = new String(codePoints23, 0, index23);
        int seed24 = RandomSource.nextInt();
        decodedString24 = StringDecoder3.decodeString("", (short) (~11274 & seed24 | ~seed24 & 0x2c0a));
        int seed25 = RandomSource3.nextInt();
        // Both keys come from separate RandomSource3 calls; 0xffffb63e is -18882, so the first is
        // seed25 ^ -18882.
        decodedString25 = ProviderHolder9.decode("", (short) ((seed25 | 0xffffb63e) & (~seed25 | ~-18882)), (short) ForwardingCollection.xor(RandomSource3.nextInt(), -11694));
        int seed26 = KeyState.key();
        decodedString26 = ClearFieldTask.decodeString("", (short) ((seed26 | 0x71b8) & (~seed26 | ~29112)), (short) (KeyState.key() ^ 0x7376));
        decodedString27 = TextCodecKt.decodeString("", (short) (RandomSource3.nextInt() ^ 0xffff96b9), (short) ViewStyle.mix(RandomSource3.nextInt(), -17816));
        decodedString28 = RetryOnError.decodeString("", (short) (RandomSource3.nextInt() ^ 0xffffa8ed));
        short firstKey29 = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 2293);
        short secondKey29 = (short) (RandomSeeds.nextSeed() ^ 0x2c8b);
        int[] codePoints29 = new int["".length()];
        CharCursor cursor29 = new CharCursor("");
        int index29 = 0;
        while (cursor29.hasNext()) {
            int ch = cursor29.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int value = category.byteLength(ch);
            // The value plus firstKey29 + index29 is reduced by secondKey29; the increment below
            // is the carry loop with a step of 1.
            codePoints29[index29] = category.toCodePoint(IntMath2.add(CacheLoadTask.add(firstKey29, index29), value) - secondKey29);
            int step = 1;
            while (step != 0) {
                int next = index29 ^ step;
                step = (index29 & step) << 1;
                index29 = next;
            }
        }
        decodedString29 = new String(codePoints29, 0, index29);
        decodedString30 = StringDecoder7.decodeString("", (short) ViewStyle.mix(RandomSource.nextInt(), 28516));
        decodedString31 = StringDecoder6.decodeString("", (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 22501));
        short key32 = (short) (RandomSeeds.nextSeed() ^ 0x65ea);
        int[] codePoints32 = new int["".length()];
        CharCursor cursor32 = new CharCursor("");
        int index32 = 0;
        while (cursor32.hasNext()) {
            int ch = cursor32.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int value = category.byteLength(ch);
            // The first loop doubles key32 and the second adds index32, so value - (2 * key32 +
            // index32) is written.
            int sum = key32;
            int carry = key32;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            int secondCarry = index32;
            while (secondCarry != 0) {
                int next = sum ^ secondCarry;
                secondCarry = (sum & secondCarry) << 1;
                sum = next;
            }
            codePoints32[index32] = category.toCodePoint(value - sum);
            index32++;
        }
        decodedString32 = new String(codePoints32, 0, index32);
        int seed33 = RandomSeeds.nextSeed();
        short key33 = (short) ((seed33 | 0x556) & (~seed33 | ~1366));
        int[] codePoints33 = new int["".length()];
        CharCursor cursor33 = new CharCursor("");
        int index33 = 0;
        while (cursor33.hasNext()) {
            int ch = cursor33.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int value = category.byteLength(ch);
            int sum = key33;
            int carry = index33;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            codePoints33[index33] = category.toCodePoint(value - sum);
            index33 = CacheLoadTask.add(index33, 1);
        }
        decodedString33 = new String(codePoints33, 0, index33);
        int seed34 = RandomSource3.nextInt();
        short key34 = (short) ((seed34 | 0xfffff9a0) & (~seed34 | ~-1632));
        int[] codePoints34 = new int["".length()];
        CharCursor cursor34 = new CharCursor("");
        int index34 = 0;
        while (cursor34.hasNext()) {
            int ch = cursor34.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int value = category.byteLength(ch);
            int sum = key34 + index34;
            // The loop uses value itself as the carry, so value ends at 0 and sum ends as key34 +
            // index34 plus the original value.
            while (value != 0) {
                int next = sum ^ value;
                value = (sum & value) << 1;
                sum = next;
            }
            codePoints34[index34] = category.toCodePoint(sum);
            index34++;
        }
        decodedString34 = new String(codePoints34, 0, index34);
        int seed35 = RandomSeeds.nextSeed();
        short firstKey35 = (short) ((seed35 | 0x1883) & (~seed35 | ~6275));
        short secondKey35 = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 6057);
        int[] codePoints35 = new int["".length()];
        CharCursor cursor35 = new CharCursor("");
        int index35 = 0;
        while (cursor35.hasNext()) {
            int ch = cursor35.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            // Same formula as decodedString05: value - (firstKey35 + index35) - secondKey35.
            codePoints35[index35] = category.toCodePoint(category.byteLength(ch) - ((firstKey35 & index35) + (firstKey35 | index35)) - secondKey35);
            index35 = IntMath2.add(index35, 1);
        }
        decodedString35 = new String(codePoints35, 0, index35);
        int seed36 = RandomSource3.nextInt();
        // 0xffffb5a4 is -19036, so the first key is seed36 ^ -19036; the second XORs a further
        // RandomSource3 value with 0xffffaff3 before the cast.
        decodedString36 = ClearFieldTask.decodeString("", (short) ((seed36 | 0xffffb5a4) & (~seed36 | ~-19036)), (short) (RandomSource3.nextInt() ^ 0xffffaff3));
        decodedString37 = TextCodecKt.decodeString("", (short) (KeyState.key() ^ 0x7e33), (short) PrefixFilteredLines.xor(KeyState.key(), 13632));
        short key38 = (short) (KeyState.key() ^ 0xda2);
        int[] codePoints38 = new int["".length()];
        CharCursor cursor38 = new CharCursor("");
        int index38 = 0;
        while (cursor38.hasNext()) {
            int ch = cursor38.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            // Subtracts 3 * key38 + index38, built with + and two ArithmeticKt.add calls, from
            // each value.
            codePoints38[index38] = category.toCodePoint(category.byteLength(ch) - ArithmeticKt.add(ArithmeticKt.add(key38 + key38, key38), index38));
            index38 = CacheLoadTask.add(index38, 1);
        }
        decodedString38 = new String(codePoints38, 0, index38);
    }

    /**
     * Protected, so only subclasses or same-package code can create instances, and an instance
     * carries nothing since all data is static.
     */
    protected ConfigStrings() {
        super();
    }
}
