/*
 * Lazily fills a ThreadLocal slot. If the current thread's value is null, an Invoker13 builds one,
 * which is stored and returned.
 */
package app.core;

public final class ThreadLocalCache {
    private ThreadLocalCache() {
    }

    public static Object getOrCreate(final int n, final Object... array) {
        switch (n % (KeyState.key() ^ 0x4f9f5f50)) {
            default: {
                return null;
            }
            case 2: {
                final ThreadLocal threadLocal = (ThreadLocal) array[0];
                final Invoker13 invoker13 = (Invoker13) array[1];
                Object o;
                // A factory that returns null leaves the slot empty, so the factory runs again on
                // the next call from that thread.
                if ((o = threadLocal.get()) == null) {
                    threadLocal.set(o = invoker13.dispatch(342441, new Object[] {}));
                }
                return o;
            }
        }
    }
}
