/*
 * Contract: connect, report connection state, and answer indexed dispatch calls.
 */
package app.core;

public interface ConnectionHandle {
    Object dispatch(int index, Object... args);

    void connect();

    boolean isConnected();
}
