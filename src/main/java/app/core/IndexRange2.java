/*
 * Builder-like holder of a minimum and maximum index, where -1 means unset. Case 3 passes a value
 * to IntPair5.reportMissing and stores it as minIndex. Case 2 checks a value with
 * IntPair2.checkRange and stores it as maxIndex. Both return this so calls can be chained. Case 1
 * checks both bounds through ArgumentChecks.checkState with decoded messages and then builds an
 * IntPair2. The static dispatchRequire throws IllegalArgumentException whenever its Boolean
 * argument is false.
 */
package app.core;

@KeepMarker4
public class IndexRange2 {
    /**
     * -1 marks an unset bound, so case 1 treats a stored -1 the same as a bound that was never
     * set.
     */
    public int maxIndex = -1;
    public int minIndex = -1;

    public static Object dispatchRequire(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 5:
                if (!((Boolean) args[0]).booleanValue()) {
                    // The message is decoded only on this failure path, and two RandomSeeds values
                    // are read for its keys.
                    throw new IllegalArgumentException(StringDecoder4.decode("",
                            (short) (RandomSeeds.nextSeed() ^ 0x36af),
                            (short) (RandomSeeds.nextSeed() ^ 32607)).toString());
                }
                return null;
            default:
                return null;
        }
    }

    private Object dispatchIndex(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                int min = minIndex;
                // maxSet starts as true and is cleared only when maxIndex is still -1, which
                // matches how minSet is computed.
                boolean maxSet = true;
                boolean minSet = min != -1;
                String minMessage = StringDecoder5.decode("",
                        (short) KeyMask.apply(KeyState.key(), 19135),
                        (short) (KeyState.key() ^ 0x5ad3));
                // The minimum is checked first, before maxIndex is examined at all.
                ArgumentChecks.checkState(226385, minSet, minMessage);
                if (maxIndex == -1) {
                    maxSet = false;
                }
                short maxKey = (short) KeyShift.apply(RandomSource.nextInt(), 292);
                short maxShift = (short) (RandomSource.nextInt() ^ 0x604e);
                // codes is sized to the source length and the loop writes one entry per character,
                // so new String reads exactly the filled prefix up to length.
                int[] codes = new int["".length()];
                CharCursor charCursor = new CharCursor("");
                int length = 0;
                while (charCursor.hasNext()) {
                    int nextChar = charCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(nextChar);
                    // Each value is reduced by the key plus the position and then raised by the
                    // shift. For example, value 120 with maxKey 5 at position 2 and maxShift 3
                    // gives 120 - 7 + 3 = 116.
                    int diff = category.byteLength(nextChar) - (maxKey + length);
                    codes[length] = category.toCodePoint(diff + maxShift);
                    length++;
                }
                ArgumentChecks.checkState(226385, maxSet, new String(codes, 0, length));
                // Built only after both checks have run; the pair takes the minimum first, then
                // the maximum.
                return new IntPair2(minIndex, maxIndex);
            case 2:
                int intValue = ((Integer) args[0]).intValue();
                IntPair2.checkRange(264756, intValue);
                maxIndex = intValue;
                return this;
            case 3:
                int intValue2 = ((Integer) args[0]).intValue();
                IntPair5.reportMissing(107440, intValue2);
                minIndex = intValue2;
                return this;
            default:
                return null;
        }
    }

    public Object dispatch(int i, Object... args) {
        return dispatchIndex(i, args);
    }
}
