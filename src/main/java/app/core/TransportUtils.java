/*
 * Final class whose private constructor keeps it from being instantiated elsewhere.
 */
package app.core;

@KeepMarker4
public final class TransportUtils {
    private TransportUtils() {
    }
}
