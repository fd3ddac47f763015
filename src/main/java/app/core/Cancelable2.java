/*
 * Contract for objects that answer code-and-argument invoke calls and can also be cancelled.
 */
package app.core;

public interface Cancelable2 {
    Object invoke(final int code, final Object... args);

    void cancel();

}
