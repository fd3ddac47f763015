/*
 * Declares one dispatch method taking an int selector and any number of arguments.
 */
package app.core;

public interface Dispatchable9 {

    Object dispatch(int selector, Object... args);
}
