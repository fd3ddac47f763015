/*
 * Interface that re-declares Dispatchable's dispatch method, taking an integer command and
 * variable arguments.
 */
package app.core;

@KeepMarker4
public interface ResultDispatcher extends Dispatchable {
    @Override
    Object dispatch(int commandCode, Object... params);
}
