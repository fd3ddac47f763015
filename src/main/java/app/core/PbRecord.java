/*
 * Parses, holds and writes a protocol-buffer style message with six optional fields: ints under
 * tags 8, 16, 40 and 48, and EventBatch sub-messages under tags 26 and 34. The parsing constructor
 * records each field it reads as a bit in bitField0_. The presence checks, the writer and the size
 * computation all read those bits, so the writer emits only fields that were read or set. Tags it
 * does not recognise are copied into unknownFields. Defaults, builders, the parser, the
 * initialization check and the size all sit behind one integer-keyed accessField switch, which
 * passes unmatched cases to the superclass.
 */
package app.core;

import java.io.IOException;

@Keep2
public final class PbRecord extends ExtendableMessage<PbRecord> implements TypedMarker {
    @Keep2
    public static Dispatchable143<PbRecord> PARSER = new ConnectionTaskFactory();
    /**
     * Built with the boolean constructor, so its unknownFields is ByteString3.EMPTY and its fields
     * hold Java defaults until the static block runs accessField on it.
     */
    public static final PbRecord DEFAULT_INSTANCE = new PbRecord(true);
    /**
     * Cache for the initialization check: -1 means not yet computed, 0 means false and 1 means
     * true. Any other value is recomputed as if it were -1.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Cache for the serialized size; -1 means it has not been computed yet.
     */
    public int memoizedSerializedSize = -1;
    public final ByteString3 unknownFields;
    /**
     * Presence bits: 1 for index_, 2 for offset_, 4 for body_, 8 for level_, 16 for header_ and 32
     * for priority_. header_ uses 16 and level_ uses 8 even though header_ has the lower field
     * number.
     */
    public int bitField0_;
    public int priority_;
    public int level_;
    public EventBatch header_;
    public EventBatch body_;
    public int offset_;
    public int index_;

    static {
        // Runs one accessField case on the default instance at class load, after DEFAULT_INSTANCE
        // has been assigned.
        DEFAULT_INSTANCE.accessField(157348);
    }

    @Keep2
    private PbRecord(ExtensionMessage<PbRecord, ?> extendableBuilder) {
        super(extendableBuilder);
        // Unknown fields come from the builder's defaultInstance field, so a builder that is not a
        // MessageLiteBuilder fails here with ClassCastException.
        this.unknownFields = ((MessageLiteBuilder) extendableBuilder).defaultInstance;
    }

    public PbRecord(ExtensionMessage extendableBuilder, AccessMarker marker) {
        this(extendableBuilder);
    }

    private PbRecord(CodedInput input, ExtensionRegistry2 registry) {
        try {
            accessField(157348);
            // Unrecognised fields are written through this CodedWriter into a byte-string output,
            // which becomes unknownFields once reading stops.
            ByteStringOutput unknownFieldsOutput = (ByteStringOutput) ByteString3.dispatchStatic(268616);
            CodedWriter unknownFieldsWriter = (CodedWriter) WriterFactory.dispatchStatic(30699, unknownFieldsOutput, 1);
            Throwable failure = null;
            try {
                boolean done = false;
                while (!done) {
                    // A tag of 0 ends the input. Each known tag is the field number shifted left
                    // by 3, combined with the wire type: 8 is field 1 as a varint, and 26 is 3 <<
                    // 3 | 2, field 3 as a length-delimited value.
                    int tag = (Integer) input.dispatch(241752);
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 8) {
                        bitField0_ = ListenerForwarder.unionBits(bitField0_, 1);
                        index_ = (Integer) input.dispatch(345345);
                    } else if (tag == 16) {
                        int bits = bitField0_;
                        // bits + 2 - (bits & 2) sets bit 2 whether or not it was already set. For
                        // example, bits 1 gives 1 + 2 - 0 = 3, and bits 3 gives 3 + 2 - 2 = 3.
                        bitField0_ = bits + 2 - (bits & 2);
                        offset_ = (Integer) input.dispatch(42222);
                    } else if (tag == 26) {
                        ConfigMessage2 subBuilder = null;
                        // If field 3 was already read, a sub-builder starts from the old body_, so
                        // a repeated field 3 is merged into it rather than replacing it.
                        if (BitMask.and(bitField0_, 4) == 4) {
                            subBuilder = (ConfigMessage2) EventBatch.dispatchStatic(103636, body_);
                        }
                        body_ = (EventBatch) input.dispatch(349178, EventBatch.parser, registry);
                        if (subBuilder != null) {
                            // merges the value read earlier with the new one
                            subBuilder.dispatch(207210, body_);
                            body_ = (EventBatch) subBuilder.dispatch(326155);
                        }
                        bitField0_ = FlagSetter.or(bitField0_, 4);
                    } else if (tag == 34) {
                        ConfigMessage2 subBuilder = null;
                        // Same merge as for field 3, here keyed on presence bit 16 for header_.
                        if ((bitField0_ & 0x10) == 16) {
                            subBuilder = (ConfigMessage2) EventBatch.dispatchStatic(103636, header_);
                        }
                        header_ = (EventBatch) input.dispatch(11522, EventBatch.parser, registry);
                        if (subBuilder != null) {
                            // merges the value read earlier with the new one
                            subBuilder.dispatch(318483, header_);
                            header_ = (EventBatch) subBuilder.dispatch(111283);
                        }
                        bitField0_ |= 0x10;
                    } else if (tag == 40) {
                        bitField0_ = BitUnion.or(bitField0_, 8);
                        level_ = (Integer) input.dispatch(161169);
                    } else if (tag == 48) {
                        bitField0_ |= 0x20;
                        priority_ = (Integer) input.dispatch(138147);
                    } else if (!(Boolean) dispatch(356843, input, unknownFieldsWriter, registry, tag)) {
                        done = true;
                    }
                }
            } catch (Throwable e) {
                // A parse error keeps the partly filled message in unfinishedMessage. A plain
                // IOException is first wrapped in InvalidMessageException; anything else is kept
                // unchanged.
                if (e instanceof InvalidMessageException) {
                    ((InvalidMessageException) e).unfinishedMessage = this;
                    failure = e;
                } else if (e instanceof IOException) {
                    InvalidMessageException wrapped = new InvalidMessageException(e.getMessage());
                    wrapped.unfinishedMessage = this;
                    failure = wrapped;
                } else {
                    failure = e;
                }
            }
            // On failure the unknown-field writer is still flushed and unknownFields stored before
            // the original error is thrown. An IOException from flushing is ignored, while any
            // other Throwable from flushing is thrown instead of the original error.
            if (failure != null) {
                try {
                    unknownFieldsWriter.dispatch(260917);
                } catch (Throwable t) {
                    if (!(t instanceof IOException)) {
                        this.unknownFields = (ByteString3) unknownFieldsOutput.dispatch(287776);
                        throw t;
                    }
                }
                this.unknownFields = (ByteString3) unknownFieldsOutput.dispatch(15349);
                dispatch(245569);
                throw failure;
            }
            try {
                // On the success path the writer is flushed the same way: an IOException is
                // ignored, and any other Throwable propagates after unknownFields is saved.
                unknownFieldsWriter.dispatch(111274);
            } catch (Throwable t) {
                if (!(t instanceof IOException)) {
                    this.unknownFields = (ByteString3) unknownFieldsOutput.dispatch(326146);
                    throw t;
                }
            }
            this.unknownFields = (ByteString3) unknownFieldsOutput.dispatch(138133);
            dispatch(326146);
        } catch (Throwable thrown) {
            // Rethrows any Throwable unchanged, checked ones included, so this constructor
            // declares no throws clause. The call itself throws, so nothing is ever returned.
            throw sneakyThrow(thrown);
        }
    }

    public PbRecord(CodedInput input, ExtensionRegistry2 registry, AccessMarker marker) {
        this(input, registry);
    }

    private PbRecord(boolean init) {
        // Used only to build DEFAULT_INSTANCE: unknownFields is empty and every field keeps its
        // Java default.
        unknownFields = ByteString3.EMPTY;
    }

    private Object accessField(int key, Object... parameters) {
        Object object = null;
        // Unmatched cases are passed to super.dispatch with this reduced index, not the original
        // key.
        int index = key % (0x4f9f5f50 ^ KeyState.key());
        switch (index) {
            case 8:
                object = body_;
                break;
            case 9:
                object = level_;
                break;
            case 10:
                object = this.header_;
                break;
            case 11:
                object = priority_;
                break;
            // Cases 12 to 17 test presence bits 1, 2, 4, 8, 16 and 32 in that order.
            case 12:
                object = (this.bitField0_ & 1) == 1;
                break;
            case 13:
                object = (this.bitField0_ & 2) == 2;
                break;
            case 14:
                object = MaskOps.and(this.bitField0_, 4) == 4;
                break;
            case 15:
                object = BitMask.and(this.bitField0_, 8) == 8;
                break;
            case 16:
                {
                    // bits + 16 - (bits | 16) equals bits & 16. For example, bits 17 gives 17 + 16
                    // - 17 = 16, which is true, and bits 1 gives 1 + 16 - 17 = 0, which is false.
                    int bits = this.bitField0_;
                    // true when bit 16 is set
                    object = bits + 16 - (bits | 0x10) == 16;
                    break;
                }
            // -1 - x is ~x, so the expression is ~(~bitField0_ | ~32), which by De Morgan is
            // bitField0_ & 32. For example, bitField0_ 33 gives 32.
            case 17:
                // true when bit 32 is set
                object = -1 - (-1 - this.bitField0_ | -1 - 32) == 32;
                break;

            // default field values
            case 31:
                this.index_ = 0;
                offset_ = 0;
                // body_ takes its default from an EventBatch static call, while header_ takes
                // EventBatch.defaultInstance directly.
                body_ = (EventBatch) EventBatch.dispatchStatic(142004);
                level_ = 0;
                this.header_ = EventBatch.defaultInstance;
                priority_ = 0;
                break;
            case 912:
                object = (OptionsBuilder) dispatchStatic(149675, this);
                break;

            // writes the set fields, then extensions and unknown fields
            case 1441:
                {
                    // The output writer must be the first parameter. An Integer is computed
                    // through dispatch and discarded before any field is written.
                    CodedWriter output = (CodedWriter) parameters[0];
                    ((Integer) dispatch(68238)).intValue();
                    ExtensionWriter extensionWriter = (ExtensionWriter) dispatch(356848);
                    if (MaskOps.and(this.bitField0_, 1) == 1) {
                        output.dispatch(237902, 1, this.index_);
                    }
                    if (BitMask.and(this.bitField0_, 2) == 2) {
                        output.dispatch(249413, 2, offset_);
                    }
                    int bits = this.bitField0_;
                    // bits + 4 - (bits | 4) equals bits & 4. For example, bits 5 gives 5 + 4 - 5 =
                    // 4, so body_ is written as field 3.
                    if (bits + 4 - (bits | 4) == 4) {
                        output.dispatch(103609, 3, body_);
                    }
                    // header_ (bit 16) is written before level_ (bit 8), so the output stays in
                    // field-number order 4 then 5.
                    if ((this.bitField0_ & 0x10) == 16) {
                        output.dispatch(203371, 4, this.header_);
                    }
                    int bits1 = this.bitField0_;
                    if (bits1 + 8 - (bits1 | 8) == 8) {
                        output.dispatch(11519, 5, level_);
                    }
                    if (MaskOps.and(this.bitField0_, 32) == 32) {
                        output.dispatch(8, 6, priority_);
                    }
                    extensionWriter.dispatch(15349, 200, output);
                    output.dispatch(84427, unknownFields);
                    break;
                }
            case 1794:
                object = (OptionsBuilder) FileSource.dispatchStatic(195692);
                break;

            // isInitialized, cached in memoizedIsInitialized
            case 2302:
                {
                    // A cached 1 or 0 is returned directly. Otherwise four dispatched conditions
                    // are checked in order, including isInitialized of body_ and header_ when they
                    // are present. The first failure caches 0, and 1 is cached only when all four
                    // pass.
                    byte state = this.memoizedIsInitialized;
                    boolean initialized = true;
                    if (state != 1) {
                        if (state == 0) {
                            initialized = false;
                        } else if (!(Boolean) dispatch(226396)) {
                            this.memoizedIsInitialized = 0;
                            initialized = false;
                        } else if ((Boolean) dispatch(276278) && !body_.isInitialized()) {
                            this.memoizedIsInitialized = 0;
                            initialized = false;
                        } else if ((Boolean) dispatch(306976) && !this.header_.isInitialized()) {
                            this.memoizedIsInitialized = 0;
                            initialized = false;
                        } else if (!(Boolean) dispatch(3840)) {
                            this.memoizedIsInitialized = 0;
                            initialized = false;
                        } else {
                            this.memoizedIsInitialized = 1;
                        }
                    }
                    object = initialized;
                    break;
                }
            case 2402:
                object = PARSER;
                break;

            // serialized size, cached in memoizedSerializedSize
            case 3009:
                {
                    int size = memoizedSerializedSize;
                    // The size is computed only while the cache holds -1; after that the stored
                    // value is returned unchanged.
                    if (size == -1) {
                        int total = 0;
                        if (BitMask.and(this.bitField0_, 1) == 1) {
                            // total is still 0 here, so the xor-and-carry loop ends after one pass
                            // with total equal to fieldSize. For example, fieldSize 2 gives sum 2
                            // and carry 0.
                            int fieldSize = (Integer) FieldSizes.dispatchStatic(107442, 1, this.index_);
                            // adds fieldSize to total by xor and carry
                            while (fieldSize != 0) {
                                int sum = total ^ fieldSize;
                                fieldSize = (total & fieldSize) << 1;
                                total = sum;
                            }
                        }
                        if (MaskOps.and(this.bitField0_, 2) == 2) {
                            total = IntAdder.add(total, (Integer) FieldSizes.dispatchStatic(107442, 2, offset_));
                        }
                        int bits = this.bitField0_;
                        if (bits + 4 - (bits | 4) == 4) {
                            total = IntAdder.add(total, (Integer) MessageSizes.dispatchStatic(49883, 3, body_));
                        }
                        if (BitMask.and(this.bitField0_, 16) == 16) {
                            total = IntAdder.add(total, (Integer) MessageSizes.dispatchStatic(49883, 4, this.header_));
                        }
                        if (MaskOps.and(this.bitField0_, 8) == 8) {
                            total = SumOps.add(total, (Integer) FieldSizes.dispatchStatic(107442, 5, level_));
                        }
                        if (FlagMask.and(this.bitField0_, 32) == 32) {
                            total += ((Integer) FieldSizes.dispatchStatic(107442, 6, priority_)).intValue();
                        }
                        // The field total is combined with a dispatched Integer and a size
                        // reported by unknownFields, and the result is cached.
                        size = IntSum.add(SumOps.add(total, (Integer) dispatch(4)), (Integer) unknownFields.dispatch(333831));
                        memoizedSerializedSize = size;
                    }
                    object = size;
                    break;
                }
            case 3635:
                object = DEFAULT_INSTANCE;
                break;
            default:
                return super.dispatch(index, parameters);
        }
        return object;
    }

    public static Object dispatchStatic(int key, Object... parameters) {
        Object result;
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 30:
                result = PbRecord.DEFAULT_INSTANCE;
                break;
            case 32:
                {
                    PbRecord prototype = (PbRecord) parameters[0];
                    // Gets a fresh OptionsBuilder from FileSource, passes the prototype to it and
                    // returns that builder.
                    result = (OptionsBuilder) ((OptionsBuilder) FileSource.dispatchStatic(195692)).dispatch(268601, prototype);
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    @Override
    public Object dispatch(int key, Object... parameters) {
        return accessField(key, parameters);
    }

    @Override
    public final boolean isInitialized() {
        return (Boolean) accessField(71368);
    }

    /**
     * T is inferred as an unchecked type at the call site and the cast is erased, so any
     * Throwable, checked or not, is thrown unchanged.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
