/*
 * Declares a single code-keyed invoke entry point, with LazyResolver2 as the shared DEFAULT.
 */
package app.core;

public interface Dispatcher158 {
    Dispatcher158 DEFAULT = new LazyResolver2();

    Object invoke(int code, Object... args);
}
