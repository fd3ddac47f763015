/*
 * Routes numbered operations from one dispatch entry point to the delegate of a wrapped
 * AnalyticsBridge: logging events, setting properties, registering listeners, reading maps and
 * request lists, and turning a RequestData record into a Bundle. Several operations first run
 * argument checks through BundleKeys.dispatch and return null without forwarding when a check
 * fails, so the caller sees the same null for a rejected call as for an accepted one. Listener
 * registration stores one DispatchHandler per origin in a concurrent map and returns a
 * ListenerHandle bound to this logger and that origin. The static hasListener helper reads the
 * same map, so registration and lookup share state.
 */
package app.core;

import android.os.Bundle;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * {@link MessageSink} that forwards its calls to the wrapped {@link AnalyticsBridge}.
 */
public class EventLogger2 implements MessageSink {

    /**
     * Shared MessageSink slot that starts as null; volatile so a value written by one thread is
     * seen by threads that read it later.
     */
    public static volatile MessageSink instance = null;

    /**
     * Bridge whose delegate receives every forwarded call; assigned once in the constructor and
     * never reassigned.
     */
    @KeepMarker4
    @VisibleForTesting
    public final AnalyticsBridge client;

    /*
     * Registered handlers, keyed by name.
     */
    @KeepMarker4
    @VisibleForTesting
    public final Map<String, DispatchHandler> handlers;

    public EventLogger2(AnalyticsBridge client) {
        AttrIds12.requireNonNull(38372, client);
        this.client = client;
        // The map starts empty and is a ConcurrentHashMap, so registration in dispatch and lookup
        // in hasListener may run on different threads without extra locking.
        handlers = new ConcurrentHashMap<>();
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // The selector is reduced modulo a value built from KeyState.key(), and the remainder
        // picks the operation; a remainder with no matching case drops to the final return null.
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 789: {
                String channelName = (String) args[0];
                String eventName = (String) args[1];
                Bundle params = (Bundle) args[2];

                // A null event name skips validation entirely and goes straight to the delegate; a
                // non-null name is forwarded only when BundleKeys accepts it together with params.
                if (eventName != null && !(Boolean) BundleKeys.dispatch(283943, eventName, params))
                    return null;

                // Unlike the forwardEvent path, this one runs no origin checks and never adds an
                // entry to params before forwarding.
                this.client.delegate.invoke(329998, channelName, eventName, params);
                return null;
            }
            // Property updates go through forwardProperty, which validates origin and name before
            // the value reaches the delegate.
            case 1221:
                EventLogger2.forwardProperty(this, (String) args[0], (String) args[1], (Object) args[2]);
                return null;
            // Event logging goes through forwardEvent, which replaces a null Bundle, runs three
            // checks and may add a flag to params.
            case 3022:
                EventLogger2.this.forwardEvent((String) args[0], (String) args[1], (Bundle) args[2]);
                return null;
            case 1382:
                return EventLogger2.this.fetchMap(((Boolean) args[0]).booleanValue());
            case 1679:
                return EventLogger2.this.listRequests((String) args[0], (String) args[1]);
            case 2360:
                // The delegate's result is unboxed here, so a null result would throw
                // NullPointerException instead of returning.
                return ((Integer) client.delegate.invoke(326164, (String) args[0])).intValue();
            case 1187: {
                String origin = (String) args[0];

                KeptDispatchable listener =
                        (KeptDispatchable) args[1];
                AttrIds12.requireNonNull(38372, listener);

                // Registration is skipped, returning null, when BundleKeys rejects the origin or
                // when the hasListener check on this logger and origin returns true.
                if (!(Boolean) BundleKeys.dispatch(184180, origin) ||
                        ((Boolean) hasListener(180341, this, origin)))
                    return null;

                // Creates a handler for a known name and registers it.
                DispatchHandler handler = null;

                AnalyticsBridge bridge = this.client;

                // Builds the first name to compare with origin: each code point of the literal is
                // turned into a value by its GlyphMap, shifted by an amount mixed from key plus
                // the code point's position, and mapped back.
                short key = (short) ShortKey.derive(RandomSource.nextInt(), 28201);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int length = 0;
                while (reader.hasNext()) {
                    int cp = reader.next();
                    GlyphMap map = GlyphMap.of(cp);
                    int value = map.toValue(cp);
                    int shift = IntMix.mix(IntSum.sum(key, key), key) + length;
                    codes[length] = map.fromValue(shift + value);
                    length = length + 1;
                }

                // An origin equal to the first name gets a ListenerEntry; otherwise two further
                // names are tried, and a match with either one gets a ColorFilterBinder instead.
                if (new String(codes, 0, length).equals(origin)) {
                    handler = new ListenerEntry(bridge, listener);
                } else {
                    boolean matches = AppStateMonitor.decode("", (short)
                            ShortKey.derive(RandomSource.nextInt(), 50)).equals(origin);
                    if (!matches) {
                        // Third candidate name, built like the first but subtracting the shift
                        // plus position, so the per-position offset runs the other way.
                        short otherKey = (short) KeyBlend.blend(RandomSource3.nextInt(), -12583);
                        int[] otherCodes = new int["".length()];
                        CodePointReader otherReader = new CodePointReader("");
                        int otherLength = 0;
                        while (otherReader.hasNext()) {
                            int cp = otherReader.next();
                            GlyphMap map = GlyphMap.of(cp);
                            int value = map.toValue(cp);
                            int shift = IntMath2.add(otherKey, otherKey);
                            otherCodes[otherLength] = map.fromValue(value - (shift + otherLength));
                            otherLength = IntMix.mix(otherLength, 1);
                        }
                        matches = new String(otherCodes, 0, otherLength).equals(origin);
                    }
                    if (matches)
                        handler = new ColorFilterBinder(bridge, listener);
                }

                // An origin that matches none of the names stores nothing and returns null, so the
                // caller gets no handle.
                if (handler == null)
                    return null;

                // put replaces any handler already stored under the same origin, so only the
                // latest registration for an origin stays in the map.
                this.handlers.put(origin, handler);

                // The handle keeps this logger and the origin, which are what is needed to find
                // the entry just stored.
                return new ListenerHandle(this, origin);
            }
            case 194: {
                RequestData request = (RequestData) args[0];

                // The request is turned into a Bundle and sent only when BundleKeys accepts it;
                // otherwise nothing reaches the delegate. Null String, Bundle and payload fields
                // are left out, while timeout, deadline, retry count, enabled and start time are
                // always written.
                if ((Boolean) BundleKeys.dispatch(195690, request)) {
                    AnalyticsBridge bridge = this.client;

                    Bundle bundle = new Bundle();

                    String label = request.label;

                    if (label != null) {
                        // Each Bundle key in this case is built at its point of use from a literal
                        // and a freshly derived short key, not stored in a field.
                        bundle.putString(TextDecoder2.decode("", (short)(
                                RandomSource3.nextInt() ^ -880)), label);
                    }

                    String version = request.version;

                    if (version != null) {
                        short key = (short) KeyMixer.mix(RandomSource.nextInt(), 27016);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphMap map = GlyphMap.of(cp);
                            int value = map.toValue(cp);
                            int shift = IntSum.sum(key, length);
                            codes[length] = map.fromValue(shift + value);
                            length = IntMath2.add(length, 1);
                        }
                        bundle.putString(new String(codes, 0, length), version);
                    }

                    Object payload = request.payload;

                    if (payload != null) {
                        // The payload has no fixed type, so it is written through
                        // BundleValueWriter rather than a typed put call.
                        BundleValueWriter.putBundleValue(69069, bundle, payload);
                    }

                    String token = request.token;

                    if (token != null) {
                        short key = (short) ShortKey.derive(RandomSeeds.nextSeed(), 9072);
                        short offset = (short) (RandomSeeds.nextSeed() ^ 0x2317);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphMap map = GlyphMap.of(cp);
                            codes[length] = map.fromValue(map.toValue(cp) - IntMath2.add(key, length) - offset);
                            length = IntMath2.add(length, 1);
                        }
                        bundle.putString(new String(codes, 0, length), token);
                    }

                    // The timeout is written even when it is zero, because a primitive long has no
                    // absent value to skip.
                    long timeout = request.timeoutMillis;
                    short timeoutKey = (short) ShortKey.derive(RandomSource.nextInt(), 21720);
                    short timeoutOffset = (short) (RandomSource.nextInt() ^ 0x455d);
                    int[] timeoutCodes = new int["".length()];
                    CodePointReader timeoutReader = new CodePointReader("");
                    int timeoutLength = 0;
                    while (timeoutReader.hasNext()) {
                        int cp = timeoutReader.next();
                        GlyphMap map = GlyphMap.of(cp);
                        int value = IntMath2.add(timeoutKey + timeoutLength, map.toValue(cp));
                        timeoutCodes[timeoutLength] = map.fromValue(value + timeoutOffset);
                        timeoutLength = IntSum.sum(timeoutLength, 1);
                    }
                    bundle.putLong(new String(timeoutCodes, 0, timeoutLength), timeout);

                    String name = request.name;
                    if (name != null) {
                        bundle.putString(CharJoiner.decode("", (short)
                                KeyBlend.blend(RandomSource3.nextInt(), -9182), (short)
                                ShortKey.derive(RandomSource3.nextInt(), -27906)), name);
                    }

                    Bundle options = request.options;
                    if (options != null) {
                        short key = (short) KeyBlend.blend(RandomSource.nextInt(), 13924);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphMap map = GlyphMap.of(cp);
                            int value = map.toValue(cp);
                            int shift = IntMath2.add(key + key, key);
                            codes[length] = map.fromValue(value - (shift + length));
                            length = IntMath2.add(length, 1);
                        }
                        bundle.putBundle(new String(codes, 0, length), options);
                    }

                    String host = request.host;
                    if (host != null) {
                        short key = (short) (RandomSeeds.nextSeed() ^ 0x3f92);
                        short offset = (short) (RandomSeeds.nextSeed() ^ 11593);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphMap map = GlyphMap.of(cp);
                            int value = map.toValue(cp);
                            codes[length] = map.fromValue(IntSum.sum(key + length, value) - offset);
                            length = IntSum.sum(length, 1);
                        }
                        bundle.putString(new String(codes, 0, length), host);
                    }

                    Bundle extras = request.extras;

                    if (extras != null) {
                        short key = (short) KeyBlend.blend(RandomSeeds.nextSeed(), 2477);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphMap map = GlyphMap.of(cp);
                            int value = map.toValue(cp);
                            codes[length] = map.fromValue(key + key + key + length + value);
                            length = IntMath2.add(length, 1);
                        }
                        bundle.putBundle(new String(codes, 0, length), extras);
                    }

                    // Like the timeout, the deadline is always written, including a value of zero.
                    long deadline = request.deadline;
                    short deadlineKey = (short) ShortKey.derive(RandomSeeds.nextSeed(), 18618);
                    int[] deadlineCodes = new int["".length()];
                    CodePointReader deadlineReader = new CodePointReader("");
                    int deadlineLength = 0;
                    while (deadlineReader.hasNext()) {
                        int cp = deadlineReader.next();
                        GlyphMap map = GlyphMap.of(cp);
                        int value = map.toValue(cp);
                        int shift = IntMath2.add(IntMix.mix(deadlineKey, deadlineKey), deadlineLength);
                        deadlineCodes[deadlineLength] = map.fromValue(shift + value);
                        deadlineLength = deadlineLength + 1;
                    }
                    bundle.putLong(new String(deadlineCodes, 0, deadlineLength), deadline);

                    String tag = request.tag;
                    if (tag != null) {
                        bundle.putString(TextDecoder5.decode("", (short)(
                                RandomSource3.nextInt() ^ -12019)), tag);
                    }

                    Bundle state = request.state;
                    if (state != null) {
                        short key = (short) ShortKey.derive(RandomSeeds.nextSeed(), 8263);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int length = 0;
                        while (reader.hasNext()) {
                            int cp = reader.next();
                            GlyphMap map = GlyphMap.of(cp);
                            codes[length] = map.fromValue(map.toValue(cp) - IntMath2.add(key, length));
                            length = length + 1;
                        }
                        bundle.putBundle(new String(codes, 0, length), state);
                    }

                    // Retry count, enabled flag and start time are also primitives and are always
                    // present in the Bundle.
                    long retryCount = request.retryCount;
                    bundle.putLong(BmpDecoder2.decode("", (short)
                            KeyMixer.mix(RandomSource3.nextInt(), -27717)), retryCount);

                    boolean enabled = request.enabled;
                    bundle.putBoolean(ProviderHolder9.decode("", (short)
                            ShortKey.derive(RandomSeeds.nextSeed(), 14118), (short)
                            ShortKey.derive(RandomSeeds.nextSeed(), 17919)), enabled);

                    long startTime = request.startTime;

                    bundle.putLong(ClearFieldTask.decodeString("", (short)(
                            RandomSource.nextInt() ^ 28158), (short)(RandomSource.nextInt() ^ 13778)), startTime);

                    // The Bundle is sent once, after every field has been added, in a single
                    // delegate call.
                    bridge.delegate.invoke(268596, bundle);
                }
                return null;
            }
        }

        return null;
    }

    /**
     * Returns whatever Map the delegate produces, with two null arguments placed before the
     * override flag in the delegate's argument list.
     */
    private Map fetchMap(boolean override) {
        return (Map) client.delegate.
                dispatch(157320, null, null, override);
    }

    /**
     * Converts each Bundle from the delegate into a RequestData through BundleKeys, keeping the
     * delegate's order; a null list from the delegate would throw NullPointerException in the
     * loop.
     */
    private List<RequestData> listRequests(String key, String name) {
        List<RequestData> result = new ArrayList<>();

        List<Bundle> requests = (List<Bundle>) client.delegate.
                dispatch(126634, key, name);

        for (Bundle request : requests)
            result.add((RequestData)BundleKeys.
                    dispatch(19187, request));

        return result;
    }

    private void forwardEvent(String origin, String name, Bundle params) {
        // A null params is replaced with an empty Bundle so the checks and the possible flag
        // insertion below never see null.
        if (params == null)
            params = new Bundle();

        // Three checks run in order (origin, then name with params, then all three together) and
        // the first failure ends the call without forwarding.
        if (!(Boolean) BundleKeys.dispatch(184180, origin) ||
                !(Boolean) BundleKeys.dispatch(283943, name, params) ||
                !(Boolean) BundleKeys.dispatch(111280, origin, name, params))
            return;

        // For one specific origin and event name pair, a long value of 1 is added to params under
        // a built key before forwarding; any other pair is forwarded unchanged. When the caller
        // passed a Bundle, this entry is written into that same Bundle.
        if (CharJoiner.decode("", (short) (KeyState.key() ^ 8711),
                (short) (KeyState.key() ^ 0x1609)).equals(origin)) {
            short key = (short) (RandomSource.nextInt() ^ 0x722c);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int cp = reader.next();
                GlyphMap map = GlyphMap.of(cp);
                codes[length] = map.fromValue(map.toValue(cp) - (IntMix.mix(key, key) + key + length));
                length = length + 1;
            }
            if (new String(codes, 0, length).equals(name)) {
                int seed = RandomSeeds.nextSeed();
                short valueKey = (short) (seed ^ 7027);
                short valueOffset = (short) (RandomSeeds.nextSeed() ^ 0x3188);
                int[] keyCodes = new int["".length()];
                CodePointReader keyReader = new CodePointReader("");
                int keyLength = 0;
                while (keyReader.hasNext()) {
                    int cp = keyReader.next();
                    GlyphMap map = GlyphMap.of(cp);
                    int value = map.toValue(cp);
                    keyCodes[keyLength] = map.fromValue(IntMix.mix(IntMix.mix(valueKey, keyLength), value) - valueOffset);
                    keyLength = IntMath2.add(keyLength, 1);
                }
                params.putLong(new String(keyCodes, 0, keyLength), 1L);
            }
        }

        client.delegate.invoke(26868, origin, name, params);
    }

    /**
     * Static and given the logger explicitly, so it reaches the bridge through logger.client; the
     * value is passed on as is, with no Bundle built around it.
     */
    private static void forwardProperty(EventLogger2 logger, String origin, String name, Object value) {
        // Forwards the value only when both checks pass.
        if (!(Boolean) BundleKeys.dispatch(184180, origin) ||
                !(Boolean) BundleKeys.dispatch(211041, origin, name))
            return;

        logger.client.delegate.invoke(38381, origin, name, value);
    }

    /**
     * Returns true only for a non-empty name whose map entry is present and non-null; an empty
     * name is rejected before the map is touched, and a null name throws at isEmpty. containsKey
     * and get are separate reads, so the null check covers an entry removed between them.
     */
    public static Object hasListener(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                EventLogger2 logger = (EventLogger2) args[0];
                String name = (String) args[1];
                return !name.isEmpty() && logger.handlers.containsKey(name) &&
                        logger.handlers.get(name) != null;
            }
            default:
                return null;
        }
    }
}
