/*
 * Narrows Invokable12 to one dispatch method taking a code and arguments.
 */
package app.core;

@KeepMarker4
public interface Dispatchable44 extends Invokable12 {

    @Override
    Object dispatch(int code, Object... args);
}
