/*
 * Builds one shared thread pool when the class loads and exposes it both as a public field and
 * through an integer-selected accessor. The pool's thread factory receives a name string assembled
 * code point by code point in the static block.
 */
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class BackgroundExecutor {

    /**
     * Created once in the static initializer as a ThreadPoolExecutor with zero core threads, at
     * most four threads, and a 60-second keep-alive for idle ones.
     */
    public static final ExecutorService executor;

    static {
        TimeUnit timeUnit = TimeUnit.SECONDS;
        // The queue is unbounded. ThreadPoolExecutor starts threads beyond the core size only when
        // the queue refuses an offer, and this one never refuses.
        LinkedBlockingQueue<Runnable> linkedBlockingQueue = new LinkedBlockingQueue<>();
        int i = RandomSource.nextInt();
        short s = (short) ((i | 0x236f) & (~i | ~9071));
        short s2 = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 15230);

        int[] codePoints = new int["".length()];
        CharCursor cursor = new CharCursor("");
        int count = 0;
        while (cursor.hasNext()) {
            int ch = cursor.nextChar();
            CodePointCategory category = CodePointCategory.of(ch);
            int value = category.byteLength(ch);
            codePoints[count] = category.toCodePoint(CacheLoadTask.add(IntMath2.add(s, count), value) - s2);
            count = ArithmeticKt.add(count, 1);
        }
        String arg = new String(codePoints, 0, count);

        NamedThreadFactory5 namedThreadFactory5 = new NamedThreadFactory5(arg);
        // The factory built from the assembled name creates every worker thread of the pool.
        executor = new ThreadPoolExecutor(0, 4, 60L, timeUnit, linkedBlockingQueue, namedThreadFactory5);
    }

    /**
     * Returns the shared executor only when the selector's remainder is 2. Every other remainder
     * gives null.
     */
    public static Object getExecutor(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                return executor;
            default:
                return null;
        }
    }
}
