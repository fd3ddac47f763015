/*
 * Static helper that turns a string into output of a fixed capacity using six levels, all reached
 * through a key-reduced selector switch. The main case builds one handler per level over a shared
 * StringDecoder context, loops while the context reports more input, and lets each handler switch
 * level by setting context.nextLevel. The character-class cases and the look-ahead case estimate
 * per-level costs so the cheapest level can be chosen, with two small cases rounding and counting
 * the minimum costs. After encoding, the current level is closed if room remains and the output is
 * padded up to the capacity.
 */
package app.core;

import java.io.IOException;
import java.util.Arrays;

public final class CharScanner {
    /**
     * Values 0 to 5 index the six-entry handler, cost and minimum arrays used below.
     */
    public static final int NONE = 0;
    public static final int LEVEL_1 = 1;
    public static final int LEVEL_2 = 2;
    public static final int LEVEL_3 = 3;
    public static final int LEVEL_4 = 4;
    public static final int LEVEL_5 = 5;
    public static final char MARK_230 = 'æ';
    public static final char MARK_231 = 'ç';
    public static final char MARK_240 = 'ð';
    public static final char MARK_238 = 'î';
    public static final char END_MARK = 'þ';
    public static final char CLOSE_MARK = 'þ';
    public static final char MARK_235 = 'ë';
    public static final char MARK_239 = 'ï';
    private static final char SECOND_PREFIX_MARK = 'í';
    private static final char FIRST_PREFIX_MARK = 'ì';
    /**
     * Same character that the main case appends first when padding starts.
     */
    private static final char PAD_MARK = '\u0081';
    private static final String PRIMARY_TEXT;
    private static final String SECONDARY_TEXT;
    private static final String TERTIARY_TEXT;

    static {
        // The three texts are derived at class load from key and seed values.
        PRIMARY_TEXT = StringDecoder.decode("", (short) SeedMix.mix(RandomSource3.nextInt(), -24715));
        SECONDARY_TEXT = TextUnmask.unmask("", (short) SeedBlend.blend(RandomSource.nextInt(), 30718),
                (short) SeedFold.fold(RandomSource.nextInt(), 22178));
        int key = KeyState.key();
        TERTIARY_TEXT = TextUnscramble.unscramble("", (short) ((key | 0x1fd5) & (~key | ~8149)),
                (short) SeedFold.fold(KeyState.key(), 31717));
    }

    /**
     * Only static members; the class is never instantiated.
     */
    private CharScanner() {
    }

    // The selector is reduced by the runtime key before it picks a case.
    public static Object dispatch(int i, Object... objArr) throws IOException {
        Object result;
        switch (i % (KeyState.key() ^ 0x4f9f5f50)) {
            case 3: {
                // Counts the run of matching characters starting at the given index.
                CharSequence sequence = (CharSequence) objArr[0];
                int index = (Integer) objArr[1];
                int length = sequence.length();
                int count = 0;
                // A start index at or past the end yields zero without reading any character.
                if (index < length) {
                    scan:
                    while (true) {
                        char charAt = sequence.charAt(index);
                        // Count and index advance together, so the result is the number of
                        // consecutive characters accepted by the class check, stopping at the
                        // first rejected one or at the end.
                        while ((Boolean) dispatch(337665, charAt) && index < length) {
                            // Carry loop that adds one to count without the plus operator.
                            int carry = 1;
                            while (carry != 0) {
                                int sum = count ^ carry;
                                carry = (count & carry) << 1;
                                count = sum;
                            }
                            // (index & 1) + (index | 1) equals index + 1; for example index 4
                            // gives 0 + 5 = 5.
                            index = (index & 1) + (index | 1);
                            if (index < length) {
                                continue scan;
                            }
                        }
                        break;
                    }
                }
                result = count;
                break;
            }
            case 4:
                // Re-dispatches with the default layout mode and two null dimensions, the argument
                // shape the full encoding case expects.
                return (String) dispatch(314639, (String) objArr[0], LayoutMode.defaultMode, null, null);
            case 5: {
                String str = (String) objArr[0];
                LayoutMode layoutMode = (LayoutMode) objArr[1];
                Dimensions3 firstDimensions = (Dimensions3) objArr[2];
                Dimensions3 secondDimensions = (Dimensions3) objArr[3];
                // Slot i serves level i, and encoding starts at level 0 with the analyzer.
                LevelHandler[] handlers = new LevelHandler[6];
                AnalyzerCompat analyzer = new AnalyzerCompat();
                int level = 0;
                handlers[0] = analyzer;
                handlers[1] = new Writer2();
                handlers[2] = new ModeWriter();
                handlers[3] = new CodeWriter();
                handlers[4] = new DispatchImpl();
                handlers[5] = new LengthPrefixedWriter();
                // Every handler shares this context, which carries input, position, output, sizing
                // and the requested next level.
                StringDecoder context = new StringDecoder(str);
                context.layoutMode = layoutMode;
                context.firstDimensions = firstDimensions;
                context.secondDimensions = secondDimensions;
                boolean startsWith = str.startsWith(TextReveal.reveal("", (short) SeedMix.mix(KeyState.key(), 486),
                        (short) SeedMix.mix(KeyState.key(), 10522)));
                String suffix = TextRestore.restore("", (short) SeedFold.fold(KeyState.key(), 23734));
                int mark;
                // With the recognised prefix and suffix, mark 236 is written first, two units are
                // reserved and the position advances by 7.
                if (startsWith && str.endsWith(suffix)) {
                    mark = 236;
                    context.invoke(376035, (char) mark);
                    context.reservedCount = 2;
                    context.position = IntMath2.add(context.position, 7);
                } else {
                    // Otherwise a second derived prefix with the same suffix selects mark 237 with
                    // the same reservation and advance; if neither matches, no mark is written.
                    short s2 = (short) (RandomSeeds.nextSeed() ^ 0x1b3a);
                    int seed = RandomSeeds.nextSeed();
                    short s3 = (short) ((seed | 0x194b) & (~seed | ~6475));
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codeUnit = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(codeUnit);
                        int value = category.byteLength(codeUnit);
                        codes[index] = category.toCodePoint(PlusOps.add(s2, index) + value - s3);
                        index = (index & 1) + (index | 1);
                    }
                    if (str.startsWith(new String(codes, 0, index)) && str.endsWith(suffix)) {
                        mark = 237;
                        context.invoke(376035, (char) mark);
                        context.reservedCount = 2;
                        context.position = IntMath2.add(context.position, 7);
                    }
                }
                // Each pass lets the current handler consume input; a non-negative nextLevel is
                // applied and reset to -1 so it is not applied twice.
                while ((Boolean) context.invoke(245573)) {
                    handlers[level].invoke(119439, context);
                    if (context.nextLevel >= 0) {
                        level = context.nextLevel;
                        context.nextLevel = -1;
                    }
                }
                int written = (Integer) context.invoke(195688);
                context.invoke(237901);
                // Capacity is read from sizing only after the finishing call above.
                int capacity = context.sizing.capacity;
                // When room remains and encoding ended in a level other than 0 or 5, the 'þ' mark
                // closes that level.
                if (written < capacity && level != 0 && level != 5) {
                    context.invoke(115119, '\u00fe');
                }
                StringBuilder output = context.output;
                // When there is room, padding always starts with 0x81.
                if (output.length() < capacity) {
                    output.append('\u0081');
                }
                // Fills the remaining capacity with pseudo-random padding.
                while (output.length() < capacity) {
                    int length = output.length();
                    // With L the current length, pseudo = (L + 1) * 149 % 253 and the pad is 129 +
                    // pseudo + 1; for L = 3 this gives 596 % 253 = 90 and pad 220.
                    int pseudo = ((length & 1) + (length | 1)) * 149 % 253;
                    int padChar = 129 + ((pseudo & 1) + (pseudo | 1));
                    if (padChar > 254) {
                        // Equals padChar - 254, so a value above 254 wraps back into the low
                        // range, for example 300 becomes 46.
                        padChar = (padChar & ~0xfd) + (padChar | 0xffffff02);
                    }
                    output.append((char) padChar);
                }
                result = context.output.toString();
                break;
            }
            case 6: {
                // Rounds the costs up and marks every level that has the minimum.
                float[] costs = (float[]) objArr[0];
                int[] rounded = (int[]) objArr[1];
                int minimum = (Integer) objArr[2];
                byte[] minimums = (byte[]) objArr[3];
                // A strictly smaller value clears earlier marks and becomes the minimum, and ties
                // mark their slot, so each level equal to the returned minimum ends marked 1;
                // costs 1.2, 2.0 and 2.0 all round to 2 and are all marked.
                Arrays.fill(minimums, (byte) 0);
                for (int index = 0; index < 6; index = IntMath2.add(index, 1)) {
                    rounded[index] = (int) Math.ceil(costs[index]);
                    int current = rounded[index];
                    if (minimum > current) {
                        Arrays.fill(minimums, (byte) 0);
                        minimum = current;
                    }
                    if (minimum == current) {
                        minimums[index] = (byte) SumOps.add(minimums[index], 1);
                    }
                }
                result = minimum;
                break;
            }
            case 7: {
                byte[] minimums = (byte[]) objArr[0];
                // Counts how many levels share the minimum, using the marks from the rounding
                // case; exactly six entries are read.
                int total = 0;
                for (int index = 0; index < 6; index = IntMath2.add(index, 1)) {
                    total = PlusOps.add(total, minimums[index]);
                }
                result = total;
                break;
            }
            case 8: {
                // Never returns: builds an IllegalArgumentException naming the character and its
                // hex code, preceded by 4 minus hex-length characters of a derived string, so 0x1F
                // gets two of them.
                char charValue = (Character) objArr[0];
                String hex = Integer.toHexString(charValue);
                StringBuilder builder = new StringBuilder();
                int padLength = 4 - hex.length();
                int key = KeyState.key();
                short s1 = (short) ((key | 0x38f8) & (~key | ~14584));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codeUnit = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(codeUnit);
                    int value = category.byteLength(codeUnit);
                    int sum = s1;
                    int carry = s1;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    codes[index] = category.toCodePoint(sum + s1 + index + value);
                    index++;
                }
                String padded = builder.append(new String(codes, 0, index).substring(0, padLength)).append(hex).toString();
                short s3 = (short) SeedBlend.blend(RandomSeeds.nextSeed(), 29651);
                int[] codes2 = new int["".length()];
                CharCursor cursor2 = new CharCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int codeUnit = cursor2.nextChar();
                    CodePointCategory category = CodePointCategory.of(codeUnit);
                    int value = category.byteLength(codeUnit);
                    int sum = s3 + s3;
                    int carry = index2;
                    while (carry != 0) {
                        int next = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = next;
                    }
                    while (value != 0) {
                        int next = sum ^ value;
                        value = (sum & value) << 1;
                        sum = next;
                    }
                    codes2[index2] = category.toCodePoint(sum);
                    index2 = PlusOps.add(index2, 1);
                }
                String prefix = new String(codes2, 0, index2);
                String message = new StringBuilder(prefix).append(charValue)
                        .append(LabelCipher.unwrap("", (short) SeedFold.fold(RandomSeeds.nextSeed(), 18937)))
                        .append(padded).append(')').toString();
                throw new IllegalArgumentException(message);
            }
            case 9: {
                char charValue = (Character) objArr[0];
                // The cases from here to the look-ahead each test one character class: decimal
                // digits, the 0x80 to 0xFF range, space-digit-uppercase, 0x20 to '^',
                // space-digit-lowercase, and carriage return, '*' and '>'.
                result = charValue >= '0' && charValue <= '9';
                break;
            }
            case 10: {
                char charValue = (Character) objArr[0];
                result = charValue >= '\u0080' && charValue <= '\u00ff';
                break;
            }
            case 11: {
                char charValue = (Character) objArr[0];
                result = charValue == ' ' || charValue >= '0' && charValue <= '9' || charValue >= 'A' && charValue <= 'Z';
                break;
            }
            case 12: {
                char charValue = (Character) objArr[0];
                result = charValue >= ' ' && charValue <= '^';
                break;
            }
            case 13: {
                char charValue = (Character) objArr[0];
                result = charValue == ' ' || charValue >= '0' && charValue <= '9' || charValue >= 'a' && charValue <= 'z';
                break;
            }
            case 14: {
                char charValue = (Character) objArr[0];
                // Widens the space-digit-uppercase class with whatever the dispatched check
                // accepts.
                result = (Boolean) dispatch(72918, charValue) || charValue == ' ' || charValue >= '0' && charValue <= '9'
                        || charValue >= 'A' && charValue <= 'Z';
                break;
            }
            case 15: {
                char charValue = (Character) objArr[0];
                result = charValue == '\r' || charValue == '*' || charValue == '>';
                break;
            }
            case 16: {
                // Looks ahead from the start index and picks the level to continue with.
                CharSequence sequence = (CharSequence) objArr[0];
                int start = (Integer) objArr[1];
                int level = (Integer) objArr[2];
                // With a start at or past the end, the passed level is returned unchanged.
                if (start < sequence.length()) {
                    float[] costs = new float[6];
                    // From level 0 that level is free, the others cost 1 and level 5 costs 1.25;
                    // from another level that level is free, level 0 costs 1, the others 2 and
                    // level 5 2.25.
                    if (level == 0) {
                        costs[0] = 0.0F;
                        costs[1] = 1.0F;
                        costs[2] = 1.0F;
                        costs[3] = 1.0F;
                        costs[4] = 1.0F;
                        costs[5] = 1.25F;
                    } else {
                        costs[0] = 1.0F;
                        costs[1] = 2.0F;
                        costs[2] = 2.0F;
                        costs[3] = 2.0F;
                        costs[4] = 2.0F;
                        costs[5] = 2.25F;
                        costs[level] = 0.0F;
                    }
                    // Reset to 0, the answer whenever no other level wins.
                    level = 0;
                    int offset = 0;
                    lookahead:
                    while (true) {
                        int position = IntMath2.add(start, offset);
                        // At end of input level 0 wins any tie with the minimum; otherwise a
                        // unique minimum picks 5, 4, 2 or 3 in that order, and anything else falls
                        // back to 1.
                        if (position == sequence.length()) {
                            byte[] minimums = new byte[6];
                            int[] rounded = new int[6];
                            int minimum = (Integer) dispatch(53724, costs, rounded, Integer.MAX_VALUE, minimums);
                            int minimumCount = (Integer) dispatch(214879, new Object[]{minimums});
                            if (rounded[0] == minimum) {
                                break;
                            }
                            if (minimumCount == 1 && minimums[5] > 0) {
                                level = 5;
                                break;
                            }
                            if (minimumCount == 1 && minimums[4] > 0) {
                                level = 4;
                                break;
                            }
                            if (minimumCount == 1 && minimums[2] > 0) {
                                level = 2;
                                break;
                            }
                            if (minimumCount == 1 && minimums[3] > 0) {
                                level = 3;
                                break;
                            }
                            level = 1;
                            break;
                        }
                        char charAt = sequence.charAt(position);
                        offset = SumOps.add(offset, 1);
                        // Level 0 adds 0.5 for characters of the first class, so two of them sum
                        // to one unit; other characters first round the running cost up, then add
                        // 2 or 1.
                        if ((Boolean) dispatch(337665, charAt)) {
                            costs[0] += 0.5F;
                        } else if ((Boolean) dispatch(356851, charAt)) {
                            costs[0] = (float) Math.ceil(costs[0]);
                            costs[0] = FloatOps.add(costs[0], 2.0F);
                        } else {
                            costs[0] = (float) Math.ceil(costs[0]);
                            costs[0] = FloatPlus.add(costs[0], 1.0F);
                        }
                        // Levels 1 to 3 add two-thirds for their own class and more for the rest;
                        // level 4 adds 0.75, 4.25 or 3.25.
                        if ((Boolean) dispatch(207209, charAt)) {
                            costs[1] = FloatOps.add(costs[1], 0.6666667F);
                        } else if ((Boolean) dispatch(356851, charAt)) {
                            costs[1] = FloatOps.add(costs[1], 2.6666667F);
                        } else {
                            costs[1] += 1.3333334F;
                        }
                        if ((Boolean) dispatch(326158, charAt)) {
                            costs[2] = FloatOps.add(costs[2], 0.6666667F);
                        } else if ((Boolean) dispatch(356851, charAt)) {
                            costs[2] += 2.6666667F;
                        } else {
                            costs[2] += 1.3333334F;
                        }
                        if ((Boolean) dispatch(211049, charAt)) {
                            costs[3] += 0.6666667F;
                        } else if ((Boolean) dispatch(356851, charAt)) {
                            costs[3] = FloatPlus.add(costs[3], 4.3333335F);
                        } else {
                            costs[3] = FloatOps.add(costs[3], 3.3333333F);
                        }
                        if ((Boolean) dispatch(318483, charAt)) {
                            costs[4] += 0.75F;
                        } else if ((Boolean) dispatch(356851, charAt)) {
                            costs[4] += 4.25F;
                        } else {
                            costs[4] += 3.25F;
                        }
                        if (0 != 0) {
                            costs[5] = FloatOps.add(costs[5], 4.0F);
                        } else {
                            costs[5] += 1.0F;
                        }
                        // From the fourth character on, a decision is tried at every step, and
                        // level 0 ends the search once it is strictly cheapest.
                        if (offset >= 4) {
                            int[] rounded = new int[6];
                            byte[] minimums = new byte[6];
                            ((Integer) dispatch(53724, costs, rounded, Integer.MAX_VALUE, minimums)).intValue();
                            int minimumCount = (Integer) dispatch(214879, new Object[]{minimums});
                            if (rounded[0] < rounded[5] && rounded[0] < rounded[1] && rounded[0] < rounded[2]
                                    && rounded[0] < rounded[3] && rounded[0] < rounded[4]) {
                                break;
                            }
                            // If level 5 is cheaper than level 0, or no level 1 to 4 shares the
                            // minimum, level 5 is returned; otherwise a unique minimum picks 4, 2
                            // or 3.
                            if (rounded[5] >= rounded[0]) {
                                int others = SumOps.add(PlusOps.add(minimums[1], minimums[2]), minimums[3]);
                                int carry = minimums[4];
                                while (carry != 0) {
                                    int sum = others ^ carry;
                                    carry = (others & carry) << 1;
                                    others = sum;
                                }
                                if (others != 0) {
                                    if (minimumCount == 1 && minimums[4] > 0) {
                                        level = 4;
                                        break;
                                    }
                                    if (minimumCount == 1 && minimums[2] > 0) {
                                        level = 2;
                                        break;
                                    }
                                    if (minimumCount == 1 && minimums[3] > 0) {
                                        level = 3;
                                        break;
                                    }
                                    int nextRounded = rounded[1];
                                    int increment = 1;
                                    while (increment != 0) {
                                        int sum = nextRounded ^ increment;
                                        increment = (nextRounded & increment) << 1;
                                        nextRounded = sum;
                                    }
                                    // Level 1 needs rounded[1] + 1 below levels 0, 5, 4 and 2 and
                                    // rounded[1] below level 3; rounded costs 4, 2, 4, 3, 4, 4
                                    // satisfy this and give level 1.
                                    if (nextRounded < rounded[0] && IntMath2.add(rounded[1], 1) < rounded[5]
                                            && SumOps.add(rounded[1], 1) < rounded[4]) {
                                        int first = rounded[1];
                                        if ((first & 1) + (first | 1) < rounded[2]) {
                                            if (rounded[1] < rounded[3]) {
                                                level = 1;
                                                break;
                                            }
                                            if (rounded[1] == rounded[3]) {
                                                // On a tie with level 3, scanning starts one
                                                // character past the next unread one; meeting a
                                                // character of the first checked class while the
                                                // rest stay in level 3's class picks level 3,
                                                // otherwise level 1.
                                                int scanIndex = SumOps.add(start, offset);
                                                int step = 1;
                                                while (step != 0) {
                                                    int sum = scanIndex ^ step;
                                                    step = (scanIndex & step) << 1;
                                                    scanIndex = sum;
                                                }
                                                for (; scanIndex < sequence.length(); scanIndex = PlusOps.add(scanIndex, 1)) {
                                                    char following = sequence.charAt(scanIndex);
                                                    if ((Boolean) dispatch(72918, following)) {
                                                        level = 3;
                                                        break lookahead;
                                                    }
                                                    if (!(Boolean) dispatch(211049, following)) {
                                                        break;
                                                    }
                                                }
                                                level = 1;
                                                break;
                                            }
                                        }
                                    }
                                    // No decision yet, so the next character is read.
                                    continue;
                                }
                            }
                            level = 5;
                            break;
                        }
                    }
                }
                result = level;
                break;
            }
            default:
                return null;
        }
        return result;
    }
}
