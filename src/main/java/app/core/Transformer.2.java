package app.core;

@KeepMarker4
public interface Transformer<T, V> extends Dispatchable16<T, V> {
}
