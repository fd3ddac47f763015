/*
 * Builds eleven string constants once, when the class is initialized, inside a single static
 * block. Some values come from an inline loop that walks the source string with CharCursor, maps
 * each character to a number through CodePointCategory, mixes in a seed, a mask and the
 * character's position, and maps the result back into an int array. The other values are handed to
 * helper decoders together with one or two short keys. Every seed comes from RandomSource,
 * RandomSeeds or KeyState, combined with a fixed constant. The fields are final and assigned in
 * declaration order, so no code may read them before the block finishes.
 */
package app.core;

public class Constants11 {
    /**
     * The private constructor blocks instances, because the class only holds static values.
     */
    private Constants11() {
    }

    public static final String text1;
    public static final String text2;
    public static final String text3;
    public static final String text4;
    public static final String text5;
    public static final String text6;
    public static final String text7;
    public static final String text8;
    public static final String text9;
    public static final String text10;
    public static final String text11;
    static {
        short seed1 = (short) (RandomSource.nextInt() ^ 0xa29);
        int mixSource1 = RandomSource.nextInt();
        // The form (x | c) & (~x | ~c) equals x ^ c, so mask1 is the low 16 bits of mixSource1 XOR
        // 0x19f3; for example, if mixSource1 were 0, mask1 would be 0x19f3.
        short mask1 = (short) ((mixSource1 | 0x19f3) & (~mixSource1 | ~6643));
        // The array has one slot for each source character, and index1 counts the filled slots,
        // which later gives the string length.
        int[] codes1 = new int["".length()];
        CharCursor cursor1 = new CharCursor("");
        int index1 = 0;
        while (cursor1.hasNext()) {
            int ch = cursor1.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int code = category.byteLength(ch);
            int sum = seed1;
            int carry = index1;
            // This loop adds index1 to seed1 without using +, since XOR adds without carries and
            // the shifted AND feeds the carries back; for example, 5 plus 3 goes 6/2, then 4/4,
            // then 0/8, and ends at 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes1[index1] = category.toCodePoint(IntMath.add(IntMath.add(sum, code), mask1));
            int step = 1;
            // The same carry loop adds 1, so index1 moves to the next slot.
            while (step != 0) {
                int next = index1 ^ step;
                step = (index1 & step) << 1;
                index1 = next;
            }
        }
        // Only the first index1 slots become characters of the string.
        text1 = new String(codes1, 0, index1);
        short seed2 = (short) ViewStyle.mix(RandomSource.nextInt(), 24726);
        int mixSource2 = RandomSource.nextInt();
        // This uses the same XOR identity as mask1, so mask2 is mixSource2 XOR 0x6857, truncated
        // to a short.
        short mask2 = (short) ((mixSource2 | 0x6857) & (~mixSource2 | ~26711));
        int[] codes2 = new int["".length()];
        CharCursor cursor2 = new CharCursor("");
        int index2 = 0;
        while (cursor2.hasNext()) {
            int ch = cursor2.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            // The seed and the position are combined by OffsetMath and subtracted, and then the
            // loop below adds mask2 through carries.
            int sum = category.byteLength(ch) - OffsetMath.combine(seed2, index2);
            int carry = mask2;
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            codes2[index2] = category.toCodePoint(sum);
            int step = 1;
            while (step != 0) {
                int next = index2 ^ step;
                step = (index2 & step) << 1;
                index2 = next;
            }
        }
        text2 = new String(codes2, 0, index2);
        int seedSource3 = RandomSeeds.nextSeed();
        // The key here is seedSource3 XOR 0x5188, by the same identity.
        text3 = RetryOnError.decodeString("", (short) ((seedSource3 | 0x5188) & (~seedSource3 | ~20872)));
        int first4 = RandomSource.nextInt();
        int second4 = RandomSource.nextInt();
        // The form (~c & x) | (~x & c) is also x ^ c, so the two keys are first4 XOR 0x364 and
        // second4 XOR 0x39fe.
        text4 = ContentChangeObserver.decode("", (short) ((first4 | 0x364) & (~first4 | ~868)), (short) (~14846 & second4 | ~second4 & 0x39fe));
        int mixSource5 = RandomSource.nextInt();
        // seed5 is mixSource5 XOR 0x74f5, truncated to 16 bits.
        short seed5 = (short) (~29941 & mixSource5 | ~mixSource5 & 0x74f5);
        int[] codes5 = new int["".length()];
        CharCursor cursor5 = new CharCursor("");
        int index5 = 0;
        while (cursor5.hasNext()) {
            int ch = cursor5.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int code = category.byteLength(ch);
            codes5[index5] = category.toCodePoint(IntMath.add(ArithmeticKt.add(seed5 + seed5, seed5) + index5, code));
            // Here the index moves forward through ArithmeticKt.add and not through an inline
            // carry loop.
            index5 = ArithmeticKt.add(index5, 1);
        }
        text5 = new String(codes5, 0, index5);
        text6 = StringDecoder6.decodeString("", (short) PrefixFilteredLines.xor(KeyState.key(), 25448));
        short seed7 = (short) (KeyState.key() ^ 0x2435);
        int[] codes7 = new int["".length()];
        CharCursor cursor7 = new CharCursor("");
        int index7 = 0;
        while (cursor7.hasNext()) {
            int ch = cursor7.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int code = category.byteLength(ch);
            int sum = seed7;
            int carry = seed7;
            // This adds seed7 to itself, so a seed of 3 becomes 6.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            int offset = index7;
            // The position is then added, so seed 3 at index 2 gives 8, which is subtracted from
            // the character value.
            while (offset != 0) {
                int partial = sum ^ offset;
                offset = (sum & offset) << 1;
                sum = partial;
            }
            codes7[index7] = category.toCodePoint(code - sum);
            // (i & 1) + (i | 1) equals i + 1, because a + b = (a & b) + (a | b); for example, i =
            // 2 gives 0 + 3 = 3.
            index7 = (index7 & 1) + (index7 | 1);
        }
        text7 = new String(codes7, 0, index7);
        int mixSource8 = RandomSource.nextInt();
        short seed8 = (short) (~25713 & mixSource8 | ~mixSource8 & 0x6471);
        int[] codes8 = new int["".length()];
        CharCursor cursor8 = new CharCursor("");
        int index8 = 0;
        while (cursor8.hasNext()) {
            int ch = cursor8.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            // The seed and the position are joined by IntMath.add and subtracted from the
            // character value.
            codes8[index8] = category.toCodePoint(category.byteLength(ch) - IntMath.add(seed8, index8));
            index8 = (index8 & 1) + (index8 | 1);
        }
        text8 = new String(codes8, 0, index8);
        text9 = StringDecoder3.decode("", (short) MaskOps.xor(RandomSource.nextInt(), 23380));
        text10 = ProviderHolder9.decode("", (short) (RandomSource.nextInt() ^ 0x2b2), (short) (RandomSource.nextInt() ^ 0x5cab));
        // text11 takes two keys, both taken from KeyState.key() and XORed with different
        // constants.
        text11 = ClearFieldTask.decodeString("", (short) PrefixFilteredLines.xor(KeyState.key(), 32373), (short) (KeyState.key() ^ 0x7457));
    }
}
