/*
 * Message type with three optional fields: an enum type, a nested EventBatch of options and an int
 * number, whose presence is kept in bits 1, 2 and 4 of bitField0. The stream constructor parses
 * it, reading tags until 0, filling fields, setting their bits and keeping unrecognized data in
 * unknownFields. The opcode switch serves accessors, default values, initialization checks,
 * serialization and size; serialization writes only fields whose bit is set, then the unknown
 * bytes. Size and initialization results are memoized, with -1 meaning not yet computed.
 */
package app.core;

import java.io.IOException;

@KeepMarker4
public final class ProtoMessage5 extends AbstractRecord2 implements Provider5 {

    @KeepMarker4
    public static Dispatchable143<ProtoMessage5> PARSER = new ItemFactory3();
    /**
     * Shared instance built in the static initializer from the constructor that does no parsing.
     */
    public static final ProtoMessage5 defaultInstance;
    /**
     * Presence bits: 1 for type, 2 for options, 4 for number; they are tested and set through
     * several equivalent bitwise forms.
     */
    public int bitField0;
    public EntryType type;
    public int number;

    public EventBatch options;
    public final ByteString3 unknownFields;
    /**
     * -1 means not yet checked, 0 means found not initialized, 1 means found initialized.
     */
    public byte memoizedIsInitialized;
    public int memoizedSerializedSize;

    private Object dispatchProto(int op, Object... args) {
        byte b;
        int code = op % (0x4f9f5f50 ^ KeyState.key());
        switch (code) {
            case 3:
                return this.type;
            case 4:
                // Equal to (bitField0 & 2) == 2, since a + b - (a | b) is a & b; for example
                // bitField0 3 gives 5 - 3 = 2.
                return Boolean.valueOf(((this.bitField0 + 2) - (this.bitField0 | 2)) == 2);
            case 5:
                return Boolean.valueOf(MaskOps.apply(this.bitField0, 4) == 4);
            case 13:
                // Resets the three field values to their defaults; the presence bits are left as
                // they are.
                this.type = EntryType.DEFAULT;
                this.options = (EventBatch) EventBatch.dispatchStatic(142004);
                this.number = 0;
                return null;
            case 912:
                return (MessageImpl) ((MessageImpl) DefaultInstances.get(226386)).dispatch(172673, new Object[]{this});
            case 1441:
                CodedWriter output = (CodedWriter) args[0];
                ((Integer) dispatch(367524, new Object[0])).intValue();
                if (MaskOps.and(this.bitField0, 1) == 1) {
                    int tmp = ((Integer) this.type.invoke(75096)).intValue();
                    output.invoke(107442, new Object[]{1, Integer.valueOf(tmp)});
                }
                // -1 - x is ~x, so this is ~(~x | ~2), which by De Morgan is x & 2; for example x
                // 6 gives 2, so options is written only when bit 2 is set.
                if (-1 - (-1 - this.bitField0 | -1 - 2) == 2) {
                    EventBatch tmp2 = this.options;
                    output.invoke(176512, new Object[]{2, tmp2});
                }
                if (FlagBits.and(this.bitField0, 4) == 4) {
                    int tmp3 = this.number;
                    output.invoke(283946, new Object[]{3, Integer.valueOf(tmp3)});
                }
                // Unknown fields are written last, after fields 1, 2 and 3 in that order.
                output.invoke(7687, new Object[]{this.unknownFields});
                return null;
            case 1794:
                return (MessageImpl) DefaultInstances.get(226386);
            case 2302:
                b = this.memoizedIsInitialized;
                // A cached 1 or 0 answers at once; only -1 runs the check, which fails only when
                // the nested flag is true and options reports not initialized.
                if (b != 1) {
                    if (b == 0) {
                        return false;
                    }
                    if (((Boolean) dispatch(88255, new Object[0])).booleanValue() && !this.options.isInitialized()) {
                        this.memoizedIsInitialized = (byte) 0;
                        return false;
                    }
                    this.memoizedIsInitialized = (byte) 1;
                    return true;
                }
                return true;
            case 2402:
                return PARSER;
            case 3009:
                int size = this.memoizedSerializedSize;
                // Computed once: each present field adds its tagged size, then the unknown bytes
                // are added, and the total is stored so later calls skip this block.
                if (size == -1) {
                    size = 0;
                    // Same De Morgan form as above, here testing bit 1 for the type field.
                    if (-1 - (-1 - this.bitField0 | -1 - 1) == 1) {
                        int tmp4 = ((Integer) this.type.invoke(132651)).intValue();
                        size = 0 + ((Integer) ViewStateHandler.combineInts(329984, Integer.valueOf(1), Integer.valueOf(tmp4))).intValue();
                    }
                    if (MaskOps.apply(this.bitField0, 2) == 2) {
                        EventBatch tmp5 = this.options;
                        size = Adder.add(size, ((Integer) NamedValue.createInstance(49883, Integer.valueOf(2), tmp5)).intValue());
                    }
                    if (MaskOps.and(this.bitField0, 4) == 4) {
                        int tmp6 = this.number;
                        size += ((Integer) FieldSizes.compute(107442, Integer.valueOf(3), Integer.valueOf(tmp6))).intValue();
                    }
                    int tmp7 = ((Integer) this.unknownFields.invoke(333831)).intValue();
                    size += tmp7;
                    this.memoizedSerializedSize = size;
                }
                return Integer.valueOf(size);
            case 3635:
                return defaultInstance;
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return dispatchProto(op, args);
    }

    private ProtoMessage5(CodedInput input, ExtensionRegistry2 extensionRegistry) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        dispatchProto(3850, new Object[0]);
        // Unknown fields are gathered into a byte stream through a CodedWriter, so they are kept
        // byte for byte in unknownFields.
        ChunkedByteStream unknownFieldsStream = (ChunkedByteStream) ByteString3.dispatchStatic(268616, new Object[0]);
        CodedWriter codedOutput = (CodedWriter) AppEvent.wrapStream(30699, unknownFieldsStream, 1);
        boolean done = false;
        while (!done) {
            Throwable failure;
            try {
                // Tags combine field number and wire type: 8 is field 1 as a varint, 18 is field 2
                // length-delimited, 24 is field 3 as a varint, and 0 marks the end of input.
                int tag = ((Integer) input.invoke(364536)).intValue();
                switch (tag) {
                    case 0:
                        done = true;
                        break;
                    case 8: {
                        int rawValue = ((Integer) input.invoke(222561)).intValue();
                        EntryType value = (EntryType) EntryType.invokeStatic(34536, Integer.valueOf(rawValue));
                        // An enum number with no matching constant is kept: its tag and raw number
                        // go to the unknown-field stream, and bit 1 stays clear.
                        if (value == null) {
                            codedOutput.invoke(134312, Integer.valueOf(tag));
                            codedOutput.invoke(207215, Integer.valueOf(rawValue));
                        } else {
                            this.bitField0 = BitShift.combine(this.bitField0, 1);
                            this.type = value;
                        }
                        break;
                    }
                    case 18: {
                        EventBatchBuilder subbuilder = null;
                        // When options was already read, the new value is merged into the earlier
                        // one rather than replacing it.
                        if ((this.bitField0 & 0x2) == 2) {
                            subbuilder = (EventBatchBuilder) EventBatch.dispatchStatic(103636, this.options);
                        }
                        this.options = (EventBatch) input.invoke(103610, EventBatch.parser, extensionRegistry);
                        if (subbuilder != null) {
                            subbuilder.invoke(345342, this.options);
                            this.options = (EventBatch) subbuilder.invoke(368362);
                        }
                        this.bitField0 |= 0x2;
                        break;
                    }
                    case 24:
                        // (x + 4) - (x & 4) sets bit 4: when the bit is already set it adds 4 and
                        // removes 4; for example 1 becomes 5.
                        this.bitField0 = (this.bitField0 + 4) - (this.bitField0 & 4);
                        this.number = ((Integer) input.invoke(349182)).intValue();
                        break;
                    default:
                        // Unrecognized tags go to the unknown-field handler, and a false result
                        // ends parsing.
                        if (!((Boolean) dispatch(30698, new Object[]{input, codedOutput, extensionRegistry, Integer.valueOf(tag)})).booleanValue()) {
                            done = true;
                        }
                        break;
                }
                // The continue skips the failure handling below, so that code runs only after an
                // exception.
                continue;
            } catch (Throwable e) {
                // parse errors carry the partly read message
                if (e instanceof ReadException) {
                    ((ReadException) e).detail = this;
                    failure = e;
                } else if (e instanceof IOException) {
                    // Plain I/O errors are wrapped so that they too carry the partly read message
                    // in detail.
                    ReadException ex = new ReadException(e.getMessage());
                    ex.detail = this;
                    failure = ex;
                } else {
                    failure = e;
                }
            }
            // Even on failure, the unknown-field writer is flushed and unknownFields is captured
            // before the rethrow, so the message attached to the error holds the unknown data read
            // so far.
            try {
                codedOutput.invoke(3838, new Object[0]);
            } catch (Throwable e) {
                // I/O failures while flushing are ignored
                if (!(e instanceof IOException)) {
                    this.unknownFields = (ByteString3) unknownFieldsStream.dispatch(226384, new Object[0]);
                    throw sneakyThrow(e);
                }
            }
            this.unknownFields = (ByteString3) unknownFieldsStream.dispatch(199525, new Object[0]);
            dispatch(172666, new Object[0]);
            // sneakyThrow never returns; its RuntimeException return type only lets the call stand
            // after throw.
            throw sneakyThrow(failure);
        }
        // Normal completion: flush the writer, then capture the unknown bytes before the final
        // dispatch.
        try {
            codedOutput.invoke(353005, new Object[0]);
        } catch (Throwable e) {
            // I/O failures while flushing are ignored
            if (!(e instanceof IOException)) {
                this.unknownFields = (ByteString3) unknownFieldsStream.dispatch(195688, new Object[0]);
                throw sneakyThrow(e);
            }
        }
        this.unknownFields = (ByteString3) unknownFieldsStream.dispatch(268591, new Object[0]);
        dispatch(76741, new Object[0]);
    }

    public ProtoMessage5(CodedInput input, ExtensionRegistry2 extensionRegistry, AccessMarker token) {
        // Public constructor taking an access token; it only forwards to the parsing constructor.
        this(input, extensionRegistry);
    }

    public static Object invokeStatic(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 12:
                return defaultInstance;
            default:
                return null;
        }
    }

    private ProtoMessage5(MessageLiteBuilder builder) {
        super(builder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // The builder path does no parsing: unknownFields is taken from the builder.
        this.unknownFields = builder.defaultInstance;
    }

    public ProtoMessage5(MessageLiteBuilder builder, AccessMarker token) {
        this(builder);
    }

    /**
     * Called only from the static initializer: unknown fields start empty, and a further dispatch
     * then runs on the instance.
     */
    private ProtoMessage5(boolean noInit) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        this.unknownFields = ByteString3.EMPTY;
    }

    static {
        defaultInstance = new ProtoMessage5(true);
        defaultInstance.dispatchProto(3850, new Object[0]);
    }

    @Override
    public final boolean isInitialized() {
        return ((Boolean) dispatchProto(274729, new Object[0])).booleanValue();
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked Throwable passes through with no throws
        // clause at the call site.
        throw (T) thrown;
    }
}
