/*
 * Thread factory that names each new thread by formatting a derived pattern with a counter
 * starting at 1, so successive threads get increasing numbers. Both newThread and invoke go
 * through the key-reduced selector switch. A static helper scans an array from its end and returns
 * the last item a predicate accepts.
 */
package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

@KeepMarker4
public class NamedThreadFactory9 implements ThreadFactory {

    /**
     * Shared by all threads this factory makes; getAndIncrement gives each thread a distinct
     * number even under concurrent calls.
     */
    public final AtomicInteger threadCount = new AtomicInteger(1);

    private Object createNamedThread(int selector, Object... args) {
        switch (selector % (KeyState.key() ^ 0x4f9f5f50)) {
            case 2605:
                Runnable r = (Runnable) args[0];
                // The counter is read and advanced exactly once per created thread.
                Object[] objArr = {this.threadCount.getAndIncrement()};
                int nextInt = RandomSource3.nextInt();
                short s = (short) ((nextInt | 0xffff96ba) & (~nextInt | ~-26950));
                int nextInt2 = RandomSource3.nextInt();
                short s2 = (short) (~-15360 & nextInt2 | ~nextInt2 & ~0x3bff);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codeUnit = cursor.nextChar();
                    CodePointCategory codePointCategoryForInt = CodePointCategory.of(codeUnit);
                    int value = codePointCategoryForInt.byteLength(codeUnit) - SumOps.add(s, index);
                    int carry = s2;
                    while (carry != 0) {
                        int sum = value ^ carry;
                        carry = (value & carry) << 1;
                        value = sum;
                    }
                    codes[index] = codePointCategoryForInt.toCodePoint(value);
                    int i = 1;
                    while (i != 0) {
                        int i2 = index ^ i;
                        i = (index & i) << 1;
                        index = i2;
                    }
                }
                // String.format fills the derived pattern with the counter value taken above.
                return new Thread(r, String.format(new String(codes, 0, index), objArr));
            default:
                return null;
        }
    }

    /**
     * Walks from the last index downward and returns the first item the predicate accepts, or null
     * when none does or the array is empty; for items a, b and c with only a accepted, c and b are
     * tested before a is returned.
     */
    public static Object findLastMatching(int selector, Object... array) {
        switch (selector % (KeyState.key() ^ 0x4f9f5f50)) {
            case 2:
                Object[] items = (Object[]) array[0];
                Dispatchable16 predicate = (Dispatchable16) array[1];
                int length = items.length;
                Object candidate;
                do {
                    length = IntMath2.add(length, -1);
                    if (length < 0) {
                        candidate = null;
                        return candidate;
                    }
                    candidate = items[length];
                } while (!((Boolean) ((Object) predicate.dispatch(43505, candidate))).booleanValue());
                return candidate;
            default:
                return null;
        }
    }

    public Object invoke(int selector, Object... args) {
        return this.createNamedThread(selector, args);
    }

    @Override
    public Thread newThread(Runnable r) {
        // Returns null if the selector does not reduce to the naming case.
        return (Thread) this.createNamedThread(182944, r);
    }
}
