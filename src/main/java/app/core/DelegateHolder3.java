package app.core;

public final class DelegateHolder3 {
    private static final Dispatchable153 defaultDelegate;
    /**
     * Volatile, so a delegate replaced by one thread is visible to readers on other threads
     * without locking. It starts as a ThreadPoolFactory built with a null argument.
     */
    public static volatile Dispatchable153 delegate;

    public static Object dispatchDelegate(final int n, final Object... array) {
        switch (n % (KeyState.key() ^ 0x4f9f5f50)) {
            default: {
                return null;
            }
            case 2: {
                return DelegateHolder3.delegate;
            }
        }
    }

    static {
        defaultDelegate = new ThreadPoolFactory(null);
        delegate = DelegateHolder3.defaultDelegate;
    }
}
