/*
 * Turns MediaController.Callback events into id-tagged dispatch calls on a Dispatchable159 target.
 * Each overridden callback forwards its arguments under a fixed id. The dispatch method offers the
 * same forwarding, selected by a case number, and both paths use matching ids and argument shapes.
 * Bundles from extras and session events pass through BundleSanitizer.sanitize before the target
 * sees them. Audio info is flattened into five Integers: playback type, a value from
 * AnimatorIds.getAudioAttributesValue, volume control, max volume and current volume.
 */
package app.core;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Bundle;

import java.util.List;

@KeepMarker4
public class MediaCallbackProxy<T extends Dispatchable159> extends MediaController.Callback {

    /**
     * Receives every forwarded event; it must be non-null because each callback dereferences it
     * without a check.
     */
    @KeepMarker4
    public final T target;

    @KeepMarker4
    public MediaCallbackProxy(T t) {
        this.target = t;
    }

    // Forwards a callback selected by id to the target
    public Object dispatch(int id, Object... args) {
        // The case is the id modulo a value derived from KeyState.key(); unmatched cases return
        // null without touching the target, and matched ones also end by returning null.
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                MediaController.PlaybackInfo playbackInfo = (MediaController.PlaybackInfo) args[0];
                // The audio-attributes result arrives as an Object and is cast to Integer, so
                // anything other than an Integer raises ClassCastException here.
                target.dispatch(65530, Integer.valueOf(playbackInfo.getPlaybackType()), Integer.valueOf((Integer) AnimatorIds.getAudioAttributesValue(249407, playbackInfo)), Integer.valueOf(playbackInfo.getVolumeControl()), Integer.valueOf(playbackInfo.getMaxVolume()), Integer.valueOf(playbackInfo.getCurrentVolume()));
                break;
            }
            case 3: {
                Bundle bundle = (Bundle) args[0];
                // Sanitizing runs before the dispatch, so the target only receives the bundle
                // after BundleSanitizer has processed it.
                BundleSanitizer.sanitize(bundle);
                target.dispatch(106585, (Object) bundle);
                break;
            }
            case 4:
                target.dispatch(326510, (Object) (MediaMetadata) args[0]);
                break;
            case 5:
                target.dispatch(367895, (Object) (PlaybackState) args[0]);
                break;
            case 6:
                target.dispatch(11952, (Object) (List) args[0]);
                break;
            case 7:
                target.dispatch(292662, (Object) (CharSequence) args[0]);
                break;
            case 8:
                // Session destruction carries no payload, so only the id is passed.
                target.dispatch(84724);
                break;
            case 9: {
                String str = (String) args[0];
                // The event name and extras arrive as two arguments, so args must hold at least
                // two elements.
                Bundle bundle = (Bundle) args[1];
                BundleSanitizer.sanitize(bundle);
                target.dispatch(278392, str, bundle);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    @KeepMarker4
    public void onQueueChanged(List<MediaSession.QueueItem> queue) {
        // Uses the same id as dispatch case 6, keeping both queue paths equivalent for the target.
        target.dispatch(11952, (Object) queue);
    }

    @Override
    public void onAudioInfoChanged(MediaController.PlaybackInfo playbackInfo) {
        target.dispatch(65530, Integer.valueOf(playbackInfo.getPlaybackType()), Integer.valueOf((Integer) AnimatorIds.getAudioAttributesValue(249407, playbackInfo)), Integer.valueOf(playbackInfo.getVolumeControl()), Integer.valueOf(playbackInfo.getMaxVolume()), Integer.valueOf(playbackInfo.getCurrentVolume()));
    }

    @Override
    public void onExtrasChanged(Bundle bundle) {
        BundleSanitizer.sanitize(bundle);
        target.dispatch(106585, (Object) bundle);
    }

    @Override
    public void onMetadataChanged(MediaMetadata mediaMetadata) {
        target.dispatch(326510, (Object) mediaMetadata);
    }

    @Override
    public void onPlaybackStateChanged(PlaybackState playbackState) {
        target.dispatch(367895, (Object) playbackState);
    }

    @Override
    public void onQueueTitleChanged(CharSequence charSequence) {
        target.dispatch(292662, (Object) charSequence);
    }

    @Override
    public void onSessionDestroyed() {
        target.dispatch(84724);
    }

    @Override
    public void onSessionEvent(String str, Bundle bundle) {
        BundleSanitizer.sanitize(bundle);
        target.dispatch(278392, str, bundle);
    }
}
