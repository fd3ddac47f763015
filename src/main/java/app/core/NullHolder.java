/*
 * Singleton whose base is built with a null value.
 */
package app.core;

public final class NullHolder extends NonInstantiable8 {
    private NullHolder() { super(null); }
    public static final NullHolder INSTANCE = new NullHolder();
}
