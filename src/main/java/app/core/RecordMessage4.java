/*
 * A protocol-buffer-style message with two optional fields, an int count and a nested Message2
 * payload. Bits 1 and 2 of flags mark whether each field is present. The stream constructor reads
 * tag after tag, fills fields and bits, sends unknown tags to a handler and stops at tag 0. The
 * builder and marker constructors instead take unknown fields from the builder or an empty set.
 * Writing first computes and caches the size, then emits present fields and unknown fields; the
 * initialization and size results are memoized in fields that start at -1.
 */
package app.core;

import java.io.IOException;

@Keep2
public final class RecordMessage4 extends BaseMessage2 implements ChannelListener {
    /**
     * Built through the marker constructor, then given default values in the static block.
     */
    public static final RecordMessage4 defaultInstance = new RecordMessage4(true);
    public int count4;
    public int flags;
    /**
     * -1 means not yet checked, 0 means not initialized, 1 means initialized.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 until the size is first computed, then the cached byte count.
     */
    public int memoizedSerializedSize;
    public final UnknownFieldSet unknownFields;
    public Message2 payload;

    @Keep2
    public static Dispatchable143<RecordMessage4> parser = new ResultFactory4();

    static {
        // Runs the same default-setting step that the stream constructor runs first.
        defaultInstance.dispatchInternal(230233);
    }

    private RecordMessage4(CodedInput input, ExtensionRegistry2 registry) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        try {
            dispatchInternal(230233);
            // Unrecognized fields are gathered into this stream through the writer, and the stream
            // becomes the unknown-field set once parsing ends.
            ChunkedByteStream unknownFieldsStream = (ChunkedByteStream) UnknownFieldSet.dispatchStatic(268616);
            CodedWriter writer = (CodedWriter) AppEvent.wrapStream(30699, unknownFieldsStream, 1);
            boolean done = false;
            try {
                while (!done) {
                    try {
                        // the dispatch calls declare no checked exceptions but may still throw them
                        if (false) {
                            throw (IOException) null;
                        }
                        int tag = ((Integer) input.dispatch(222567)).intValue();
                        // Tag 0 means end of input. A tag is the field number shifted left three
                        // bits plus the wire type: 8 is field 1 as a varint and 18 is field 2
                        // length-delimited.
                        if (tag == 0) {
                            done = true;
                        } else {
                            if (tag == 8) {
                                // -1 - x is ~x, so this is flags | 1 and marks count as present.
                                // Flags 2 become 3.
                                this.flags = -1 - (-1 - this.flags & -1 - 1);
                                this.count4 = ((Integer) input.dispatch(349182)).intValue();
                            } else if (tag == 18) {
                                RecordBuilder2 subBuilder = null;
                                // This is flags & 2. A payload seen earlier is merged with the
                                // newly read one rather than replaced by it.
                                if (-1 - (-1 - this.flags | -1 - 2) == 2) {
                                    subBuilder = (RecordBuilder2) Message2.dispatchStatic(141984, this.payload);
                                }
                                this.payload = (Message2) input.dispatch(184187, Message2.PARSER, registry);
                                if (subBuilder != null) {
                                    subBuilder.dispatch(134303, this.payload);
                                    this.payload = (Message2) subBuilder.dispatch(241737);
                                }
                                int currentFlags = this.flags;
                                this.flags = BitHelper2.bitwiseOr(currentFlags, 2);
                            } else if (!((Boolean) dispatch(57557, input, writer, registry, tag)).booleanValue()) {
                                done = true;
                            }
                        }
                    } catch (ReadException e) {
                        // Attaching this partial message lets the caller see what was read before
                        // the failure.
                        e.unfinishedMessage = this;
                        throw e;
                    } catch (IOException e) {
                        // Plain I/O errors are wrapped so callers handle one exception type that
                        // carries the partial message.
                        ReadException readException = new ReadException(e.getMessage());
                        readException.unfinishedMessage = this;
                        throw readException;
                    }
                }
            } finally {
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    writer.invoke(264754);
                } catch (IOException e) {
                    // flushing the unknown fields is best effort
                } finally {
                    // Runs whether or not the flush succeeds, so the final unknownFields field is
                    // assigned on every path that reaches here.
                    this.unknownFields = (UnknownFieldSet) unknownFieldsStream.dispatch(195688);
                }
                // This step runs even when parsing threw, since it sits in the outer finally.
                dispatch(222547);
            }
        } catch (Throwable thrown) {
            // Rethrows any failure unchanged, checked ones included, even though the constructor
            // declares none.
            throw sneakyThrow(thrown);
        }
    }

    public RecordMessage4(CodedInput input, ExtensionRegistry2 registry, AccessMarker parser) {
        this(input, registry);
    }

    private RecordMessage4(MessageBuilderBase builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = builder.unknownFields;
    }

    public RecordMessage4(MessageBuilderBase builder, AccessMarker parser) {
        this(builder);
    }

    private RecordMessage4(boolean defaultMarker) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = UnknownFieldSet.EMPTY;
    }

    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ Constants3.key())) {
            case 12:
                return defaultInstance;
            default:
                return null;
        }
    }

    private Object dispatchInternal(int i, Object... args) {
        int code = i % (0x4f9f5f50 ^ Constants3.key());
        switch (code) {
            case 3:
                return Integer.valueOf(this.count4);
            case 4:
                // The presence tests use bit 1 for count and bit 2 for payload.
                return Boolean.valueOf(BitMath.and(this.flags, 1) == 1);
            case 5:
                return Boolean.valueOf(BitMask.and(this.flags, 2) == 2);
            case 13:
                // Gives the defaults: count 0 and the payload that Message2's static dispatcher
                // returns.
                this.count4 = 0;
                this.payload = (Message2) Message2.dispatchStatic(191863);
                return null;
            case 912:
                return (MessageBuilder4) ((MessageBuilder4) ThemeStyle.decodeUtf8(134304)).dispatch(203369, this);
            case 1441: {
                CodedWriter writer = (CodedWriter) args[0];
                // computes and caches the serialized size before writing
                ((Integer) dispatch(79749)).intValue();
                if (-1 - (-1 - this.flags | -1 - 1) == 1) {
                    // Fields are written in field-number order and only when their presence bit is
                    // set, so a count whose bit is clear isn't written even if it is nonzero.
                    writer.invoke(15356, 1, this.count4);
                }
                if (-1 - (-1 - this.flags | -1 - 2) == 2) {
                    writer.invoke(38380, 2, this.payload);
                }
                writer.invoke(299299, this.unknownFields);
                return null;
            }
            case 1794:
                return (MessageBuilder4) ThemeStyle.decodeUtf8(134304);
            case 2302: {
                byte state = this.memoizedIsInitialized;
                // A memoized 1 or 0 is returned at once; only -1 runs the full test and then
                // stores its outcome.
                if (state == 1) {
                    return Boolean.valueOf(true);
                }
                if (state == 0) {
                    return Boolean.valueOf(false);
                }
                if (!((Boolean) dispatch(15352)).booleanValue()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return Boolean.valueOf(false);
                } else if (!((Boolean) dispatch(65234)).booleanValue()) {
                    this.memoizedIsInitialized = (byte) 0;
                    return Boolean.valueOf(false);
                } else if (this.payload.isInitialized()) {
                    this.memoizedIsInitialized = (byte) 1;
                    return Boolean.valueOf(true);
                } else {
                    this.memoizedIsInitialized = (byte) 0;
                    return Boolean.valueOf(false);
                }
            }
            case 2402:
                return parser;
            case 3009: {
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return Integer.valueOf(size);
                }
                int total = 0;
                // Starts from the count field when present; OR-ing into 0 is the same as adding.
                // With flags 3 both fields count, the unknown-field size is added, and the cache
                // makes later calls return at the first check.
                if (ErrorMessage.bitwiseAnd(this.flags, 1) == 1) {
                    total = 0 | ((Integer) NamedValue.createInstance(107442, 1, this.count4)).intValue();
                }
                if (-1 - (-1 - this.flags | -1 - 2) == 2) {
                    total += ((Integer) TimedTask.combine(49883, 2, this.payload)).intValue();
                }
                size = (Integer) this.unknownFields.invoke(23034);
                size = IntMath.add(total, size);
                this.memoizedSerializedSize = size;
                return Integer.valueOf(size);
            }
            case 3635:
                return defaultInstance;
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }

    @Override
    public final boolean isInitialized() {
        return ((Boolean) dispatchInternal(282403)).booleanValue();
    }

    /**
     * The cast to the erased type parameter lets a checked exception escape unchecked; this method
     * never returns normally.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
