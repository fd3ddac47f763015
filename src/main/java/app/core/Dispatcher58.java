/*
 * Interface for objects that answer an int selector and variadic arguments.
 */
package app.core;

public interface Dispatcher58 {

    Object dispatch(int salt, Object... args);

}
