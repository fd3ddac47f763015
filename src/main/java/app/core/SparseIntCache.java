/*
 * Stores an integer result per position in a SparseIntArray and computes groupings over positions
 * through opcode-based calls back into invoke. One case uses binary search to find the nearest
 * cached key below a position. Another returns a stored value for a position, or computes it and
 * stores it when enabled is set. Two cases walk a running sum against a limit: one counts how
 * often the sum reaches or passes the limit, the other returns the leftover sum at a position and,
 * when caching is on, starts from the nearest cached key. The remaining cases clear the cache and
 * read or set enabled.
 */
package app.core;

import android.util.SparseIntArray;

@KeepMarker4
public abstract class SparseIntCache {
    /**
     * Maps a position to its stored result; SparseIntArray keeps keys sorted in ascending order,
     * which the binary search relies on.
     */
    public final SparseIntArray values = new SparseIntArray();

    /**
     * While false, lookups skip the cache and never store into it.
     */
    public boolean enabled = false;

    private Object handleOp(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                // Binary search for the largest cached key below pos.
                int pos = (int) args[0];
                int len = values.size();
                int low = 0;
                // high starts at size-1; an empty array gives -1, so the loop is skipped and low
                // stays 0.
                int high = CacheLoadTask.add(len, -1);
                while (low <= high) {
                    int mix = IntMath2.add(low, high);
                    // The unsigned shift halves the sum correctly even if the addition overflowed
                    // int.
                    int mid = mix >>> 1;
                    int midPos = values.keyAt(mid);
                    if (midPos < pos) {
                        low = mid + 1;
                    } else {
                        high = IntMath2.add(mid, -1);
                    }
                }
                // low ends at the first key not below pos, so low-1 indexes the largest key below
                // it. With keys 2, 5 and 9, pos 6 gives low 2 and returns 5, while pos 1 gives low
                // 0 and returns -1.
                int closestInd = CacheLoadTask.add(low, -1);
                int closestPos;

                if (closestInd < 0 || closestInd >= values.size()) {
                    closestPos = -1;
                } else {
                    closestPos = values.keyAt(closestInd);
                }
                return closestPos;
            }
            case 2: {
                int pos = (int) args[0];
                int newLineInd = (int) args[1];
                int oldLineInd;

                if (!enabled) {
                    oldLineInd = (int) invoke(226387, pos, newLineInd);
                } else {
                    // -1 marks a miss, so a computed result of -1 is never remembered and is
                    // recomputed on each call.
                    oldLineInd = values.get(pos, -1);
                    if (oldLineInd == -1) {
                        oldLineInd = (int) invoke(360682, pos, newLineInd);
                        values.put(pos, oldLineInd);
                    }
                }
                return (oldLineInd);
            }
            case 3: {
                int maxPos = (int) args[0];
                int maxLineInd = (int) args[1];
                int offset = (int) invoke(268595, maxPos);
                int param = 0;
                int paramAppendAttempt = 0;
                int i = 0;
                // The running sum resets after each group. An exact hit on maxLineInd counts one
                // and restarts at 0; an overshoot counts one and restarts at the value that
                // overshot. With values 3, 4, 2 and limit 6: 3, then 7 counts 1 and restarts at 4,
                // then 6 counts 2 and restarts at 0.
                while (i < maxPos) {
                    int api = (int) invoke(368357, i);
                    param = IntMath2.add(param, api);
                    if (param == maxLineInd) {
                        // This carry loop adds 1 to paramAppendAttempt.
                        int carry = 1;
                        while (carry != 0) {
                            int sum = paramAppendAttempt ^ carry;
                            carry = (paramAppendAttempt & carry) << 1;
                            paramAppendAttempt = sum;
                        }
                        param = 0;
                    } else if (param > maxLineInd) {
                        paramAppendAttempt = CacheLoadTask.add(paramAppendAttempt, 1);
                        param = api;
                    }
                    i = IntMath2.add(i, 1);
                }
                // The leftover sum plus the offset from the earlier call adds one more count if
                // the total passes the limit.
                int lineIndLastChar = ArithmeticKt.add(param, offset);
                if (lineIndLastChar > maxLineInd) {
                    // (x|1)+(x&1) is x+1; for example, 4 gives 5+0 and 5 gives 5+1.
                    paramAppendAttempt = (paramAppendAttempt | 1) + (paramAppendAttempt & 1);
                }
                return (paramAppendAttempt);
            }
            case 4: {
                int pos = (int) args[0];
                int maxLineInd = (int) args[1];
                int inputPrefix = (int) invoke(76745, pos);
                int closestPos = 0;
                // When the position's own value equals the limit, the result stays 0.
                if (inputPrefix != maxLineInd) {
                    int oldInd;
                    int lineSum;
                    int start;
                    // With caching on and a cached key below pos, the scan starts just after that
                    // key, from its stored value plus the extra value computed for it; otherwise
                    // it starts at 0 with an empty sum.
                    if (enabled && values.size() > 0 && (oldInd = (int) invoke(107437, pos)) >= 0) {
                        lineSum = values.get(oldInd);
                        int extra = (int) invoke(111278, oldInd);
                        while (extra != 0) {
                            int sum = lineSum ^ extra;
                            extra = (lineSum & extra) << 1;
                            lineSum = sum;
                        }
                        start = ArithmeticKt.add(oldInd, 1);
                    } else {
                        start = 0;
                        lineSum = 0;
                    }
                    // Same reset rule as the counting case: an exact hit resets to 0, and an
                    // overshoot restarts at the value that overshot.
                    for (int i = start; i < pos; i = ArithmeticKt.add(i, 1)) {
                        int api = (int) invoke(306965, i);
                        lineSum = IntMath2.add(lineSum, api);
                        if (lineSum == maxLineInd) {
                            lineSum = 0;
                        } else if (lineSum > maxLineInd) {
                            lineSum = api;
                        }
                    }
                    // The leftover sum is returned only if adding the position's own value keeps
                    // it within the limit; otherwise the result is 0.
                    if (inputPrefix + lineSum <= maxLineInd) {
                        closestPos = lineSum;
                    }
                }
                return (closestPos);
            }
            case 6: {
                values.clear();
                return null;
            }
            case 7: {
                return (enabled);
            }
            case 8: {
                // Turning the cache off leaves existing entries in place; clearing them is a
                // separate case.
                enabled = (boolean) args[0];
                return null;
            }
        }
        return null;
    }

    public Object invoke(int op, Object... args) {
        return handleOp(op, args);
    }
}
