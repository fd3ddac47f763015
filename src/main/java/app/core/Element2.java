package app.core;

/** A protobuf-lite message as its parsers and readers see it: whether its required fields are all set. */
@KeepMarker4
public interface Element2 {
    boolean isInitialized();
}
