/*
 * Mutable holder pairing a name with an int count.
 */
package app.core;

@KeepMarker4
public final class NamedCount {
    public String name;
    public int count;
}
