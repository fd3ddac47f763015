/*
 * Single-method interface: an int code and any arguments go in, and an Object comes out.
 */
package app.core;

public interface Invokable9 {
    Object dispatch(int code, Object... args);
}
