/*
 * Empty final class that carries only the `KeepMarker4` annotation.
 */
package app.core;

@KeepMarker4
public final class Marker53 {}
