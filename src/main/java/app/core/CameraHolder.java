/*
 * Pairs a Camera with its integer id in final fields and rejects a null camera at construction.
 */
package app.core;

import android.hardware.Camera;

import androidx.annotation.NonNull;

/**
 * A simple camera and id storage class.
 */
public class CameraHolder {
    public final Camera camera;
    public final int cameraId;

    public CameraHolder(@KeepMarker4 @NonNull Camera camera, int cameraId) {
        // @NonNull is not enforced at runtime, so this check throws NullPointerException with a
        // decoded message before either field is set.
        if (camera == null) {
            int key;
            throw new NullPointerException(ContentChangeObserver.decode("", (short) KeyMixer.xor(RandomSource.nextInt(), 28505), (short) (~17996 & (key = RandomSource.nextInt()) | ~key & 0x464c)));
        }
        this.camera = camera;
        this.cameraId = cameraId;
    }
}
