package app.core;

@KeepMarker
public interface Invocable {
    Object invoke(int i, Object... objArr);
}
