package app.core;

/**
 * Single entry point that runs a call chosen by an integer selector.
 */
public interface Dispatcher91 {
    Object invoke(int selector, Object... args);
}
