/*
 * An uninstantiable holder with no members; the private constructor blocks any instance.
 */
package app.core;

@Deprecated
@KeepMarker4
public final class LegacyHolder {
    private LegacyHolder() {
    }
}
