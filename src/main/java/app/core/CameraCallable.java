/*
 * Wraps a camera id and a MessengerCache as a Callable. Calling it looks up the set of Messengers
 * stored under that id. A separate static entry opens a Camera through CameraRegistration, using
 * the integer that CameraCheckCoroutine returns.
 */
package app.core;

import android.hardware.Camera;
import android.os.Messenger;

import java.util.Set;
import java.util.concurrent.Callable;

@KeepMarker4
public class CameraCallable implements Callable {

    public CameraCallable(MessengerCache messengerCache, String cameraId) {
        this.cache = messengerCache;
        this.key = cameraId;
    }

    public final MessengerCache cache;
    public final String key;

    @Override
    public Object call() {
        // call() passes a fixed code. Only when that code reduces to the lookup case does it
        // return the set, otherwise it returns null.
        return lookupMessengers(105102);
    }

    private Object lookupMessengers(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1503: {
                // Reads the cache's messengers entry for this camera id. The result is cast to a
                // Set of Messenger without checking its element type.
                return (Set<Messenger>) cache.messengers.get(key);
            }

            default: {
                return null;
            }
        }
    }

    public Object dispatch(int i, Object... args) {
        return lookupMessengers(i, args);
    }

    public static Object openCamera(int tag, Object... args) {
        switch (tag % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                // The integer from CameraCheckCoroutine is passed unchanged as the camera
                // argument.
                return (Camera) CameraRegistration.openCamera(333821,
                        ((Integer) CameraCheckCoroutine.findCameraOrCheckUnlock(99773)).intValue());
            }

            default: {
                return null;
            }
        }
    }

}
