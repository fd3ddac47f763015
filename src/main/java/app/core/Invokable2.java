package app.core;

/**
 * Keep-marked single-method contract that handles an int selector with variable arguments and
 * returns an Object.
 */
@KeepMarker4
public interface Invokable2 {
   Object dispatch(int selector, Object... args);
}
