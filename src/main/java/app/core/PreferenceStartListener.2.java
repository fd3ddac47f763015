/*
 * Callback interface with a selector-based invoke and a method that receives a preference fragment
 * and the screen being started.
 */
package app.core;

@KeepMarker4
public interface PreferenceStartListener {
    java.lang.Object invoke(int p0, java.lang.Object... args);

    boolean onPreferenceStartScreen(BasePreferenceFragment preferenceFragmentCompat, PreferenceScreenItem preferenceScreen);
}
