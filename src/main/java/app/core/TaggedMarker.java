/*
 * Empty interface extending Marker49, marked with KeepMarker4, adding no members.
 */
package app.core;

@KeepMarker4
public interface TaggedMarker extends Marker49 {
}
