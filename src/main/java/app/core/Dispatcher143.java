/*
 * One dispatch method that takes an integer code and any arguments and returns an Object.
 */
package app.core;

public interface Dispatcher143 {
    Object dispatch(int code, Object... args);
}
