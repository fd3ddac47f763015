/*
 * Non-instantiable helper whose static selector, on remainder 2, puts a string key/value pair into
 * the MediaMetadata.Builder passed as the first argument.
 */
package app.core;

import android.media.MediaMetadata;

public final class MediaMetadataHelper {
    /**
     * A private constructor keeps the static helper from being instantiated.
     */
    private MediaMetadataHelper() {
    }

    public static Object putMetadataString(int composite, Object... a) { switch (composite % (0x4F9F5F50 ^ app.core.KeyState.key())) { case 2:
        ((MediaMetadata.Builder) a[0]).putString((String) a[1], (String) a[2]);
        return null;

         }
return null; }
}
