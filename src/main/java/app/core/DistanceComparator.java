/*
 * Orders ToleranceZone values by how far each radius lies from a fixed target. Both compare and
 * dispatch go through compareDistance: one case computes the ordering, and another casts its
 * arguments and forwards them through dispatch under a new state. The static wrapIterator logs a
 * message for a Tag2 source that is not a Renderable2, then returns a ListIterator built by
 * ChartPoint.copyWith.
 */
package app.core;

import java.io.Serializable;
import java.util.Comparator;
import java.util.ListIterator;

@KeepMarker4
public final class DistanceComparator implements Serializable, Comparator {
    public final float target;

    private DistanceComparator(float target) {
        this.target = target;
    }

    /**
     * The EmptyConfig argument is not kept; only distance becomes the target.
     */
    public DistanceComparator(float distance, EmptyConfig config) {
        this(distance);
    }

    private Object compareDistance(int state1, Object... args) {
        Integer result;
        switch (state1 % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                ToleranceZone first = (ToleranceZone) args[0];
                float secondDelta = Math.abs(((ToleranceZone) args[1]).radius - this.target);
                float firstDelta = Math.abs(first.radius - this.target);
                // The second delta is tested first, so zones farther from the target sort first.
                // Example: target 10, first radius 13 (delta 3), second radius 11 (delta 1) gives
                // -1, placing the farther first zone ahead.
                result = (secondDelta < firstDelta ? -1 : (secondDelta == firstDelta ? 0 : 1));
                break;
            }

            case 1563: {
                Object first = (Object) args[0];
                Object second = (Object) args[1];
                // The casts throw ClassCastException if the comparator is handed anything other
                // than ToleranceZone.
                result = ((Integer) this.dispatch(157318, (ToleranceZone) first, (ToleranceZone) second)).intValue();
                break;
            }

            default:
                return null;
        }

        return result;
    }

    public final Object dispatch(int i, Object... args) {
        return this.compareDistance(i, args);
    }

    @Override
    public final int compare(Object first, Object second) {
        return (Integer) this.compareDistance(331545, first, second);
    }

    public static Object wrapIterator(int state1, Object... args) {
        switch (state1 % (0x4f9f5f50 ^ KeyState.key())) {
            case 4: {
                Object source = (Object) args[0];
                // Only the logging depends on the type test; copyWith runs for every source.
                if (source instanceof Tag2 && !(source instanceof Renderable2)) {
                    ObjectIterable.logMessage(341495, source, ContinuationState2.decodeString("", (short) (RandomSeeds.nextSeed() ^ 0x1a70)));
                }

                return (ListIterator) ChartPoint.copyWith(318475, source);
            }

            default:
                return null;
        }
    }
}
