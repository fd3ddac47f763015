/*
 * Declares integer-coded dispatch and exposes the shared ServiceLocator5 instance as a constant
 * fallback.
 */
package app.core;

@Keep2
public interface DispatchTarget {
    Object dispatch(int arg1, Object... args0);
    public static final ServiceLocator5
            fallback = ServiceLocator5.INSTANCE;

}
