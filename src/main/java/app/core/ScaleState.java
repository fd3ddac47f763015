/*
 * Immutable pair of an optional float and a flag; evaluate maps the pair to one of the SCALE
 * constants or returns the flag itself.
 */
package app.core;

public class ScaleState {

    public static final int SCALE_DEFAULT = 1;
    public static final int SCALE_LARGE = 3;
    public static final int SCALE_SMALL = 2;

    public final boolean boolValue;
    public final Float floatValue;

    public ScaleState(Float f, boolean z) {
        this.boolValue = z;
        this.floatValue = f;
    }

    private Object evaluate(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                // With the flag off or no float, the result is SCALE_DEFAULT; otherwise below 0.99
                // gives SCALE_SMALL and anything else SCALE_LARGE. For example, 0.98f gives 2,
                // while 0.99f widens to just above 0.99 and gives 3.
                return Integer.valueOf((!this.boolValue || this.floatValue == null) ? 1 : ((double) this.floatValue.floatValue()) < 0.99d ? 2 : 3);
            case 2:
                return Boolean.valueOf(boolValue);
            default:
                return null;
        }
    }

    public Object dispatch(int key, Object... args) {
        return evaluate(key, args);
    }
}
