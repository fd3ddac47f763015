package app.core;

/** A client of an API (connecting, connected, what it needs); its operations go through dispatch. */
@KeepMarker4
public interface ClientOption extends KeepMarker {
    Object dispatch(int code, Object... args);

    boolean isConnected();
}
