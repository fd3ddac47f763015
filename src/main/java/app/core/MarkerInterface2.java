/*
 * Declares an empty marker interface with no members, carrying only the KeepMarker4 annotation.
 */
package app.core;

@KeepMarker4
public interface MarkerInterface2 {
}
