/*
 * A Runnable that strips two entries from the extras bundle when run. It then obtains an
 * EventValidator from the tracker and passes the success and error events, the timestamp and the
 * validator's returned bundle to ScreenViewTracker.logScreenChange. The two bundle keys and the
 * event name are built from encoded text with key-derived shifts. A static callWith helper
 * forwards its first argument to a Dispatchable16.
 */
package app.core;

import android.os.Bundle;

public final class SessionTask implements Runnable {
    public final ScreenViewTracker context;
    public final Bundle extras;
    public final Event3 onSuccess;
    public final Event3 onError;
    public final long timestamp;

    public SessionTask(ScreenViewTracker screenViewTracker, Bundle bundle, Event3 successEvent, Event3 errorEvent, long timestamp) {
        this.context=screenViewTracker;
        this.extras=bundle;
        this.onSuccess=successEvent;
        this.onError=errorEvent;
        this.timestamp=timestamp;
    }

    private Object execute(int code, Object... args) {
        int key=KeyState.key();
        switch (code % (0x4f9f5f50 ^ key)) {
            case 3173:
                ScreenViewTracker screenViewTracker = context;
                Bundle bundle = extras;
                Event3 successEvent = onSuccess;
                Event3 errorEvent = onError;
                long time = timestamp;
                // With a null bundle nothing is removed, and null is then handed to the validator.
                if (bundle != null) {
                    short shift = (short) KeyBits.combine(SaltSource.value(), -12823);
                    int[] codePoints = new int["".length()];
                    CodePointIterator iterator = new CodePointIterator("");
                    int count = 0;
                    while (iterator.hasNext()) {
                        int codePoint = iterator.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int decoded = codec.decode(codePoint);
                        // Each code point is raised by mix(shift, shift) plus shift plus its
                        // index.
                        codePoints[count] = codec.encode(KeyMixer.mix(shift, shift) + shift + count + decoded);
                        count = IntOps.add(count, 1);
                    }
                    // Removal changes the shared bundle in place, so whoever built this task also
                    // sees the keys gone.
                    bundle.remove(new String(codePoints, 0, count));
                    bundle.remove(KeyedDecoder.decode("", (short) (SaltSource.value() ^ 0xffffa772)));
                }
                EventValidator validator = (EventValidator) screenViewTracker.dispatch(268630);
                int seed = SeedSource.value();
                // (~31554 & seed | ~seed & 0x7b42) is seed XOR 31554, because 31554 equals 0x7b42.
                // The result is cut to a short.
                short eventShift = (short) (~31554 & seed | ~seed & 0x7b42);
                int[] eventCodePoints = new int["".length()];
                CodePointIterator eventIterator = new CodePointIterator("");
                int eventCount = 0;
                while (eventIterator.hasNext()) {
                    int codePoint = eventIterator.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int decoded = codec.decode(codePoint);
                    int offset = eventShift;
                    int carry = eventShift;
                    // adds the shift to itself bit by bit
                    while (carry != 0) {
                        int sum = offset ^ carry;
                        carry = (offset & carry) << 1;
                        offset = sum;
                    }
                    // (offset & n) + (offset | n) equals offset + n, so each code point is lowered
                    // by twice the shift plus its index. For example, a shift of 4 at index 1
                    // lowers it by 9.
                    eventCodePoints[eventCount] = codec.encode(decoded - ((offset & eventCount) + (offset | eventCount)));
                    eventCount++;
                }
                // The validator receives null, the built event name, the bundle, null and two true
                // flags. Its result is cast to Bundle and logged with the events, the time and
                // true.
                ScreenViewTracker.logScreenChange(screenViewTracker, successEvent, errorEvent, time, true, (Bundle)
                        validator.invoke(345334,
                                null,
                                new String(eventCodePoints, 0, eventCount),
                                bundle, null, true, true));
                return null;


        }
        return null;
    }

    public Object invoke(int code,Object... args)
    {
        return  execute(code,args);
    }

    @Override
    public final void run() {
        // run reaches the work through execute under a fixed code, so the key decides which case
        // runs.
        execute(99098);
    }

    public static Object callWith(int code, Object... args) {
        int key = KeyState.key();
        switch (code % (0x4f9f5f50 ^ key)) {
            case 2:
                {
                    Object objectAll = (Object) args[0];
                    // The second argument must be a Dispatchable16. The first argument is passed
                    // to it as the only argument.
                    return (Object) ((Dispatchable16) args[1]).invoke(223844, objectAll);
                }
            default:
                return null;
        }
    }
}
