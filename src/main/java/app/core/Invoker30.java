/*
 * Single-method contract for objects that run an operation chosen by an integer token.
 */
package app.core;

@KeepMarker4
public interface Invoker30 {
    Object invoke(int token, Object... args);
}
