/*
 * Records a lifecycle entry: an integer key, an owning ActivityHost, a current and a target
 * Lifecycle.State, and several plain int fields. The static dispatch routes a code and an argument
 * array to one of two operations. The first reads a long from an array by index and uses a
 * fallback when the index is out of range. The second forwards a pair to LayerTypeResetTask.
 */
package app.core;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

@ExportMarker
public final class FragmentState {

    public int priority;

    public int order;

    public Lifecycle.State targetState;

    public int slot;

    public ActivityHost owner;

    public int depth;

    public int key;

    public Lifecycle.State currentState;

    public FragmentState() {}

    /**
     * Both currentState and targetState start at Lifecycle.State.RESUMED.
     */
    public FragmentState(int key, ActivityHost owner) {
        this.key = key;
        this.owner = owner;
        Lifecycle.State state = Lifecycle.State.RESUMED;
        this.targetState = state;
        this.currentState = state;
    }

    /**
     * currentState is read from owner.mMaxState, so owner must be non-null. targetState is kept as
     * passed.
     */
    public FragmentState(int key, @ExportMarker @NonNull ActivityHost owner, Lifecycle.State targetState) {
        this.key = key;
        this.owner = owner;
        this.currentState = owner.mMaxState;
        this.targetState = targetState;
    }

    public static Object dispatch(int code, Object... args) {
        Object result;
        // The case is picked by code modulo (0x4f9f5f50 ^ KeyState.key()). Java's % keeps the sign
        // of code, so a negative code never matches these positive cases and returns null.
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 4: {
                long[] values = (long[]) args[0];
                int index = (Integer) args[1];
                Dispatchable16 fallback = (Dispatchable16) args[2];
                // In-range indexes read from the array, others are resolved through the fallback.
                result = index >= 0 && index <= ((Integer) ArrayOps3.dispatch(203393, new Object[]{values})).intValue()
                        ? ((Long) AuthorizeSharingCall.longAt(111275, values, Integer.valueOf(index))).longValue()
                        : ((LongHolder) fallback.dispatch(204659, Integer.valueOf(index))).value;
                break;
            }
            case 5: {
                // Returns whatever LayerTypeResetTask.dispatchPair gives for the pair and the
                // second argument.
                result = (PairedValue) LayerTypeResetTask.dispatchPair(268592, (PairedValue) args[0], args[1]);
                break;
            }
            default: {
                return null;
            }
        }

        return result;
    }
}
