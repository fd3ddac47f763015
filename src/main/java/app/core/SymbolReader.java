/*
 * Reads one row of a BitBuffer as a symbol. Operation 1 locates a start range and an end range,
 * decodes the digits between them, checks the text length against allowed lengths and returns a
 * DecodeResult with a point at each inner edge. Operation 5 matches LINE_WIDTHS and stores a unit
 * width in lastMark. Operation 6 uses lastMark to require that positions before a given one test
 * false. Operation 4 matches SPACING_PATTERN between paired row calls and mirrors the range.
 * Operation 6 throws unless operation 5 has set lastMark first.
 */
package app.core;

import java.util.Map;

public final class SymbolReader extends BaseReader {
    private static final float MAX_RATIO = 0.38F;
    private static final float MIN_RATIO = 0.78F;
    private static final int CHECK_DEPTH = 3;
    private static final int STEP = 1;
    /**
     * Used when hints are null or carry no ALLOWED_LENGTHS entry.
     */
    public static final int[] DEFAULT_SIZES = {6, 8, 10, 12, 14};
    public static final int[] LINE_WIDTHS = {1, 1, 1, 1};
    public static final int[] SPACING_PATTERN = {1, 1, 3};
    public static int[][] EMPTY_TABLE = {};
    /**
     * Stays -1 until operation 5 runs; operation 6 then computes -10, skips its loop and throws
     * because remaining is not zero.
     */
    public int lastMark = -1;

    private Object decodeSegment(int index, Object... args) throws DecodeException, NoStackException, SentinelException {
        Object value = null;
        int operation = index % (0x4f9f5f50 ^ KeyState.key());
        int[] range;
        switch (operation) {
            case 1:
                {
                    int rowNumber = (Integer) args[0];
                    BitBuffer row = (BitBuffer) args[1];
                    Map hints = (Map) args[2];
                    // The start range is requested before the end range; digits are read from
                    // startRange[1] up to endRange[0].
                    int[] startRange = (int[]) decodeSegment(226388, row);
                    int[] endRange = (int[]) decodeSegment(349171, row);
                    StringBuilder builder = new StringBuilder(20);
                    int start = startRange[1];
                    int end = endRange[0];
                    ResultBuilder.decodeDigits(30706, row, start, end, builder);
                    String text = builder.toString();
                    int[] allowedLengths;
                    if (hints != null) {
                        allowedLengths = (int[]) hints.get(DecodeOptionKey.ALLOWED_LENGTHS);
                    } else {
                        allowedLengths = null;
                    }
                    if (allowedLengths == null) {
                        allowedLengths = DEFAULT_SIZES;
                    }
                    int length = text.length();
                    int count = allowedLengths.length;
                    int position = 0;
                    int maxLength = 0;
                    int matched;
                    // The update (p & 1) + (p | 1) equals p + 1. maxLength only covers entries
                    // seen before a match, which suffices because it is consulted only when
                    // nothing matched. With DEFAULT_SIZES, length 8 matches, 16 exceeds 14 and
                    // passes, and 7 throws SentinelException.
                    while (true) {
                        if (position >= count) {
                            matched = 0;
                            break;
                        }
                        int allowed = allowedLengths[position];
                        if (length == allowed) {
                            matched = 1;
                            break;
                        }
                        if (allowed > maxLength) {
                            maxLength = allowed;
                        }
                        position = (position & 1) + (position | 1);
                    }
                    // A text longer than every allowed length is accepted as well.
                    if ((matched == 0 && length > maxLength ? 1 : matched) == 0) {
                        throw (SentinelException) SentinelException.createOp(364519);
                    }
                    // Both points share the row number as y and sit at the inner edges of the two
                    // ranges.
                    FloatPoint[] points = new FloatPoint[2];
                    float left = startRange[1];
                    float y = rowNumber;
                    points[0] = new FloatPoint(left, y);
                    float right = endRange[0];
                    points[1] = new FloatPoint(right, y);
                    CodeType format = CodeType.READER_FORMAT;
                    value = new DecodeResult(text, null, points, format);
                    break;
                }
            case 4:
                {
                    BitBuffer row = (BitBuffer) args[0];
                    // Once this call returns, the row receives 138143 on success or 165002 on any
                    // throwable before it is rethrown.
                    row.dispatch(280112);
                    try {
                        int offset = (Integer) ValueChecker.computeValue(211037, row);
                        int[] pattern = SPACING_PATTERN;
                        range = (int[]) PatternMatcher.match(368354, row, offset, pattern);
                        value = range;
                        decodeSegment(341499, row, range[0]);
                        int first = range[0];
                        // Mirrors the range through row.size: size 100 and range [10, 20] become
                        // [80, 90]; first keeps the old start because range[0] is overwritten
                        // first.
                        range[0] = row.size - range[1];
                        range[1] = row.size - first;
                    } catch (Throwable e) {
                        row.dispatch(165002);
                        throw e;
                    }
                    row.dispatch(138143);
                    break;
                }
            case 5:
                {
                    BitBuffer row = (BitBuffer) args[0];
                    int offset = (Integer) ValueChecker.computeValue(211037, row);
                    int[] pattern = SymbolReader.LINE_WIDTHS;
                    range = (int[]) PatternMatcher.match(368354, row, offset, pattern);
                    value = range;
                    // LINE_WIDTHS has four unit entries, so the matched width is divided by four:
                    // range [30, 46] gives lastMark 4.
                    lastMark = (range[1] - range[0]) / 4;
                    decodeSegment(341499, row, range[0]);
                    break;
                }
            case 6:
                {
                    BitBuffer row = (BitBuffer) args[0];
                    int startPosition = (Integer) args[1];
                    // The scan covers at most ten units before startPosition, clipped to
                    // startPosition. With lastMark 4 and startPosition 25, remaining is 25 and
                    // positions 24 down to 0 must all test false.
                    int remaining = lastMark * 10;
                    if (remaining >= startPosition) {
                        remaining = startPosition;
                    }
                    int position = startPosition - 1;
                    // The update (p & ~0) + (p | 0xffffffff) equals p - 1, stepping one position
                    // left per round.
                    for (; remaining > 0 && position >= 0 && !(Boolean) row.dispatch(149649, position); remaining = AddOps.add(remaining, -1), position = (position & ~0)
                            + (position | 0xffffffff)) {}
                    // With remaining clipped to startPosition, position cannot drop below zero
                    // first, so a non-zero remainder comes from a position that tested true or
                    // from a negative lastMark.
                    if (remaining != 0) {
                        throw (NoStackException) NoStackException.dispatch(3840);
                    }
                    break;
                }
            default:
                return super.dispatch(operation, args);
        }
        return value;
    }

    @Override
    public Object dispatch(int index, Object... args) throws DecodeException, NoStackException, SentinelException {
        return decodeSegment(index, args);
    }
}
