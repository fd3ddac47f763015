package app.core;

/**
 * Declares one entry point that takes an integer key and variable arguments and returns an Object.
 */
public interface Dispatcher135 {

    Object dispatch(int key, Object... req);

}
