/*
 * Declares a generic interface with one coded dispatch method; its type parameters N and R appear
 * in no member.
 */
package app.core;

@KeepMarker4
public interface Dispatcher157<N, R> {
    Object dispatch(int code, Object... payload);
}
