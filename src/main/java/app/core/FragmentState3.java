/*
 * Keeps a running count and a Phase value, both reached through an opcode switch whose cases add a
 * delta to the count, test the phase against STARTED, FINISHED or INITIAL, or set it to STARTED or
 * INITIAL; a static switch returns an absolute value.
 */
package app.core;

@KeepMarker4
public final class FragmentState3 {

    public int count = 0;
    public Phase state = Phase.INITIAL;

    private Object dispatchState(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                int delta = ((Integer) args[0]).intValue();
                // The delta may be negative, and the count is neither bounded nor reset in this
                // class.
                this.count = Sums.add(this.count, delta);
                return null;
            case 2:
                return Boolean.valueOf(this.state == Phase.STARTED);
            case 3:
                return Boolean.valueOf(this.state == Phase.FINISHED);
            case 4:
                return Boolean.valueOf(this.state == Phase.INITIAL);
            case 5:
                this.state = Phase.STARTED;
                return null;
            case 6:
                this.state = Phase.INITIAL;
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int opcode, Object... args) {
        return dispatchState(opcode, args);
    }

    public static Object invokeStatic(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 8:
                return Math.abs(((Integer) args[0]).intValue());
            default:
                return null;
        }
    }
}
