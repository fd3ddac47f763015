/*
 * Decodes a paired row code from bit rows. Each row yields a left and a right half, read by
 * locating a pattern range, counting run widths, normalizing them to counts and turning those into
 * a value and checksum part. Halves accumulate in two lists across rows; once a left and right
 * entry both have count above one and PairMatcher accepts them, their values become 13 digits plus
 * a mod-10 check digit. Every operation runs through dispatch, whose case comes from op modulo a
 * key-dependent value; unknown cases go to the parent.
 */
package app.core;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class PairCollector extends AbstractColorPalette {
    /**
     * Per-group tables, indexed in case 6 by group = (12 - total) / 2 or (10 - total) / 2; the
     * outer branch uses BIAS and ROW_LIMITS, the inner branch SIZES, COL_LIMITS and OFFSETS.
     */
    public static final int[] OFFSETS = {0, 336, 1036, 1516};
    public static final int[] BIAS = {0, 161, 961, 2015, 2715};
    public static final int[] ROW_LIMITS = {1, 10, 34, 70, 126};
    public static final int[] COL_LIMITS = {4, 20, 48, 81};
    public static final int[] NO_INDICES = {};
    public static final int[][] NO_TABLES = {};
    public static final int[] SIZES = {2, 4, 6, 8};
    /**
     * Left halves from every row read so far; case 1 adds through PairListUpdater and case 3147
     * clears the list.
     */
    @Dispatchable01
    public final List<IndexRange> forwardPairs = new ArrayList<>();
    /**
     * Right-half counterpart of forwardPairs, filled from reads with right set.
     */
    @Dispatchable01
    public final List<IndexRange> reversePairs = new ArrayList<>();

    /**
     * Routes to dispatch with arguments in the order case 7 unpacks them; that case yields null
     * when no half can be read from the row.
     */
    @Dispatchable01
    private IndexRange readPair(BitBuffer row, boolean right, int rowNumber, Map<DecodeOptionKey, ?> map) throws ReadException, NoStackException, DataException {
        return (IndexRange) dispatch(230227, row, right, rowNumber, map);
    }

    /**
     * Forwards to dispatch with no arguments; case 3147 is the branch that empties both pair
     * lists.
     */
    @Override
    public void reset() throws ReadException, NoStackException, DataException {
        dispatch(49191);
    }

    @Override
    public Object dispatch(int op, Object... args) throws ReadException, NoStackException, DataException {
        Object result = null;
        // The default passes this reduced value, not op, on to the parent dispatch.
        int module = op % (0x4f9f5f50 ^ KeyState.key());
        switch (module) {
            case 1: {
                int rowNumber = (Integer) args[0];
                BitBuffer row = (BitBuffer) args[1];
                Map map = (Map) args[2];
                // row.dispatch(195698) runs between the two reads and row.dispatch(26870) after
                // them, so the right-half read sees the row as the first call leaves it.
                IndexRange leftPair = readPair(row, false, rowNumber, map);
                PairListUpdater.update(303125, this.forwardPairs, leftPair);
                row.dispatch(195698);
                IndexRange rightPair = readPair(row, true, rowNumber, map);
                PairListUpdater.update(303125, this.reversePairs, rightPair);
                row.dispatch(26870);
                // Scans left entries in order and, for each with count above one, takes the first
                // right entry with count above one that PairMatcher accepts; the first such pair
                // returns at once, so later matches are never considered.
                outer:
                for (IndexRange left : this.forwardPairs) {
                    if (left.count > 1) {
                        Iterator<IndexRange> iterator = this.reversePairs.iterator();
                        IndexRange right;
                        do {
                            if (!iterator.hasNext()) {
                                continue outer;
                            }
                            right = iterator.next();
                        } while (right.count <= 1 || !(Boolean) PairMatcher.matches(65236, left, right));
                        // Combines the halves as left.start * 4537077 + right.start in long
                        // arithmetic, e.g. 1 and 5 give 4537082, then left-pads with zeros to 13
                        // digits; a longer result gets no padding and only its first 13 digits
                        // enter the checksum.
                        String digits = String.valueOf(LongOps.add(((IndexPair) left).start * 4537077L, ((IndexPair) right).start));
                        // Capacity 14 holds the 13 padded digits plus the check digit.
                        StringBuilder builder = new StringBuilder(14);
                        for (int padding = 13 - digits.length(); padding > 0; padding = ArithmeticKt.add(padding, -1)) {
                            builder.append('0');
                        }
                        builder.append(digits);
                        int checkSum = 0;
                        for (int position = 0; position < 13; position++) {
                            int digit = builder.charAt(position) - 48;
                            // every even position is weighted by three
                            if (-1 - (-1 - position | -1 - 1) == 0) {
                                digit *= 3;
                            }
                            // Adds digit into checkSum by repeated xor and shifted carry, which
                            // equals plain addition.
                            while (digit != 0) {
                                int sum = checkSum ^ digit;
                                digit = (checkSum & digit) << 1;
                                checkSum = sum;
                            }
                        }
                        // The check digit lifts the weighted sum to a multiple of ten: a sum of 87
                        // gives 10 - 7 = 3, while 90 gives 10, written as 0.
                        int checkDigit = 10 - checkSum % 10;
                        StringBuilder fullText = builder.append(checkDigit == 10 ? 0 : checkDigit);
                        ScanPoint[] leftPoints = left.spec.points;
                        ScanPoint[] rightPoints = right.spec.points;
                        String text = String.valueOf(fullText.toString());
                        // The four result points are the first two of each half's spec, left half
                        // first.
                        ScanPoint[] points = {leftPoints[0], leftPoints[1], rightPoints[0], rightPoints[1]};
                        CodeFormat format = CodeFormat.PAIRED;
                        result = new ScanResult(text, null, points, format);
                        return result;
                    }
                }
                // Reached when no pair matches; the stored entries stay for later rows.
                throw (NoStackException) NoStackException.dispatch(3840);
            }
            case 4: {
                // Works on halfStops and halfLevels, the counts case 6 writes, deciding from their
                // combineFlags values whether to raise or lower one count in each array;
                // reverseFlag set picks bounds 4..12 for both, otherwise 5..11 for the first and
                // 4..10 for the second.
                int reverseFlag = ((Boolean) args[0]).booleanValue() ? 1 : 0;
                int rowNumber = (Integer) args[1];
                int firstSum = (Integer) KeyedValue2.combineFlags(61394, new Object[]{super.halfStops});
                int secondSum = (Integer) KeyedValue2.combineFlags(61394, new Object[]{super.halfLevels});
                int secondParity = 0;
                int incrementFirst = 1;
                int firstTooFew;
                int decrementFirst;
                int incrementSecond;
                int decrementSecond;
                // Outside its band a side is marked to rise (firstTooFew, incrementSecond) or fall
                // (decrementFirst, decrementSecond); inside the band both flags stay 0.
                if (reverseFlag != 0) {
                    if (firstSum > 12) {
                        firstTooFew = 0;
                        decrementFirst = 1;
                    } else if (firstSum < 4) {
                        decrementFirst = 0;
                        firstTooFew = 1;
                    } else {
                        firstTooFew = 0;
                        decrementFirst = 0;
                    }
                    if (secondSum <= 12) {
                        if (secondSum < 4) {
                            decrementSecond = 0;
                            incrementSecond = 1;
                        } else {
                            incrementSecond = 0;
                            decrementSecond = 0;
                        }
                    } else {
                        incrementSecond = 0;
                        decrementSecond = 1;
                    }
                } else {
                    if (firstSum > 11) {
                        firstTooFew = 0;
                        decrementFirst = 1;
                    } else if (firstSum < 5) {
                        decrementFirst = 0;
                        firstTooFew = 1;
                    } else {
                        firstTooFew = 0;
                        decrementFirst = 0;
                    }
                    if (secondSum <= 10) {
                        if (secondSum < 4) {
                            decrementSecond = 0;
                            incrementSecond = 1;
                        } else {
                            incrementSecond = 0;
                            decrementSecond = 0;
                        }
                    } else {
                        incrementSecond = 0;
                        decrementSecond = 1;
                    }
                }
                // Difference between the two combined values and args[1], named rowNumber; only
                // -1, 0 and 1 are handled, anything else throws.
                int mismatch = ArithmeticKt.add(firstSum, secondSum) - rowNumber;
                int firstParity;
                // This expression is firstSum & 1, so firstParity is set when firstSum's low bit
                // equals reverseFlag; secondParity below is set when secondSum is odd.
                if (-1 - (-1 - firstSum | -1 - 1) == reverseFlag) {
                    firstParity = 1;
                } else {
                    firstParity = 0;
                }
                if (-1 - (-1 - secondSum | -1 - 1) == 1) {
                    secondParity = 1;
                }
                // One too many: the side whose parity flag is set is lowered, e.g. firstParity 1
                // and secondParity 0 set decrementFirst; equal flags cannot be resolved and throw.
                if (mismatch == 1) {
                    if (firstParity != 0) {
                        if (secondParity != 0) {
                            throw (NoStackException) NoStackException.dispatch(3840);
                        }
                        decrementFirst = 1;
                    } else {
                        if (secondParity == 0) {
                            throw (NoStackException) NoStackException.dispatch(3840);
                        }
                        decrementSecond = 1;
                    }
                    // incrementFirst starts at 1 and drops to firstTooFew only on the branches
                    // that assign it; elsewhere it stays 1.
                    incrementFirst = firstTooFew;
                } else if (mismatch == -1) {
                    if (firstParity != 0) {
                        if (secondParity != 0) {
                            throw (NoStackException) NoStackException.dispatch(3840);
                        }
                    } else {
                        if (secondParity == 0) {
                            throw (NoStackException) NoStackException.dispatch(3840);
                        }
                        incrementSecond = 1;
                        incrementFirst = firstTooFew;
                    }
                } else {
                    // Totals already match, so both flags must agree. Both set moves a unit
                    // between the arrays, e.g. firstSum 6 and secondSum 8 lower the second while
                    // incrementFirst stays 1; both clear only sets incrementFirst to firstTooFew.
                    if (mismatch != 0) {
                        throw (NoStackException) NoStackException.dispatch(3840);
                    }
                    if (firstParity != 0) {
                        if (secondParity == 0) {
                            throw (NoStackException) NoStackException.dispatch(3840);
                        }
                        if (firstSum < secondSum) {
                            decrementSecond = 1;
                        } else {
                            incrementSecond = 1;
                            decrementFirst = 1;
                            incrementFirst = firstTooFew;
                        }
                    } else {
                        if (secondParity != 0) {
                            throw (NoStackException) NoStackException.dispatch(3840);
                        }
                        incrementFirst = firstTooFew;
                    }
                }
                // Raising and lowering the same array at once throws; otherwise a raise goes
                // through AnimationEndClearer and a lowering through SuspendStep, each given a
                // count array and an error array.
                if (incrementFirst != 0) {
                    if (decrementFirst != 0) {
                        throw (NoStackException) NoStackException.dispatch(3840);
                    }
                    AnimationEndClearer.dispatchStatic(161156, super.halfStops, super.levels);
                }
                if (decrementFirst != 0) {
                    SuspendStep.decrementMinIndex(72911, super.halfStops, super.levels);
                }
                if (incrementSecond != 0) {
                    if (decrementSecond != 0) {
                        throw (NoStackException) NoStackException.dispatch(3840);
                    }
                    AnimationEndClearer.dispatchStatic(161156, super.halfLevels, super.levels);
                }
                if (decrementSecond != 0) {
                    SuspendStep.decrementMinIndex(72911, super.halfLevels, super.weights);
                }
                break;
            }
            case 6: {
                // Reads one character of a half: measures eight run widths, normalizes them to
                // counts, then returns IndexPair(value, checksumPortion).
                BitBuffer row = (BitBuffer) args[0];
                GradientSpec spec = (GradientSpec) args[1];
                boolean outside = (Boolean) args[2];
                int[] counters = super.stops;
                int index = 0;
                // super.stops is a shared field reused across calls, so all eight counters are
                // zeroed before each read.
                counters[0] = 0;
                counters[1] = 0;
                counters[2] = 0;
                counters[3] = 0;
                counters[4] = 0;
                counters[5] = 0;
                counters[6] = 0;
                counters[7] = 0;
                int[] values = spec.values;
                if (outside) {
                    RangeLabelUpdater.findTransitionIndices(118949, row, values[0], counters);
                } else {
                    int end = values[1];
                    // (end & 1) + (end | 1) equals end + 1, so the inner read starts just past
                    // values[1]; its counters are then reversed in place, e.g. [a, b, ..., h]
                    // becomes [h, ..., b, a].
                    TransitionWriter.write(272430, row, (end & 1) + (end | 1), counters);
                    int last = counters.length - 1;
                    for (int first = 0; first < last; first = IntMath2.add(first, 1), last--) {
                        int swap = counters[first];
                        counters[first] = counters[last];
                        counters[last] = swap;
                    }
                }
                int divisor;
                if (outside) {
                    divisor = 16;
                } else {
                    divisor = 15;
                }
                // Width of one unit: the combineFlags value of the counters divided by 16 when
                // outside and 15 otherwise.
                float elementWidth = (float) ((Integer) KeyedValue2.combineFlags(61394, new Object[]{counters})).intValue() / divisor;
                int[] firstCounts = super.halfStops;
                int[] secondCounts = super.halfLevels;
                float[] firstErrors = super.levels;
                float[] secondErrors = super.weights;
                // Each counter is scaled to units, rounded half up and clamped to 1..8; even
                // indices fill the first arrays and odd ones the second, at index / 2, with scaled
                // minus count stored as the error. A counter of 10 with width 2.5 gives count 4
                // and error 0.
                while (index < counters.length) {
                    float scaled = counters[index] / elementWidth;
                    int count = (int) (0.5F + scaled);
                    if (count <= 0) {
                        count = 1;
                    } else if (count > 8) {
                        count = 8;
                    }
                    int half = index / 2;
                    if (-1 - (-1 - index | -1 - 1) == 0) {
                        firstCounts[half] = count;
                        firstErrors[half] = scaled - count;
                    } else {
                        secondCounts[half] = count;
                        secondErrors[half] = scaled - count;
                    }
                    // Adds one to index through xor and carry.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = index ^ carry;
                        carry = (index & carry) << 1;
                        index = sum;
                    }
                }
                // Passes outside and divisor on; whatever this call changes in the shared count
                // arrays is seen by the sums below.
                dispatch(306964, outside, divisor);
                int firstIndex = firstCounts.length - 1;
                int firstPortion = 0;
                int firstTotal = 0;
                // Walks firstCounts from last to first, building firstPortion as portion * 9 +
                // count and firstTotal as the plain sum; the step expression equals firstIndex -
                // 1. Counts [1, 2, 3, 4] give ((4 * 9 + 3) * 9 + 2) * 9 + 1 = 3178 and total 10.
                for (; firstIndex >= 0; firstIndex = (firstIndex & ~0) + (firstIndex | 0xffffffff)) {
                    firstPortion *= 9;
                    int addend = firstCounts[firstIndex];
                    while (addend != 0) {
                        int sum = firstPortion ^ addend;
                        addend = (firstPortion & addend) << 1;
                        firstPortion = sum;
                    }
                    int current = firstCounts[firstIndex];
                    firstTotal = (firstTotal & current) + (firstTotal | current);
                }
                int secondIndex = secondCounts.length - 1;
                int secondPortion = 0;
                int secondTotal = 0;
                // Same base-9 portion and total for secondCounts; the carry loop with step -1
                // decrements secondIndex.
                while (secondIndex >= 0) {
                    secondPortion = CacheLoadTask.add(secondPortion * 9, secondCounts[secondIndex]);
                    int addend = secondCounts[secondIndex];
                    while (addend != 0) {
                        int sum = secondTotal ^ addend;
                        addend = (secondTotal & addend) << 1;
                        secondTotal = sum;
                    }
                    int step = -1;
                    while (step != 0) {
                        int sum = secondIndex ^ step;
                        step = (secondIndex & step) << 1;
                        secondIndex = sum;
                    }
                }
                // The second portion is weighted by three before being added to the first.
                int checksumPortion = ArithmeticKt.add(firstPortion, secondPortion * 3);
                if (outside) {
                    // The outer character needs an even firstTotal from 4 to 12; otherwise the
                    // read fails.
                    if (-1 - (-1 - firstTotal | -1 - 1) != 0 || firstTotal > 12 || firstTotal < 4) {
                        throw (NoStackException) NoStackException.dispatch(3840);
                    }
                    // Maps the total to group 0 to 4, e.g. firstTotal 8 gives group 2.
                    int group = (12 - firstTotal) / 2;
                    int widest = NO_INDICES[group];
                    // The two arrays get complementary limits, widest and 9 - widest, with
                    // opposite boolean flags.
                    int firstValue = (Integer) PollingCoroutine.computeMinPenalty(95937, firstCounts, widest, false);
                    int secondValue = (Integer) PollingCoroutine.computeMinPenalty(95937, secondCounts, 9 - widest, true);
                    int limit = ROW_LIMITS[group];
                    int bias = BIAS[group];
                    // value = firstValue * ROW_LIMITS[group] + secondValue + BIAS[group]; for
                    // group 2 that is firstValue * 34 + secondValue + 961.
                    int total = firstValue * limit;
                    while (secondValue != 0) {
                        int sum = total ^ secondValue;
                        secondValue = (total & secondValue) << 1;
                        total = sum;
                    }
                    int value = CacheLoadTask.add(total, bias);
                    result = new IndexPair(value, checksumPortion);
                    break;
                }
                // The inner character needs an even secondTotal from 4 to 10.
                if (BitwiseOps.and(secondTotal, 1) != 0 || secondTotal > 10 || secondTotal < 4) {
                    throw (NoStackException) NoStackException.dispatch(3840);
                }
                // For example secondTotal 6 gives group 2, widest SIZES[2] = 6, and value =
                // secondValue * 48 + firstValue + 1036.
                int group = (10 - secondTotal) / 2;
                int widest = SIZES[group];
                int firstValue = (Integer) PollingCoroutine.computeMinPenalty(95937, firstCounts, widest, true);
                int secondValue = (Integer) PollingCoroutine.computeMinPenalty(95937, secondCounts, 9 - widest, false);
                int limit = COL_LIMITS[group];
                int offset = OFFSETS[group];
                int value = ArithmeticKt.add(IntMath2.add(secondValue * limit, firstValue), offset);
                result = new IndexPair(value, checksumPortion);
                break;
            }
            case 7: {
                // Reads one half: locates a pattern range, widens it leftwards to the start of its
                // first run, matches the run widths, then reads the outer and inner characters and
                // merges them into an IndexRange.
                BitBuffer row = (BitBuffer) args[0];
                boolean right = (Boolean) args[1];
                int rowNumber = (Integer) args[2];
                Map map = (Map) args[3];
                result = null;
                try {
                    // range[0] and range[1] bound the located pattern, searched from column 0 with
                    // the right flag; a missing pattern throws NoStackException, caught below.
                    int[] range = (int[]) dispatch(222554, row, 0, right);
                    boolean firstSet = (Boolean) row.dispatch(184182, range[0]);
                    int position = range[0] - 1;
                    // Steps left from range[0] - 1 while each bit differs from the bit at
                    // range[0], stopping before column -1; start is the column after the stop.
                    while (position >= 0 && ((Boolean) row.dispatch(57561, position) ^ firstSet)) {
                        position = ArithmeticKt.add(position, -1);
                    }
                    int start = IntMath2.add(position, 1);
                    int firstRun = range[0] - start;
                    int[] runs = super.runCounts;
                    // Shifts runCounts one place right, dropping the last entry, and puts the new
                    // run first; System.arraycopy copies overlapping ranges as if through a
                    // temporary array.
                    System.arraycopy(runs, 0, runs, 1, runs.length - 1);
                    runs[0] = firstRun;
                    int value = (Integer) BestMatchFinder.findBestMatch(30698, runs, NO_TABLES);
                    int end = range[1];
                    int startPosition;
                    // For the right half positions are mirrored, e.g. start 10 in a 100-bit row
                    // becomes 89.
                    if (right) {
                        startPosition = row.size - 1 - start;
                        end = row.size - 1 - end;
                    } else {
                        startPosition = start;
                    }
                    // bounds keep the unmirrored start and range[1], while startPosition and end
                    // are mirrored for the right half.
                    int[] bounds = {start, range[1]};
                    GradientSpec spec = new GradientSpec(value, bounds, startPosition, end, rowNumber);
                    ResultPointListener listener;
                    // The listener is optional: a null map or a missing POINT_LISTENER entry skips
                    // the callback.
                    if (map == null) {
                        listener = null;
                    } else {
                        listener = (ResultPointListener) map.get(DecodeOptionKey.POINT_LISTENER);
                    }
                    if (listener != null) {
                        // Reports the pattern center, (range[0] + range[1]) / 2, mirrored for the
                        // right half, on this row.
                        int span = ArithmeticKt.add(range[0], range[1]);
                        float center = span / 2.0F;
                        float x = right ? row.size - 1 - center : center;
                        listener.foundPossibleResultPoint(new ScanPoint(x, rowNumber));
                    }
                    // The outer character is read with true and the inner with false, both against
                    // the same spec.
                    IndexPair outer = (IndexPair) dispatch(322314, row, spec, true);
                    IndexPair inner = (IndexPair) dispatch(322314, row, spec, false);
                    // Merges the characters: value = outer * 1597 + inner, e.g. 2 and 5 give 3199,
                    // and checksum = outer.end + 4 * inner.end.
                    int combined = ArithmeticKt.add(outer.start * 1597, inner.start);
                    int checksum = outer.end;
                    int addend = inner.end * 4;
                    while (addend != 0) {
                        int sum = checksum ^ addend;
                        addend = (checksum & addend) << 1;
                        checksum = sum;
                    }
                    result = new IndexRange(combined, checksum, spec);
                } catch (NoStackException e) {
                    // no pair on this row: the result stays null
                }
                break;
            }
            case 8: {
                // Finds a four-run pattern: skips to the first column whose BitCombiner result
                // equals the right flag, then counts run widths into super.runCounts and returns
                // {patternStart, position} once PatternCheck accepts four runs.
                BitBuffer row = (BitBuffer) args[0];
                int position = (Integer) args[1];
                int rightFlag = ((Boolean) args[2]).booleanValue() ? 1 : 0;
                int[] counters = super.runCounts;
                counters[0] = 0;
                counters[1] = 0;
                counters[2] = 0;
                counters[3] = 0;
                int width = row.size;
                int current = 0;
                // If no column matches, position reaches width, the counting loop is skipped and
                // the read throws.
                for (; position < width; position++) {
                    current = BitCombiner.combine(((Boolean) row.dispatch(379869, position)).booleanValue() ? 1 : 0, 1);
                    if (rightFlag == current) {
                        break;
                    }
                }
                int patternStart = position;
                int counterPosition = 0;
                for (; position < width; position = IntMath2.add(position, 1)) {
                    // While the bit xor current is nonzero the current run grows; otherwise a run
                    // has ended.
                    if (IntXor.xor(((Boolean) row.dispatch(295455, Integer.valueOf(position))).booleanValue() ? 1 : 0, current) != 0) {
                        counters[counterPosition] = ArithmeticKt.add(counters[counterPosition], 1);
                    } else {
                        // With four runs filled, a rejected window slides by two runs:
                        // patternStart moves past counters[0] + counters[1], the last two counters
                        // move to the front and counterPosition drops to 2. Counters [3, 1, 2, 4]
                        // become [2, 4, 1, 0] once the new run starts.
                        if (counterPosition == 3) {
                            if ((Boolean) PatternCheck.test(15351, new Object[]{counters})) {
                                result = new int[]{patternStart, position};
                                return result;
                            }
                            int skipped = counters[0] + counters[1];
                            patternStart = (patternStart & skipped) + (patternStart | skipped);
                            counters[0] = counters[2];
                            counters[1] = counters[3];
                            counters[2] = 0;
                            counters[3] = 0;
                            int step = -1;
                            while (step != 0) {
                                int sum = counterPosition ^ step;
                                step = (counterPosition & step) << 1;
                                counterPosition = sum;
                            }
                        } else {
                            counterPosition++;
                        }
                        counters[counterPosition] = 1;
                        // (current | 1) & (~current | ~1) equals current ^ 1, flipping between 0
                        // and 1 for the new run.
                        current = (current | 1) & (~current | ~1);
                    }
                }
                // Reached when the row ends before any window is accepted.
                throw (NoStackException) NoStackException.dispatch(3840);
            }
            case 3147:
                // Empties both pair lists so later rows start with no stored halves.
                this.forwardPairs.clear();
                this.reversePairs.clear();
                break;
            default:
                return super.dispatch(module, args);
        }
        return result;
    }
}
