/*
 * Runs as a Callable that reads a boolean setting from its source, logs it with a decoded text
 * prefix through Label2, and returns it. Any Exception during this is logged through
 * Label2.instance, and false is returned instead. A static helper also builds a read-only map from
 * twelve arguments taken as six key/value pairs.
 */
package app.core;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.Callable;

@KeepMarker4
public class LoggingCallable implements Callable {
    public final MessageSink2 source;

    public LoggingCallable(MessageSink2 source) {
        this.source = source;
    }

    public static Object buildUnmodifiableMap(int key, Object... args) {
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                // The arguments must hold at least twelve elements; a repeated key overwrites the
                // earlier pair, so the map can end up with fewer than six entries.
                Map map = (Map) Utf8Content20.mapOfSize(61394, 6, false);
                map.put(args[0], args[1]);
                map.put(args[2], args[3]);
                map.put(args[4], args[5]);
                map.put(args[6], args[7]);
                map.put(args[8], args[9]);
                map.put(args[10], args[11]);
                return Collections.unmodifiableMap(map);
            }
            default:
                // Any key other than the map case yields null.
                return null;
        }
    }

    private Object dispatchCall(int key, Object... args) {
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                try {
                    // A non-Boolean result makes the cast throw, which the catch below turns into
                    // a false result.
                    boolean booleanValue = ((Boolean) source.settings.dispatch(69069)).booleanValue();
                    Label2 label = (Label2) Label2.dispatchStatic(134307);
                    StringBuilder builder = new StringBuilder();
                    // Decode the embedded string.
                    short offset = (short) (KeyState.key() ^ 19651);
                    short shift = (short) (KeyState.key() ^ 2879);
                    // The array is sized by char count, which is never less than the number of
                    // code points read from the same string.
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CharCodec codec = CharCodec.forChar(codePoint);
                        // Each code point is replaced by the one its codec maps to after shifting
                        // its index by both key-derived values plus its position in the string.
                        codePoints[count] = codec.fromIndex(offset + count + codec.toIndex(codePoint) + shift);
                        count = ArithmeticKt.add(count, 1);
                    }
                    String decoded = new String(codePoints, 0, count);
                    // The logged message is the decoded text followed directly by the boolean,
                    // such as the text then "true".
                    label.dispatch(49882, builder.append(decoded).append(booleanValue).toString());
                    return Boolean.valueOf(booleanValue);
                } catch (Exception e) {
                    // Only Exception is caught here, so an Error still propagates out of call.
                    Label2.instance.dispatch(283942, TextCodecKt.decodeString("", (short) ViewStyle.mix(RandomSeeds.nextSeed(), 21122), (short) (RandomSeeds.nextSeed() ^ 14939)), e);
                    return Boolean.FALSE;
                }
            case 1503:
                return (Boolean) dispatch(38371);
            default:
                return null;
        }
    }

    public Object dispatch(int key, Object... args) {
        return dispatchCall(key, args);
    }

    @Override
    public Object call() {
        // The result is whatever the selected dispatcher case returns, which may be null for an
        // unmatched key.
        return dispatchCall(24525, new Object[0]);
    }
}
