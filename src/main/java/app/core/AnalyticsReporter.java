/*
 * Reports named events with Bundle parameters to a Dispatcher165 listener as one text message: a
 * prefix followed by a JSON object. Both entry points arrive through dispatch, which forwards to
 * handleEvent, and the call id picks the case. One case stores the listener and sends a string
 * through Label2. The other case formats an event and forwards it. The listener field must be set
 * first, because an event that arrives while it is null is dropped with no output. The static
 * block builds three constant strings at class load by code-point arithmetic.
 */
package app.core;

import android.os.Bundle;

import androidx.annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public class AnalyticsReporter implements Dispatchable70, Dispatcher80
{
    private static final String TAG_PREFIX;
    private static final String EVENT_NAME;
    private static final String RECORD_NAME;

    /**
     * Target of formatted events. It stays null until the listener case of handleEvent runs, and
     * while it is null each event is skipped.
     */
    @KeepMarker4
    public @Nullable Dispatcher165 listener;

    static {
        // Each character of TAG_PREFIX is decoded by the codec chosen for its code point, has this
        // key plus the character's index added, and is re-encoded by the same codec.
        short key = (short) ViewStyle.mix(KeyState.key(), 17733);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            codePoints[count] = codec.encode(IntAdder.add(IntPlus.plus(key, count), decoded));
            // Equals count + 1, because (a & b) + (a | b) always equals a + b. For count 2 that is
            // 0 + 3 = 3.
            count = (count & 1) + (count | 1);
        }
        TAG_PREFIX = new String(codePoints, 0, count);
        short shift = (short) ArithmeticKt.add(RandomSource3.nextInt(), -3154);
        short offset = (short) ForwardingCollection.xor(RandomSource3.nextInt(), -12505);
        int[] eventCodePoints = new int["".length()];
        CodePointReader eventReader = new CodePointReader("");
        int eventCount = 0;
        while (eventReader.hasNext()) {
            int codePoint = eventReader.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            int decoded = codec.decode(codePoint);
            int sum = shift;
            int carry = eventCount;
            // Adds eventCount to shift without the + operator. XOR gives the sum without carries,
            // and AND shifted left gives the carries; this repeats until no carry remains. For 5
            // and 3 the sum/carry pairs go 6/2, 4/4, 0/8 and the sum ends at 8.
            while (carry != 0) {
                int partial = sum ^ carry;
                carry = (sum & carry) << 1;
                sum = partial;
            }
            // Each event character becomes its decoded value minus (shift + index) minus offset,
            // and is then re-encoded.
            eventCodePoints[eventCount] = codec.encode(decoded - sum - offset);
            eventCount++;
        }
        EVENT_NAME = new String(eventCodePoints, 0, eventCount);
        RECORD_NAME = ClearFieldTask.decodeString("", (short) (RandomSource3.nextInt() ^ 0xffffcccd), (short) (RandomSource3.nextInt() ^ 0xffffa7f4));
    }

    /**
     * Routes calls by the remainder of id modulo a value derived from KeyState.key(), so the case
     * an id reaches depends on that key. Unmatched ids and both handled cases return null.
     */
    private Object handleEvent(int id, Object... args)
    {
        switch (id % (0x4F9F5F50 ^ KeyState.key())) {
            case 229:
                {
                    // Must run before any event case, since the event case reads this field;
                    // args[0] may also be null, which turns events off again.
                    this.listener = (Dispatcher165) args[0];
                    Label2 label = (Label2) Label2.dispatchStatic(134307);
                    int seed = RandomSeeds.nextSeed();
                    // Equivalent to seed ^ 0x20eb, because (a | b) & (~a | ~b) is XOR.
                    short key = (short) ((seed | 0x20eb) & (~seed | ~8427));
                    int[] codePoints = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.next();
                        CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        // The inner loop adds the decoded value to 2 * key + count by repeated XOR
                        // and shifted AND, so each character gets an index-dependent shift.
                        int sum = IntPlus.plus(key + key, count);
                        while (decoded != 0) {
                            int partial = sum ^ decoded;
                            decoded = (sum & decoded) << 1;
                            sum = partial;
                        }
                        codePoints[count] = codec.encode(sum);
                        int increment = 1;
                        // Increments count by one through the same carry loop; this is the only
                        // place count advances.
                        while (increment != 0) {
                            int partial = count ^ increment;
                            increment = (count & increment) << 1;
                            count = partial;
                        }
                    }
                    label.dispatch(303124, new String(codePoints, 0, count));
                    break;
                }
            case 1835:
                {
                    String eventName = (String) args[0];
                    Bundle params = (Bundle) args[1];
                    // Read into a local once, so the null check and the final dispatch use the
                    // same listener.
                    Dispatcher165 listener = this.listener;
                    if (listener != null) {
                        try {
                            StringBuilder builder = new StringBuilder();
                            int firstSeed = RandomSeeds.nextSeed();
                            // This line and the offset line below are XORs of a seed with a fixed
                            // mask, since ~m & s | ~s & m equals s ^ m.
                            short shift = (short) (~7757 & firstSeed | ~firstSeed & 0x1e4d);
                            int secondSeed = RandomSeeds.nextSeed();
                            short offset = (short) (~28305 & secondSeed | ~secondSeed & 0x6e91);
                            int[] codePoints = new int["".length()];
                            CodePointReader reader = new CodePointReader("");
                            int count = 0;
                            while (reader.hasNext()) {
                                int codePoint = reader.next();
                                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                                // Each prefix character becomes decoded - (shift + index) + offset
                                // before it is re-encoded.
                                codePoints[count] = codec.encode(CacheLoadTask.add(codec.decode(codePoint) - CacheLoadTask.add(shift, count), offset));
                                count = CacheLoadTask.add(count, 1);
                            }
                            String prefix = new String(codePoints, 0, count);
                            StringBuilder message = builder.append(prefix);
                            JSONObject event = new JSONObject();
                            JSONObject values = new JSONObject();
                            // Copies every Bundle entry into a nested JSON object. A value that
                            // JSONObject cannot hold, such as a non-finite double, throws
                            // JSONException and sends control to the error path.
                            for (String key : params.keySet()) {
                                values.put(key, params.get(key));
                            }
                            int nameSeed = RandomSource3.nextInt();
                            // The event object holds the event name and the nested parameter
                            // object under two keys built at runtime.
                            event.put(RetryOnError.decodeString("", (short) ((nameSeed | 0xffffef38) & (~nameSeed | ~-4296))), eventName);
                            event.put(DualKeyDecoder.decode("", (short) (RandomSource.nextInt() ^ 0x7434), (short) ViewStyle.mix(RandomSource.nextInt(), 15909)), values);
                            // The message sent is the prefix followed directly by the JSON text of
                            // the event.
                            listener.dispatch(291191, message.append(event.toString()).toString());
                            // A successful send leaves the switch here. After a JSONException the
                            // catch reports through Label2 without notifying the listener, and
                            // control reaches the break below.
                            break;
                        } catch (JSONException e) {
                            ((Label2) Label2.dispatchStatic(134307)).dispatch(168835, StringDecoder7.decodeString("", (short) ArithmeticKt.add(KeyState.key(), 31068)));
                        }
                    }
                    break;
                }
            default:
                return null;
        }

        return null;
    }

    /**
     * The only public entry point; all behaviour lives in handleEvent.
     */
    @Override
    public Object dispatch(int id, Object... args) {
        return this.handleEvent(id, args);
    }
}
