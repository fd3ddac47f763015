/*
 * Static wrapper around the platform MediaSession for API 21 and up, with every operation a case
 * of dispatch selected by the opcode reduced with a value from KeyState. Most cases take a
 * MediaSession from args[0], call one of its methods and return the result or null. Other cases
 * create a session, wrap a PausableComponent callback, check a declared field by reflection, copy
 * a queue, build AudioAttributes from a legacy stream type, or verify that an object is a
 * MediaSession or a MediaSession.Token. Arguments must match the order and types each case casts
 * to, or a ClassCastException is thrown. setQueue2 forwards to dispatch unchanged.
 */
package app.core;

import android.app.PendingIntent;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.MediaMetadata;
import android.media.VolumeProvider;
import android.media.session.MediaSession;
import android.media.session.PlaybackState;
import android.os.Bundle;
import android.os.Handler;

import androidx.annotation.RequiresApi;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@KeepMarker4
@RequiresApi(21)
public class MediaSessionApi {

    /**
     * Decoded once when the class loads, using a key drawn from RandomSeeds.
     */
    public static final String EXTRA_KEY;
    static {
        int a = RandomSeeds.nextSeed();
        EXTRA_KEY = RetryOnError.decodeString("", (short) ShortMath2.xor(a, 7353));
    }

    private MediaSessionApi() {}

    @KeepMarker4
    public static void setQueue2(Object sessionObj, List<Object> queue) {
        // Both arguments are passed unchanged; the reduced opcode decides which case handles them.
        dispatch(138151, sessionObj, queue);
    }

    public static Object dispatch(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                PausableComponent callback = (PausableComponent) args[0];
                // Each call wraps the callback in a new PausableWrapper.
                return (Object)(new PausableWrapper<>(callback));
            }
            case 4: {
                Context context = (Context) args[0];
                String tag = (String) args[1];
                // Each call creates a new session; the caller owns it and should release it when
                // done.
                return (Object)(new MediaSession(context, tag));
            }
            case 5: {
                MediaSession session = (MediaSession) args[0];
                return (Object)(session.getSessionToken());
            }
            case 6: {
                // Reports whether a field, looked up by its decoded name, holds a non-null value.
                Object session = (Object) args[0];
                // Stays false when the field is missing, cannot be accessed, or holds null.
                boolean hasValue = false;
                try {
                    Class<?> cls = session.getClass();
                    String fieldName = ContentChangeObserver.decode("", (short) (RandomSource.nextInt() ^ 0x2a5f), (short) (RandomSource.nextInt() ^ 0x75cd));
                    // getDeclaredField searches only the exact runtime class, not its
                    // superclasses, and throws NoSuchFieldException rather than returning null.
                    Field field = cls.getDeclaredField(fieldName);
                    if (field != null) {
                        // Required to read a private field; without it get throws
                        // IllegalAccessException.
                        field.setAccessible(true);
                        if (field.get(session) != null) {
                            hasValue = true;
                        }
                    }
                } catch (NoSuchFieldException | IllegalAccessException e) {
                    int flags = RandomSource3.nextInt();
                    StringDecoder7.decodeString("", (short) (~-24962 & flags | ~flags & ~0x6181));
                    int flags2 = KeyState.key();
                    StringDecoder6.decodeString("", (short) ((flags2 | 0x3d3) & (~flags2 | ~979)));
                }
                return (Object)(hasValue);
            }
            case 7: {
                MediaSession session = (MediaSession) args[0];
                return (Object)(session.isActive());
            }
            case 8: {
                MediaSession session = (MediaSession) args[0];
                // After release the session must not be used again.
                session.release();
                return null;
            }
            case 9: {
                MediaSession session = (MediaSession) args[0];
                String event = (String) args[1];
                Bundle extras = (Bundle) args[2];
                session.sendSessionEvent(event, extras);
                return null;
            }
            case 10: {
                MediaSession session = (MediaSession) args[0];
                boolean active = (boolean) args[1];
                session.setActive(active);
                return null;
            }
            case 11: {
                MediaSession session = (MediaSession) args[0];
                MediaSession.Callback callback = (MediaSession.Callback) args[1];
                Handler handler = (Handler) args[2];
                session.setCallback(callback, handler);
                return null;
            }
            case 12: {
                MediaSession session = (MediaSession) args[0];
                Bundle extras = (Bundle) args[1];
                session.setExtras(extras);
                return null;
            }
            case 13: {
                MediaSession session = (MediaSession) args[0];
                int flags = (int) args[1];
                session.setFlags(flags);
                return null;
            }
            case 14: {
                MediaSession session = (MediaSession) args[0];
                PendingIntent mbr = (PendingIntent) args[1];
                session.setMediaButtonReceiver(mbr);
                return null;
            }
            case 15: {
                MediaSession session = (MediaSession) args[0];
                MediaMetadata metadata = (MediaMetadata) args[1];
                session.setMetadata(metadata);
                return null;
            }
            case 16: {
                MediaSession session = (MediaSession) args[0];
                PlaybackState state = (PlaybackState) args[1];
                session.setPlaybackState(state);
                return null;
            }
            case 17: {
                MediaSession session = (MediaSession) args[0];
                int streamType = (int) args[1];
                AudioAttributes attributes;
                // setLegacyStreamType converts an old AudioManager stream constant into
                // attributes, so callers can keep passing stream types.
                AudioAttributes.Builder builder = new AudioAttributes.Builder();
                builder.setLegacyStreamType(streamType);
                attributes = builder.build();
                session.setPlaybackToLocal(attributes);
                return null;
            }
            case 18: {
                MediaSession session = (MediaSession) args[0];
                VolumeProvider volumeProvider = (VolumeProvider) args[1];
                session.setPlaybackToRemote(volumeProvider);
                return null;
            }
            case 19: {
                MediaSession session = (MediaSession) args[0];
                // Unchecked cast; each element is cast to QueueItem only as the loop reads it, so
                // a wrong element type fails during the copy.
                List<MediaSession.QueueItem> queue = (List<MediaSession.QueueItem>) args[1];
                // A non-null queue is copied item by item into a new ArrayList before it is set; a
                // null queue is passed through as null.
                if (queue != null) {
                    List<MediaSession.QueueItem> items = new ArrayList<>();
                    for (MediaSession.QueueItem item : queue) {
                        items.add(item);
                    }
                    session.setQueue(items);
                } else {
                    session.setQueue(null);
                }
                return null;
            }
            case 20: {
                MediaSession session = (MediaSession) args[0];
                CharSequence title = (CharSequence) args[1];
                session.setQueueTitle(title);
                return null;
            }
            case 21: {
                MediaSession session = (MediaSession) args[0];
                PendingIntent sessionIntent = (PendingIntent) args[1];
                session.setSessionActivity(sessionIntent);
                return null;
            }
            case 22: {
                Object arg = (Object) args[0];
                if (arg instanceof MediaSession) {
                    // The same object is returned when it is a MediaSession; anything else,
                    // including null, throws IllegalArgumentException with a decoded message.
                    return arg;
                }
                throw new IllegalArgumentException(ContinuationState2.decodeString("", (short) ForwardingCollection.xor(KeyState.key(), 10270)));
            }
            case 23: {
                Object arg = (Object) args[0];
                if (arg instanceof MediaSession.Token) {
                    // Same check for MediaSession.Token, with a differently decoded message.
                    return arg;
                }
                throw new IllegalArgumentException(TextDecoder2.decode("", (short) ViewStyle.mix(RandomSource3.nextInt(), -29941)));
            }
        }
        // Reduced opcodes without a case return null.
        return null;
    }

}
