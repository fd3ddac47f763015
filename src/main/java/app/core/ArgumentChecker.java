/*
 * Checks that dispatched arguments are non-null and reports a failed check as an
 * IllegalArgumentException. dispatch hands the opcode to checkArguments, which reduces it modulo a
 * key-derived divisor and runs the matching check. Each null argument goes to formatError along
 * with a position code. formatError's message branch builds three text parts, choosing variants by
 * that code, fills a decoded format template with them and throws.
 */
package app.core;

import java.util.List;

@KeepMarker4
public final class ArgumentChecker implements ActionHandler {
    /**
     * Each check returns null when its arguments are present. Opcodes with no matching case also
     * return null, so an unknown opcode checks nothing.
     */
    private Object checkArguments(int i, Object... objArr) {
        switch (i % ((0x4f9f5f50 ^ KeyState.key()))) {
            // Expects a Dispatcher167 at objArr[0] and a List at objArr[1], and tests them in that
            // order. A throw from formatError on the first null stops the second test.
            case 420:
                Dispatcher167 dispatcher167 = (Dispatcher167) objArr[0];
                List list = (List) objArr[1];
                // The position code 0 is passed to formatError, which uses it to pick the message
                // variants for the first argument.
                if (dispatcher167 == null) {
                    formatError(345331, 0);
                }
                if (list == null) {
                    formatError(345331, 1);
                }
                return null;
            case 898:
                // The holder sits at objArr[0] but is reported with position code 2, so its
                // message uses the index-2 variants in formatError.
                Holder3 holder3 = (Holder3) objArr[0];
                if (holder3 == null) {
                    formatError(345331, 2);
                }
                return null;
            default:
                return null;
        }
    }

    /**
     * Reduces the opcode the same way as checkArguments. Case 1 builds a message and throws, case
     * 3 returns a StateMessageBuilder, and any other opcode returns null.
     */
    public static Object formatError(int i, Object... objArr) {
        switch (i % ((0x4f9f5f50 ^ KeyState.key()))) {
            case 1: {
                // The position code picks the text variants. Code 1 switches the first part to its
                // alternate form, code 2 switches the third part, and any other code keeps the
                // default form of both.
                int index = (Integer) objArr[0];
                Object[] parts = new Object[3];
                if (index != 1) {
                    int seed = RandomSource3.nextInt();
                    // (seed | C) & (~seed | ~C) equals seed XOR C, cut to a short. The other key
                    // expressions in this class are built the same way.
                    short key = (short) ((seed | 0xfffff962) & (~seed | ~-1694));
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int count = 0;
                    // Rebuilds text one code point at a time, shifting each value back by a key
                    // plus its position. codes is sized by the source's char length, which is
                    // never less than its code point count.
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int value = category.byteLength(ch);
                        int sum = key;
                        int carry = key;
                        // Adds carry into sum using XOR and a shifted AND, so sum ends as key +
                        // key. Example with 3 and 5: partial 6, carry 2; partial 4, carry 4;
                        // partial 0, carry 8; then 8.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes[count] = category.toCodePoint(value - IntMath.plus(sum, count));
                        count = IntAdd.sum(count, 1);
                    }
                    // Only the first count entries of codes are filled, so the String takes just
                    // that many.
                    parts[0] = new String(codes, 0, count);
                } else {
                    int seed = KeyState.key();
                    parts[0] = TextDecoder2.decode("", (short) ((seed | 0x79b3) & (~seed | ~31155)));
                }
                // The second part is built the same way whatever the position code is.
                int seed = RandomSource.nextInt();
                short key = (short) ((seed | 0x7520) & (~seed | ~29984));
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int ch = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(ch);
                    int value = category.byteLength(ch);
                    codes[count] = category.toCodePoint(IntPlus.add(key, count) + value);
                    count = IntPlus.add(count, 1);
                }
                parts[1] = new String(codes, 0, count);
                if (index != 2) {
                    int seed1 = RandomSource.nextInt();
                    // (~C & seed | ~seed & C) is another way to write seed XOR C.
                    short key1 = (short) (~25832 & seed1 | ~seed1 & 0x64e8);
                    int seed2 = RandomSource.nextInt();
                    short key2 = (short) (~4661 & seed2 | ~seed2 & 0x1235);
                    int[] codes1 = new int["".length()];
                    CharCursor cursor1 = new CharCursor("");
                    int count1 = 0;
                    while (cursor1.hasNext()) {
                        int ch = cursor1.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int value = category.byteLength(ch);
                        int sum = key1;
                        int carry = count1;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Each character is value - (key1 + position) - key2.
                        codes1[count1] = category.toCodePoint(value - sum - key2);
                        count1 = IntAdd.sum(count1, 1);
                    }
                    parts[2] = new String(codes1, 0, count1);
                } else {
                    int seed1 = RandomSource.nextInt();
                    short key1 = (short) ((seed1 | 0x5542) & (~seed1 | ~21826));
                    short key2 = (short) BitMix.mix(RandomSource.nextInt(), 2471);
                    int[] codes1 = new int["".length()];
                    CharCursor cursor1 = new CharCursor("");
                    int count1 = 0;
                    while (cursor1.hasNext()) {
                        int ch = cursor1.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int value = category.byteLength(ch);
                        int offset = IntMath.plus(key1, count1);
                        // (a & b) + (a | b) equals a + b, so sum starts at key1 + count1 + value
                        // before key2 is added in.
                        int sum = (offset & value) + (offset | value);
                        int carry = key2;
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        codes1[count1] = category.toCodePoint(sum);
                        // The same identity adds 1 to count1.
                        count1 = (count1 & 1) + (count1 | 1);
                    }
                    parts[2] = new String(codes1, 0, count1);
                }
                String message = String.format(StringDecoder.decode("",
                        (short) SeedMix.mix(RandomSeeds.nextSeed(), 855), (short) KeyMix.mix(RandomSeeds.nextSeed(), 6449)), parts);
                // This branch always ends in a throw, so case 1 never returns normally.
                throw new IllegalArgumentException(message);
            }
            case 3:
                // Starts a fresh ReadingBuilder, dispatches it with Settings6.DEFAULT, dispatches
                // the result with false, and returns that result as a StateMessageBuilder.
                return (StateMessageBuilder) ((StateMessageBuilder) new ReadingBuilder().dispatch(264756, Settings6.DEFAULT)).dispatch(61397, false);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return checkArguments(i, objArr);
    }
}
