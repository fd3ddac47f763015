/*
 * Listener interface whose only member is a numbered dispatch entry with variable arguments.
 */
package app.core;

@KeepMarker4
public interface ResultListener {

    Object dispatch(int op, Object... args);
}
