/*
 * A generic dispatch interface; its type parameter is not used in the single method.
 */
package app.core;

@KeepMarker4
public interface Dispatchable76<T> {

    Object dispatch(int id, Object... params);
}
