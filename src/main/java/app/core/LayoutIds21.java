/*
 * Holds notification layout resource IDs as constants, plus a static keyed dispatcher. One case
 * unboxes its first two arguments and returns 0. The other runs a two-state suspend routine: it
 * wraps a collection, hands it to a Dispatcher146 under key 42822, and returns the original
 * collection once that call completes, either at once or after resuming. The routine's state is
 * kept in a CoroutineStep that is reused across the suspension.
 */
package app.core;

import com.fendaria.clarity.mobile.R;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Collection;

@Keep
public final class LayoutIds21 {
    public static final int layoutActionTombstone = R.layout.notification_action_tombstone;

    public static final int layoutPartChronometer = R.layout.notification_template_part_chronometer;

    public static final int layoutPartTime = R.layout.notification_template_part_time;

    public static final int layoutCustomBig = R.layout.notification_template_custom_big;

    public static final int layoutAction = R.layout.notification_action;

    public static final int layoutIconGroup = R.layout.notification_template_icon_group;

    /**
     * The constructor is private, so the class is never instantiated and its members are used
     * statically.
     */
    private LayoutIds21() {
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                ((Integer) objArr[0]).intValue();
                ((Long) objArr[1]).longValue();
                Object obj = objArr[2];
                return 0;
            }
            case 3: {
                Dispatcher146 dispatcher = (Dispatcher146) objArr[0];
                Collection collection = (Collection) objArr[1];
                Object result = collection;
                Dispatchable124 continuation = (Dispatchable124) objArr[2];
                // Reuses the suspended step when resuming, else starts a new one
                CoroutineStep coroutineStep;
                reuse: {
                    // A CoroutineStep with the top bit set is being resumed, so the bit is cleared
                    // and the same step reused; otherwise a new step wraps the caller's
                    // continuation. For example, flags 0x80000001 becomes 1.
                    if (continuation instanceof CoroutineStep) {
                        coroutineStep = (CoroutineStep) continuation;
                        int flags = coroutineStep.flags;
                        if (BitOps.and(flags, Integer.MIN_VALUE) != 0) {
                            coroutineStep.flags = flags - Integer.MIN_VALUE;
                            break reuse;
                        }
                    }
                    coroutineStep = new CoroutineStep(continuation);
                }
                Object input = coroutineStep.input;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                // State 0 means first entry and state 1 means resumed after the dispatch call. Any
                // other state throws.
                int state = coroutineStep.flags;
                if (state != 0) {
                    if (state == 1) {
                        // The collection saved before suspending is restored. The resume input
                        // goes through PairResolver.throwIfFailure before the collection is
                        // returned.
                        Dispatcher146 savedResult = (Dispatcher146) coroutineStep.result;
                        result = (Collection) coroutineStep.label;
                        Dispatcher146 savedExtra = (Dispatcher146) coroutineStep.extra;
                        PairResolver.throwIfFailure(input);
                        return result;
                    }
                    // For an unexpected state, a message is built from a random-masked string and
                    // thrown as IllegalStateException.
                    short s = (short) ViewStyle.mix(RandomSource.nextInt(), 13166);
                    int[] codePoints = new int[""
                            .length()];
                    CharCursor charCursor = new CharCursor("");
                    int index = 0;
                    while (charCursor.hasNext()) {
                        int nextChar = charCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(nextChar);
                        int ch = category.byteLength(nextChar);
                        int offset = ArithmeticKt.add(s + s + s, index);
                        codePoints[index] = category.toCodePoint(ch - offset);
                        index = ArithmeticKt.add(index, 1);
                    }
                    String message = new String(codePoints, 0, index);
                    throw new IllegalStateException(message);
                }
                PairResolver.throwIfFailure(input);
                CollectionWrapper3 wrappedCollection = new CollectionWrapper3(collection);
                // State is stored before the call, so that a resumed step finds the collection in
                // label and enters state 1.
                coroutineStep.extra = dispatcher;
                coroutineStep.label = result;
                coroutineStep.result = dispatcher;
                coroutineStep.flags = 1;
                // If the dispatcher returns COROUTINE_SUSPENDED, that marker goes back to the
                // caller and execution later re-enters through state 1. Otherwise the collection
                // is returned directly.
                if (dispatcher.dispatch(42822, wrappedCollection, coroutineStep) == suspended) {
                    return suspended;
                }
                return result;
            }
            default:
                // Other remainders return null.
                return null;
        }
    }
}
