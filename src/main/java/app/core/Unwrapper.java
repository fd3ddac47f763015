package app.core;

/**
 * A provider that asks its delegate once and hands out that same value after (the lazy of a
 * provider): {@link #unwrap} wraps a provider, or hands back one that already is such a wrapper.
 */
@KeepMarker4
public final class Unwrapper<T> implements Holder4<T> {
    private static final Object UNSET = new Object();

    private volatile Holder4<T> provider;
    private volatile Object value = UNSET;

    private Unwrapper(Holder4<T> provider) {
        this.provider = provider;
    }

    @SuppressWarnings("unchecked")
    public static <T> Holder4<T> unwrap(Holder4<T> provider) {
        if (provider instanceof Unwrapper) {
            return provider;
        }
        return new Unwrapper<>(provider);
    }

    @Override
    @SuppressWarnings("unchecked")
    public T get() {
        Object result = value;
        if (result == UNSET) {
            synchronized (this) {
                result = value;
                if (result == UNSET) {
                    result = provider.get();
                    value = result;
                    provider = null;
                }
            }
        }
        return (T) result;
    }
}
