/*
 * Sends each back press to the most recently added enabled ListenerHolder and falls back to an
 * optional Runnable. Holders are appended to the callbacks deque (case 2), can be tied to a
 * lifecycle (case 1) and can be checked for any enabled entry (case 3). Case 4 handles a press by
 * walking the deque from newest to oldest and stopping at the first enabled holder. The static
 * entry point also contains a suspendable routine that drains a PollableQueue into a map of lists
 * grouped by key, and a call that ends a Trace section. Both entry points choose their case from
 * the code modulo a seed-derived divisor, and unmatched codes return null.
 */
package app.core;

import android.os.Build;
import android.os.Trace;

import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 处理返回键
 *
 */
@Keep2
public final class BackPressedDispatcher {
    /**
     * The tail holds the newest holder, and both case 3 and case 4 iterate with
     * descendingIterator, so the latest registration wins. ArrayDeque is not synchronized, so
     * callers must not change it from several threads at once.
     */
    @Keep2
    public final ArrayDeque<ListenerHolder> callbacks = new ArrayDeque<>();

    /**
     * Runs only when no enabled holder takes the press. When it is null, an unhandled press does
     * nothing.
     */
    @Keep2
    @Nullable
    public final Runnable onBackPressed;

    public BackPressedDispatcher() {
        this(null);
    }

    public BackPressedDispatcher(@Keep2 @Nullable final Runnable onBackPressed) {
        this.onBackPressed = onBackPressed;
    }

    /**
     * Every Throwable raised here, checked or not, is rethrown unchanged through sneakyThrow, so
     * callers can get checked exceptions that are not declared.
     */
    public static Object dispatchStatic(int deep, Object... args) {
        try {
            Object outcome = null;
            switch (deep % (0x4f9f5f50 ^ SelfHealer.getNewSeed())) {
                case 7:
                    {
                        // Suspending state machine: groups the channel's elements by key into a map.
                        PollableQueue channel = (PollableQueue) args[0];
                        Transformer keySelector = (Transformer) args[1];
                        Transformer valueTransform = (Transformer) args[2];
                        Dispatchable124 completion = (Dispatchable124) args[3];
                        // If completion is already a GroupByContinuation and BitMask.and reports
                        // its sign bit set, subtracting Integer.MIN_VALUE clears that bit and the
                        // same object is resumed; for example, label 0x80000001 becomes 1. In
                        // every other case a new continuation wraps completion.
                        GroupByContinuation continuation;
                        resolve: {
                            if (completion instanceof GroupByContinuation) {
                                continuation = (GroupByContinuation) completion;
                                int label = continuation.label;
                                if (BitMask.and(label, Integer.MIN_VALUE) != 0) {
                                    continuation.label = label - Integer.MIN_VALUE;
                                    break resolve;
                                }
                            }
                            continuation = new GroupByContinuation(completion);
                        }
                        // result holds the value passed in on resume, and label says where to
                        // continue: 0 starts fresh, 1 continues after the iterator call, and any
                        // other value throws.
                        Object result = continuation.result;
                        SuspendMarker suspended = SuspendMarker.COROUTINE_SUSPENDED;
                        int label = continuation.label;
                        PollableQueue cancelTarget;
                        Throwable error;
                        failed: {
                            rethrow: {
                                suspend: {
                                    Dispatchable31 iterator;
                                    PollableQueue iterated;
                                    Throwable cause;
                                    PollableQueue consumed;
                                    PollableQueue source;
                                    Map destination;
                                    // A label other than 0 or 1 is an invalid resume, and the
                                    // exception message is assembled at runtime from two
                                    // seed-derived values.
                                    if (label != 0) {
                                        if (label != 1) {
                                            int firstSeed = SeedGenerator.nextSeed();
                                            short decodeKey = (short) (~2707 & firstSeed | ~firstSeed & 0xa93);
                                            int secondSeed = SeedGenerator.nextSeed();
                                            short decodeBias = (short) ((secondSeed | 0x2a15) & (~secondSeed | ~10773));
                                            int[] codes = new int[""
                                                    .length()];
                                            CodePointReader reader = new CodePointReader("");
                                            int count = 0;
                                            while (reader.hasNext()) {
                                                int codePoint = reader.next();
                                                CharMapper mapper = CharMapper.forCodePoint(codePoint);
                                                int offset = mapper.toOffset(codePoint);
                                                int shift = decodeKey;
                                                int carry = count;
                                                // This loop adds count to shift using XOR for the
                                                // sum and AND shifted left for the carry. For
                                                // example, 5 plus 3 goes through (6, 2), (4, 4) and
                                                // (0, 8) and ends at 8.
                                                while (carry != 0) {
                                                    int sum = shift ^ carry;
                                                    carry = (shift & carry) << 1;
                                                    shift = sum;
                                                }
                                                codes[count] = mapper.fromOffset(offset - shift - decodeBias);
                                                count++;
                                            }
                                            String message = new String(codes, 0, count);
                                            throw new IllegalStateException(message);
                                        }
                                        // Resuming at label 1 restores every local from the
                                        // continuation fields saved before the suspension.
                                        iterator = (Dispatchable31) continuation.iterator;
                                        iterated = (PollableQueue) continuation.iterated;
                                        cause = (Throwable) continuation.cause;
                                        cancelTarget = (PollableQueue) continuation.cancelTarget;
                                        consumed = (PollableQueue) continuation.consumed;
                                        destination = (Map) continuation.destination;
                                        outcome = destination;
                                        source = (PollableQueue) continuation.source;
                                        valueTransform = (Transformer) continuation.valueTransform;
                                        keySelector = (Transformer) continuation.keySelector;
                                        channel = (PollableQueue) continuation.channel;
                                        try {
                                            // A failed resume value goes to the rethrow block,
                                            // where the channel is cancelled with that error.
                                            ResultChecks.throwOnFailure(result);
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break rethrow;
                                        }
                                    } else {
                                        // On a fresh start, a failure passed in is thrown here,
                                        // before the map exists and outside the blocks that cancel
                                        // the channel.
                                        ResultChecks.throwOnFailure(result);
                                        // LinkedHashMap keeps the groups in the order their keys
                                        // were first seen.
                                        destination = new LinkedHashMap<>();
                                        outcome = destination;
                                        cause = null;
                                        try {
                                            // If getting the iterator throws, the channel itself
                                            // is cancelled with that error.
                                            iterator = (Dispatchable31) channel.dispatch(162941);
                                            source = channel;
                                            consumed = source;
                                            cancelTarget = consumed;
                                            iterated = cancelTarget;
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            cancelTarget = channel;
                                            break failed;
                                        }
                                        // Every local is saved and label is set to 1 before the
                                        // call that may suspend, so a later resume can rebuild the
                                        // state.
                                        try {
                                            continuation.channel = channel;
                                            continuation.keySelector = keySelector;
                                            continuation.valueTransform = valueTransform;
                                            continuation.source = source;
                                            continuation.destination = outcome;
                                            continuation.consumed = consumed;
                                            continuation.cancelTarget = cancelTarget;
                                            continuation.cause = cause;
                                            continuation.iterated = iterated;
                                            continuation.iterator = iterator;
                                            continuation.label = 1;
                                            result = iterator.dispatch(169689, continuation);
                                            // A suspended call makes the routine return the
                                            // marker, and any other result is used at once by the
                                            // loop below.
                                            if (result == suspended) {
                                                break suspend;
                                            }
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break rethrow;
                                        }
                                    }
                                    loop: {
                                        try {
                                            do {
                                                // A false Boolean from the iterator call means no
                                                // elements are left, so the loop ends and the
                                                // channel is cancelled with a null cause.
                                                if (!(Boolean) result) {
                                                    UnitValue unit = UnitValue.INSTANCE;
                                                    break loop;
                                                }
                                                Object element = iterator.next();
                                                Object key = keySelector.dispatch(304421, element);
                                                // A repeated key appends to the existing list, so
                                                // each group keeps its values in arrival order; for
                                                // example, keys a, b, a give {a=[v1, v3], b=[v2]}.
                                                Object group = destination.get(key);
                                                if (group == null) {
                                                    group = new ArrayList<>();
                                                    destination.put(key, group);
                                                }
                                                ((List) group).add(valueTransform.dispatch(181637, element));
                                                continuation.channel = channel;
                                                continuation.keySelector = keySelector;
                                                continuation.valueTransform = valueTransform;
                                                continuation.source = source;
                                                continuation.destination = outcome;
                                                continuation.consumed = consumed;
                                                continuation.cancelTarget = cancelTarget;
                                                continuation.cause = cause;
                                                continuation.iterated = iterated;
                                                continuation.iterator = iterator;
                                                continuation.label = 1;
                                                // The loop continues without suspending for as long
                                                // as the iterator call answers at once. State is
                                                // saved again each round because any round may
                                                // suspend.
                                                result = iterator.dispatch(169689, continuation);
                                            } while (result != suspended);
                                            break suspend;
                                        } catch (Throwable thrown) {
                                            error = thrown;
                                            break rethrow;
                                        }
                                    }
                                    // Normal completion: the channel is consumed with a null
                                    // cause, and the break returns the filled map as outcome.
                                    Closer2.cancelConsumed(cancelTarget, cause);
                                    break;
                                }
                                try {
                                    // The suspension path returns COROUTINE_SUSPENDED and leaves
                                    // the channel open, because a resume continues from the saved
                                    // state.
                                    outcome = suspended;
                                    break;
                                } catch (Throwable thrown) {
                                    error = thrown;
                                }
                            }
                        }
                        // The failure path rethrows error, and the finally block cancels
                        // cancelTarget with that same error. No path out of case 7 falls through
                        // into case 8.
                        try {
                            throw error;
                        } finally {
                            Closer2.cancelConsumed(cancelTarget, error);
                        }
                    }
                case 8:
                    // Trace.endSection is available from API 18, so on older releases nothing
                    // happens, and outcome stays null in both cases.
                    if (Build.VERSION.SDK_INT >= 18) {
                        Trace.endSection();
                    }
                    break;
                default:
                    return null;
            }
            return outcome;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public Object dispatch(int deep, Object... args) {
        return dispatchInternal(deep, args);
    }

    /**
     * The instance cases act on this dispatcher's callbacks deque and its onBackPressed fallback.
     */
    private Object dispatchInternal(int deep, Object... args) {
        Object outcome = null;
        switch (deep % (0x4f9f5f50 ^ SelfHealer.getNewSeed())) {
            case 1:
                {
                    LifecycleOwner owner = (LifecycleOwner) args[0];
                    ListenerHolder holder = (ListenerHolder) args[1];
                    final Lifecycle lifecycle = owner.getLifecycle();
                    // A destroyed lifecycle gets no observer, and the holder is left unregistered.
                    if (lifecycle.getCurrentState() == Lifecycle.State.DESTROYED) {
                        // Nothing to observe once the lifecycle is destroyed.
                        break;
                    }
                    // The observer captures this dispatcher, the lifecycle and the holder, and is
                    // then given to the holder.
                    LifecycleCallback observer = new LifecycleCallback(this, lifecycle, holder);
                    holder.invoke(299287, observer);
                    break;
                }
            case 2:
                {
                    ListenerHolder target = (ListenerHolder) args[0];
                    // The holder is added at the tail, so it is checked first by cases 3 and 4.
                    // The same holder can be added twice. The CancelableTask is both handed to the
                    // holder and returned.
                    callbacks.add(target);
                    outcome = new CancelableTask(this, target);
                    target.invoke(122785, outcome);
                    break;
                }
            case 3:
                {
                    // Returns true as soon as one enabled holder is found, and false for an empty
                    // deque.
                    Iterator<ListenerHolder> descIterator = callbacks.descendingIterator();
                    boolean enabled = false;
                    while (descIterator.hasNext()) {
                        ListenerHolder current = descIterator.next();
                        if (current.enabled) {
                            enabled = true;
                            break;
                        }
                    }
                    outcome = enabled;
                    break;
                }
            case 4:
                {
                    // Only the newest enabled holder handles each press. For example, with A
                    // enabled and then B disabled, B is skipped and A is invoked. If no holder is
                    // enabled, the Runnable runs when one is set.
                    Iterator<ListenerHolder> iterator = callbacks.descendingIterator();
                    while (iterator.hasNext()) {
                        final ListenerHolder callback = iterator.next();
                        if (callback.enabled) {
                            callback.invoke(195689);
                            return outcome;
                        }
                    }
                    if (onBackPressed != null) {
                        onBackPressed.run();
                    }
                    return outcome;
                }
            default:
                return null;
        }
        return outcome;
    }

    /**
     * At the call site T is inferred as an unchecked type, so no throws clause is needed. Because
     * of erasure no cast happens at runtime, and the original throwable escapes as it is.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
