/*
 * Condition2 is an AutoValue type whose members all go through integer-selected dispatchers:
 * handle and createBuilder reduce the selector modulo a value derived from KeyState.key(), so
 * which case runs depends on that key. Cases 8 to 12 answer boolean queries by fetching a Kind4
 * through invoke and comparing it with a constant. Cases 14 and 15 take a ValueBase3 from invoke,
 * set a Kind4 state on it and dispatch it into a new Condition2. DEFAULT is built once, at class
 * initialisation, from a seeded builder.
 */
package app.core;

import androidx.annotation.NonNull;

import com.google.auto.value.AutoValue;

@KeepMarker4
@AutoValue
public abstract class Condition2 {
    @NonNull
    @KeepMarker4
    public static Condition2 DEFAULT = (Condition2) builder().dispatch(368353);

    private Object handle(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 8:
                return Boolean.valueOf(((Kind4) invoke(360684, new Object[0])) == Kind4.ASSIGNED);
            case 9:
                // True when the first lookup is CLEARED or the second is INITIAL; the ||
                // short-circuits, so the second lookup runs only when the first is not CLEARED.
                return Boolean.valueOf(((Kind4) invoke(211041, new Object[0])) == Kind4.CLEARED || ((Kind4) invoke(360684, new Object[0])) == Kind4.INITIAL);
            case 10:
                return Boolean.valueOf(((Kind4) invoke(353010, new Object[0])) == Kind4.CONFIRMED);
            case 11:
                return Boolean.valueOf(((Kind4) invoke(130464, new Object[0])) == Kind4.FAILED);
            case 12:
                return Boolean.valueOf(((Kind4) invoke(199530, new Object[0])) == Kind4.INITIAL);
            case 14:
                // args[0] must be a String; it is set together with Kind4.ASSIGNED before the last
                // dispatch produces the Condition2.
                return (Condition2) ((ValueBase3) ((ValueBase3) ((ValueBase3) invoke(245581, new Object[0])).dispatch(49886, (String) args[0])).dispatch(211042, Kind4.ASSIGNED)).dispatch(237895);
            case 15:
                return (Condition2) ((ValueBase3) ((ValueBase3) invoke(3850, new Object[0])).dispatch(122791, Kind4.CLEARED)).dispatch(76741);
            default:
                return null;
        }
    }

    @NonNull
    @KeepMarker4
    public static ValueBase3 builder() {
        return (ValueBase3) createBuilder(326163, new Object[0]);
    }

    public static Object createBuilder(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 18:
                // A fresh builder starts from a new EventBuilder2 seeded with Long 0,
                // Kind4.INITIAL and a second Long 0.
                return (ValueBase3) ((ValueBase3) ((ValueBase3) new EventBuilder2().invoke(164999, Long.valueOf(0))).dispatch(80584, Kind4.INITIAL)).dispatch(53721, Long.valueOf(0));
            default:
                return null;
        }
    }

    public Object invoke(int i, Object... args) {
        return handle(i, args);
    }
}
