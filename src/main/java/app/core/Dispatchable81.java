package app.core;

/**
 * Contract for objects that take an integer operation code and variable arguments and return any
 * result.
 */
@KeepMarker4
public interface Dispatchable81 {
    Object invoke(int code, Object... args);
}
