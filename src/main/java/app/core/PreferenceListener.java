/*
 * Callback contract for preference changes, plus an id-based dispatch entry point.
 */
package app.core;

@KeepMarker4
public interface PreferenceListener
{
    Object dispatch(int id, Object... args);

    boolean onPreferenceChange(CastTarget preference, Object object);
}
