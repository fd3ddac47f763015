/*
 * Makes the calling thread wait for a BaseTask2 and then returns its result or throws. The task is
 * checked through TimedRecord3.requireNonNull with a message built from code points. If the task
 * answers true for selector 92109, its result is read at once. Otherwise a CountDownSignal is
 * registered with the task, and the thread waits on the signal's latch before reading the result.
 */
package app.core;

import java.util.concurrent.ExecutionException;

@KeepMarker4
public class TaskAwaiter {
    public static Object invokeStatic(int n, Object ... objectArray) throws InterruptedException, ExecutionException {
        Object object;
        switch (n % (0x4F9F5F50 ^ KeyState.key())) {
            case 1: {
                BaseTask2 baseTask2 = (BaseTask2)objectArray[0];
                Handler5.logStatus();
                int n2 = KeyState.key();
                // ~k & n | ~n & k equals n ^ k, so s is the key with the bits of 0x7F83 flipped,
                // cut to 16 bits.
                short s = (short)(~32643 & n2 | ~n2 & 0x7F83);
                int n3 = "".length();
                int n4 = 0;
                int[] codePoints = new int[n3];
                CharCursor charCursor = new CharCursor("");
                while (charCursor.hasNext()) {
                    int n5 = charCursor.nextChar();
                    CodePointCategory codePointCategory = CodePointCategory.of(n5);
                    int n6 = codePointCategory.byteLength(n5);
                    int n7 = s + s;
                    // n7 is s + s, combined with s again through IntMath2.add. The inner loop then
                    // adds the index by carry propagation: with n8 = 6 and index 1 it ends at 7.
                    int n8 = IntMath2.add(n7, s);
                    int n9 = n4;
                    while (true) {
                        if (n9 == 0) {
                            int n10 = n6 - n8;
                            int n11 = codePointCategory.toCodePoint(n10);
                            codePoints[n4] = n11;
                            // (n4 & 1) + (n4 | 1) equals n4 + 1; for n4 = 4 it is 0 + 5 = 5.
                            n4 = (n4 & 1) + (n4 | 1);
                            break;
                        }
                        int n12 = n8 ^ n9;
                        int n13 = n8 & n9;
                        n9 = n13 << 1;
                        n8 = n12;
                    }
                }
                String string = new String(codePoints, 0, n4);
                TimedRecord3.requireNonNull(345336, baseTask2, string);
                // A true answer skips the signal and the wait entirely.
                boolean bl = ((Boolean)baseTask2.ensureCapacity(92109)).booleanValue();
                if (bl) {
                    object = FutureResolver.resultOrThrow(80583, baseTask2);
                    return object;
                }
                CountDownSignal countDownSignal = new CountDownSignal(null);
                StopCancelObserver.prepareViews(276266, baseTask2, countDownSignal);
                // blocks until the registered signal is counted down
                countDownSignal.latch.await();
                // Both paths read the result with the same resolver call, so a failed task
                // surfaces the same way whether or not the thread had to wait.
                object = FutureResolver.resultOrThrow(80583, baseTask2);
                return object;
            }
        }
        // Other remainders return null without waiting.
        return null;
    }
}
