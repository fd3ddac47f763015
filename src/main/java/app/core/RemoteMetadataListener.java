/*
 * Listens for metadata edits from a RemoteControlClient and passes user-rating changes on to a
 * RemoteMetadataSession; any other key or value type is dropped. onMetadataUpdate packs the key
 * and value as arguments for the private handle method.
 */
package app.core;

import android.media.Rating;
import android.media.RemoteControlClient;

@KeepMarker4
public class RemoteMetadataListener implements RemoteControlClient.OnMetadataUpdateListener {
    public final RemoteMetadataSession callback;

    public RemoteMetadataListener(RemoteMetadataSession sessionState) {
        this.callback = sessionState;
    }

    private Object handle(int p, Object... args) {
        switch (p % (0x4f9f5f50 ^ KeyState.key())) {
            case 2800:
                int key = ((Integer) args[0]).intValue();
                Object value = args[1];
                // 268435457 is the user rating metadata key
                if (key == 268435457 && (value instanceof Rating)) {
                    // The rating is converted to RatingData and sent with the fixed values 19, -1
                    // and -1 and a null last argument.
                    this.callback.dispatch(Integer.valueOf(88256), Integer.valueOf(19), Integer.valueOf(-1), Integer.valueOf(-1), (RatingData) RatingData.fromRating(Integer.valueOf(149653), value), null);
                }
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int p, Object... args) {
        return handle(p, args);
    }

    @Override
    public void onMetadataUpdate(int key, Object value) {
        handle(Integer.valueOf(129421), Integer.valueOf(key), value);
    }
}
