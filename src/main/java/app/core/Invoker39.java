/*
 * Declares one dispatch method that routes integer codes with varargs.
 */
package app.core;

public interface Invoker39 {
    Object dispatch(int methodId, Object... args);
}
