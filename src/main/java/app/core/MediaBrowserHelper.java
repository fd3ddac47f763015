/*
 * Static helper that, when the id selects its case, calls onCreate on the MediaBrowserService
 * passed as the first argument. Its private constructor keeps it from being instantiated from
 * outside.
 */
package app.core;

import android.service.media.MediaBrowserService;

import androidx.annotation.RequiresApi;

/** Helper methods for using MediaBrowserService */
@KeepMarker4
@RequiresApi(21)
public class MediaBrowserHelper {

    private MediaBrowserHelper() {
    }

    public static Object onCreateService(int phq, Object... params){
        switch (phq % (0x4f9f5f50 ^ KeyState.key())){
            case 2:
                MediaBrowserService mediaBrowserService = (MediaBrowserService) params[0];

                mediaBrowserService.onCreate();
                return null;
        }

        return null;
    }
}
