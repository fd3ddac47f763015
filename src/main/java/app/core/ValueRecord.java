/*
 * Immutable record of a ratio, column and row counts, and a start and end index. All its
 * behaviour, including equality, hashing and text, goes through one dispatch method keyed by a
 * selector. The selector is reduced modulo a KeyState.key()-derived value: small remainders return
 * single fields, and larger ones run the equals, hashCode and toString logic. The public Object
 * overrides and invoke all pass through dispatch. Equality asks any ReceiverRegistrar for its
 * fields through that object's own invoke, so a peer must answer those selectors with a boxed
 * Double and boxed Integers.
 */
package app.core;

import java.util.Arrays;

@KeepMarker4
final public class ValueRecord extends ReceiverRegistrar {
    /**
     * equals compares ratio by its bit pattern through doubleToLongBits, so NaN equals NaN, while
     * 0.0 and -0.0 count as different.
     */
    public final double ratio;
    public final int columns;
    public final int rows;
    public final int endIndex;
    /**
     * No ordering between startIndex and endIndex is enforced; any pair of ints is accepted.
     */
    public final int startIndex;

    /**
     * Values are stored exactly as given, with no range checks.
     */
    private ValueRecord(double ratio, int columns, int rows, int startIndex, int endIndex) {
        this.ratio = ratio;
        this.columns = columns;
        this.rows = rows;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    // the trailing byte argument is ignored
    public ValueRecord(double ratio, int columns, int rows, int startIndex, int endIndex, byte marker) {
        // Delegates to the private constructor, which is the only place the fields are assigned.
        this(ratio, columns, rows, startIndex, endIndex);
    }

    /**
     * Returns boxed field values or computed results, and null when the remainder matches no case.
     */
    private Object dispatch(int selector, Object... parameters) {
        switch (selector % (0x4F9F5F50 ^ KeyState.key())) {
            case 1:
                // The double is autoboxed to Double; cases 2 to 5 box their ints to Integer.
                return ratio;

            case 2:
                return rows;

            case 3:
                return columns;

            case 4:
                return endIndex;

            case 5:
                return startIndex;


            case 1749: // equals
            {
                // A null argument fails the instanceof test below, so equals(null) returns false.
                Object other = parameters[0];
                if (other == this) {
                    return true;
                }
                // Any ReceiverRegistrar is accepted, not only ValueRecord, so equality can hold
                // with another type that answers the same field selectors.
                if (!(other instanceof ReceiverRegistrar)) {
                    return false;
                }

                ReceiverRegistrar that = (ReceiverRegistrar) other;

                // Each of the other object's fields is fetched through its invoke and unboxed. If
                // the other object returns null for a selector, unboxing throws
                // NullPointerException instead of returning false.
                return ((Double.doubleToLongBits(ratio) == Double.doubleToLongBits((Double) that.invoke(184177))) &&
                        (columns == (Integer) that.invoke(118950)) &&
                        (rows == (Integer) that.invoke(7676)) &&
                        (startIndex == (Integer) that.invoke(15353)) &&
                        (endIndex == (Integer) that.invoke(337660)));

            }

            case 2175: // hashCode
            {
                // The 64-bit pattern is folded by XOR-ing its high half into its low half. For
                // ratio 1.0, whose bits are 0x3FF0000000000000, h becomes 0x3FF00000.
                long bits = Double.doubleToLongBits(ratio);
                int h = (int) ((bits >>> 32) ^ bits);
                // After the ratio, each field is combined after a multiplication by 1000003, in
                // the order columns, rows, startIndex, endIndex. That order fixes the hash values,
                // and the set of fields matches the fields equals compares.
                h = BitMixer.xor((1000003 ^ h) * 1000003, columns);
                h = ViewStyle.mix(h * 1000003, rows);
                h = BitMixer.xor(h * 1000003, startIndex);
                // Multiplication binds tighter than ^, so h is multiplied first and then XOR-ed
                // with endIndex.
                h = h * 1000003 ^ endIndex;

                return h;
            }

            case 3460: // toString
            {
                // The text alternates run-time-decoded separators with the field values, in the
                // order ratio, columns, rows, startIndex, endIndex.
                StringBuilder builder = new StringBuilder(ContinuationState2.decodeString("", (short) (RandomSeeds.nextSeed() ^ 0xD05)))
                        .append(ratio)
                        .append(StringDecoder.decode("", (short) BitMixer.xor(RandomSeeds.nextSeed(), 30727)))
                        .append(columns)
                        .append(StringDecoder3.decode("", (short) (RandomSeeds.nextSeed() ^ 0x67E0)))
                        .append(rows);

                short shift = (short) (RandomSource3.nextInt() ^ 0xFFFFAE0B);
                short offset = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -17706);
                int[] codePoints = new int[""
                        .length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasMore()) {
                    int current = reader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(current);
                    int value = codec.toIndex(current);
                    int sum = shift;
                    int carry = index;
                    // adds index to shift using only bit operations
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    codePoints[index] = codec.fromIndex(value - sum - offset);
                    index = IntAdder.add(index, 1);
                }
                builder.append(new String(codePoints, 0, index)).append(startIndex);

                short secondShift = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -12997);
                int seed = RandomSource3.nextInt();
                // Since ~-27521 and 0x6B80 both equal 27520, this expression is the bitwise
                // complement of seed ^ 27520.
                short secondOffset = (short) (~-27521 & seed | ~seed & ~0x6B80);
                int[] secondCodePoints = new int["".length()];
                CodePointReader secondReader = new CodePointReader("");
                int secondIndex = 0;
                while (secondReader.hasMore()) {
                    int current = secondReader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(current);
                    int value = codec.toIndex(current);
                    // (a & b) + (a | b) equals a + b, so sum is secondShift + secondIndex. The
                    // next line adds sum and value the same way, plus the offset.
                    int sum = (secondShift & secondIndex) + (secondShift | secondIndex);
                    secondCodePoints[secondIndex] = codec.fromIndex((sum & value) + (sum | value) + secondOffset);
                    secondIndex = IntAdder.add(secondIndex, 1);
                }
                builder.append(new String(secondCodePoints, 0, secondIndex)).append(endIndex);

                int key = KeyState.key();
                // Because 0x3B79 equals 15225, this expression is key ^ 0x3B79.
                short thirdShift = (short) ((key | 0x3B79) & (~key | ~15225));
                short thirdOffset = (short) BitMixer.xor(KeyState.key(), 29428);
                int[] thirdCodePoints = new int["\t".length()];
                CodePointReader thirdReader = new CodePointReader("\t");
                int thirdIndex = 0;
                while (thirdReader.hasMore()) {
                    int current = thirdReader.nextCodePoint();
                    CharCodec codec = CharCodec.forCodePoint(current);
                    int value = codec.toIndex(current);
                    int sum = thirdShift;
                    int carry = thirdIndex;
                    while (carry != 0) {
                        int partial = sum ^ carry;
                        carry = (sum & carry) << 1;
                        sum = partial;
                    }
                    // The code subtracts shift + index, and the carry loop below then adds
                    // thirdOffset using only bit operations.
                    int adjusted = value - sum;
                    int addend = thirdOffset;
                    while (addend != 0) {
                        int partial = adjusted ^ addend;
                        addend = (adjusted & addend) << 1;
                        adjusted = partial;
                    }
                    thirdCodePoints[thirdIndex] = codec.fromIndex(adjusted);
                    thirdIndex = StepCounter.add(thirdIndex, 1);
                }
                return builder.append(new String(thirdCodePoints, 0, thirdIndex)).toString();
            }

            default:
                // no-op

        }
        // Selectors that match no case return null.
        return null;
    }

    /**
     * Only remainder 8 does any work. Arrays.equals is true when both arrays are null, or when
     * they have the same length and each pair of elements matches by bit pattern, so NaN matches
     * NaN.
     */
    public static Object doubleArraysEqual(int selector, Object... parameters) {
        switch (selector % (0x4F9F5F50 ^ KeyState.key())) {
            case 8:
                double[] receiver = (double[]) parameters[0];
                double[] other = (double[]) parameters[1];
                return Arrays.equals(receiver, other);
            default:
                // no-op
        }
        // Any other selector returns null.
        return null;

    }


    @Override
    public Object invoke(int selector, Object... parameters) {
        // The public entry point for ReceiverRegistrar callers; equals in other records reads this
        // object's fields through it.
        return dispatch(selector,parameters);
    }

    @Override
    public final boolean equals(Object object) {
        // The result is cast to Boolean and unboxed, so the selector must reduce to the equals
        // case. Any other case throws ClassCastException or NullPointerException.
        return (Boolean) dispatch(235806, object);
    }

    @Override
    public final int hashCode() {
        // This selector must reduce to the hashCode case, or the Integer cast and unboxing fail.
        return (Integer) dispatch(301461);
    }

    @Override
    public final String toString() {
        // This selector must reduce to the toString case, or the cast yields null or throws
        // ClassCastException.
        return (String) dispatch(145429);
    }
}
