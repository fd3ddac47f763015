package app.core;

/** A reference that a share handler accepts and a list resolver reads by code; only held as a type here. */
public interface TrackRef {
    Object invoke(int code, Object... args);
}
