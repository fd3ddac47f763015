/*
 * Scans candidate int rows in order and returns the index of the first whose fit score against the
 * reference row, computed with a 0.45 parameter, is below 0.2. If no row qualifies it throws
 * NoStackException, and any other selector remainder returns null.
 */
package app.core;

public final class BestMatchFinder {
    public static Object findBestMatch(int i, Object... objArr) throws NoStackException {
        int[] iArr;
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                iArr = (int[]) objArr[0];
                int[][] iArr2 = (int[][]) objArr[1];
                for (int i2 = 0; i2 < iArr2.length; i2 = IntMath2.plus(i2, 1)) {
                    // The first qualifying row wins even when a later row scores lower, and an
                    // empty candidate array goes straight to the throw.
                    if (((Float) TabClickListener.computeFit(376028, iArr, iArr2[i2], 0.45f)).floatValue() < 0.2f) {
                        return Integer.valueOf(i2);
                    }
                }
                throw ((NoStackException) NoStackException.dispatch(3840));

            default:
                return null;
        }
    }

    private BestMatchFinder() {
    }

}
