package app.core;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Calculates the difference between two lists as a sorted list of matching diagonals.
 */
@KeepMarker4
public class DiffCalculator {

    private DiffCalculator() {
    }

    @KeepMarker4
    @NonNull
    public static RangeSolver calculateDiff(@KeepMarker4 @NonNull AbstractDispatcher5 cb) {
        return (RangeSolver) DiffCalculator.dispatch(92091, cb);
    }

    @KeepMarker4
    public static final Comparator<MemberOwnerInfo> snakeComparator = new ItemComparator();

    public static Object dispatch(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                final AbstractDispatcher5 callback = (AbstractDispatcher5) args[0];
                final int oldSize = (Integer) callback.dispatch(349172);
                final int newSize = (Integer) callback.dispatch(57559);
                final List<MemberOwnerInfo> snakes = new ArrayList<>();
                // instead of a recursive implementation, we keep our own stack to avoid potential stack
                // overflow exceptions
                final List<Bounds5> stack = new ArrayList<>();

                stack.add(new Bounds5(0, oldSize, 0, newSize));

                final int max = CacheLoadTask.add(IntMath2.add(oldSize, newSize), Math.abs(oldSize - newSize));
                // allocate forward and backward k-lines. K lines are diagonal lines in the matrix.
                int[] forward = new int[max * 2];
                int[] backward = new int[max * 2];

                // We pool the ranges to avoid allocations for each recursive call.
                List<Bounds5> rangePool = new ArrayList<>();
                while (!stack.isEmpty()) {
                    final Bounds5 range = stack.remove(CacheLoadTask.add(stack.size(), -1));
                    final MemberOwnerInfo snake = (MemberOwnerInfo) dispatch(57559,
                            callback,
                            range.left, range.top, range.right, range.bottom, forward, backward, max);
                    if (snake != null) {
                        if (snake.countC > 0) {
                            snakes.add(snake);
                        }
                        // offset the snake to convert its coordinates from the Range's area to global
                        snake.countB += range.left;
                        snake.countA = CacheLoadTask.add(snake.countA, range.right);
                        final Bounds5 left;
                        if (rangePool.isEmpty()) {
                            left = new Bounds5();
                        } else {
                            left = rangePool.remove(rangePool.size() - 1);
                        }
                        left.left = range.left;
                        left.right = range.right;
                        if (snake.flagB) {
                            left.top = snake.countB;
                            left.bottom = snake.countA;
                        }
                        else if (snake.flagA) {
                            // diagonal edge is included. Push backward it by 1.
                            left.top = ArithmeticKt.add(snake.countB, -1);
                            left.bottom = snake.countA;
                        } else {
                            // diagonal edge is not included.
                            left.top = snake.countB;
                            left.bottom = CacheLoadTask.add(snake.countA, -1);
                        }
                        stack.add(left);

                        // re-use range for right
                        //noinspection UnnecessaryLocalVariable
                        final Bounds5 right = range;
                        if (snake.flagB) {
                            if (snake.flagA) {
                                // we added diagonal edge to range. Pull start position / push it forward by 1.
                                right.left = IntMath2.add(CacheLoadTask.add(snake.countB, snake.countC), 1);
                                right.right = ArithmeticKt.add(snake.countA, snake.countC);
                            } else {
                                right.left = IntMath2.add(snake.countB, snake.countC);
                                right.right = CacheLoadTask.add(CacheLoadTask.add(snake.countA, snake.countC), 1);
                            }
                        } else {
                            right.left = IntMath2.add(snake.countB, snake.countC);
                            right.right = ArithmeticKt.add(snake.countA, snake.countC);
                        }
                        stack.add(right);
                    } else {
                        rangePool.add(range);
                    }
                }
                Collections.sort(snakes, snakeComparator);
                return new RangeSolver(callback, snakes, forward, backward, true);


            case 4:
                final AbstractDispatcher5 cb = (AbstractDispatcher5) args[0];
                final int startX = (Integer) args[1];
                final int endX = (Integer) args[2];
                final int startY = (Integer) args[3];
                final int endY = (Integer) args[4];
                final int[] forward2 = (int[]) args[5];
                final int[] backward2 = (int[]) args[6];
                final int kOffset = (Integer) args[7];
                final int oldSize2 = endX - startX;
                final int newSize2 = endY - startY;
                if (oldSize2 < 1 || newSize2 < 1) {
                    return null;
                }
                final int delta = oldSize2 - newSize2;
                final int dLimit = CacheLoadTask.add(ArithmeticKt.add(oldSize2, newSize2), 1) / 2;
                final int fillStart = kOffset - dLimit - 1;
                final int fillEnd = ArithmeticKt.add(kOffset + dLimit, 1);
                Arrays.fill(forward2, fillStart, fillEnd, 0);
                Arrays.fill(backward2, fillStart + delta, ArithmeticKt.add(fillEnd, delta), oldSize2);
                final boolean checkInForward = (delta % 2 != 0);
                for (int d = 0; d <= dLimit; d++) {
                    for (int k = -d; k <= d; k += 2) {
                        // find forward path
                        // we can reach k from k - 1 or k + 1. Check which one is further in the graph
                        int x;
                        boolean flag;
                        if (k == -d || (k != d && forward2[CacheLoadTask.add(CacheLoadTask.add(kOffset, k), -1)]
                                < forward2[CacheLoadTask.add(CacheLoadTask.add(kOffset, k), 1)])) {
                            // picking k + 1, incrementing the x position of k+1
                            x = forward2[CacheLoadTask.add(ArithmeticKt.add(kOffset, k), 1)];
                            flag = false;
                        } else {
                            // picking k - 1, incrementing the x position of k-1
                            x = CacheLoadTask.add(forward2[kOffset + k - 1], 1);
                            flag = true;
                        }
                        // now find the y based on x
                        //noinspection UnnecessaryLocalVariable
                        int y = x - k;
                        // move diagonal as long as items match
                        while (x < oldSize2 && y < newSize2
                                && (Boolean) cb.dispatch(306962, ArithmeticKt.add(startX, x), IntMath2.add(startY, y))) {
                            x++;
                            y++;
                        }
                        final int forwardIndex = CacheLoadTask.add(kOffset, k);
                        forward2[forwardIndex] = x;
                        if (checkInForward && k >= ArithmeticKt.add(delta - d, 1) && k <= delta + d - 1) {
                            if (forward2[forwardIndex] >= backward2[forwardIndex]) {
                                final MemberOwnerInfo outSnake = new MemberOwnerInfo();
                                outSnake.countB = backward2[forwardIndex];
                                outSnake.countA = outSnake.countB - k;
                                outSnake.countC = forward2[forwardIndex] - backward2[forwardIndex];
                                outSnake.flagA = flag;
                                outSnake.flagB = false;
                                return outSnake;
                            }
                        }
                    }
                    // check backwards, start from lower bound
                    for (int k = -d; k <= d; k = ArithmeticKt.add(k, 2)) {
                        // find reverse path at k + delta, in reverse
                        // we can reach k from k + 1 or k - 1. Check which one is further in the graph
                        final int kPlusDelta = ArithmeticKt.add(k, delta);
                        boolean flag2;
                        int x;
                        if (kPlusDelta == ArithmeticKt.add(d, delta)
                                || (kPlusDelta != CacheLoadTask.add(-d, delta)
                                && backward2[CacheLoadTask.add(kOffset, kPlusDelta) - 1]
                                < backward2[CacheLoadTask.add(kOffset, kPlusDelta) + 1])) {
                            // picking the diagonal below, keeping its x position
                            x = backward2[ArithmeticKt.add(kOffset, kPlusDelta) - 1];
                            flag2 = false;
                        } else {
                            // picking the diagonal above, decrementing its x position
                            x = backward2[kOffset + kPlusDelta + 1] - 1;
                            flag2 = true;
                        }
                        // now find the y based on x
                        int y = x - kPlusDelta;
                        // move diagonal as long as items match
                        for (; x > 0 && y > 0; x = CacheLoadTask.add(x, -1), y = ArithmeticKt.add(y, -1)) {
                            if (!(Boolean) cb.dispatch(3839, startX + x - 1, IntMath2.add(startY, y) - 1)) {
                                break;
                            }
                        }
                        final int backwardIndex = kOffset + kPlusDelta;
                        backward2[backwardIndex] = x;
                        if (!checkInForward && kPlusDelta >= -d && kPlusDelta <= d) {
                            if (forward2[backwardIndex] >= backward2[backwardIndex]) {
                                final MemberOwnerInfo outSnake = new MemberOwnerInfo();
                                outSnake.countB = backward2[backwardIndex];
                                outSnake.countA = outSnake.countB - kPlusDelta;
                                outSnake.countC = forward2[backwardIndex]
                                        - backward2[backwardIndex];
                                outSnake.flagA = flag2;
                                outSnake.flagB = true;
                                return outSnake;
                            }
                        }
                    }
                }
                throw new IllegalStateException(MessageDecoder.decode("", (short) (KeySeed.value() ^ 0x1d7d)));

            default: return null;
        }
    }

}
