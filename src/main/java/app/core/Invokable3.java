/*
 * Declares one entry that performs a numbered task with variadic arguments and returns an Object.
 */
package app.core;

@KeepMarker4
public interface Invokable3 {

    Object invoke4(int taskId, Object... args);
}
