/*
 * Sends four prepare requests to the wrapped MediaController.TransportControls, which needs API
 * 24: plain prepare, and prepare by media id, by search query or by URI, the last three each
 * passing an extras bundle. Each handled case returns null. Any other reduced id goes to
 * PlaybackTransportWrapper's dispatch, which receives the reduced id rather than the original.
 */
package app.core;

import android.media.session.MediaController;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.RequiresApi;

@RequiresApi(24)
@Keep2
public class TransportControlsImpl extends PlaybackTransportWrapper {

    public TransportControlsImpl(Object controls) {
        super(controls);
    }

    private Object dispatchInternal(int id, Object... args) {
        int reducedId = id % (0x4f9f5f50 ^ KeyState.key());
        switch (reducedId) {
            case 7:
                ((MediaController.TransportControls) this.controls).prepare();
                break;
            case 8: {
                String mediaId = (String) args[0];
                Bundle extras = (Bundle) args[1];
                ((MediaController.TransportControls) this.controls).prepareFromMediaId(mediaId, extras);
                break;
            }
            case 9: {
                String query = (String) args[0];
                Bundle extras = (Bundle) args[1];
                ((MediaController.TransportControls) this.controls).prepareFromSearch(query, extras);
                break;
            }
            case 10: {
                Uri uri = (Uri) args[0];
                Bundle extras = (Bundle) args[1];
                ((MediaController.TransportControls) this.controls).prepareFromUri(uri, extras);
                break;
            }
            default:
                return super.dispatch(reducedId, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }
}
