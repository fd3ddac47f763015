/*
 * Interface declaring a single integer-selected invoke with variable arguments.
 */
package app.core;

@KeepMarker4
public interface InvocableTarget {
    java.lang.Object invoke(int p0, java.lang.Object... args);
}
