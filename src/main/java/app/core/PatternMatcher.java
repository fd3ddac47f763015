/*
 * Reads samples from a source into the caller's int array and returns the index of the pattern in
 * PatternTable.PATTERNS that scores the lowest distance against those samples. A MatchException is
 * thrown when no pattern scores below 0.25. Any selector that does not reduce to case 1 returns
 * null.
 */
package app.core;

@Retained
public final class PatternMatcher {
    public static Object dispatch(int selector, Object... args) throws MatchException {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                {
                    SampleSource source = (SampleSource) args[0];
                    int[] samples = (int[]) args[1];
                    // Fills samples in place, so the array must be large enough for the count
                    // given in args[2].
                    SampleReader.dispatch(272430, source, ((Integer) args[2]).intValue(), samples);
                    // Picks the closest pattern whose distance is below the threshold.
                    float best = 0.25F;
                    int bestIndex = -1;
                    int index = 0;
                    while (true) {
                        int[][] patterns = PatternTable.PATTERNS;
                        if (index >= patterns.length) {
                            break;
                        }
                        // Each pattern is scored against the same filled samples, with 0.7 passed
                        // as the third argument of the distance call.
                        float distance = (Float) PatternDistance.dispatch(376028, samples, patterns[index], 0.7F);
                        // The comparison is strict, so ties keep the earlier index: distances 0.3,
                        // 0.1, 0.1 give index 1, and a distance of exactly 0.25 never matches.
                        if (distance < best) {
                            bestIndex = index;
                            best = distance;
                        }
                        index = PlusHelper.plus(index, 1);
                    }
                    // Still -1 only when no pattern beat 0.25, including when the table is empty.
                    if (bestIndex < 0) {
                        throw (MatchException) MatchException.dispatch(3840);
                    }
                    return bestIndex;
                }
            default:
                return null;
        }
    }
}
