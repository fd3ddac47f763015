/*
 * Provides one shared reader that copies five values from a ConstValue into an EncodedValue.
 * Operation 231 reads, in order, a long, a string, a string, a long and an int from the source
 * through fixed selectors. For each it builds a key text from runtime-derived numbers and passes
 * key and value to the target with its own selector. Every call goes to the original target, and
 * the operation returns null like any other selector.
 */
package app.core;

@KeepMarker4
public final class ValueReader2 implements TypedDispatcher3<ConstValue> {
    /**
     * The private constructor leaves INSTANCE as the only instance.
     */
    public static final ValueReader2 INSTANCE = new ValueReader2();

    private ValueReader2() {}

    // Copies the source's values into the target under decoded keys.
    private Object readValues(int index, Object... args) {
        // The selector is reduced modulo a value derived from KeyState.key(), so case 231 matches
        // a remainder.
        switch (index % (0x4f9f5f50 ^ KeyState.key())) {
            case 231:
                {
                    ConstValue source = (ConstValue) args[0];
                    EncodedValue target = (EncodedValue) args[1];
                    // The source must return a Long for selector 260920, or the cast throws
                    // ClassCastException.
                    long firstLong = (Long) source.dispatch(260920);
                    short firstKey = (short) ShortMath2.xor(RandomSeeds.nextSeed(), 12616);
                    int firstSeed = RandomSeeds.nextSeed();
                    short firstOffset = (short) ((firstSeed | 0xeb3) & (~firstSeed | ~3763));
                    int[] firstCodes = new int["".length()];
                    Art firstCursor = new Art("");
                    int firstLength = 0;
                    while (firstCursor.hasNext()) {
                        int ch = firstCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        firstCodes[firstLength] = category.toByte(MixOps.mix(firstKey + firstLength, category.byteLength(ch)) - firstOffset);
                        // (n & 1) + (n | 1) equals n + 1, so each character moves to the next
                        // slot.
                        firstLength = (firstLength & 1) + (firstLength | 1);
                    }
                    EncodedValue withFirst = (EncodedValue) target.dispatch(297950, new String(firstCodes, 0, firstLength), firstLong);
                    String firstText = (String) source.dispatch(249410);
                    int secondSeed = RandomSeeds.nextSeed();
                    short secondKey = (short) ((secondSeed | 0x142f) & (~secondSeed | ~5167));
                    int[] secondCodes = new int["".length()];
                    Art secondCursor = new Art("");
                    int secondLength = 0;
                    while (secondCursor.hasNext()) {
                        int ch = secondCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        int code = category.byteLength(ch);
                        int sum = MixOps.mix(secondKey, secondKey);
                        int carry = secondKey;
                        // The loop adds carry into sum by xor and shifted carry, leaving sum as
                        // the mixed value plus secondKey.
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        int shift = AddOps.add(sum, secondLength);
                        // (shift & code) + (shift | code) equals shift + code.
                        secondCodes[secondLength] = category.toByte((shift & code) + (shift | code));
                        secondLength = (secondLength & 1) + (secondLength | 1);
                    }
                    EncodedValue withSecond = (EncodedValue) target.dispatch(81636, new String(secondCodes, 0, secondLength), firstText);
                    String secondText = (String) source.dispatch(134296);
                    int thirdSeed = KeyState.key();
                    EncodedValue withThird = (EncodedValue) target.dispatch(250464, StringDecoder.decode("", (short) ((thirdSeed | 0x12bf) & (~thirdSeed | ~4799))), secondText);
                    long secondLong = (Long) source.dispatch(69069);
                    short fourthKey = (short) (RandomSource.nextInt() ^ 0x411d);
                    int[] fourthCodes = new int["".length()];
                    Art fourthCursor = new Art("");
                    int fourthLength = 0;
                    while (fourthCursor.hasNext()) {
                        int ch = fourthCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(ch);
                        // (k & k) + (k | k) equals 2 * k; that plus the position is subtracted
                        // from the character value.
                        fourthCodes[fourthLength] = category.toByte(category.byteLength(ch) - PlusOps.add((fourthKey & fourthKey) + (fourthKey | fourthKey), fourthLength));
                        fourthLength = PlusOps.add(fourthLength, 1);
                    }
                    EncodedValue withFourth = (EncodedValue) target.dispatch(309461, new String(fourthCodes, 0, fourthLength), secondLong);
                    // The count is the only int value and is written last, with selector 173376.
                    int count = (Integer) source.dispatch(134297);
                    EncodedValue withFifth = (EncodedValue) target.dispatch(173376,
                            StringDecoder2.decode("",
                            (short) KeyMix.mix(KeyState.key(), 17628)), count);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int index, Object... args) {
        return readValues(index, args);
    }
}
