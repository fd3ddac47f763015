package app.core;

import android.os.Build;
import android.view.ViewGroup;

import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;

@Preserve
@VisibleForTesting
public class ChannelPartitioner implements HolderFactory {

    public static Object partitionLoop(int code, Object... args) {
        try {
            switch (code % (0x4f9f5f50 ^ KeyState.key())) {
                case 2: {
                    PollableQueue queue = (PollableQueue) args[0];
                    Dispatchable16 predicate = (Dispatchable16) args[1];
                    Dispatchable124 continuation = (Dispatchable124) args[2];
                    PublicKeyHasher frame;
                    resume: {
                        // Reuse the caller's frame when it carries the resume flag
                        if (continuation instanceof PublicKeyHasher) {
                            frame = (PublicKeyHasher) continuation;
                            int state = frame.state;
                            if (state + Integer.MIN_VALUE - (state | 0x80000000) != 0) {
                                frame.state = state - Integer.MIN_VALUE;
                                break resume;
                            }
                        }
                        frame = new PublicKeyHasher(continuation);
                    }
                    Object outcome = frame.input;
                    Object result = SuspendMarker.SUSPENDED;
                    int state = frame.state;
                    PollableQueue channel;
                    Throwable error;
                    failed: {
                        rethrow: {
                            Dispatchable31 iterator;
                            PollableQueue buffer;
                            Throwable cause;
                            ArrayList rejected;
                            ArrayList accepted;
                            PollableQueue source;
                            // 1 while outcome holds a pending hasNext answer
                            int hasResult;
                            if (state != 0) {
                                if (state != 1) {
                                    short s = (short) BitMixer.xor(KeyState.key(), 23719);
                                    int[] codePoints = new int["".length()];
                                    CharCursor cursor = new CharCursor("");
                                    int index = 0;
                                    while (cursor.hasNext()) {
                                        int nextChar = cursor.nextChar();
                                        CodePointCategory category = CodePointCategory.of(nextChar);
                                        int byteLength = category.byteLength(nextChar);
                                        codePoints[index] = category.toCodePoint(ArithmeticKt.add(ArithmeticKt.add(s, index), byteLength));
                                        index = ArithmeticKt.add(index, 1);
                                    }
                                    throw new IllegalStateException(new String(codePoints, 0, index));
                                }
                                iterator = (Dispatchable31) frame.value;
                                buffer = (PollableQueue) frame.buffer;
                                cause = (Throwable) frame.target;
                                channel = (PollableQueue) frame.result;
                                queue = (PollableQueue) frame.owner;
                                rejected = (ArrayList) frame.queue;
                                accepted = (ArrayList) frame.previous;
                                predicate = (Dispatchable16) frame.index;
                                source = (PollableQueue) frame.key;
                                try {
                                    ResultUtil.ensureSuccess(outcome);
                                } catch (Throwable th) {
                                    error = th;
                                    break rethrow;
                                }
                                hasResult = 1;
                            } else {
                                ResultUtil.ensureSuccess(outcome);
                                accepted = new ArrayList<>();
                                rejected = new ArrayList<>();
                                cause = null;
                                try {
                                    iterator = (Dispatchable31) queue.dispatch(358628);
                                    source = queue;
                                    channel = source;
                                    buffer = channel;
                                } catch (Throwable th) {
                                    error = th;
                                    channel = queue;
                                    break failed;
                                }
                                hasResult = 0;
                            }
                            while (true) {
                                suspend: {
                                    done: {
                                        try {
                                            while (hasResult != 0) {
                                                if (!(Boolean) outcome) {
                                                    UnitValue unit = UnitValue.INSTANCE;
                                                    break done;
                                                }
                                                Object next = iterator.next();
                                                if ((Boolean) predicate.dispatch(212333, next)) {
                                                    accepted.add(next);
                                                    hasResult = 0;
                                                    continue;
                                                }
                                                rejected.add(next);
                                                hasResult = 0;
                                            }
                                            frame.key = source;
                                            frame.index = predicate;
                                            frame.previous = accepted;
                                            frame.queue = rejected;
                                            frame.owner = queue;
                                            frame.result = channel;
                                            frame.target = cause;
                                            frame.buffer = buffer;
                                            frame.value = iterator;
                                            frame.state = 1;
                                            outcome = iterator.dispatch(315495, frame);
                                            break suspend;
                                        } catch (Throwable th) {
                                            error = th;
                                            break;
                                        }
                                    }
                                    Closer2.close(channel, cause);
                                    result = new ValuePair<>(accepted, rejected);
                                    return result;
                                }
                                if (outcome == result) {
                                    return result;
                                }
                                hasResult = 1;
                            }
                        }
                    }
                    try {
                        throw error;
                    } finally {
                        Closer2.close(channel, error);
                    }
                }

                case 3: {
                    ViewGroup viewGroup = (ViewGroup) args[0];
                    return Build.VERSION.SDK_INT >= 18 ?
                    new GroupOverlay(viewGroup) : ((OverlayHandle) (OverlayView) ViewOverlays.create(107439, viewGroup));
                }
            }
            return null;
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    private Object createHolder(int code, Object... args) {
        TypedHolder holder;
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 538: {
                String n = (String) args[0];
                Class clazz = (Class) args[1];
                ValueFilter predicate = (ValueFilter) args[2];
                holder = new TypedHolder<>(null);
                return holder;
            }
            case 2574: {
                String n = (String) args[0];
                Class clazz = (Class) args[1];
                FallbackValue defaultVal = (FallbackValue) args[2];
                ValueFilter predicate = (ValueFilter) args[3];
                holder = new TypedHolder<>(null);
                return holder;
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return createHolder(code, args);
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
