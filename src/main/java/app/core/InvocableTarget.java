package app.core;

@KeepMarker
public interface InvocableTarget {
    java.lang.Object invoke(int p0, java.lang.Object... args);
}
