/*
 * Declares one entry that runs a numbered operation on variadic arguments and returns any result.
 */
package app.core;

public interface Dispatchable41 extends Marker6 {
    Object invoke(int code, Object... args);

}
