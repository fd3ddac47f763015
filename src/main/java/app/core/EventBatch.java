/*
 * Holds a message made of a repeated list of event messages plus optional integer, boolean and
 * nested fields, where the nested fields are of this same type. The stream constructor reads
 * tagged fields until the input ends or an unhandled tag is refused, and it keeps each unhandled
 * tag's bytes in unknownFields. Callers reach field access, reset, serialization, size and
 * initialization checks through dispatch, which reduces an integer id modulo a key-derived divisor
 * to pick a case. Handles it does not match go to the superclass. Serialization and size
 * computation walk the fields in the same field-number order and test the same presence bits. Both
 * the size and the initialization result are memoized in fields that start at -1.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@KeepMarker4
public final class EventBatch extends
        ExtensibleMessage<EventBatch>
        implements CallbackScope {
    /**
     * Shared parser, returned by case 2402 and passed when reading the nested clientInfo_, extras_
     * and origin_ messages. It is not final, so it can be reassigned.
     */
    @KeepMarker4
    public static Dispatchable143<EventBatch> PARSER =
            new MessageFactory();
    /**
     * Built through the noInit constructor, which sets only unknownFields; the reset case also
     * uses it as the value of the three nested message fields.
     */
    public static final EventBatch defaultInstance = new EventBatch(true);
    /**
     * Memo for the initialization check: -1 means not yet computed, 0 a failed check and 1 a
     * passed one. Once it holds 0 or 1, the check returns without revisiting any field.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Memo for the serialized size; -1 means not yet computed. Once set it is returned as is, so
     * fields must not change after the first size request.
     */
    public int memoizedSerializedSize = -1;
    /**
     * Bytes of tags the parser had no case for. The serializer writes them last, after known
     * fields and extensions, and they count toward the size.
     */
    public final ByteString3 unknownFields;
    /**
     * Repeated field 2 with no presence bit: the serializer writes one field-2 entry per element,
     * so an empty list writes nothing.
     */
    @KeepMarker4
    public List<ProtoMessage5> events_;
    /**
     * Presence bits, one per optional field, tested by the serializer and the size code with the
     * same value the parser uses for that field: 0x1 enabled_, 0x2 flags_, 0x4 clientInfo_, 0x8
     * startOffset_, 0x10 errorCode_, 0x20 retryCount_, 0x40 endOffset_, 0x80 checksum_, 0x100
     * extras_, 0x200 attempt_, 0x400 origin_, 0x800 durationMillis_, 0x1000 sequenceNumber_. The
     * bit order differs from the field-number order, so look a bit up here rather than deriving
     * it.
     */
    public int bitField0_;
    public int sequenceNumber_;
    public boolean enabled_;
    public int flags_;
    public EventBatch clientInfo_;
    public int errorCode_;
    public int retryCount_;
    public int startOffset_;
    public int endOffset_;
    public EventBatch extras_;
    public int attempt_;
    public int checksum_;
    public EventBatch origin_;
    public int durationMillis_;

    static {
        // Runs once at class load, right after defaultInstance is built, before any code outside
        // class initialization can obtain it.
        defaultInstance.dispatchInternal(234093);
    }

    @KeepMarker4
    private EventBatch(ConfigMessage2<EventBatch, ?> builder) {
        super(builder);
        this.unknownFields = ((MessageLiteBuilder) builder).unknownFields;
    }

    /**
     * Public route to the builder constructor; the marker argument is not used.
     */
    public EventBatch(ConfigMessage2 builder, AccessMarker marker) {
        this(builder);
    }

    /**
     * Parses from input: reads tags, fills fields and presence bits, and on any failure still
     * freezes the list and captures the unknown fields before rethrowing.
     */
    private EventBatch(CodedInput input,
                       ExtensionCatalog extensionRegistry) {
        try {
            dispatchInternal(234093);
            // Unhandled tags are copied through codedOutput into unknownFieldsOutput, whose
            // contents become unknownFields once parsing stops.
            ByteString3Output unknownFieldsOutput =
                    (ByteString3Output) ByteString3.dispatchStatic(268616);
            CodedWriter codedOutput = (CodedWriter)
                    AppEvent.wrapStream(30699, unknownFieldsOutput, 1);
            boolean done = false;
            // Local bit 0x1 records that events_ was replaced by a new ArrayList during this
            // parse, so it must be wrapped as unmodifiable at the end.
            int mutable_bitField0_ = 0;
            try {
                try {
                    while (!done) {
                        // Each tag equals the field number the serializer writes, times eight,
                        // plus a three-bit wire type: 8 = 1*8+0 for sequenceNumber_, 18 = 2*8+2
                        // for an event, 42 = 5*8+2 for clientInfo_. Tag 0 stops the loop.
                        int tag = (Integer) input.dispatch(230241);
                        switch (tag) {
                            case 0:
                                done = true;
                                break;
                            default: {
                                // Tags with no case of their own go to the unknown-field handler
                                // together with codedOutput, and a false result stops parsing. The
                                // default label sits first, but Java matches cases by value, so
                                // its position does not change which tags reach it.
                                if (!(Boolean) this.dispatch(372191,
                                        input, codedOutput,
                                        extensionRegistry, tag)) {
                                    done = true;
                                }
                                break;
                            }
                            case 8: {
                                // Field 1 passes bit 0x1000 to MaskOr.combine, the bit the
                                // serializer tests for sequenceNumber_.
                                bitField0_ = MaskOr.combine(bitField0_, 4096);
                                sequenceNumber_ = (Integer) input.dispatch(3852);
                                break;
                            }
                            case 18: {
                                // The first event read replaces events_ with a new ArrayList and
                                // later ones append, so three events arrive as three separate
                                // tag-18 reads.
                                if (!((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                                    events_ = new ArrayList<>();
                                    mutable_bitField0_ |= 0x00000001;
                                }
                                ((List) events_).add((MessageBase) input.dispatch(118958,
                                        ProtoMessage5.parser, extensionRegistry));
                                break;
                            }
                            case 24: {
                                bitField0_ = FlagMerge.apply(bitField0_, 1);
                                enabled_ = (Boolean) input.dispatch(318476);
                                break;
                            }
                            case 32: {
                                bitField0_ = FlagMerge.apply(bitField0_, 2);
                                flags_ = (Integer) input.dispatch(253257);
                                break;
                            }
                            case 42: {
                                // If clientInfo_ was already present (bit 0x4), a builder made
                                // from the earlier value receives the newly read one and its
                                // result replaces the field, so a second occurrence passes through
                                // that builder instead of only overwriting the first.
                                EventBatchBuilder subBuilder = null;
                                if (BitMask.and(bitField0_, 4) == 4) {
                                    subBuilder = (EventBatchBuilder) dispatchStatic(103636, clientInfo_);
                                }
                                clientInfo_ = (EventBatch) input.dispatch(134306, PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.dispatch(141981, clientInfo_);
                                    clientInfo_ = (EventBatch) subBuilder.dispatch(180349);
                                }
                                // Set after the read, so the check above sees only whether the
                                // field was present before this occurrence.
                                bitField0_ |= 0x00000004;
                                break;
                            }
                            case 48: {
                                bitField0_ = FlagMerge.apply(bitField0_, 16); // error_code
                                errorCode_ = (Integer) input.dispatch(287790);
                                break;
                            }
                            case 56: {
                                bitField0_ |= 0x00000020; // retry_count
                                retryCount_ = (Integer) input.dispatch(260931);
                                break;
                            }
                            case 64: {
                                bitField0_ = BitUnion.of(bitField0_, 8); // start_offset
                                startOffset_ = (Integer) input.dispatch(222561);
                                break;
                            }
                            case 72: {
                                bitField0_ = FlagMerge.apply(bitField0_, 64); // end_offset
                                endOffset_ = (Integer) input.dispatch(379878);
                                break;
                            }
                            case 82: {
                                // Same builder pattern as clientInfo_, gated by bit 0x100.
                                EventBatchBuilder subBuilder = null;
                                if (MaskTest.and(bitField0_, 256) == 256) {  // extras
                                    subBuilder = (EventBatchBuilder) dispatchStatic(103636, extras_);
                                }
                                extras_ = (EventBatch) input.dispatch(241742,
                                        PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.dispatch(318483, extras_);
                                    extras_ = (EventBatch) subBuilder.dispatch(161164);
                                }
                                bitField0_ |= 0x00000100;
                                break;
                            }
                            case 88: {
                                bitField0_ |= 0x00000200;
                                attempt_ = (Integer) input.dispatch(46059);
                                break;
                            }
                            case 96: {
                                bitField0_ |= 0x00000080;
                                checksum_ = (Integer) input.dispatch(168843);
                                break;
                            }
                            case 106: {
                                // Same builder pattern as clientInfo_, gated by bit 0x400.
                                EventBatchBuilder subBuilder = null;
                                if (BitMask.and(bitField0_, 1024) == 1024) { // origin
                                    subBuilder = (EventBatchBuilder) dispatchStatic(103636, origin_);
                                }
                                origin_ = (EventBatch) input.dispatch(268601,
                                        PARSER, extensionRegistry);
                                if (subBuilder != null) {
                                    subBuilder.dispatch(88263, origin_);
                                    origin_ = (EventBatch) subBuilder.dispatch(57565);
                                }
                                bitField0_ |= 0x00000400;
                                break;
                            }
                            case 112: {
                                bitField0_ = BitUnion.of(bitField0_, 2048);
                                durationMillis_ = (Integer) input.dispatch(84429);
                                break;
                            }
                        }
                    }
                } catch (ReadException e) {
                    // Attaches the partly filled message to the error before rethrowing.
                    e.detail = this;
                    throw e;
                } catch (IOException e) {
                    // Other I/O failures are rethrown as ReadException with the same message and
                    // with the partial message attached.
                    ReadException wrapped = new ReadException(e.getMessage());
                    wrapped.detail = this;
                    throw wrapped;
                }
            } catch (Throwable e) {
                // Even on failure, a list built during this parse is frozen, so the partial
                // message attached to the error holds an unmodifiable events_.
                if (((mutable_bitField0_ & 0x00000001) == 0x00000001)) {
                    events_ = Collections.unmodifiableList(events_);
                }
                try {
                    // Flushes codedOutput so buffered unknown bytes reach unknownFieldsOutput. An
                    // IOException here is ignored, while any other failure still captures
                    // unknownFields before it propagates.
                    codedOutput.invoke(191851);
                } catch (IOException ignored) {
                    // Intentionally blank
                } catch (Throwable flushFailure) {
                    this.unknownFields = (ByteString3) unknownFieldsOutput.dispatch(161155);
                    throw flushFailure;
                }
                this.unknownFields = (ByteString3) unknownFieldsOutput.dispatch(1);
                this.dispatch(34534);
                throw e;
            }
            if (MaskTest.and(mutable_bitField0_, 1) == 1) {
                events_ = Collections.unmodifiableList(events_);
            }
            try {
                // Same flush as on the failure path; in both paths the list is frozen before the
                // flush.
                codedOutput.invoke(65230);
            } catch (IOException e) {
                // Intentionally blank
            } catch (Throwable e) {
                this.unknownFields = (ByteString3) unknownFieldsOutput.dispatch(245569);
                throw e;
            }
            this.unknownFields = (ByteString3) unknownFieldsOutput.dispatch(15349);
            this.dispatch(84415);
        } catch (Throwable undeclared) {
            // Passes any throwable on unchanged, checked ones included, so the constructor needs
            // no throws clause.
            throw sneakyThrow(undeclared);
        }
    }

    public EventBatch(CodedInput input, ExtensionCatalog extensionRegistry,
                      AccessMarker marker) {
        this(input, extensionRegistry);
    }

    /**
     * Constructor used to create the cached default instance
     */
    private EventBatch(boolean noInit) {
        // Only unknownFields is set here; the other fields keep Java defaults (null, 0, false) at
        // this point.
        this.unknownFields = ByteString3.EMPTY;
    }

    /**
     * The id is reduced modulo (0x4f9f5f50 ^ DispatchKey.get()). A remainder of 35 returns
     * defaultInstance, and 37 returns a builder from NamedPair2.create that has been handed
     * args[0]. Any other remainder returns null, including the negative ones that negative ids
     * give, and a zero divisor throws ArithmeticException.
     */
    public static Object dispatchStatic(int id, Object... args) {
        Object result;
        switch (id % (0x4f9f5f50 ^ DispatchKey.get())) {
            case 35:
                result = defaultInstance;
                break;
            case 37: {
                // builder initialised from the given message
                EventBatch message = (EventBatch) args[0];
                result = (EventBatchBuilder) ((EventBatchBuilder) NamedPair2.create(161159))
                        .dispatch(353016, message);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    private Object dispatchInternal(int id, Object... args) {
        Object result = null;
        // Same reduction as dispatchStatic. The remainder, not the raw id, picks the case, and the
        // default branch passes that remainder to the superclass.
        int handle = id % (0x4f9f5f50 ^ DispatchKey.get());
        switch (handle) {
            // Cases 8 to 11 return the event count, the list itself, extras_ and attempt_.
            case 8:
                result = events_.size();
                break;
            case 9:
                result = events_;
                break;
            case 10:
                result = extras_;
                break;
            case 11:
                result = attempt_;
                break;
            // Cases 12 to 22 report presence bits: 12 origin_ (0x400), 13 durationMillis_ (0x800),
            // 14 errorCode_ (0x10), 15 flags_ (0x2), 16 clientInfo_ (0x4), 17 startOffset_ (0x8),
            // 18 extras_ (0x100), 19 attempt_ (0x200), 20 checksum_ (0x80), 21 retryCount_ (0x20),
            // 22 endOffset_ (0x40). No case here tests 0x1 or 0x1000.
            case 12:
                result = ((bitField0_ & 0x00000400) == 0x00000400);
                break;
            case 13:
                result = ((bitField0_ & 0x00000800) == 0x00000800);
                break;
            case 14:
                result = ((bitField0_ & 0x00000010) == 0x00000010);
                break;
            case 15:
                result = ((bitField0_ & 0x00000002) == 0x00000002);
                break;
            case 16:
                result = MaskTest.and(bitField0_, 4) == 4;
                break;
            case 17:
                result = BitFilter.and(bitField0_, 8) == 8;
                break;
            case 18:
                result = MaskTest.and(bitField0_, 256) == 256;
                break;
            case 19:
                result = ((bitField0_ & 0x00000200) == 0x00000200);
                break;
            case 20:
                result = ((bitField0_ & 0x00000080) == 0x00000080);
                break;
            case 21:
                result = BitMask.and(bitField0_, 32) == 32;
                break;
            case 22:
                result = ((bitField0_ & 0x00000040) == 0x00000040);
                break;
            // Changes values only and leaves bitField0_ and both memo fields as they are. The
            // nested fields point back at defaultInstance, and events_ becomes an immutable empty
            // list.
            case 36:
                // reset all fields to their defaults
                events_ = Collections.emptyList();
                enabled_ = false;
                flags_ = 0;
                clientInfo_ = defaultInstance;
                startOffset_ = 0;
                errorCode_ = 0;
                retryCount_ = 0;
                endOffset_ = 0;
                checksum_ = 0;
                extras_ = defaultInstance;
                attempt_ = 0;
                origin_ = defaultInstance;
                durationMillis_ = 0;
                sequenceNumber_ = 0;
                break;
            // Builder seeded with this message through dispatchStatic.
            case 912:
                result = (EventBatchBuilder) dispatchStatic(103636, this);
                break;
            // Expects args[0] to be the CodedWriter. Fields go out in field-number order, 1 to 14,
            // each only if its presence bit is set. The exception is events_, which writes one
            // field-2 entry per element. Extensions follow, then unknownFields last; for example,
            // sequenceNumber_ plus two events gives field 1, field 2, field 2, then extensions and
            // unknown bytes.
            case 1441: {
                // serialise all present fields
                CodedWriter output = (CodedWriter) args[0];
                ((Integer) dispatch(41379)).intValue();
                ExtensionWriter extensionWriter = (ExtensionWriter) dispatch(7681);
                if ((bitField0_ & 0x00001000) == 0x00001000) {
                    output.invoke(356849, 1, sequenceNumber_);
                }
                // The index advances via IntSum.add; each element is written separately, in list
                // order.
                for (int index = 0; index < events_.size(); index = IntSum.add(index, 1)) {
                    MessageBase event = events_.get(index);
                    output.invoke(103609, 2, event);
                }
                if ((bitField0_ & 0x00000001) == 0x00000001) {
                    output.invoke(203363, 3, enabled_);
                }
                if (BitFilter.and(bitField0_, 2) == 2) {
                    output.invoke(260924, 4, flags_);
                }
                if ((bitField0_ & 0x00000004) == 0x00000004) {
                    output.invoke(341503, 5, clientInfo_);
                }
                if ((bitField0_ & 0x00000010) == 0x00000010) {
                    output.invoke(126629, 6, errorCode_);
                }
                if (BitFilter.and(bitField0_, 32) == 32) {
                    output.invoke(145814, 7, retryCount_);
                }
                if ((bitField0_ & 0x00000008) == 0x00000008) {
                    output.invoke(99770, 8, startOffset_);
                }
                if ((bitField0_ & 0x00000040) == 0x00000040) {
                    output.invoke(207206, 9, endOffset_);
                }
                if ((bitField0_ & 0x00000100) == 0x00000100) {
                    output.invoke(130468, 10, extras_);
                }
                if ((bitField0_ & 0x00000200) == 0x00000200) {
                    output.invoke(222554, 11, attempt_);
                }
                if ((bitField0_ & 0x00000080) == 0x00000080) {
                    output.invoke(276272, 12, checksum_);
                }
                if ((bitField0_ & 0x00000400) == 0x00000400) {
                    output.invoke(153490, 13, origin_);
                }
                if (BitMask.and(bitField0_, 2048) == 2048) {
                    output.invoke(203369, 14, durationMillis_);
                }
                // Extensions are written after all 14 known fields and before the unknown bytes,
                // with 200 passed to the writer.
                extensionWriter.dispatch(61393, 200, output);
                output.invoke(30709, unknownFields);
                break;
            }
            // Fresh builder, not seeded from any message.
            case 1794:
                result = (EventBatchBuilder) NamedPair2.create(161159);
                break;
            // A memo of 1 returns true and a memo of 0 returns false at once. Otherwise every
            // event must be initialized, and so must each nested message whose presence dispatch
            // returns true. A last dispatch must also return true. The first failure stores 0, and
            // only a full pass stores 1.
            case 2302: {
                byte isInitialized = memoizedIsInitialized;
                boolean initialized = true;
                check: {
                    if (isInitialized != 1) {
                        if (isInitialized != 0) {
                            // The bound comes from a dispatch call that is evaluated again on each
                            // iteration.
                            for (int index = 0; index < ((Integer) dispatch(23030)).intValue();
                                 index = Adder.add(index, 1)) {
                                if (!events_.get(index).isInitialized()) {
                                    memoizedIsInitialized = 0;
                                    initialized = false;
                                    // Leaves the labeled block at once, with initialized already
                                    // false and the memo at 0.
                                    break check;
                                }
                            }
                            if ((Boolean) dispatch(99778) && !clientInfo_.isInitialized()) {
                                memoizedIsInitialized = 0;
                                initialized = false;
                            } else if ((Boolean) dispatch(30714) && !extras_.isInitialized()) {
                                memoizedIsInitialized = 0;
                                initialized = false;
                            } else if ((Boolean) dispatch(12) && !origin_.isInitialized()) {
                                memoizedIsInitialized = 0;
                                initialized = false;
                            } else if (!(Boolean) dispatch(134298)) {
                                memoizedIsInitialized = 0;
                                initialized = false;
                            } else {
                                memoizedIsInitialized = 1;
                            }
                        } else {
                            initialized = false;
                        }
                    }
                }
                result = initialized;
                break;
            }
            case 2402:
                result = PARSER;
                break;
            // Each present field adds its size, requested with the same field number the
            // serializer writes, and events_ adds one entry per element.
            case 3009: {
                // serialised size, computed once and memoised
                int size = memoizedSerializedSize;
                if (size == -1) {
                    int index = 0;
                    int total;
                    if ((bitField0_ & 0x00001000) == 0x00001000) {
                        total = (Integer) IntFieldSize.dispatch(107442, 1, sequenceNumber_);
                        int carry = 0;
                        while (carry != 0) {
                            int sum = total ^ carry;
                            carry = (total & carry) << 1;
                            total = sum;
                        }
                    } else {
                        total = 0;
                    }
                    for (; index < events_.size(); index++) {
                        MessageBase event = events_.get(index);
                        total = Accumulator.add(total, (Integer) MessageFieldSize.dispatch(49883, 2, event));
                    }
                    if (BitFilter.and(bitField0_, 1) == 1) {
                        int enabledSize = (Integer) BoolFieldSize.dispatch(337658, 3, enabled_);
                        // (a & b) + (a | b) equals a + b: with total 6 and enabledSize 2, this
                        // gives 2 + 6 = 8.
                        total = (total & enabledSize) + (total | enabledSize);
                    }
                    if (BitMask.and(bitField0_, 2) == 2) {
                        total = Adder.add(total, (Integer) IntFieldSize.dispatch(107442, 4, flags_));
                    }
                    if ((bitField0_ & 0x00000004) == 0x00000004) {
                        total = Adder.add(total, (Integer) MessageFieldSize.dispatch(49883, 5, clientInfo_));
                    }
                    if (BitMask.and(bitField0_, 16) == 16) {
                        total += ((Integer) IntFieldSize.dispatch(107442, 6, errorCode_)).intValue();
                    }
                    if ((bitField0_ & 0x00000020) == 0x00000020) {
                        total = Accumulator.add(total, (Integer) IntFieldSize.dispatch(107442, 7, retryCount_));
                    }
                    if ((bitField0_ & 0x00000008) == 0x00000008) {
                        total += ((Integer) IntFieldSize.dispatch(107442, 8, startOffset_)).intValue();
                    }
                    if (BitMask.and(bitField0_, 64) == 64) {
                        int endOffsetSize = (Integer) IntFieldSize.dispatch(107442, 9, endOffset_);
                        // XOR adds without carries and the shifted AND supplies the carries,
                        // repeating until none is left. Adding 3 to 5 goes through total/carry
                        // 6/2, 4/4, 0/8, 8/0 and ends at 8.
                        while (endOffsetSize != 0) {
                            int sum = total ^ endOffsetSize;
                            endOffsetSize = (total & endOffsetSize) << 1;
                            total = sum;
                        }
                    }
                    if (BitMask.and(bitField0_, 256) == 256) {
                        total += ((Integer) MessageFieldSize.dispatch(49883, 10, extras_)).intValue();
                    }
                    if ((bitField0_ & 0x00000200) == 0x00000200) {
                        total = IntSum.add(total, (Integer) IntFieldSize.dispatch(107442, 11, attempt_));
                    }
                    if (MaskTest.and(bitField0_, 128) == 128) {
                        total = Adder.add(total, (Integer) IntFieldSize.dispatch(107442, 12, checksum_));
                    }
                    if ((bitField0_ & 0x00000400) == 0x00000400) {
                        total = IntSum.add(total, (Integer) MessageFieldSize.dispatch(49883, 13, origin_));
                    }
                    if ((bitField0_ & 0x00000800) == 0x00000800) {
                        int durationSize = (Integer) IntFieldSize.dispatch(107442, 14, durationMillis_);
                        // Same carry loop as for endOffset_, adding durationSize to total.
                        while (durationSize != 0) {
                            int sum = total ^ durationSize;
                            durationSize = (total & durationSize) << 1;
                            total = sum;
                        }
                    }
                    // The final size adds a count from one more dispatch and the unknown fields'
                    // own count, then is memoized so later calls skip this work.
                    size = IntSum.add(Adder.add(total, (Integer) dispatch(38374)),
                            (Integer) unknownFields.dispatch(134307));
                    memoizedSerializedSize = size;
                }
                result = size;
                break;
            }
            case 3635:
                result = defaultInstance;
                break;
            default:
                // Handles not matched above go to the superclass.
                return super.dispatch(handle, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int id, Object... args) {
        return dispatchInternal(id, args);
    }

    @Override
    public final boolean isInitialized() {
        return (Boolean) dispatchInternal(339958);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
