/*
 * Declares a single-method callback taking an event id and varargs.
 */
package app.core;

@KeepMarker4
public interface Dispatcher53 {

    Object dispatch(int eventId, Object... args);

}
