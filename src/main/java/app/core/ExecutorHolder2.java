/*
 * Hands out executors by operation code. Code 2 returns the shared static executor. Code 3 builds
 * a new thread pool with a named thread factory, and any other code gives null.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ExecutorHolder2 {
    public static Object createExecutor(int fun, Object... __) {
        switch (fun % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                return sharedExecutor;
            }
            case 3: {
                // A single worker thread; an idle thread ends after 30 seconds.
                final Executor THREAD_POOL = new ThreadPoolExecutor(0, 1, 30L,
                        TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
                        new NamedThreadFactory6(ContentChangeObserver.decode("",
                        (short) ViewStyle.mix(KeyState.key(), 7414), (short) ShortMath2.xor(KeyState.key(), 21798))));
                // The LinkedBlockingQueue has no bound, so tasks are never refused for lack of
                // space and wait to run one at a time in the order they arrive. Each call with
                // this code builds a separate pool.
                return THREAD_POOL;
            }
            default:
                return null;
        }
    }

    public static final Executor sharedExecutor = DirectExecutor2.INSTANCE;
}
