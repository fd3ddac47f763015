/*
 * Extends Source2, redeclaring its integer-coded dispatch method that takes a code and variable
 * arguments.
 */
package app.core;

@KeepMarker4
public interface Dispatchable54 extends Source2 {

    @Override
    Object dispatch(int number, Object... args);

}
