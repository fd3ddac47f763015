/*
 * Answers dispatched calls with Boolean defaults. The call code is reduced modulo a divisor
 * derived from KeyState.key(), and only one remainder yields a non-null value.
 */
package app.core;

/** Abstract base answering dispatched queries with default Boolean values. */
@KeepMarker4
public abstract class BooleanDefaults {

    private BooleanDefaults() {}

    /**
     * The argument is ignored, and construction goes through the private no-argument constructor.
     */
    public BooleanDefaults(IntentParcelUtil unused) {
        this();
    }

    private Object defaultBoolean(int i, Object... args) {
        Boolean result = null;
        // Remainder 1 gives false. Remainder 2 returns the still-null result, as every other
        // remainder does.
        int op = i % (KeyState.key() ^ 0x4f9f5f50);
        if (op != 1) {
            if (op != 2) {
                return null;
            }
            return result;
        }
        return false;
    }

    public Object dispatch(int i, Object... args) {
        return defaultBoolean(i, args);
    }
}
