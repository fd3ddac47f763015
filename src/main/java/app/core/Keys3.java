/*
 * Holds five NamedFlag constants built at class load and a static dispatcher that checks flags or
 * throws formatted exceptions. Each flag name comes either from a helper call or from an inline
 * loop that walks the code points of a string, offsets each by a key and its index, and turns the
 * results back into a String. dispatch picks a case by the remainder of its number against a
 * divisor from KeyState.key(); nonNull is the public entry that passes a flag through it.
 */
package app.core;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class Keys3 {
    public static final NamedFlag FIRST;
    public static final NamedFlag SECOND;
    public static final NamedFlag THIRD;
    public static final NamedFlag FOURTH;
    public static final NamedFlag FIFTH;

    // フラグ名はクラス読み込み時に復号されます。
    static {
        // Keys come from a seed source combined with a constant, so every loop below depends on
        // what RandomSeeds and RandomSource return at class load.
        short key = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 620);
        int[] codes = new int["".length()];
        CharCursor charCursor = new CharCursor("");
        int count = 0;
        while (charCursor.hasNext()) {
            int nextChar = charCursor.nextChar();
            CodePointCategory of = CodePointCategory.of(nextChar);
            int byteLength = of.byteLength(nextChar);
            int sum = IndexMath.combine(key, count);
            // This loop adds byteLength into sum with only XOR, AND and shift: XOR keeps the bits
            // without carries and the shifted AND is the carry, repeated until no carry is left;
            // for 5 and 3 the pairs go (6,2), (4,4), (0,8), (8,0), giving 8.
            while (byteLength != 0) {
                int partial = sum ^ byteLength;
                byteLength = (sum & byteLength) << 1;
                sum = partial;
            }
            codes[count] = of.fromValue(sum);
            // The same carry loop with 1 as the addend, so count rises by exactly one per code
            // point and doubles as the write index into codes.
            int carry = 1;
            while (carry != 0) {
                int partial = count ^ carry;
                carry = (count & carry) << 1;
                count = partial;
            }
        }
        FIRST = (NamedFlag) NamedFlagFactory.fromName(65231, new String(codes, 0, count));
        int seed = RandomSource.nextInt();
        // An expression of the form (s | c) & (~s | ~c) equals s ^ c; 0x7a29 and 31273 are the
        // same value, so the first key is the seed XOR that constant.
        SECOND = (NamedFlag) NamedFlagFactory.fromName(65231,
                ProviderHolder9.decode("", (short) ((seed | 0x7a29) & (~seed | ~31273)), (short) ViewStyle.mix(RandomSource.nextInt(), 5771)));
        short key3 = (short) MaskMath.xor(RandomSource.nextInt(), 18204);
        short shift3 = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 26534);
        int[] codes3 = new int["".length()];
        CharCursor charCursor3 = new CharCursor("");
        int count3 = 0;
        while (charCursor3.hasNext()) {
            int nextChar = charCursor3.nextChar();
            CodePointCategory of = CodePointCategory.of(nextChar);
            int byteLength = of.byteLength(nextChar);
            // (a & b) + (a | b) equals a + b, so sum starts at key3 plus the index.
            int sum = (key3 & count3) + (key3 | count3);
            while (byteLength != 0) {
                int partial = sum ^ byteLength;
                byteLength = (sum & byteLength) << 1;
                sum = partial;
            }
            // shift3 is then added by the same carry loop, so each value becomes value + key3 +
            // index + shift3.
            int shift = shift3;
            while (shift != 0) {
                int partial = sum ^ shift;
                shift = (sum & shift) << 1;
                sum = partial;
            }
            codes3[count3] = of.fromValue(sum);
            int carry = 1;
            while (carry != 0) {
                int partial = count3 ^ carry;
                carry = (count3 & carry) << 1;
                count3 = partial;
            }
        }
        THIRD = (NamedFlag) NamedFlagParser.parse(107438, new String(codes3, 0, count3));
        short key4 = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 29242);
        short shift4 = (short) ViewStyle.mix(RandomSource.nextInt(), 29768);
        int[] codes4 = new int["".length()];
        CharCursor charCursor4 = new CharCursor("");
        int count4 = 0;
        while (charCursor4.hasNext()) {
            int nextChar = charCursor4.nextChar();
            CodePointCategory of = CodePointCategory.of(nextChar);
            // Here the offset is subtracted instead: each value becomes value - (key4 + index) +
            // shift4.
            codes4[count4] = of.fromValue(of.byteLength(nextChar) - ((key4 & count4) + (key4 | count4)) + shift4);
            // count4 + 1 by the same identity; for 2 it gives 0 + 3 = 3.
            count4 = (count4 & 1) + (count4 | 1);
        }
        FOURTH = (NamedFlag) NamedFlagParser.parse(107438, new String(codes4, 0, count4));
        int seed5 = RandomSeeds.nextSeed();
        // ~10111 & s | ~s & 0x277f is also s XOR one constant, since 0x277f equals 10111.
        FIFTH = (NamedFlag) NamedFlagFactory.fromName(65231, ShiftDecoder.decode("", (short) (~10111 & seed5 | ~seed5 & 0x277f)));
    }

    /**
     * Case 1 always ends by throwing, case 3 yields a Boolean, case 4 yields a NamedFlag, and any
     * other remainder returns null.
     */
    public static Object dispatch(int var0, Object... var1) {
        Object result;
        switch (var0 % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                // var1[0] is the kind: 1 selects IllegalArgumentException with three format
                // arguments, any other value IllegalStateException with two.
                int kind = (Integer) var1[0];
                String format;
                // 例外メッセージの書式を復号します。
                if (kind != 1) {
                    int seed = RandomSource.nextInt();
                    short key = (short) ((seed | 0x6adb) & (~seed | ~27355));
                    int[] codes = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int count = 0;
                    while (charCursor.hasNext()) {
                        int nextChar = charCursor.nextChar();
                        CodePointCategory of = CodePointCategory.of(nextChar);
                        codes[count] = of.fromValue(of.byteLength(nextChar) - IndexMath.combine((key & key) + (key | key) + key, count));
                        count = (count & 1) + (count | 1);
                    }
                    format = new String(codes, 0, count);
                } else {
                    short key = (short) ViewStyle.mix(SeedProvider.nextInt(), -3509);
                    short shift = (short) PrefixFilteredLines.xor(SeedProvider.nextInt(), -31043);
                    int[] codes = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int count = 0;
                    while (charCursor.hasNext()) {
                        int nextChar = charCursor.nextChar();
                        CodePointCategory of = CodePointCategory.of(nextChar);
                        int byteLength = of.byteLength(nextChar);
                        int sum = PairMath.combine(key, count);
                        while (byteLength != 0) {
                            int partial = sum ^ byteLength;
                            byteLength = (sum & byteLength) << 1;
                            sum = partial;
                        }
                        codes[count] = of.fromValue(sum - shift);
                        count = (count & 1) + (count | 1);
                    }
                    format = new String(codes, 0, count);
                }
                Object[] formatArgs = new Object[kind != 1 ? 2 : 3];
                String name = OffsetDecoder.decode("", (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 24700));
                // The shared name goes in the first slot for a kind other than 1 and in the second
                // slot for kind 1, where a separately built string takes the first.
                if (kind != 1) {
                    formatArgs[0] = name;
                } else {
                    int seed = SeedProvider.nextInt();
                    formatArgs[0] = IndexDecoder.decode("", (short) (~-16870 & seed | ~seed & ~0x41e5));
                }
                if (kind != 1) {
                    int seed = RandomSeeds.nextSeed();
                    short key = (short) (~16352 & seed | ~seed & 0x3fe0);
                    int[] codes = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int count = 0;
                    while (charCursor.hasNext()) {
                        int nextChar = charCursor.nextChar();
                        CodePointCategory of = CodePointCategory.of(nextChar);
                        codes[count] = of.fromValue(of.byteLength(nextChar) - IndexMath.combine((key & key) + (key | key), count));
                        count = StepMath.add(count, 1);
                    }
                    formatArgs[1] = new String(codes, 0, count);
                } else {
                    formatArgs[1] = name;
                }
                if (kind == 1) {
                    formatArgs[2] = CodeDecoder.decode("", (short) MaskMath.xor(RandomSeeds.nextSeed(), 26641));
                }
                String message = String.format(format, formatArgs);
                throw kind != 1 ? new IllegalStateException(message) : new IllegalArgumentException(message);
            }
            case 3: {
                NamedFlag flg = (NamedFlag) var1[0];
                boolean check = true;
                if (flg == null) {
                    // A null flag calls dispatch again with kind 1 before flg is dereferenced on
                    // the next line.
                    dispatch(138133, 1);
                }
                // The result is false when the string from invoke(88252) is empty or the flag is
                // enabled, and true otherwise.
                result = ((String) flg.invoke(88252)).isEmpty() || flg.enabled ? false : check;
                break;
            }
            case 4: {
                NamedFlag flg = (NamedFlag) var1[0];
                result = flg;
                // A null or enabled flag is replaced by FOURTH, so the caller gets FOURTH back in
                // either case.
                if (result == null || flg.enabled) {
                    result = FOURTH;
                }
                if (result == null) {
                    // Reached only when FOURTH itself is null; it calls dispatch with kind 0.
                    dispatch(138133, 0);
                }
                break;
            }
            default:
                return null;
        }
        return result;
    }

    @KeepMarker4
    @NotNull("")
    public static NamedFlag nonNull(@KeepMarker4 @Nullable("") NamedFlag flg) {
        // Returns what dispatch gives for 272431 with the flag as its only argument, cast to
        // NamedFlag.
        return (NamedFlag) Keys3.dispatch(272431, flg);
    }
}
