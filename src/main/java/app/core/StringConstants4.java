/*
 * Builds a fixed set of strings once, when the class is loaded, and exposes it as a public static
 * field. Each of the 28 slots is filled either by a call to a decoder helper or by an inline loop.
 * The loop walks a source string code point by code point, shifts each value from byteLength by an
 * amount derived from a key and the position, and converts the result back with toCodePoint. Keys
 * come from KeyState, RandomSeeds or RandomSource values combined with constants through KeyMix,
 * KeyBlend, KeyFold, XOR or bit identities. The array is then copied into a HashSet, so identical
 * results collapse into one entry.
 */
package app.core;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class StringConstants4 {
    @KeepMarker4
    public static final Set<String> decodedStrings;

    // Each entry is decoded once when the class is loaded.
    static {
        // Every slot is written exactly once below before the array is copied.
        String[] parts = new String[28];
        // Casting to short keeps the low 16 bits of the mixed value; the cast keys below are
        // sign-extended back to int when used in arithmetic.
        parts[0] = StringDecoder3.decodeString("", (short) KeyMix.mix(RandomSource3.nextInt(), -24530));
        {
            short key = (short) (RandomSeeds.nextSeed() ^ 0x1db9);
            short offset = (short) KeyMix.mix(RandomSeeds.nextSeed(), 12816);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CodePointCategory category = CodePointCategory.of(c);
                // Output is value - (key + index) - offset; for example key 5, offset 2, index 3
                // and value 100 give 90.
                codePoints[index] = category.toCodePoint(category.byteLength(c) - AddOps.add(key, index) - offset);
                // (index & 1) + (index | 1) equals index + 1; index is both the next slot to write
                // and the count passed to new String.
                index = (index & 1) + (index | 1);
            }
            parts[1] = new String(codePoints, 0, index);
        }
        {
            short key = (short) (KeyState.key() ^ 0x1ec3);
            short mask = (short) (KeyState.key() ^ 0x71f1);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CodePointCategory category = CodePointCategory.of(c);
                int value = category.byteLength(c);
                // Output is key + index + value + mask, summed left to right through the add
                // helpers.
                codePoints[index] = category.toCodePoint(IntOps.add(AddOps.add(IntOps.add(key, index), value), mask));
                index = AddOps.add(index, 1);
            }
            parts[2] = new String(codePoints, 0, index);
        }
        {
            short key = (short) KeyBlend.blend(KeyState.key(), 19870);
            int state = KeyState.key();
            // (state | c) & (~state | ~c) equals state ^ c when both constants are equal, as they
            // are here, so offset is state XOR that constant.
            short offset = (short) ((state | 0x4090) & (~state | ~16528));
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CodePointCategory category = CodePointCategory.of(c);
                // Output is value - (key + index) + offset.
                codePoints[index] = category.toCodePoint(category.byteLength(c) - (key + index) + offset);
                index = IntOps.add(index, 1);
            }
            parts[3] = new String(codePoints, 0, index);
        }
        // Slot 4 comes from RetryOnError with a KeyBlend key.
        parts[4] = RetryOnError.decodeString("", (short) KeyBlend.blend(RandomSource3.nextInt(), -638));
        // Slot 5 comes from ContentChangeObserver, which takes two separate short keys.
        parts[5] = ContentChangeObserver.decode("", (short) KeyBlend.blend(KeyState.key(), 3542), (short) (KeyState.key() ^ 0x7db2));
        {
            short key = (short) KeyFold.fold(RandomSource.nextInt(), 6489);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CodePointCategory category = CodePointCategory.of(c);
                int value = category.byteLength(c);
                // (key & key) + (key | key) is 2 * key, so the shift is 3 * key + index added to
                // the value; key 10, index 2 and value 50 give 82.
                codePoints[index] = category.toCodePoint(IntOps.add(IntOps.add((key & key) + (key | key), key), index) + value);
                index++;
            }
            parts[6] = new String(codePoints, 0, index);
        }
        {
            short key = (short) KeyFold.fold(KeyState.key(), 27688);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CodePointCategory category = CodePointCategory.of(c);
                int value = category.byteLength(c);
                int sum = key + key;
                int carry = index;
                // The carry loop adds index to sum, which starts at 2 * key; for sum 6 and carry
                // 3, the XOR gives 5 with carry 4, then 1 with carry 8, then 9 with carry 0.
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // Output is 2 * key + index + value.
                codePoints[index] = category.toCodePoint(MathOps.add(sum, value));
                index = MathOps.add(index, 1);
            }
            parts[7] = new String(codePoints, 0, index);
        }
        {
            short key = (short) (KeyState.key() ^ 0x4997);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CodePointCategory category = CodePointCategory.of(c);
                int value = category.byteLength(c);
                int sum = (key & key) + (key | key);
                int carry = index;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // sum is 2 * key + index, so the output is value - (2 * key + index).
                codePoints[index] = category.toCodePoint(value - sum);
                index = AddOps.add(index, 1);
            }
            parts[8] = new String(codePoints, 0, index);
        }
        {
            int state = KeyState.key();
            // (~c & state) | (~state & c) equals state ^ c, with the same constant written in
            // decimal and in hex.
            short key = (short) (~3065 & state | ~state & 0xbf9);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CodePointCategory category = CodePointCategory.of(c);
                int value = category.byteLength(c);
                int sum = key;
                int carry = index;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // The carry loop leaves key + index in sum, so the output is value - (key +
                // index).
                codePoints[index] = category.toCodePoint(value - sum);
                index = MathOps.add(index, 1);
            }
            parts[9] = new String(codePoints, 0, index);
        }
        // Slot 10 comes from StringDecoder3 with a key of a RandomSeeds value XOR a constant.
        parts[10] = StringDecoder3.decodeString("", (short) (RandomSeeds.nextSeed() ^ 0x11a3));
        // Slot 11 comes from ProviderHolder9 with two short keys.
        parts[11] = ProviderHolder9.decode("", (short) KeyFold.fold(KeyState.key(), 28190), (short) (KeyState.key() ^ 0x6455));
        {
            short key = (short) KeyMix.mix(RandomSource.nextInt(), 7033);
            short offset = (short) KeyMix.mix(RandomSource.nextInt(), 7823);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CodePointCategory category = CodePointCategory.of(c);
                // Output is key + index + value + offset.
                codePoints[index] = category.toCodePoint(MathOps.add(key + index, category.byteLength(c)) + offset);
                index++;
            }
            parts[12] = new String(codePoints, 0, index);
        }
        {
            short key = (short) KeyMix.mix(RandomSource.nextInt(), 18962);
            short mask = (short) KeyBlend.blend(RandomSource.nextInt(), 5843);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CodePointCategory category = CodePointCategory.of(c);
                // (key & index) + (key | index) is key + index, so the output is value - (key +
                // index) + mask.
                codePoints[index] = category.toCodePoint(IntOps.add(category.byteLength(c) - ((key & index) + (key | index)), mask));
                index++;
            }
            parts[13] = new String(codePoints, 0, index);
        }
        {
            short key = (short) KeyMix.mix(RandomSource3.nextInt(), -31679);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CodePointCategory category = CodePointCategory.of(c);
                // Output is value - (3 * key + index).
                codePoints[index] = category.toCodePoint(category.byteLength(c) - MathOps.add(MathOps.add(key, key) + key, index));
                index = AddOps.add(index, 1);
            }
            parts[14] = new String(codePoints, 0, index);
        }
        {
            short key = (short) (RandomSeeds.nextSeed() ^ 0x602b);
            short offset = (short) KeyMix.mix(RandomSeeds.nextSeed(), 22983);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CodePointCategory category = CodePointCategory.of(c);
                int value = category.byteLength(c);
                // Output is key + index + value - offset.
                codePoints[index] = category.toCodePoint(IntOps.add(key, index) + value - offset);
                index = AddOps.add(index, 1);
            }
            parts[15] = new String(codePoints, 0, index);
        }
        {
            short key = (short) (RandomSeeds.nextSeed() ^ 0x6304);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CodePointCategory category = CodePointCategory.of(c);
                int value = category.byteLength(c);
                int doubled = (key & key) + (key | key);
                int shift = IntOps.add((doubled & key) + (doubled | key), index);
                // doubled is 2 * key and shift is 3 * key + index, so the output is shift + value.
                codePoints[index] = category.toCodePoint((shift & value) + (shift | value));
                index++;
            }
            parts[16] = new String(codePoints, 0, index);
        }
        {
            int state = KeyState.key();
            // Same XOR identity as above, with the constant written in decimal and in hex.
            short key = (short) (~28415 & state | ~state & 0x6eff);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CodePointCategory category = CodePointCategory.of(c);
                int value = category.byteLength(c);
                // Output is 2 * key + index + value; the carry loop below then adds 1 to index.
                codePoints[index] = category.toCodePoint(IntOps.add(AddOps.add(key, key) + index, value));
                int carry = 1;
                while (carry != 0) {
                    int next = index ^ carry;
                    carry = (index & carry) << 1;
                    index = next;
                }
            }
            parts[17] = new String(codePoints, 0, index);
        }
        {
            short key = (short) KeyMix.mix(RandomSource.nextInt(), 15579);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CodePointCategory category = CodePointCategory.of(c);
                int value = category.byteLength(c);
                int sum = MathOps.add(key, key);
                int carry = index;
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // sum is 2 * key plus index, added bit by bit, so the output is value - (2 * key +
                // index).
                codePoints[index] = category.toCodePoint(value - sum);
                index = IntOps.add(index, 1);
            }
            parts[18] = new String(codePoints, 0, index);
        }
        {
            short key = (short) KeyBlend.blend(RandomSource3.nextInt(), -13589);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CodePointCategory category = CodePointCategory.of(c);
                // Output is value - (key + index).
                codePoints[index] = category.toCodePoint(category.byteLength(c) - AddOps.add(key, index));
                index++;
            }
            parts[19] = new String(codePoints, 0, index);
        }
        // Slot 20 comes from StringDecoder3 with a KeyMix key based on KeyState.
        parts[20] = StringDecoder3.decodeString("", (short) KeyMix.mix(KeyState.key(), 17819));
        {
            short key = (short) KeyFold.fold(RandomSeeds.nextSeed(), 29996);
            short offset = (short) KeyFold.fold(RandomSeeds.nextSeed(), 29103);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CodePointCategory category = CodePointCategory.of(c);
                // Output is value - (key + index) - offset; both key and offset come from KeyFold.
                codePoints[index] = category.toCodePoint(category.byteLength(c) - (key + index) - offset);
                index = MathOps.add(index, 1);
            }
            parts[21] = new String(codePoints, 0, index);
        }
        {
            short key = (short) KeyMix.mix(RandomSource.nextInt(), 10108);
            short mask = (short) KeyMix.mix(RandomSource.nextInt(), 5881);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CodePointCategory category = CodePointCategory.of(c);
                int value = category.byteLength(c);
                int shift = (key & index) + (key | index);
                // shift is key + index, so the output is key + index + value + mask.
                codePoints[index] = category.toCodePoint(IntOps.add((shift & value) + (shift | value), mask));
                index = MathOps.add(index, 1);
            }
            parts[22] = new String(codePoints, 0, index);
        }
        {
            short key = (short) (RandomSource3.nextInt() ^ 0xffffc919);
            int state = RandomSource3.nextInt();
            // The two constants in this expression have the same bits, so the XOR identity makes
            // mask equal to state XOR that constant.
            short mask = (short) (~-3791 & state | ~state & ~0xece);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CodePointCategory category = CodePointCategory.of(c);
                // Output is value - (key + index) + mask.
                codePoints[index] = category.toCodePoint(AddOps.add(category.byteLength(c) - (key + index), mask));
                index = (index & 1) + (index | 1);
            }
            parts[23] = new String(codePoints, 0, index);
        }
        {
            short key = (short) KeyFold.fold(KeyState.key(), 13973);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CodePointCategory category = CodePointCategory.of(c);
                int value = category.byteLength(c);
                int sum = (key & key) + (key | key);
                int carry = key;
                // sum starts at 2 * key and the loop adds key again, giving 3 * key; with key 4, 8
                // XOR 4 is 12 with no carry.
                while (carry != 0) {
                    int next = sum ^ carry;
                    carry = (sum & carry) << 1;
                    sum = next;
                }
                // Output is value - (3 * key + index).
                codePoints[index] = category.toCodePoint(value - MathOps.add(sum, index));
                index = IntOps.add(index, 1);
            }
            parts[24] = new String(codePoints, 0, index);
        }
        // Slot 25 comes from ContentChangeObserver with a KeyFold key and a KeyMix key.
        parts[25] = ContentChangeObserver.decode("", (short) KeyFold.fold(RandomSeeds.nextSeed(), 12565), (short) KeyMix.mix(RandomSeeds.nextSeed(), 25985));
        {
            short key = (short) KeyMix.mix(RandomSource.nextInt(), 18304);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CodePointCategory category = CodePointCategory.of(c);
                int value = category.byteLength(c);
                int shift = IntOps.add(MathOps.add(IntOps.add(key, key), key), index);
                // shift is 3 * key + index, so the output is shift + value.
                codePoints[index] = category.toCodePoint((shift & value) + (shift | value));
                index++;
            }
            parts[26] = new String(codePoints, 0, index);
        }
        {
            int state = RandomSource.nextInt();
            // Same XOR identity, applied to a RandomSource value.
            short key = (short) (~25047 & state | ~state & 0x61d7);
            int[] codePoints = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int c = cursor.next();
                CodePointCategory category = CodePointCategory.of(c);
                int value = category.byteLength(c);
                // Output is 2 * key + index + value.
                codePoints[index] = category.toCodePoint(IntOps.add(AddOps.add((key & key) + (key | key), index), value));
                index = IntOps.add(index, 1);
            }
            parts[27] = new String(codePoints, 0, index);
        }
        List<String> list = Arrays.asList(parts);
        // Copying into a HashSet removes duplicates, so the set may hold fewer than 28 strings,
        // and it does not keep slot order.
        decodedStrings = new HashSet<>(list);
    }
}
