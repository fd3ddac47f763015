package app.core;

// The base of the record RecordKey builds (title, subtitle, summary, owner, extra): its values are read through dispatch.
@KeepMarker4
public abstract class RecordBase {
    public abstract Object dispatch(int op, Object... args);
}
