/*
 * Reads the manifest metadata Bundle of one Service class and turns matching keys into a list of
 * names, and separately offers a suspending scan for the element with the smallest key in a
 * pollable queue. The list operation calls readServiceMetaData again with another opcode and
 * treats the answer as that Bundle, then filters its entries by value and key prefix. The scan is
 * a resumable state machine whose locals live in a FindSingleDoubleContinuation between
 * suspensions. Operations are chosen by the opcode's remainder against a KeyState-derived value.
 */
package app.core;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@KeepMarker4
public class ServiceMetaLoader implements ContextLoader<Context> {
    /**
     * Service whose manifest entry is read; combined with the context's package, it forms the
     * ComponentName.
     */
    @KeepMarker4
    public final Class<? extends Service> serviceClass;

    @KeepMarker4
    private ServiceMetaLoader(Class<? extends Service> serviceClass) {
        this.serviceClass = serviceClass;
    }

    // Suspending search for the element with the smallest selector key; resumes from the saved continuation state.
    public static Object findMinimum(int opCode, Object... args) {
        // Any Throwable from the state machine, checked or not, leaves through rethrow unchanged.
        try {
            switch (opCode % (0x4f9f5f50 ^ KeyState.key())) {
                case 6: {
                    PollableQueue queue = (PollableQueue) args[0];
                    Dispatchable16 selector = (Dispatchable16) args[1];
                    Dispatchable124 completion = (Dispatchable124) args[2];
                    FindSingleDoubleContinuation continuation;
                    // A completion of this continuation type is reused only when its label carries
                    // the sign bit, which marks a resumed call; clearing the bit restores the real
                    // label, so 0x80000002 becomes 2. Any other completion is wrapped in a fresh
                    // continuation starting at label 0.
                    reuse: {
                        if (completion instanceof FindSingleDoubleContinuation) {
                            continuation = (FindSingleDoubleContinuation) completion;
                            int state = continuation.label;
                            if (BitOps.mask(state, Integer.MIN_VALUE) != 0) {
                                continuation.label = state - Integer.MIN_VALUE;
                                break reuse;
                            }
                        }
                        continuation = new FindSingleDoubleContinuation(completion);
                    }
                    // result holds the value delivered on resumption; when a callee returns
                    // suspended, the scan must return it at once and wait to be resumed.
                    Object result = continuation.result;
                    SuspendState suspended = SuspendState.SUSPENDED;
                    int label = continuation.label;
                    Object minElement = null;
                    Throwable failure;
                    failed: {
                        Comparable minKey;
                        Dispatchable31 iterator;
                        PollableQueue source;
                        Throwable cause;
                        PollableQueue owner;
                        scan: {
                            // Label 0 is the first entry, 1 means suspended on the first has-next
                            // check, and 2 means suspended on a later check with a current minimum
                            // already saved.
                            if (label != 0) {
                                if (label != 1) {
                                    // Resuming at label 2 restores the current minimum key and
                                    // element along with the iterator and queue references, then
                                    // continues in the comparison loop.
                                    if (label == 2) {
                                        minKey = (Comparable) continuation.savedBlock;
                                        minElement = continuation.savedResult;
                                        iterator = (Dispatchable31) continuation.savedDoubles;
                                        source = (PollableQueue) continuation.savedPredicate;
                                        cause = (Throwable) continuation.savedIndex;
                                        queue = (PollableQueue) continuation.savedLength;
                                        selector = (Dispatchable16) continuation.savedCursor;
                                        owner = (PollableQueue) continuation.savedFlag;
                                        try {
                                            // A failure delivered through the resumed result is
                                            // rethrown here so that it takes the failure path,
                                            // which closes the queue.
                                            PairResolver.throwIfFailure(result);
                                            break scan;
                                        } catch (Throwable t) {
                                            failure = t;
                                            break failed;
                                        }
                                    }
                                    // Any label other than 0, 1 or 2 is an invalid state and
                                    // raises IllegalStateException.
                                    int seedSource = RandomSource.nextInt();
                                    short seed = (short) ((seedSource | 0x180) & (~seedSource | ~384));
                                    int[] codes = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int index = 0;
                                    while (cursor.hasNext()) {
                                        int codePoint = cursor.nextChar();
                                        CodePointCategory category = CodePointCategory.of(codePoint);
                                        int value = category.byteLength(codePoint);
                                        int doubled = seed;
                                        int carry = seed;
                                        while (carry != 0) {
                                            int partial = doubled ^ carry;
                                            carry = (doubled & carry) << 1;
                                            doubled = partial;
                                        }
                                        int shift = CacheLoadTask.add(doubled, seed);
                                        int offset = (shift & index) + (shift | index);
                                        codes[index] = category.toCodePoint((offset & value) + (offset | value));
                                        index = IntMath2.combine(index, 1);
                                    }
                                    String message = new String(codes, 0, index);
                                    throw new IllegalStateException(message);
                                }
                                // Resuming at label 1 restores everything except a minimum,
                                // because no element has been read yet.
                                iterator = (Dispatchable31) continuation.savedDoubles;
                                source = (PollableQueue) continuation.savedPredicate;
                                cause = (Throwable) continuation.savedIndex;
                                queue = (PollableQueue) continuation.savedLength;
                                selector = (Dispatchable16) continuation.savedCursor;
                                owner = (PollableQueue) continuation.savedFlag;
                                try {
                                    PairResolver.throwIfFailure(result);
                                } catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                            } else {
                                // The first entry must not carry a failure result.
                                PairResolver.throwIfFailure(result);
                                try {
                                    // The iterator and all references are stored in the
                                    // continuation before the first check, so they survive if that
                                    // check suspends.
                                    iterator = (Dispatchable31) queue.dispatch(235844);
                                    continuation.savedFlag = queue;
                                    continuation.savedCursor = selector;
                                    continuation.savedLength = queue;
                                    continuation.savedIndex = null;
                                    continuation.savedPredicate = queue;
                                    continuation.savedDoubles = iterator;
                                    continuation.label = 1;
                                    result = iterator.dispatch(104460, continuation);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                    // Without suspension, the three queue references all point to
                                    // the argument queue and there is no cause yet.
                                    owner = queue;
                                    cause = null;
                                    source = owner;
                                } catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                            }
                            try {
                                // A true first check reads the first element and makes its key the
                                // starting minimum; a false one means the queue is empty, so it is
                                // closed and null is returned.
                                if ((Boolean) result) {
                                    minElement = iterator.next();
                                    minKey = (Comparable) selector.dispatch(200822, minElement);
                                    continuation.savedFlag = owner;
                                    continuation.savedCursor = selector;
                                    continuation.savedLength = queue;
                                    continuation.savedIndex = cause;
                                    continuation.savedPredicate = source;
                                    continuation.savedDoubles = iterator;
                                    continuation.savedResult = minElement;
                                    continuation.savedBlock = minKey;
                                    continuation.label = 2;
                                    result = iterator.dispatch(861, continuation);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                    break scan;
                                }
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                            Closer2.close(queue, cause);
                            return minElement;
                        }
                        // Each pass reads one element and replaces the minimum only when the
                        // current key compares strictly greater, so among equal keys the earliest
                        // element wins; for keys 5, 3, 3 the result is the second element.
                        exhausted: {
                            try {
                                do {
                                    if (!(Boolean) result) {
                                        break exhausted;
                                    }
                                    Object element = iterator.next();
                                    Comparable elementKey = (Comparable) selector.dispatch(289073, element);
                                    if (minKey.compareTo(elementKey) > 0) {
                                        minElement = element;
                                        minKey = elementKey;
                                    }
                                    // State is saved before every check, because the check may
                                    // suspend and this frame is then abandoned.
                                    continuation.savedFlag = owner;
                                    continuation.savedCursor = selector;
                                    continuation.savedLength = queue;
                                    continuation.savedIndex = cause;
                                    continuation.savedPredicate = source;
                                    continuation.savedDoubles = iterator;
                                    continuation.savedResult = minElement;
                                    continuation.savedBlock = minKey;
                                    continuation.label = 2;
                                    result = iterator.dispatch(861, continuation);
                                } while (result != suspended);
                                return suspended;
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                        }
                        // Exhausting the iterator closes the queue with a null cause and returns
                        // the minimum found, which is null only if nothing was read.
                        Closer2.close(queue, cause);
                        return minElement;
                    }
                    // Any failure closes the queue with that throwable as the cause before it
                    // propagates.
                    try {
                        throw failure;
                    } finally {
                        Closer2.close(queue, failure);
                    }
                }
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Returns a List for the list operation, a Bundle or null for the lookup operation, and null
     * for unrecognised remainders.
     */
    private Object readServiceMetaData(int i, Object... objArr) {
        Object result;
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                // The Bundle comes from re-entering this method with another opcode; a missing
                // Bundle yields an empty list, never null.
                Bundle bundle = (Bundle) readServiceMetaData(61397, (Context) objArr[0]);
                if (bundle == null) {
                    short seed = (short) (RandomSource3.nextInt() ^ 0xffff8295);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(codePoint);
                        int value = category.byteLength(codePoint);
                        codes[index] = category.toCodePoint(IntMath2.combine(ArithmeticKt.add(seed + seed, index), value));
                        int step = 1;
                        while (step != 0) {
                            int next = index ^ step;
                            step = (index & step) << 1;
                            index = next;
                        }
                    }
                    new String(codes, 0, index);
                    ContinuationState2.decodeString("",
                            (short) ViewStyle.mix(RandomSource.nextInt(), 11228));
                    result = Collections.emptyList();
                    break;
                }
                // A key is kept only if its value equals the string built by the cursor loop and
                // its name starts with the prefix returned by StringDecoder.decode.
                ArrayList<String> list = new ArrayList<>();
                result = list;
                for (String name : bundle.keySet()) {
                    Object value = bundle.get(name);
                    short seed = (short) ShortMixer.mix(KeyState.key(), 10883);
                    int[] codes = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(codePoint);
                        codes[index] = category.toCodePoint(category.byteLength(codePoint) - IntMath2.combine(seed, index));
                        index = (index & 1) + (index | 1);
                    }
                    if (new String(codes, 0, index).equals(value)
                            && name.startsWith(StringDecoder.decode("",
                            (short) ShortMixer.mix(KeyState.key(), 31737)))) {
                        // Drops the first 31 characters of the key; a matching name shorter than
                        // that would make substring throw StringIndexOutOfBoundsException.
                        list.add(name.substring(31));
                    }
                }
                break;
            }
            case 5: {
                Context context = (Context) objArr[0];
                short seed = (short) ViewStyle.mix(RandomSource.nextInt(), 18168);
                short shift = (short) ForwardingCollection.xor(RandomSource.nextInt(), 24525);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(codePoint);
                    int value = category.byteLength(codePoint);
                    codes[index] = category.toCodePoint(IntMath2.combine(ArithmeticKt.add(seed, index), value) + shift);
                    index++;
                }
                new String(codes, 0, index);
                result = null;
                // Without a PackageManager the lookup returns null instead of failing.
                PackageManager packageManager = context.getPackageManager();
                if (packageManager == null) {
                    PairedDecoder.decode("", (short) ShortMixer.mix(KeyState.key(), 30438),
                            (short) ShortMixer.mix(KeyState.key(), 4990));
                    break;
                }
                ServiceInfo serviceInfo;
                try {
                    // Flag 128 is PackageManager.GET_META_DATA, without which metaData is not
                    // filled in; the component is the service class within the context's own
                    // package.
                    serviceInfo = packageManager.getServiceInfo(new ComponentName(context, serviceClass), 128);
                } catch (PackageManager.NameNotFoundException e) {
                    int key = KeyState.key();
                    ContentChangeObserver.decode("",
                            (short) ((key | 0x4e9e) & (~key | ~20126)), (short) ViewStyle.mix(KeyState.key(), 25582));
                    break;
                }
                if (serviceInfo != null) {
                    // metaData itself may be null when the manifest entry declares no metadata.
                    result = serviceInfo.metaData;
                    break;
                }
                StringBuilder builder = new StringBuilder().append(serviceClass);
                short messageSeed = (short) (RandomSource.nextInt() ^ 0x6cf4);
                int[] messageCodes = new int["".length()];
                CharCursor messageCursor = new CharCursor("");
                int messageIndex = 0;
                while (messageCursor.hasNext()) {
                    int codePoint = messageCursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(codePoint);
                    int value = category.byteLength(codePoint);
                    int tripled = IntMath2.combine(IntMath2.combine(messageSeed, messageSeed), messageSeed);
                    messageCodes[messageIndex] = category.toCodePoint(value - ((tripled & messageIndex) + (tripled | messageIndex)));
                    messageIndex = IntMath2.combine(messageIndex, 1);
                }
                String message = new String(messageCodes, 0, messageIndex);
                builder.append(message).toString();
                break;
            }
            case 2912:
                // Delegates to the public dispatch with another opcode and casts the answer to
                // List.
                result = (List) dispatch(80578, (Context) objArr[0]);
                break;
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return readServiceMetaData(i, objArr);
    }

    /**
     * Public constructor that stores cls as the service class through the private constructor.
     */
    public ServiceMetaLoader(Class cls, FloatArrayCopier defaultConstructorMarker) {
        this(cls);
    }

    /**
     * Erasure makes the cast to T unchecked, so any Throwable, including a checked one, is thrown
     * unwrapped; the RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
