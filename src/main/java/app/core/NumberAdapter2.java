/*
 * Number adapter that reads NUMBER and STRING tokens as text wrapped in a TextNumber and writes
 * numbers through a Converter. Unhandled codes go to TextCodec. A static helper reads an
 * accessibility event's movement granularity.
 */
package app.core;

import com.google.gson.stream.JsonToken;
import android.os.Build;
import android.view.accessibility.AccessibilityEvent;

/** Type adapter for {@link Number} values. */
@KeepMarker4
public class NumberAdapter2 extends TextCodec<Number> {

    private Object dispatchNumber(int i, Object... args) {
        int op = i % (KeyState.key() ^ 0x4f9f5f50);
        if (op == 1) {
            Reader2 reader = (Reader2) args[0];
            JsonToken token = (JsonToken) reader.invoke(287792);
            // NUMBER and STRING tokens both keep their text, so "12" and 12 give the same value.
            // NULL is consumed and yields null, and any other token throws WrappedException2 with
            // the token appended.
            switch(token) {
                case NUMBER:
                case STRING:
                    return new TextNumber((String) reader.invoke(84430));
                case NULL:
                    reader.invoke(310812);
                    return null;
                default:
                    throw new WrappedException2(RetryOnError.decodeString("", (short)ViewStyle.mix(RandomSource.nextInt(), 23524)) + token);
            }
        } else if (op != 6) {
            if (op != 8) {
                // Unhandled remainders reach the superclass as the reduced code, not the original
                // one.
                return super.invoke(op, args);
            }
            Converter writer = (Converter) ((Converter) args[0]).dispatch(333831, (Number) args[1]);
            return null;
        } else {
            // Remainder 6 re-enters invoke with another call code and the same reader.
            return (Number) invoke(61393, (Reader2) args[0]);
        }
    }

    @Override
    public Object invoke(int i, Object... args) {
        return dispatchNumber(i, args);
    }

    public static Object getMovementGranularity(int i, Object... args) {
        int op = i % (KeyState.key() ^ 0x4f9f5f50);
        if (op != 9) {
            return null;
        }
        AccessibilityEvent accessibilityEvent = (AccessibilityEvent) args[0];
        // Below API 16 the granularity is reported as 0.
        return Build.VERSION.SDK_INT >= 16 ? accessibilityEvent.getMovementGranularity() : 0;
    }
}
