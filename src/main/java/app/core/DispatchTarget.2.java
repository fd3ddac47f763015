package app.core;

@KeepMarker
public interface DispatchTarget {
    java.lang.Object invoke(int p0, java.lang.Object... args);
}
