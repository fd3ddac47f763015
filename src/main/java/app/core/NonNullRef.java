/*
 * Wraps one value that the constructor rejects when null, readable through the field or through
 * dispatch. logEvent statically hands a Dispatchable134 to Utils.runCallback.
 */
package app.core;

@KeepMarker4
public class NonNullRef<T> {
    @KeepMarker4
    public final T value;

    @KeepMarker4
    public NonNullRef(T value) {
        // Null is rejected with an IllegalArgumentException, so the field is never null.
        if (value == null) {
            throw new IllegalArgumentException(ContinuationState2.decodeString("", (short) MaskOps.mix(RandomSeeds.nextSeed(), 23393)));
        }
        this.value = value;
    }

    public static Object logEvent(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
        case 8:
            Utils.runCallback(364518, (Dispatchable134) args[0]);
            break;
        }
        return null;
    }

    private Object getValue(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
        case 1:
            // Only this reduced opcode returns the stored value; all others give null.
            return value;
        }
        return null;
    }

    public Object dispatch(int opcode, Object... args) {
        return getValue(opcode, args);
    }

}
