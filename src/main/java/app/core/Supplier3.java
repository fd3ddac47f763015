/*
 * Declares a generic supplier of T that also exposes integer-keyed dispatch.
 */
package app.core;

@KeepMarker4
public interface Supplier3<T>{
    @KeepMarker4
    public T get();
    Object dispatch(int id, Object... extras);
}
