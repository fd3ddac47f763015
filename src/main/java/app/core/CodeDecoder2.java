/*
 * Reads one row of a one-dimensional barcode stored in a BitBuffer. dispatchPatterns holds the
 * static row searches: locating guard runs, picking the closest digit pattern and checking a check
 * digit. dispatchDecode holds the instance steps. Its full row decode reports guard positions to
 * an optional callback and collects middle digits into a shared StringBuilder. It checks the quiet
 * zone after the end guard, the length and the checksum, then builds a DecodeResult. It also adds
 * an optional extension and extra data. Codes neither dispatcher handles go to OneDReader.
 */
package app.core;

import java.util.Arrays;
import java.util.Map;

/**
 * Helper class to decode 1D codes.
 */
public abstract class CodeDecoder2 extends OneDReader {

  /**
   * A candidate is accepted only when its computed variance is strictly below 0.48.
   */
  private static final float LOW_THRESHOLD = 0.48f;
  /**
   * Limit passed to PatternMatcher.computeFit on every comparison in this class.
   */
  private static final float HIGH_THRESHOLD = 0.7f;

  public static final int[] MIDDLE_PATTERN = {1, 1, 1, 1, 1};
  public static final int[] DIGIT_PATTERN = {1, 1, 1, 1, 1, 1};
  /**
   * Three equal-width runs; used as the start guard in the start search and as the end guard
   * template.
   */
  public static final int[] GUARD_PATTERN = {1, 1, 1};

  /**
   * Reused by every row decode and cleared at its start, so one instance should decode one row at
   * a time.
   */
  public final StringBuilder resultBuilder = new StringBuilder(20);

  public final DecodeCache decodeCache = new DecodeCache();

  /**
   * Must stay declared above REVERSED_PATTERNS, because static fields initialise in textual order
   * and createReversedPatterns reads this array.
   */
  public static final int[][] PATTERNS = new int[][]{};

  public static final int[][] REVERSED_PATTERNS = createReversedPatterns();

  /**
   * Looked up with the decoded string, only for PRIMARY and SECONDARY formats.
   */
  public final DataHolder dataHolder = new DataHolder();

  protected CodeDecoder2() {}

  /**
   * Copies the first ten entries of PATTERNS unchanged into slots 0 to 9 and fills 10 to 19 with
   * mirror images, so slot i+10 holds pattern i read right to left; {3,2,1,1} becomes {1,1,2,3}.
   */
  private static int[][] createReversedPatterns() {
    int[][] reversed = new int[20][];
    System.arraycopy(PATTERNS, 0, reversed, 0, 10);
    for (int i = 10; i < 20; i = IntMath2.add(i, 1)) {
      int[] pattern = PATTERNS[ArithmeticKt.add(i, -10)];
      // reversed copy of the pattern
      int[] shiftedPattern = new int[pattern.length];
      // The step equals j + 1, since (a & b) + (a | b) is a + b.
      for (int j = 0; j < pattern.length; j = (j & 1) + (j | 1)) {
        shiftedPattern[j] = pattern[pattern.length - j - 1];
      }
      reversed[i] = shiftedPattern;
    }
    return reversed;
  }

  /**
   * Dispatches the static pattern operations by code.
   */
  public static Object dispatchPatterns(int invk, Object... args) throws SentinelException {
    // The catch at the end rethrows whatever any case throws, checked exceptions included,
    // unchanged; an unhandled code returns null.
    try {
      switch (invk % (0x4f9f5f50 ^ KeyState.key())) {
        case 14: {
          // Check-digit test: digits at odd distance from the end are summed and tripled, the
          // others, including the last digit, are added, and the total must be a multiple of 10.
          // For 12345670, (7+5+3+1)×3 = 48 plus 0+6+4+2 = 12 gives 60, so it passes.
          CharSequence checkEAN13 = (CharSequence) args[0];
          int length = checkEAN13.length();
          // An empty string fails rather than passing with a zero sum.
          if (length == 0) {
            return false;
          }
          int sum = 0;
          for (int i = IntMath2.add(length, -2); i >= 0; i -= 2) {
            int digit = IntMath2.add(checkEAN13.charAt(i), -48);
            // A non-digit character throws SentinelException instead of returning false.
            if (digit < 0 || digit > 9) {
              throw (SentinelException) SentinelException.createOp(364519);
            }
            sum = ArithmeticKt.add(sum, digit);
          }
          sum *= 3;
          for (int i = length - 1; i >= 0; i = ArithmeticKt.add(i, -2)) {
            int digit = IntMath2.add(checkEAN13.charAt(i), -48);
            if (digit < 0 || digit > 9) {
              throw (SentinelException) SentinelException.createOp(364519);
            }
            // Same as sum + digit, by (a & b) + (a | b) = a + b.
            sum = (sum & digit) + (sum | digit);
          }
          return sum % 10 == 0;
        }
        case 15: {
          BitBuffer row = (BitBuffer) args[0];
          int[] counters = (int[]) args[1];
          int rowOffset = (Integer) args[2];
          int[][] patterns = (int[][]) args[3];
          RowCounter.record(272430, row, rowOffset, counters);
          int patternCount = patterns.length;
          // Starting the best score at LOW_THRESHOLD means only variances under 0.48 can win; the
          // lowest one wins and ties keep the earlier index, so scores 0.5, 0.2, 0.2 give index 1.
          float bestVariance = LOW_THRESHOLD;
          int bestMatch = -1;
          for (int i = 0; i < patternCount; i++) {
            float variance = (Float) PatternMatcher.computeFit(376028, counters, patterns[i], HIGH_THRESHOLD);
            if (variance < bestVariance) {
              bestMatch = i;
              bestVariance = variance;
            }
          }
          // With no pattern under the limit, NoStackException is thrown instead of returning an
          // index.
          if (bestMatch < 0) {
            throw (NoStackException) NoStackException.dispatch(3840);
          }
          return bestMatch;
        }
        case 16: {
          BitBuffer row = (BitBuffer) args[0];
          int rowOffset = (Integer) args[1];
          boolean white = (Boolean) args[2];
          int[] pattern = (int[]) args[3];
          // Fresh zeroed counters sized to the pattern, so the caller need not supply a buffer.
          int[] counters = new int[pattern.length];
          return (int[]) dispatchPatterns(199541, row, rowOffset, white, pattern, counters);
        }
        case 17: {
          BitBuffer row = (BitBuffer) args[0];
          int rowOffset = (Integer) args[1];
          boolean white = (Boolean) args[2];
          int[] pattern = (int[]) args[3];
          int[] counters = (int[]) args[4];
          // The caller's counters serve as scratch space; they must be zeroed and exactly as long
          // as pattern.
          return findGuardPattern(row, rowOffset, white, pattern, counters);
        }
        case 18: {
          BitBuffer row = (BitBuffer) args[0];
          int[] counters = new int[GUARD_PATTERN.length];
          int[] startRange = null;
          boolean foundStart = false;
          int nextStart = 0;
          while (!foundStart) {
            // Counters are cleared before each retry because the search accumulates run widths
            // into them.
            Arrays.fill(counters, 0, GUARD_PATTERN.length, 0);
            int[] range = (int[]) dispatchPatterns(199541, row, nextStart, false, GUARD_PATTERN, counters);
            startRange = range;
            int start = range[0];
            nextStart = range[1];
            // the area before the guard must be as wide as the guard itself
            int quietStart = start - (nextStart - start);
            if (quietStart >= 0) {
              foundStart = (Boolean) row.dispatch(30706, quietStart, start, false);
            }
          }
          // The loop ends only when the quiet-zone check returns true or a search call throws.
          return startRange;
        }
        default:
          return null;
      }
    } catch (Throwable thrown) {
      // Throws the caught object unwrapped, so callers see its original type.
      throw rethrow(thrown);
    }
  }

  /**
   * Finds a guard pattern in the row and returns its start and end.
   */
  private static int[] findGuardPattern(BitBuffer row, int rowNumber, boolean white, int[] pattern, int[] counters) throws NoStackException {
    // Scans from a start pixel picked by one of two row lookups depending on white, recording run
    // widths in counters. When the last counter is full it tests the whole window against pattern,
    // and on a miss slides the window two runs along. It returns {start, x}, where x is the first
    // pixel after the match; running off the row throws NoStackException.
    int width = row.size;

    int rowOffset;
    if (white) {
      rowOffset = (int) row.dispatch(19193, rowNumber);
    } else {
      rowOffset = (int) row.dispatch(318478, rowNumber);
    }

    int patternLength = pattern.length;
    int counterPosition = 0;
    int patternStart = rowOffset;
    boolean isWhite = white;

    for (int x = rowOffset; x < width; x = ArithmeticKt.add(x, 1)) {
      boolean pixel = (boolean) row.dispatch(260922, x);
      // True while the pixel belongs to the current run, which then grows by one; otherwise a run
      // has ended at x.
      if (pixel ^ isWhite) {
        counters[counterPosition] = ArithmeticKt.add(counters[counterPosition], 1);
      } else {
        if (counterPosition == ArithmeticKt.add(patternLength, -1)) {
          if ((float) PatternMatcher.computeFit(376028, counters, pattern, HIGH_THRESHOLD) < LOW_THRESHOLD) {
            return new int[]{patternStart, x};
          }
          // Dropping two runs keeps the window starting on the same colour as before.
          patternStart = patternStart + CacheLoadTask.add(counters[0], counters[1]);
          // Shift counter values left to make room for a new, complementary color pattern
          int len = (patternLength & ~1) + (0xfffffffe | patternLength);
          System.arraycopy(counters, 2, counters, 0, len);
          counters[len] = 0;
          counters[ArithmeticKt.add(patternLength, -1)] = 0;
          // Equals counterPosition - 1 by the same identity.
          counterPosition = (counterPosition & ~0) + (counterPosition | 0xffffffff);
        } else {
          counterPosition = CacheLoadTask.add(counterPosition, 1);
        }
        // The pixel at x opens the next run, so its counter starts at 1.
        counters[counterPosition] = 1;
        isWhite = !isWhite;
      }
    }
    throw (NoStackException) NoStackException.dispatch(3840);
  }

  /**
   * Dispatches the decoding operations by code.
   */
  @SuppressWarnings("unchecked")
  private Object dispatchDecode(int invk, Object... args) throws DecodeException, NoStackException, SentinelException {
    // Unhandled codes reach OneDReader with the reduced code, not the original.
    int code = invk % (0x4f9f5f50 ^ KeyState.key());
    switch (code) {
      case 1: {
        int rowNumber = (int) args[0];
        BitBuffer row = (BitBuffer) args[1];
        Map<DecodeOptionKey, ?> hints = (Map<DecodeOptionKey, ?>) args[2];
        // Takes a start range from the static search and passes it, with the hints, to the full
        // row decode through another dispatch code.
        int[] startGuardPattern = (int[]) dispatchPatterns(130476, row);
        return (DecodeResult) dispatch(379868, rowNumber, row, startGuardPattern, hints);
      }
      case 2:
        return ((Boolean) dispatchPatterns(122798, (String) args[0])).booleanValue();
      case 3: {
        BitBuffer row = (BitBuffer) args[0];
        int rowNumber = (int) args[1];
        int[] startGuardPattern = GUARD_PATTERN;
        // Searches from the given offset with white false, using the same three-run template as
        // the start guard.
        return (int[]) dispatchPatterns(341509, row, rowNumber, false, startGuardPattern);
      }
      case 5: {
        int rowNumber_ = (int) args[0];
        BitBuffer row_ = (BitBuffer) args[1];
        int[] startGuardRange = (int[]) args[2];
        Map<DecodeOptionKey, ?> hints = (Map<DecodeOptionKey, ?>) args[3];

        // With null hints there is no callback, and every report below is skipped.
        ResultPointListener resultPointCallback = hints == null ? null : (ResultPointListener) hints.get(DecodeOptionKey.RESULT_POINT_CALLBACK);
        if (resultPointCallback != null) {
          // Reports the start guard's centre; range [10,16] gives x = 13.
          float center = IntMath2.add(startGuardRange[0], startGuardRange[1]) / 2.0F;
          resultPointCallback.foundPossibleResultPoint(new FloatPoint(center, rowNumber_));
        }

        StringBuilder result = this.resultBuilder;
        result.setLength(0);
        // The middle step appends digits to result and returns where the end-guard search begins.
        int endStart = (int) dispatch(318475, row_, startGuardRange, result);

        if (resultPointCallback != null) {
          resultPointCallback.foundPossibleResultPoint(new FloatPoint(endStart, rowNumber_));
        }

        int[] endRange = (int[]) dispatch(207201, row_, endStart);

        if (resultPointCallback != null) {
          resultPointCallback.foundPossibleResultPoint(new FloatPoint((endRange[0] + endRange[1]) / 2.0F, rowNumber_));
        }

        // Make sure there is a quiet zone at least as big as the end pattern after the barcode.
        int end = endRange[1];
        // End range [90,93] gives quietEnd 96; a row of 96 pixels or fewer is rejected, otherwise
        // pixels 93 to 96 must pass the row check.
        int quietEnd = IntMath2.add(end - endRange[0], end);
        if (quietEnd >= row_.size || !(boolean) row_.dispatch(153490, end, quietEnd, false)) {
          throw (NoStackException) NoStackException.dispatch(3840);
        }

        String resultString = result.toString();
        // at least 8 characters are required
        if (resultString.length() < 8) {
          throw (SentinelException) SentinelException.createOp(364519);
        }
        // A checksum failure throws DecodeException, unlike the other rejections in this case,
        // which throw NoStackException or SentinelException.
        if (!(boolean) dispatch(38372, resultString)) {
          throw (DecodeException) DecodeException.create(149647);
        }

        // The two result points are the centres of the start and end guards on this row.
        float left = (float) (startGuardRange[1] + startGuardRange[0]) / 2.0F;
        int rightEnd = endRange[1];
        int rightStart = endRange[0];
        float right = (float) (rightEnd + rightStart) / 2.0F;
        CodeType format = (CodeType) dispatch(53724);
        DecodeResult decodeResult = new DecodeResult(resultString, null, new FloatPoint[]{
                new FloatPoint(left, rowNumber_),
                new FloatPoint(right, rowNumber_)}, format);

        int extensionLength = 0;

        try {
          // The extension is read from the end guard's last pixel onward; its text, metadata and
          // segments are then attached to the result.
          DecodeResult extensionResult = (DecodeResult) this.decodeCache.dispatch(214873, rowNumber_, row_, endRange[1]);
          decodeResult.dispatch(379866, Hints.TEXT_KEY, extensionResult.name);
          decodeResult.dispatch(195689, extensionResult.metadata);
          decodeResult.dispatch(241732, new Object[]{extensionResult.segments});
          // extensionLength stays 0 when no extension is found.
          extensionLength = extensionResult.name.length();
        } catch (ReaderException re) {
          // proceed without the extension
        }

        int[] allowedExtensions = hints == null ? null : (int[]) hints.get(DecodeOptionKey.ALLOWED_LENGTHS);
        // Without ALLOWED_LENGTHS any extension length passes; otherwise the length must be in the
        // list, and a missing extension counts as 0, so {2, 5} rejects a code with no extension.
        boolean valid = allowedExtensions == null;
        if (!valid) {
          for (int length_ : allowedExtensions) {
            if (extensionLength == length_) {
              valid = true;
              break;
            }
          }
          if (!valid) {
            throw (NoStackException) NoStackException.dispatch(3840);
          }
        }

        if (format == CodeType.PRIMARY || format == CodeType.SECONDARY) {
          String extra = (String) dataHolder.dispatch(283939, resultString);
          // A null lookup adds nothing to the result.
          if (extra != null) decodeResult.dispatch(3840, Hints.EXTRA_KEY, extra);
        }

        return decodeResult;
      }
      default:
        return super.dispatch(code, args);
    }
  }

  @Override
  public Object dispatch(int invokeCode, Object... args) throws DecodeException, NoStackException, SentinelException {
    return dispatchDecode(invokeCode, args);
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

}
