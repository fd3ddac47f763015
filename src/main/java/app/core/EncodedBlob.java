/*
 * Wraps a byte array as a SignatureEntry and offers int-selector entry points. A static entry
 * either Base64-decodes a string or runs a suspending routine that returns the first value a flow
 * emits. An instance entry returns the wrapped bytes or defers to the superclass. Every entry
 * reduces its selector modulo a divisor derived from KeyState.key() and switches on the remainder,
 * so a caller must pass a selector whose remainder matches the case it wants.
 */
package app.core;

import android.util.Base64;

import java.util.Arrays;
import java.util.NoSuchElementException;

public final class EncodedBlob extends SignatureEntry {

    public final byte[] bytes;

    /**
     * The superclass receives a copy of the first 25 bytes. Arrays.copyOfRange pads with zeros
     * when the input is shorter and throws NullPointerException on null, while this.bytes keeps
     * the caller's array itself.
     */
    public EncodedBlob(final byte[] bytes) {
        super(Arrays.copyOfRange(bytes, 0, 25));
        this.bytes = bytes;
    }

    public static Object dispatchStatic(int selector, Object... args) {
        Object result;
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 4: {
                final String s = (String) args[0];
                if (s == null) {
                    result = null;
                    break;
                }
                // Case 4 returns null for a null string. Otherwise android.util.Base64 decodes
                // with DEFAULT flags and throws IllegalArgumentException on malformed input.
                result = Base64.decode(s, Base64.DEFAULT);
                break;
            }
            case 5: {
                // Suspending collection of the first value: state 0 starts collecting, state 1 resumes.
                final Dispatcher146 flow = (Dispatcher146) args[0];
                final ResumeCallback callback = (ResumeCallback) args[1];
                FirstValueFrame frame;
                // A FirstValueFrame passed back in with bit 31 of its label set is being resumed.
                // Subtracting Integer.MIN_VALUE clears that bit, so 0x80000001 becomes 1, and the
                // frame is reused. Any other callback is wrapped in a fresh frame at label 0.
                reuse: {
                    if (callback instanceof FirstValueFrame) {
                        frame = (FirstValueFrame) callback;
                        final int label = frame.label;
                        if ((label & 0x80000000) != 0) {
                            frame.label = label - Integer.MIN_VALUE;
                            break reuse;
                        }
                    }
                    frame = new FirstValueFrame(callback);
                }
                final Object pending = frame.result;
                result = SuspendMarker.SUSPENDED;
                final int state = frame.label;
                ValueHolder holder;
                AbortCollectException abort;
                // Label 0 starts collecting, label 1 restores the holder saved on the frame, and
                // any other label throws IllegalStateException.
                if (state != 0) {
                    if (state != 1) {
                        final short key = (short) SeedMixer.mix(KeyState.key(), 3307);
                        final int[] codes = new int["".length()];
                        final CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            final int c = reader.next();
                            final CharCodec codec = CharCodec.forCode(c);
                            codes[n] = codec.encode(codec.decode(c) - IntOps.add(key, n));
                            // n += 1 written with bit operations
                            int carry = 1;
                            while (carry != 0) {
                                final int sum = n ^ carry;
                                carry = (n & carry) << 1;
                                n = sum;
                            }
                        }
                        final String message = new String(codes, 0, n);
                        throw new IllegalStateException(message);
                    }
                    final Dispatcher146 savedFlow = (Dispatcher146) frame.flow;
                    holder = (ValueHolder) frame.holder;
                    final Dispatcher146 savedSource = (Dispatcher146) frame.source;
                    try {
                        ResultChecks.throwOnFailure(pending);
                    } catch (AbortCollectException e) {
                        abort = e;
                    }
                } else {
                    // Before collecting, the holder is seeded with Sentinels.NONE, and the frame
                    // stores the flow and holder and moves to label 1, so a later resume lands in
                    // the label-1 branch. If dispatch returns the SUSPENDED marker, that marker is
                    // returned at once.
                    ResultChecks.throwOnFailure(pending);
                    holder = new ValueHolder<>();
                    holder.value = Sentinels.NONE;
                    try {
                        final FirstValueCollector collector = new FirstValueCollector(holder);
                        frame.source = flow;
                        frame.holder = holder;
                        frame.flow = flow;
                        frame.label = 1;
                        if ((Object) flow.dispatch(12126, collector, frame) == result) {
                            break;
                        }
                    } catch (AbortCollectException e) {
                        abort = e;
                    }
                }
                // Whatever the collector stored is returned. If it is still NONE, no value arrived
                // and NoSuchElementException is thrown.
                result = holder.value;
                if (result != Sentinels.NONE) {
                    break;
                }
                // Nothing was emitted
                final short seed = (short) SeedBlender.blend(RuntimeSeed.value(), 19652);
                final int[] chars = new int["".length()];
                final CodePointReader input = new CodePointReader("");
                int count = 0;
                while (input.hasNext()) {
                    final int c = input.next();
                    final CharCodec codec = CharCodec.forCode(c);
                    final int decoded = codec.decode(c);
                    chars[count] = codec.encode(CodeShifter.shift(IndexMixer.mix(seed, count), decoded));
                    count = IntOps.add(count, 1);
                }
                final String message = new String(chars, 0, count);
                throw new NoSuchElementException(message);
            }
            default:
                return null;
        }
        return result;
    }

    private Object dispatchLocal(int selector, Object... args) {
        // Remainder 3 yields the wrapped array. Any other remainder is passed to the superclass as
        // the already-reduced index, not the raw selector.
        final int index = selector % (0x4f9f5f50 ^ KeyState.key());
        switch (index) {
            case 3:
                return bytes;
            default:
                return super.dispatch(index, args);
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return dispatchLocal(selector, args);
    }
}
