/*
 * Deprecated interface that adds nothing beyond Listener4.
 */
package app.core;

@KeepMarker4
@Deprecated
public interface LegacyListener extends Listener4 {
}
