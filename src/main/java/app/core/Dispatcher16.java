/*
 * Single-method interface for calls routed by an integer selector with arguments.
 */
package app.core;

@KeepMarker4
public interface Dispatcher16 {
    public Object dispatch(int selector, Object ... args);
}
