package app.core;

@KeepMarker4
public interface TypedMarker2<V> {
}
