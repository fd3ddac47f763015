/*
 * Relays media controller events to a MediaSessionCallbackBase that is held only weakly. invoke
 * reduces its code to a selector and reads the referenced callback. If the callback is still
 * reachable, invoke calls its dispatch with a fixed code, a small event number and up to two
 * payloads taken from arguments. If the callback has been collected, the event is dropped and null
 * is returned. Selectors without a case go to the stub's invoke.
 */
package app.core;

import android.os.Bundle;

import java.lang.ref.WeakReference;
import java.util.List;

@Keep2
public class CallbackForwarder extends MediaControllerCallbackStub {
    @Keep2
    public final WeakReference<MediaSessionCallbackBase> callbackRef;

    public CallbackForwarder(MediaSessionCallbackBase callback) {
        this.callbackRef = new WeakReference<>(callback);
    }

    @Override
    public Object invoke(int what, Object... arguments) {
        // As with the other dispatchers, a negative what gives a non-positive selector, since
        // Java's % keeps the dividend's sign.
        int dispatchKey = what % (0x4f9f5f50 ^ KeyState.key());
        switch (dispatchKey) {
            case 310:
                MediaSessionCallbackBase callback = (MediaSessionCallbackBase) this.callbackRef.get();
                if (callback != null) {
                    // Events without a payload pass null in both payload slots; the event number
                    // after the code (8 here) is what tells them apart.
                    callback.dispatch(268592, 8, null, null);
                    return null;
                }
                return null;
            case 321:
                MediaMetadata2 metadata = (MediaMetadata2) arguments[0];
                MediaSessionCallbackBase callback2 = (MediaSessionCallbackBase) this.callbackRef.get();
                if (callback2 != null) {
                    callback2.dispatch(222548, 2, metadata, null);
                    return null;
                }
                return null;
            case 354:
                ((Boolean) arguments[0]).booleanValue();
                return null;
            case 441:
                // Lists, filters, titles and bundles are passed on unchanged as the first payload;
                // only the tuple case converts its argument.
                List list = (List) arguments[0];
                MediaSessionCallbackBase callback3 = (MediaSessionCallbackBase) this.callbackRef.get();
                if (callback3 != null) {
                    callback3.dispatch(168830, 5, list, null);
                    return null;
                }
                return null;
            case 539:
                ParcelableFilter newParcelableFilter = (ParcelableFilter) arguments[0];
                MediaSessionCallbackBase callback4 = (MediaSessionCallbackBase) this.callbackRef.get();
                if (callback4 != null) {
                    callback4.dispatch(326147, 3, newParcelableFilter, null);
                    return null;
                }
                return null;
            case 659:
                int c = ((Integer) arguments[0]).intValue();
                MediaSessionCallbackBase callback5 = (MediaSessionCallbackBase) this.callbackRef.get();
                if (callback5 != null) {
                    // The int is boxed again before forwarding, so the callback always receives an
                    // Integer; a null argument already fails at the unboxing above.
                    callback5.dispatch(15350, 9, Integer.valueOf(c), null);
                    return null;
                }
                return null;
            case 1050:
                CharSequence title = (CharSequence) arguments[0];
                MediaSessionCallbackBase callback6 = (MediaSessionCallbackBase) this.callbackRef.get();
                if (callback6 != null) {
                    callback6.dispatch(299288, 6, title, null);
                    return null;
                }
                return null;
            case 1269:
                MediaSessionCallbackBase callback7 = (MediaSessionCallbackBase) this.callbackRef.get();
                if (callback7 != null) {
                    callback7.dispatch(184178, 13, null, null);
                    return null;
                }
                return null;
            case 1617:
                ParcelableIntTuple counts = (ParcelableIntTuple) arguments[0];
                MediaSessionCallbackBase callback8 = (MediaSessionCallbackBase) this.callbackRef.get();
                if (callback8 != null) {
                    // The tuple is copied field by field into a new Counts, in the order first,
                    // last, middle, fourth, fifth; a null tuple forwards null instead of failing.
                    Counts counts2 = counts != null ? new Counts(counts.first, counts.last, counts.middle, counts.fourth, counts.fifth) : null;
                    callback8.dispatch(30698, 4, counts2, null);
                    return null;
                }
                return null;
            case 1797:
                boolean z = ((Boolean) arguments[0]).booleanValue();
                MediaSessionCallbackBase callback9 = (MediaSessionCallbackBase) this.callbackRef.get();
                if (callback9 != null) {
                    callback9.dispatch(356843, 11, Boolean.valueOf(z), null);
                    return null;
                }
                return null;
            case 1835:
                String str = (String) arguments[0];
                // This is the only event with two payloads: the string goes first and the Bundle
                // second, under event number 1.
                Bundle extras = (Bundle) arguments[1];
                MediaSessionCallbackBase callback10 = (MediaSessionCallbackBase) this.callbackRef.get();
                if (callback10 != null) {
                    callback10.dispatch(161156, 1, str, extras);
                    return null;
                }
                return null;
            case 2986:
                Bundle bundle = (Bundle) arguments[0];
                MediaSessionCallbackBase callback11 = (MediaSessionCallbackBase) this.callbackRef.get();
                if (callback11 != null) {
                    callback11.dispatch(280103, 7, bundle, null);
                    return null;
                }
                return null;
            case 3463:
                int value = ((Integer) arguments[0]).intValue();
                MediaSessionCallbackBase callback12 = (MediaSessionCallbackBase) this.callbackRef.get();
                if (callback12 != null) {
                    callback12.dispatch(295451, 12, Integer.valueOf(value), null);
                    return null;
                }
                return null;
            default:
                // Unmatched selectors are passed on already reduced, not as the original what.
                return super.invoke(dispatchKey, arguments);
        }
    }
}
