/*
 * For reduced code 2, decides whether a candidate rect should win over the current one when focus
 * moves from source in a given direction, using overlap, direction and gap helpers. The instance
 * dispatch answers two menu codes with fixed values and ignores its arguments.
 */
package app.core;

import android.graphics.Rect;

@KeepMarker4
// 焦点候选检查工具类
public class FocusCandidateChecker implements SimpleCallDispatcher {

    public static Object isFocusCandidate(int fn, Object... p) {
        switch (fn % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                int direction = (Integer) p[0];
                Rect source = (Rect) p[1];
                Rect current = (Rect) p[2];
                Rect candidate = (Rect) p[3];
                boolean currentOverlaps = (Boolean) RectGravityHelper.rectsOverlap(322310, direction, source, current);
                boolean candidateOverlaps = (Boolean) RectGravityHelper.rectsOverlap(322310, direction, source, candidate);
                boolean result = false;
                // Only a candidate that does not overlap, while current does, can give true; every
                // other overlap combination leaves result false.
                if (!candidateOverlaps && currentOverlaps) {
                    // If the direction check on the candidate fails, the candidate wins outright.
                    // Directions 17 and 66 also win outright, so only 33 and 130 reach the gap
                    // comparison.
                    if (!(Boolean) ServiceCallTask2.checkFocusDirection(88253, direction, source, candidate)) {
                        result = true;
                    } else if (direction != 17 && direction != 66) {
                        int gap = (Integer) RectUtils.computeGap(168831, direction, source, current);
                        int far;
                        int near;
                        switch (direction) {
                            case 17:
                                far = source.left;
                                near = candidate.left;
                                break;
                            case 33:
                                far = source.top;
                                near = candidate.top;
                                break;
                            case 66:
                                far = candidate.right;
                                near = source.right;
                                break;
                            case 130:
                                far = candidate.bottom;
                                near = source.bottom;
                                break;
                            default:
                                int seed = RandomSeeds.nextSeed();
                                short key = (short) ((seed | 0x7e0f) & (~seed | ~32271));
                                int seed2 = RandomSeeds.nextSeed();
                                short key2 = (short) (~1548 & seed2 | ~seed2 & 0x60c);
                                // Any direction other than the four handled values ends in
                                // IllegalArgumentException with a message from
                                // ProviderHolder9.decode.
                                throw new IllegalArgumentException(ProviderHolder9.decode("", key, key2));
                        }

                        // Math.max keeps the bound at least 1. For direction 33 with source.top
                        // 100 and candidate.top 40 the bound is 60, so a gap of 30 gives true;
                        // equal tops give a bound of 1, so only a gap below 1 wins.
                        result = gap < Math.max(1, far - near);
                    } else {
                        result = true;
                    }
                }

                return result;
        }

        return null;
    }

    private Object resolveFlag(int fn, Object... p) {
        switch (fn % (0x4f9f5f50 ^ KeyState.key())) {
            // Both menu codes ignore their arguments: 277 always answers false and 1304 answers
            // null.
            case 277:
                MenuModel menu = (MenuModel) p[0];
                return false;
            case 1304:
                MenuModel menuModel = (MenuModel) p[0];
                boolean flag = (Boolean) p[1];
                return null;
            default:
                return null;
        }
    }

    /**
     * Invoke an operation with a variable number of arguments.
     */
    @Override
    public Object dispatch(int fn, Object... p) {
        return resolveFlag(fn, p);
    }
}
