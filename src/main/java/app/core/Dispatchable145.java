/*
 * Declares one keyed dispatch method that takes variable arguments and returns Object.
 */
package app.core;

@KeepMarker4
public interface Dispatchable145 {
    Object dispatch(int key, Object... dispatchObjects);
}
