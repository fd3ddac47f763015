/*
 * Interface with one dispatch method; no member uses the type parameter T.
 */
package app.core;

@KeepMarker4
public interface Handler9<T> {

    Object dispatch(int flag, Object... args);

}
