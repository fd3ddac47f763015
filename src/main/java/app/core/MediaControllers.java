/*
 * Wraps calls on the Android MediaController, available from API 21, behind a static dispatch that
 * takes an int selector reduced modulo a SwitchSeed-based value. Arguments arrive as Object and
 * are cast inside each case. One case copies the session queue, one builds a controller from a
 * context and a session token, and one returns transport controls. queueOf is the only named entry
 * point. Keys that match no case return null.
 */
package app.core;

import android.content.Context;
import android.media.session.MediaController;
import android.media.session.MediaSession;

import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

@RequiresApi(21)
@KeepMarker4
public class MediaControllers
{
    /**
     * Only static members; no instances are made.
     */
    private MediaControllers()
    {
    }

    /**
     * Returns a list the caller may change without touching the controller, or null when the
     * controller has no queue.
     */
    @KeepMarker4
    public static List<Object> queueOf(Object mediaController)
    {
        return (List) dispatch(222549, mediaController);
    }

    public static Object dispatch(int selector, Object... args)
    {
        switch (selector % (0x4f9f5f50 ^ SwitchSeed.get()))
        {
            case 3:
            {
                Object mediaController = (Object) args[0];
                List<MediaSession.QueueItem> queue = ((MediaController) mediaController).getQueue();

                // Copying into a new ArrayList detaches the result from the platform's list; a
                // null queue is passed through as null rather than as an empty list.
                return queue == null ? null : new ArrayList(queue);
            }

            case 2:
            {
                Context context = (Context) args[0];
                MediaSession.Token token = (MediaSession.Token) args[1];

                // Expects args[0] to be a Context and args[1] a MediaSession.Token; a wrong type
                // throws ClassCastException.
                return new MediaController(context, token);
            }

            case 4:
            {
                Object mediaController2 = (Object) args[0];

                return ((MediaController) mediaController2).getTransportControls();
            }

            default:
            {
                // An unmatched key yields null rather than an exception, so the fault only shows
                // where the caller uses the result.
                return null;
            }
        }
    }
}
