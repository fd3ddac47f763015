/*
 * Declares one entry point that takes an integer action code and any number of arguments.
 */
package app.core;

public interface Dispatchable69 {
   Object dispatch(int action, Object... args);
}
