/*
 * Models a volume provider that holds a control type, a maximum and a current volume, and creates
 * a platform VolumeProvider lazily on API 21 and later. Setting the volume updates the field,
 * pushes the value to the platform provider if one exists, and then notifies the callback if one
 * is set.
 */
package app.core;

import android.media.VolumeProvider;
import android.os.Build;

import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Keep2
public abstract class VolumeProviderCompat {
    public static final int VOLUME_CONTROL_ABSOLUTE = 2;
    public static final int VOLUME_CONTROL_FIXED = 0;
    public static final int VOLUME_CONTROL_RELATIVE = 1;
    public BaseDispatcher callback;
    /**
     * Null until first requested on API 21 or later; after that the same adapter is reused.
     */
    public Object cachedProvider;
    public final int controlType;
    public final int maxVolume;
    public int currentVolume;

    @Retention(RetentionPolicy.SOURCE)
    @Keep2
    public @interface ControlType {}

    public VolumeProviderCompat(int controlType, int maxVolume, int currentVolume){
        this.controlType = controlType;
        this.maxVolume = maxVolume;
        this.currentVolume = currentVolume;
    }

    public Object dispatch(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                // The adapter is created once and cached; below API 21 it stays null, and null is
                // returned.
                if (this.cachedProvider == null && Build.VERSION.SDK_INT >= 21) {
                    this.cachedProvider = new VolumeProviderAdapter(this.controlType, this.maxVolume, this.currentVolume, new Listener(this));
                }
                return this.cachedProvider;
            case 2:
                this.currentVolume = ((Integer) args[0]).intValue();
                // Fetches the platform provider through dispatch; if the result is null or the SDK
                // is below 21, the platform update is skipped but the field keeps the new value.
                Object provider = this.dispatch(61393);
                if (provider != null && Build.VERSION.SDK_INT >= 21) {
                    ((VolumeProvider) provider).setCurrentVolume(this.currentVolume);
                }
                // The callback runs only after the field and the platform provider have been
                // updated; with no callback, the method returns early.
                BaseDispatcher dispatcher = this.callback;
                if (dispatcher == null) {
                    return null;
                }
                dispatcher.invoke(241732, this);
        }
        return null;
    }

}
