/*
 * Builds two 14-entry string tables, primaryStrings and secondaryStrings, once in the static
 * initializer, and answers lookups from them by selector. Each entry comes either from a helper
 * decoder or from an inline loop. The loop walks the source text with CharCursor, turns each
 * character into a code through CharMapper, shifts the code by a key, an optional offset and the
 * character's position, and maps it back. Keys come from KeyState, RandomSeeds, RandomSource3 or
 * SeedSource values combined with constants, so the entries depend on the state of those sources
 * when the class loads. lookupString hands both tables to StringArrayMapper.
 */
package app.core;

public class StringTable {

    /**
     * Final, so the reference never changes, but any caller can still reassign the array's
     * elements.
     */
    public static final String[] primaryStrings;
    public static final String[] secondaryStrings;

    // the text comes back as it stands; the keys are not used
    public static String decode(String text, short key) {
        return text;
    }

    /**
     * The two-key overload likewise returns text unchanged and ignores both keys.
     */
    public static String decode(String text, short key1, short key2) {
        return text;
    }

    static {
        // Every entry is decoded from its encoded form when the class loads.
        short primaryKey0 = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 11046);
        // Sized to the source length because each loop writes at most one code per character; the
        // String below is built from positions 0 to pos only.
        int[] primaryCodes0 = new int["".length()];
        CharCursor primaryCursor0 = new CharCursor("");
        int primaryPos0 = 0;
        while (primaryCursor0.hasNext()) {
            int ch = primaryCursor0.next();
            CharMapper mapper = CharMapper.of(ch);
            // Subtracts the key plus the position, so the same character shifts differently at
            // each position: with key 5, code 100 at position 2 becomes 93.
            primaryCodes0[primaryPos0] = mapper.fromCode(mapper.toCode(ch) - (primaryKey0 + primaryPos0));
            // increments the position by carry propagation
            int carry = 1;
            // Adds 1 with no + operator: pos 3 (011) gives sum 010 and carry 010, then sum 000 and
            // carry 100, then sum 100 and carry 0, so pos becomes 4.
            while (carry != 0) {
                int sum = primaryPos0 ^ carry;
                carry = (primaryPos0 & carry) << 1;
                primaryPos0 = sum;
            }
        }
        String primary0 = new String(primaryCodes0, 0, primaryPos0);
        // Entries 1, 2, 7, 9 and 10 come from helper decoders, each given the source and one or
        // two derived short keys.
        String primary1 = StringDecoder3.decode("", (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -9666));
        String primary2 = ProviderHolder9.decode("", (short) ViewStyle.mix(KeyState.key(), 26304),
                (short) ViewStyle.mix(KeyState.key(), 11481));
        // Casting to short keeps only the low 16 bits and sign-extends them when the value is used
        // as an int, so 0x12345 becomes 0x2345.
        short primaryKey3 = (short) ViewStyle.mix(RandomSource3.nextInt(), -28047);
        short primaryOffset3 = (short) ForwardingCollection.xor(RandomSource3.nextInt(), -10166);
        int[] primaryCodes3 = new int["".length()];
        CharCursor primaryCursor3 = new CharCursor("");
        int primaryPos3 = 0;
        while (primaryCursor3.hasNext()) {
            int ch = primaryCursor3.next();
            CharMapper mapper = CharMapper.of(ch);
            int code = mapper.toCode(ch);
            int sum = AddHelper.add(PlusHelper.plus(primaryKey3, primaryPos3), code);
            // Adds the offset into key + position + code with the carry loop; a negative offset
            // still ends, because the carry shifts left and drops off after at most 32 rounds.
            int carry = primaryOffset3;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            primaryCodes3[primaryPos3] = mapper.fromCode(sum);
            primaryPos3++;
        }
        String primary3 = new String(primaryCodes3, 0, primaryPos3);
        short primaryKey4 = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 8906);
        int primarySeed4 = RandomSeeds.nextSeed();
        // The pattern ~a & s | ~s & a is s XOR a, and 0x5875 is 22645, so the offset is the seed
        // XOR 22645; the same pattern sets the keys of entries 5, 13 and several secondary
        // entries.
        short primaryOffset4 = (short) (~22645 & primarySeed4 | ~primarySeed4 & 0x5875);
        int[] primaryCodes4 = new int["".length()];
        CharCursor primaryCursor4 = new CharCursor("");
        int primaryPos4 = 0;
        while (primaryCursor4.hasNext()) {
            int ch = primaryCursor4.next();
            CharMapper mapper = CharMapper.of(ch);
            primaryCodes4[primaryPos4] = mapper.fromCode(
                    mapper.toCode(ch) - SumHelper.sum(primaryKey4, primaryPos4) + primaryOffset4);
            primaryPos4 = AddHelper.add(primaryPos4, 1);
        }
        String primary4 = new String(primaryCodes4, 0, primaryPos4);
        int primarySeed5 = RandomSeeds.nextSeed();
        short primaryKey5 = (short) (~28314 & primarySeed5 | ~primarySeed5 & 0x6e9a);
        int[] primaryCodes5 = new int["".length()];
        CharCursor primaryCursor5 = new CharCursor("");
        int primaryPos5 = 0;
        while (primaryCursor5.hasNext()) {
            int ch = primaryCursor5.next();
            CharMapper mapper = CharMapper.of(ch);
            primaryCodes5[primaryPos5] = mapper.fromCode(
                    mapper.toCode(ch) - (SumHelper.sum(primaryKey5, primaryKey5) + primaryKey5 + primaryPos5));
            // Uses the identity a + b = (a & b) + (a | b) with b = 1: pos 2 gives 0 + 3 = 3, and
            // pos 3 gives 1 + 3 = 4.
            primaryPos5 = (primaryPos5 & 1) + (primaryPos5 | 1);
        }
        String primary5 = new String(primaryCodes5, 0, primaryPos5);
        short primaryKey6 = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -30956);
        int primarySeed6 = RandomSource3.nextInt();
        // ~-30851 is 0x7882, so this keeps the bits where the seed agrees with 0x7882; that equals
        // the seed XOR -30851.
        short primaryOffset6 = (short) (~-30851 & primarySeed6 | ~primarySeed6 & ~0x7882);
        int[] primaryCodes6 = new int["".length()];
        CharCursor primaryCursor6 = new CharCursor("");
        int primaryPos6 = 0;
        while (primaryCursor6.hasNext()) {
            int ch = primaryCursor6.next();
            CharMapper mapper = CharMapper.of(ch);
            int code = mapper.toCode(ch);
            int sum = primaryKey6 + primaryPos6;
            // The loop folds code into key + position by carries, using code up as it runs, and
            // the offset is subtracted afterwards.
            while (code != 0) {
                int next = sum ^ code;
                code = (sum & code) << 1;
                sum = next;
            }
            primaryCodes6[primaryPos6] = mapper.fromCode(sum - primaryOffset6);
            primaryPos6++;
        }
        String primary6 = new String(primaryCodes6, 0, primaryPos6);
        int primarySeed7 = RandomSource3.nextInt();
        String primary7 = SingleKeyDecoder.decode("",
                (short) ((primarySeed7 | 0xfffff6f7) & (~primarySeed7 | ~-2313)));
        short primaryKey8 = (short) ViewStyle.mix(RandomSource3.nextInt(), -30286);
        int[] primaryCodes8 = new int["".length()];
        CharCursor primaryCursor8 = new CharCursor("");
        int primaryPos8 = 0;
        while (primaryCursor8.hasNext()) {
            int ch = primaryCursor8.next();
            CharMapper mapper = CharMapper.of(ch);
            int code = mapper.toCode(ch);
            primaryCodes8[primaryPos8] = mapper.fromCode(
                    PlusHelper.plus(SumHelper.sum(AddHelper.add(primaryKey8, primaryKey8), primaryPos8), code));
            primaryPos8 = (primaryPos8 & 1) + (primaryPos8 | 1);
        }
        String primary8 = new String(primaryCodes8, 0, primaryPos8);
        String primary9 = LabelDecoder.decode("", (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 20779));
        String primary10 = TextDecoder2.decode("", (short) ForwardingCollection.xor(RandomSource3.nextInt(), -1907));
        short primaryKey11 = (short) ForwardingCollection.xor(RandomSource3.nextInt(), -23285);
        int[] primaryCodes11 = new int["".length()];
        CharCursor primaryCursor11 = new CharCursor("");
        int primaryPos11 = 0;
        while (primaryCursor11.hasNext()) {
            int ch = primaryCursor11.next();
            CharMapper mapper = CharMapper.of(ch);
            int code = mapper.toCode(ch);
            // Sets sum to key + position through the carry loop; the code is then added with
            // PlusHelper.
            int sum = primaryKey11;
            int carry = primaryPos11;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            primaryCodes11[primaryPos11] = mapper.fromCode(PlusHelper.plus(sum, code));
            int step = 1;
            while (step != 0) {
                int next = primaryPos11 ^ step;
                step = (primaryPos11 & step) << 1;
                primaryPos11 = next;
            }
        }
        String primary11 = new String(primaryCodes11, 0, primaryPos11);
        int primarySeed12 = RandomSource3.nextInt();
        // ~-6782 is 0x1a7d, so the key is the seed XOR -6782.
        short primaryKey12 = (short) (~-6782 & primarySeed12 | ~primarySeed12 & ~0x1a7d);
        short primaryOffset12 = (short) (RandomSource3.nextInt() ^ 0xffffdcd4);
        int[] primaryCodes12 = new int["".length()];
        CharCursor primaryCursor12 = new CharCursor("");
        int primaryPos12 = 0;
        while (primaryCursor12.hasNext()) {
            int ch = primaryCursor12.next();
            CharMapper mapper = CharMapper.of(ch);
            primaryCodes12[primaryPos12] = mapper.fromCode(mapper.toCode(ch)
                    - ((primaryKey12 & primaryPos12) + (primaryKey12 | primaryPos12)) - primaryOffset12);
            primaryPos12 = (primaryPos12 & 1) + (primaryPos12 | 1);
        }
        String primary12 = new String(primaryCodes12, 0, primaryPos12);
        int primarySeed13 = KeyState.key();
        // 0x4420 is 17440, so the key is KeyState.key() XOR 17440.
        short primaryKey13 = (short) (~17440 & primarySeed13 | ~primarySeed13 & 0x4420);
        short primaryOffset13 = (short) ForwardingCollection.xor(KeyState.key(), 19504);
        int[] primaryCodes13 = new int["".length()];
        CharCursor primaryCursor13 = new CharCursor("");
        int primaryPos13 = 0;
        while (primaryCursor13.hasNext()) {
            int ch = primaryCursor13.next();
            CharMapper mapper = CharMapper.of(ch);
            int code = mapper.toCode(ch);
            int base = PlusHelper.plus(primaryKey13, primaryPos13);
            // Adds code to base by the identity, and the carry loop then adds the offset, giving
            // code + key + position + offset.
            int sum = (base & code) + (base | code);
            int carry = primaryOffset13;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            primaryCodes13[primaryPos13] = mapper.fromCode(sum);
            primaryPos13++;
        }
        // The table is filled only after all fourteen strings exist, and it is published just
        // below.
        String[] primary = new String[14];
        String primary13 = new String(primaryCodes13, 0, primaryPos13);
        primary[0] = primary0;
        primary[1] = primary1;
        primary[2] = primary2;
        primary[3] = primary3;
        primary[4] = primary4;
        primary[5] = primary5;
        primary[6] = primary6;
        primary[7] = primary7;
        primary[8] = primary8;
        primary[9] = primary9;
        primary[10] = primary10;
        primary[11] = primary11;
        primary[12] = primary12;
        primary[13] = primary13;
        // The field is assigned only after every slot has been set, so lookups never see a partly
        // filled primary table.
        primaryStrings = primary;
        short secondaryKey0 = (short) (RandomSource3.nextInt() ^ 0xffffbb7c);
        short secondaryOffset0 = (short) ViewStyle.mix(RandomSource3.nextInt(), -18942);
        int[] secondaryCodes0 = new int["".length()];
        CharCursor secondaryCursor0 = new CharCursor("");
        int secondaryPos0 = 0;
        while (secondaryCursor0.hasNext()) {
            int ch = secondaryCursor0.next();
            CharMapper mapper = CharMapper.of(ch);
            int code = mapper.toCode(ch) - SumHelper.sum(secondaryKey0, secondaryPos0);
            // The identity adds the offset, so each output code is the code minus
            // SumHelper.sum(key, pos) plus the offset.
            secondaryCodes0[secondaryPos0] = mapper.fromCode((code & secondaryOffset0) + (code | secondaryOffset0));
            int step = 1;
            while (step != 0) {
                int next = secondaryPos0 ^ step;
                step = (secondaryPos0 & step) << 1;
                secondaryPos0 = next;
            }
        }
        String secondary0 = new String(secondaryCodes0, 0, secondaryPos0);
        String secondary1 = OffsetDecoder.decode("", (short) ViewStyle.mix(RandomSeeds.nextSeed(), 24281));
        short secondaryKey2 = (short) ForwardingCollection.xor(KeyState.key(), 25133);
        short secondaryOffset2 = (short) PrefixFilteredLines.xor(KeyState.key(), 18569);
        int[] secondaryCodes2 = new int["".length()];
        CharCursor secondaryCursor2 = new CharCursor("");
        int secondaryPos2 = 0;
        while (secondaryCursor2.hasNext()) {
            int ch = secondaryCursor2.next();
            CharMapper mapper = CharMapper.of(ch);
            int code = mapper.toCode(ch);
            int sum = PlusHelper.plus(secondaryKey2, secondaryPos2);
            while (code != 0) {
                int next = sum ^ code;
                code = (sum & code) << 1;
                sum = next;
            }
            secondaryCodes2[secondaryPos2] = mapper.fromCode(sum - secondaryOffset2);
            secondaryPos2++;
        }
        String secondary2 = new String(secondaryCodes2, 0, secondaryPos2);
        int secondarySeed3 = KeyState.key();
        String secondary3 = SingleKeyDecoder.decode("",
                (short) ((secondarySeed3 | 0x6647) & (~secondarySeed3 | ~26183)));
        short secondaryKey4 = (short) ViewStyle.mix(RandomSource3.nextInt(), -1287);
        int[] secondaryCodes4 = new int["".length()];
        CharCursor secondaryCursor4 = new CharCursor("");
        int secondaryPos4 = 0;
        while (secondaryCursor4.hasNext()) {
            int ch = secondaryCursor4.next();
            CharMapper mapper = CharMapper.of(ch);
            int code = mapper.toCode(ch);
            secondaryCodes4[secondaryPos4] = mapper.fromCode(
                    PlusHelper.plus(SumHelper.sum(secondaryKey4, secondaryKey4) + secondaryPos4, code));
            secondaryPos4++;
        }
        String secondary4 = new String(secondaryCodes4, 0, secondaryPos4);
        int secondarySeed5 = SeedSource.next();
        // 0x1b83 is 7043, so the key is the seed XOR 7043.
        short secondaryKey5 = (short) (~7043 & secondarySeed5 | ~secondarySeed5 & 0x1b83);
        int[] secondaryCodes5 = new int["".length()];
        CharCursor secondaryCursor5 = new CharCursor("");
        int secondaryPos5 = 0;
        while (secondaryCursor5.hasNext()) {
            int ch = secondaryCursor5.next();
            CharMapper mapper = CharMapper.of(ch);
            secondaryCodes5[secondaryPos5] = mapper.fromCode(mapper.toCode(ch)
                    - AddHelper.add((secondaryKey5 & secondaryKey5) + (secondaryKey5 | secondaryKey5), secondaryPos5));
            secondaryPos5 = AddHelper.add(secondaryPos5, 1);
        }
        String secondary5 = new String(secondaryCodes5, 0, secondaryPos5);
        short secondaryKey6 = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 23143);
        int[] secondaryCodes6 = new int["".length()];
        CharCursor secondaryCursor6 = new CharCursor("");
        int secondaryPos6 = 0;
        while (secondaryCursor6.hasNext()) {
            int ch = secondaryCursor6.next();
            CharMapper mapper = CharMapper.of(ch);
            secondaryCodes6[secondaryPos6] = mapper.fromCode(mapper.toCode(ch)
                    - ((secondaryKey6 & secondaryPos6) + (secondaryKey6 | secondaryPos6)));
            secondaryPos6 = SumHelper.sum(secondaryPos6, 1);
        }
        String secondary6 = new String(secondaryCodes6, 0, secondaryPos6);
        int secondarySeed7 = RandomSeeds.nextSeed();
        // 0x19fc is 6652, so the key is the seed XOR 6652.
        short secondaryKey7 = (short) ((secondarySeed7 | 0x19fc) & (~secondarySeed7 | ~6652));
        // This is the one inline source with three characters, so the loop runs three times, pos
        // ends at 3 and the entry has three characters.
        int[] secondaryCodes7 = new int["buf".length()];
        CharCursor secondaryCursor7 = new CharCursor("buf");
        int secondaryPos7 = 0;
        while (secondaryCursor7.hasNext()) {
            int ch = secondaryCursor7.next();
            CharMapper mapper = CharMapper.of(ch);
            int code = mapper.toCode(ch);
            int sum = secondaryKey7;
            int carry = secondaryPos7;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // Adds key + position to each code: with key 7 the three codes grow by 7, 8 and 9.
            secondaryCodes7[secondaryPos7] = mapper.fromCode((sum & code) + (sum | code));
            secondaryPos7++;
        }
        String secondary7 = new String(secondaryCodes7, 0, secondaryPos7);
        String secondary8 = ProviderHolder9.decode("", (short) (SeedSource.next() ^ 0xfe7),
                (short) PrefixFilteredLines.xor(SeedSource.next(), 27088));
        String secondary9 = PairDecoder.decode("", (short) (SeedSource.next() ^ 0x2f35),
                (short) ForwardingCollection.xor(SeedSource.next(), 19434));
        short secondaryKey10 = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 22817);
        int secondarySeed10 = RandomSeeds.nextSeed();
        String secondary10 = DualKeyDecoder.decode("", secondaryKey10,
                (short) (~10583 & secondarySeed10 | ~secondarySeed10 & 0x2957));
        short secondaryKey11 = (short) ViewStyle.mix(SeedSource.next(), 23170);
        int[] secondaryCodes11 = new int["".length()];
        CharCursor secondaryCursor11 = new CharCursor("");
        int secondaryPos11 = 0;
        while (secondaryCursor11.hasNext()) {
            int ch = secondaryCursor11.next();
            CharMapper mapper = CharMapper.of(ch);
            int code = mapper.toCode(ch);
            int sum = AddHelper.add(secondaryKey11 + secondaryKey11, secondaryKey11);
            int carry = secondaryPos11;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // Subtracts the combined key plus the position, which the carry loop above added in.
            secondaryCodes11[secondaryPos11] = mapper.fromCode(code - sum);
            secondaryPos11 = (secondaryPos11 & 1) + (secondaryPos11 | 1);
        }
        String secondary11 = new String(secondaryCodes11, 0, secondaryPos11);
        int secondarySeed12 = SeedSource.next();
        // 0x6a30 is 27184 and 0x7593 is 30099, so the key and the offset are each their seed XOR
        // that constant.
        short secondaryKey12 = (short) (~27184 & secondarySeed12 | ~secondarySeed12 & 0x6a30);
        int secondaryOffsetSeed12 = SeedSource.next();
        short secondaryOffset12 = (short) (~30099 & secondaryOffsetSeed12 | ~secondaryOffsetSeed12 & 0x7593);
        int[] secondaryCodes12 = new int["".length()];
        CharCursor secondaryCursor12 = new CharCursor("");
        int secondaryPos12 = 0;
        while (secondaryCursor12.hasNext()) {
            int ch = secondaryCursor12.next();
            CharMapper mapper = CharMapper.of(ch);
            int code = mapper.toCode(ch);
            int sum = secondaryKey12;
            int carry = secondaryPos12;
            while (carry != 0) {
                int next = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = next;
            }
            // Adds code to key + position, then subtracts the offset.
            secondaryCodes12[secondaryPos12] = mapper.fromCode(PlusHelper.plus(sum, code) - secondaryOffset12);
            secondaryPos12++;
        }
        String[] secondary = new String[14];
        String secondary12 = new String(secondaryCodes12, 0, secondaryPos12);
        String secondary13 = SingleKeyDecoder.decode("", (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 10773));
        secondary[0] = secondary0;
        secondary[1] = secondary1;
        secondary[2] = secondary2;
        secondary[3] = secondary3;
        secondary[4] = secondary4;
        secondary[5] = secondary5;
        secondary[6] = secondary6;
        secondary[7] = secondary7;
        secondary[8] = secondary8;
        secondary[9] = secondary9;
        secondary[10] = secondary10;
        secondary[11] = secondary11;
        secondary[12] = secondary12;
        secondary[13] = secondary13;
        // Published last, after all 14 secondary slots are set.
        secondaryStrings = secondary;
    }

    /**
     * Protected, so only subclasses and code in this package can construct it; the tables are
     * static either way.
     */
    protected StringTable() {
    }

    /**
     * Returns a String for case 3 and null for any other reduced selector.
     */
    public static Object lookupString(int selector, Object... args) {
        // The selector is reduced modulo a runtime key before dispatch.
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                // Passes the key in args[0] with both tables; args[0] must be a String or null, or
                // the cast throws ClassCastException.
                return (String) StringArrayMapper.mapByKey(149646, (String) args[0], primaryStrings, secondaryStrings);
            default:
                return null;
        }
    }
}
