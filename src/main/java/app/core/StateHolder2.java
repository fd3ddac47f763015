/*
 * Holds an ObjectConstructors reference and exposes two keyed entry points. The static transform
 * runs a two-state suspendable step: a StepCallback records a state label and saved values so that
 * the call can return a suspension marker and later resume. On first entry it creates a Box and a
 * BoxCollector, saves them, sets the label to 1 and asks the source dispatcher to run with the
 * collector. On resume, or when the source finishes without suspending, it returns the box's
 * value. The instance dispatch returns a new LinkedHashMap for key reduction 3023 and null
 * otherwise.
 */
package app.core;

import java.util.LinkedHashMap;

@KeepMarker4
public class StateHolder2 implements TypedDispatchable {

    public final ObjectConstructors constructors;

    public StateHolder2(ObjectConstructors objectConstructors) {
        this.constructors = objectConstructors;
    }

    public static Object transform(int key, Object... args) {
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                {
                    Dispatcher146 source = (Dispatcher146) args[0];
                    Dispatchable124 step = (Dispatchable124) args[1];
                    StepCallback callback;
                    init: {
                        // A callback passed back in for resumption is reused only when Masker.mask
                        // of its state with Integer.MIN_VALUE is non-zero; otherwise a fresh
                        // StepCallback wraps the step.
                        if (step instanceof StepCallback) {
                            callback = (StepCallback) step;
                            int flags = callback.stateIndex;
                            if (Masker.mask(flags, Integer.MIN_VALUE) != 0) {
                                // Subtracting Integer.MIN_VALUE wraps around and clears the sign
                                // bit; for example, MIN_VALUE + 1 becomes 1.
                                callback.stateIndex = flags - Integer.MIN_VALUE;
                                break init;
                            }
                        }
                        callback = new StepCallback(step);
                    }
                    // secondArg holds whatever the step resumed with; throwIfFailure is applied to
                    // it before any state is used.
                    Object result = callback.secondArg;
                    Object suspended = SuspendMarker.suspended;
                    int label = callback.stateIndex;
                    Box box;
                    if (label != 0) {
                        // Only labels 0 and 1 are valid; any other value means the callback is in
                        // a state this method never sets, so it throws IllegalStateException.
                        if (label != 1) {
                            int seed = RandomSeeds.nextSeed();
                            short mask = (short) (~22299 & seed | ~seed & 0x571b);
                            short shift = (short) (RandomSeeds.nextSeed() ^ 0x21fb);
                            int[] codePoints = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int index = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.nextChar();
                                CodePointCategory category = CodePointCategory.of(ch);
                                int codeOffset = category.byteLength(ch);
                                codePoints[index] = category.toCodePoint(Combiner.combine(Summer.sum(mask, index), codeOffset) + shift);
                                index = (index & 1) + (index | 1);
                            }
                            String message = new String(codePoints, 0, index);
                            throw new IllegalStateException(message);
                        }
                        Dispatcher146 previousSource = (Dispatcher146) callback.firstArg;
                        // Restores the box saved before suspension so that resumption returns the
                        // value collected into it.
                        box = (Box) callback.thirdArg;
                        Dispatcher146 previousTarget = (Dispatcher146) callback.fourthArg;
                        ResultChecks.throwIfFailure(result);
                    } else {
                        ResultChecks.throwIfFailure(result);
                        box = new Box<>();
                        box.value = null;
                        BoxCollector collector = new BoxCollector(box);
                        // The box and source are stored, and the label is set to 1, before the
                        // source runs, so a resumed call takes the label-1 branch and finds the
                        // same box.
                        callback.fourthArg = source;
                        callback.thirdArg = box;
                        callback.firstArg = source;
                        callback.stateIndex = 1;
                        // When the source suspends, the marker is passed straight up and the
                        // result is delivered on a later resumed call.
                        if ((Object) source.dispatch(184791, collector, callback) == suspended) {
                            return suspended;
                        }
                    }
                    // Returns box.value, which starts null, whether the source finished at once or
                    // the call was resumed.
                    suspended = box.value;
                    return suspended;
                }
            default:
                return null;
        }
    }

    private Object newMap(int key, Object... args) {
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 3023:
                // Each matching call returns a new, empty map that keeps insertion order.
                return new LinkedHashMap<>();
        }
        return null;
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return newMap(key, args);
    }
}
