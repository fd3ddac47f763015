/*
 * Adapts the platform VolumeProvider callbacks to a ValueSink. Both volume callbacks box their
 * int, and handle forwards it to the listener under one of two ids chosen by the key-derived
 * remainder.
 */
package app.core;

import android.media.VolumeProvider;

@KeepMarker4
public final class VolumeProviderAdapter extends VolumeProvider {

    public final ValueSink listener;

    public VolumeProviderAdapter(int volumeControlType, int maxVolume, int currentVolume, ValueSink listener) {
        super(volumeControlType, maxVolume, currentVolume);
        this.listener = listener;
    }

    public final void onAdjustVolume(int i) {
        handle(326147, Integer.valueOf(i));
    }

    public final void onSetVolumeTo(int i) {
        handle(326148, Integer.valueOf(i));
    }

    private Object handle(int id, Object... args) {
        int c = id % (0x4f9f5f50 ^ KeyState.key());
        if (c != 2) {
            if (c != 3) {
                // Remainders other than 2 and 3 drop the event silently.
                return null;
            }
            int i = (Integer) args[0];
            listener.dispatch(250499, i);
            return null;
        }
        final int i = (Integer) args[0];
        listener.dispatch(330545, i);
        return null;
    }

    public final Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
