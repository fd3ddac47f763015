package app.core;

/** A one-method dispatch target: the provider of a cache directory (FileCacheStore reads its file through it). */
@KeepMarker4
public interface Dispatchable139 {
    Object dispatch(int code, Object... args);
}
