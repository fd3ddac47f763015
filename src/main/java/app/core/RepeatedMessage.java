/*
 * Message holding an optional count and a repeated list of RecordMessage4 items, parsed from a
 * CodedInput, written to a CodedWriter and sized, all through opcode-keyed dispatch. The parsing
 * constructor reads tags until zero, keeps unrecognized fields in a byte stream that becomes
 * unknownFields, and freezes any list it allocated, whether parsing finishes or fails. Size and
 * initialization results are cached in fields that start at -1.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@KeepMarker4
public final class RepeatedMessage extends AbstractRecord2 implements BuilderContract {

    @KeepMarker4
    public static Dispatchable143<RepeatedMessage> PARSER = new MfpFactory();

    public static final RepeatedMessage defaultInstance = new RepeatedMessage(true);

    /**
     * Presence bits. Bit value 1 marks count2 as present, and that bit gates both writing and
     * sizing of field 1.
     */
    public int bitField0;

    public int count2;

    @KeepMarker4
    public List<RecordMessage4> items;

    public byte memoizedIsInitialized;

    /**
     * Cached byte size; -1 means it has not been computed yet, and 1 and 0 play the same role for
     * memoizedIsInitialized.
     */
    public int memoizedSerializedSize;

    /**
     * Bytes of fields the parser did not recognize. They are written after the known fields so
     * they survive a round trip.
     */
    public final ByteString3 unknownFields;

    static {
        // Runs on the shared default instance, whose constructor leaves count2 and items
        // unassigned.
        defaultInstance.dispatchInstance(88264);
    }

    private RepeatedMessage(MessageLiteBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.defaultInstance;
    }

    public RepeatedMessage(MessageLiteBuilder builder, AccessMarker marker) {
        this(builder);
    }

    private RepeatedMessage(boolean noInit) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteString3.EMPTY;
    }

    public RepeatedMessage(CodedInput input, ExtensionRegistry2 extensions, AccessMarker marker) {
        this(input, extensions);
    }

    private RepeatedMessage(CodedInput input, ExtensionRegistry2 extensions) {
        this.memoizedIsInitialized = -1;
        this.memoizedSerializedSize = -1;
        try {
            dispatchInstance(88264);
            ChunkedByteStream stream = (ChunkedByteStream) ByteString3.dispatchStatic(268616);
            // The writer receives unrecognized fields, and stream, which it wraps, later becomes
            // unknownFields.
            CodedWriter writer = (CodedWriter) CodedWriterFactory.create(30699, stream, 1);
            int mutableBits = 0;
            boolean done = false;
            while (!done) {
                try {
                    try {
                        // Lets the compiler accept the checked handlers below.
                        if (false) {
                            throw (ReadException) null;
                        }
                        int tag = ((Integer) input.dispatch(245589)).intValue();
                        // A zero tag marks the end of input and leaves the loop normally.
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 8) {
                            bitField0 = BitFlags.bitOr(bitField0, 1);
                            count2 = ((Integer) input.dispatch(241746)).intValue();
                        } else if (tag == 18) {
                            if (ErrorMessage.bitwiseAnd(mutableBits, 2) != 2) {
                                items = new ArrayList<>();
                                mutableBits |= 2;
                            }
                            ((List) items).add((Element2) input.dispatch(245579, RecordMessage4.PARSER, extensions));
                        } else if (!((Boolean) dispatch(65231, input, writer, extensions, Integer.valueOf(tag))).booleanValue()) {
                            // The unknown-field handler returned false for this tag, so parsing
                            // ends here.
                            done = true;
                        }
                    } catch (ReadException e) {
                        // Attaches this partly built message to the error before rethrowing it.
                        e.detail = this;
                        throw e;
                    } catch (IOException e2) {
                        // An I/O failure is rethrown as a ReadException with the same text and
                        // this message attached.
                        ReadException wrapper = new ReadException(e2.getMessage());
                        wrapper.detail = this;
                        throw wrapper;
                    }
                } catch (Throwable th) {
                    // Even on failure, the list is frozen and unknownFields is taken from stream
                    // before the original throwable is rethrown.
                    if ((mutableBits & 2) == 2) {
                        items = Collections.unmodifiableList(items);
                    }
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        // An IOException here is ignored. Any other throwable replaces th, but
                        // only after unknownFields has been set.
                        writer.dispatch(19186);
                    } catch (IOException e3) {
                    } catch (Throwable th2) {
                        this.unknownFields = (ByteString3) stream.dispatch(299287);
                        throw th2;
                    }
                    this.unknownFields = (ByteString3) stream.dispatch(69067);
                    dispatch(84415);
                    throw th;
                }
            }
            if ((mutableBits & 2) == 2) {
                items = Collections.unmodifiableList(items);
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                writer.dispatch(333820);
            } catch (IOException e4) {
            } catch (Throwable th3) {
                this.unknownFields = (ByteString3) stream.dispatch(368353);
                throw th3;
            }
            this.unknownFields = (ByteString3) stream.dispatch(280102);
            dispatch(218710);
        } catch (Throwable thrown) {
            // Checked exceptions such as ReadException pass through unchanged, even though the
            // constructor declares none.
            throw sneakyThrow(thrown);
        }
    }

    private Object dispatchInstance(int i, Object... objArr) {
        // The remainder of a key-derived modulus picks the case. Unmatched cases hand the reduced
        // value, not the original one, to the parent.
        int op = i % (0x4f9f5f50 ^ KeyState.key());
        switch (op) {
            case 3:
                return Integer.valueOf(items.size());
            case 4:
                return Integer.valueOf(count2);
            case 5:
                return Boolean.valueOf((bitField0 & 1) == 1);
            case 13:
                // Sets the defaults: a zero count and an immutable empty list.
                count2 = 0;
                items = Collections.emptyList();
                return null;
            case 912:
                return (MessageBuilder6) dispatchStatic(61406, this);
            case 1441: {
                CodedWriter writer = (CodedWriter) objArr[0];
                ((Integer) dispatch(336828)).intValue();
                // Field 1 is written only when present. Items then follow as field 2 in list
                // order, and the unknown fields come last.
                if ((bitField0 & 1) == 1) {
                    writer.dispatch(69074, 1, this.count2);
                }
                // The step equals index + 1, because (a & 1) + (a | 1) is a + 1; for index 4 it
                // gives 0 + 5 = 5.
                for (int index = 0; index < items.size(); index = (index & 1) + (index | 1)) {
                    writer.dispatch(376036, 2, (Element2) items.get(index));
                }
                writer.dispatch(69079, unknownFields);
                return null;
            }
            case 1794:
                return (MessageBuilder6) UncheckedWrapper.decodeField(264758);
            case 2302: {
                // Returns the cached answer when one is set; otherwise it computes the answer and
                // caches 0 or 1.
                byte memoized = memoizedIsInitialized;
                if (memoized == 1) {
                    return true;
                }
                if (memoized == 0) {
                    return false;
                }
                if (!((Boolean) dispatch(149648)).booleanValue()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
                // The loop bound is re-read through dispatch on every pass. A single uninitialized
                // item makes the whole message uninitialized.
                for (int i2 = 0; i2 < ((Integer) dispatch(153483)).intValue(); i2 = IntMath2.add(i2, 1)) {
                    if (!((Element2) items.get(i2)).isInitialized()) {
                        memoizedIsInitialized = 0;
                        return false;
                    }
                }
                memoizedIsInitialized = 1;
                return true;
            }
            case 2402:
                return PARSER;
            case 3009: {
                int serializedSize = memoizedSerializedSize;
                if (serializedSize == -1) {
                    int total;
                    if ((bitField0 & 1) == 1) {
                        total = CacheLoadTask.add(((Integer) NamedValue.createInstance(107442, 1, this.count2)).intValue(), 0);
                    } else {
                        total = 0;
                    }
                    for (int index = 0; index < items.size(); index = (index & 1) + (index | 1)) {
                        total = ArithmeticKt.add(total, ((Integer) TimedTask.combine(49883, 2, (Element2) items.get(index))).intValue());
                    }
                    int unknownSize = ((Integer) this.unknownFields.invoke(349179)).intValue();
                    // This equals total + unknownSize, because the AND and the OR of two numbers
                    // add up to their sum; for total 5 and unknownSize 3 it gives 1 + 7 = 8.
                    serializedSize = (total & unknownSize) + (total | unknownSize);
                    this.memoizedSerializedSize = serializedSize;
                }
                return Integer.valueOf(serializedSize);
            }
            case 3635:
                return defaultInstance;
            default:
                return super.dispatch(op, objArr);
        }
    }

    /**
     * Returns the shared default instance, or a builder given the passed message as its prototype.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 12:
                return defaultInstance;
            case 14: {
                RepeatedMessage prototype = (RepeatedMessage) objArr[0];
                return (MessageBuilder6) ((MessageBuilder6) UncheckedWrapper.decodeField(264758)).dispatch(30704, prototype);
            }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchInstance(i, objArr);
    }

    @Override
    public final boolean isInitialized() {
        return ((Boolean) dispatchInstance(328447)).booleanValue();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T a no-op, so the original throwable object is thrown
        // unchanged. The RuntimeException return type only lets callers write throw in front of
        // the call.
        throw (T) thrown;
    }
}
