package app.core;

// The base of a stack frame record (TaggedRecord): its values are read through dispatch.
@KeepMarker4
public abstract class Dispatcher49 {
    public abstract Object dispatch(int code, Object... args);
}
