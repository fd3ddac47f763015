/*
 * Turns the outcome of a service request into a ResolvableStatus delivered through the parent
 * ListenerHolder7, based on the type and extras given at construction. handle reads a Boolean
 * result. On null, and for any type other than 0, it first calls ServiceClient6.dispatchStatic
 * with the session and 1. Type 10 then throws, and other types pass on a status carrying any
 * PendingIntent found in extras. Type 0 takes its own path, which checks a further Boolean answer.
 */
package app.core;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.annotation.BinderThread;

@KeepMarker4
public abstract class PendingIntentRequest extends ListenerHolder7<Boolean> {

    public final ServiceClient6 session;

    public final int type;

    public final Bundle extras;

    @BinderThread
    @KeepMarker4
    protected PendingIntentRequest(ServiceClient6 session, int type, Bundle extras) {
        // The parent gets the session and Boolean.TRUE; the session is also kept here for the
        // calls in handle.
        super(session, Boolean.TRUE);
        this.session = session;
        this.type = type;
        this.extras = extras;
    }

    private Object handle(int salt, Object... args) {
        int reduced = salt % (0x4f9f5f50 ^ KeyState.key());
        switch (reduced) {
            case 5: {
                PendingIntent pendingIntent = null;

                // Only whether this argument is null is checked; its value does not change the
                // branch taken.
                Boolean acknowledged = (Boolean) args[0];
                if (acknowledged == null) {
                    ServiceClient6.dispatchStatic(42240, session, 1, null);
                    break;
                }
                switch (type) {
                    case 0:
                        Boolean authenticated = (Boolean) dispatch(61394);
                        // Unboxing a null answer here would throw NullPointerException. False
                        // sends status code 8 with no PendingIntent.
                        if (!authenticated) {
                            ServiceClient6.dispatchStatic(42240, session, 1, null);
                            dispatch(379864, new ResolvableStatus(8, null));
                        }
                        break;
                    case 10:
                        // The session call is made first; the exception message then names this
                        // class and two strings read from the session.
                        ServiceClient6.dispatchStatic(42240, session, 1, null);
                        Object[] formatArgs = {getClass().getSimpleName(), (String) session.dispatch(69081),
                                (String) session.dispatch(42221)};
                        throw new IllegalStateException(String.format(BitmapCanvasStub.from("",
                                (short) ViewStyle.mix(KeyState.key(), 21181), (short) ViewStyle.mix(KeyState.key(), 24821)), formatArgs));
                    default:
                        ServiceClient6.dispatchStatic(42240, session, 1, null);
                        Bundle bundle = extras;
                        // Without extras, the status below carries a null PendingIntent.
                        if (bundle != null) {
                            short shift = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 15655);
                            short offset = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 25624);
                            int[] codes = new int["".length()];
                            CodePointIterator iterator = new CodePointIterator("");
                            int length = 0;
                            while (iterator.hasNext()) {
                                int codePoint = iterator.next();
                                CharMapper mapper = CharMapper.of(codePoint);
                                codes[length] = mapper.fromIndex(mapper.toIndex(codePoint) - IntOps.add(shift, length) - offset);
                                // length += 1
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = length ^ carry;
                                    carry = (length & carry) << 1;
                                    length = sum;
                                }
                            }
                            pendingIntent = (PendingIntent) bundle.getParcelable(new String(codes, 0, length));
                        }
                        // The status keeps the original type code, unlike the fixed 8 used for
                        // type 0.
                        dispatch(191851, new ResolvableStatus(type, pendingIntent));
                        break;
                }
                break;
            }
            // Accepted and ignored; it returns null like the handled cases.
            case 6:
                break;
            default:
                return super.dispatch(reduced, args);
        }
        return null;
    }

    @Override
    public Object dispatch(int salt, Object... args) {
        return handle(salt, args);
    }

}
