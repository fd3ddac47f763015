/*
 * Static helpers for MediaSession on API 24 and up, reached through a reduced-selector dispatcher.
 * One case wraps a SessionSource in a new SessionWrapper. Another looks up a public no-argument
 * method by a decoded name on the session's runtime class and returns its result as a String. The
 * three caught reflection exceptions yield null.
 */
package app.core;

import android.media.session.MediaSession;

import androidx.annotation.RequiresApi;

import java.lang.reflect.InvocationTargetException;

@KeepMarker4
@RequiresApi(24)
public class SessionHelper {
    /**
     * Assigned once, in the static initializer, from a decoded value.
     */
    private static final String sessionTag;

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                return new SessionWrapper<>((SessionSource) args[0]);
            case 4:
                MediaSession session = (MediaSession) args[0];
                try {
                    Class<?> sessionClass = session.getClass();
                    String methodName = TextDecoder2.decode("", (short) PrefixFilteredLines.xor(KeyState.key(), 19258));
                    // getMethod finds public methods only. A non-String result throws
                    // ClassCastException, which the catch below does not handle.
                    return (String) sessionClass.getMethod(methodName).invoke(session);
                } catch (NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
                    // The decoded values are computed and discarded.
                    StringDecoder3.decode("", (short) (RandomSeeds.nextSeed() ^ 0x223f));
                    int seed = RandomSource3.nextInt();
                    int seed2 = RandomSource3.nextInt();
                    MessageDecoder.decode("", (short) (~-24360 & seed | ~seed & ~0x5f27), (short) (~-13453 & seed2 | ~seed2 & ~0x348c));
                    // Each of the three caught reflection failures ends in null, the same as an
                    // unmatched selector.
                    return null;
                }
            default:
                return null;
        }
    }

    private SessionHelper() {
    }

    static {
        sessionTag = TagDecoder.decode("", (short) (RandomSeeds.nextSeed() ^ 0x7b6e));
    }
}
