package app.core;

@KeepMarker4
public interface Dispatchable143<MessageType> {

    Object invoke(int id, Object... args);
}
