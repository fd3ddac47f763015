/*
 * Holds a protocol-buffer style message with three repeated message lists, written as fields 3, 4
 * and 5, and two optional sub-messages, written as fields 30 and 32, whose presence is tracked in
 * bitField. Most behaviour runs through dispatch62, a switch on a code reduced modulo a value
 * derived from KeyState.key(). Its cases return the default instance, the parser or builders,
 * check initialization, compute and cache the encoded size, and write the fields. The parsing
 * constructor reads tagged fields from a CodedInput, collects unrecognised fields into
 * unknownFields, and freezes the lists once reading stops, whether it ends normally or with an
 * error.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@KeepMarker4
public final class MessageData extends ExtendableMessage<MessageData> implements ComponentMarker {

    /**
     * Shared parser; dispatchStatic reads a message from an InputStream by invoking it with the
     * stream and an extension registry.
     */
    @KeepMarker4
    public static Dispatchable143<MessageData> parser = new MessageDataFactory();

    /**
     * Shared empty instance made with the boolean constructor; the static block below fills its
     * fields before any other code can reach it.
     */
    public static final MessageData defaultInstance = new MessageData(true);
    /**
     * Presence flags: bit 1 means header is set and bit 2 means options is set. Writing, size
     * calculation and the parsing constructor all test these same bits.
     */
    public int bitField;

    @KeepMarker4
    public List<ShardConfig> records;

    /**
     * Field 30; written and counted only while bit 1 of bitField is set.
     */
    public ProtoMessageList header;

    @KeepMarker4
    public List<PageIndex> extras;

    /**
     * Field 32; written and counted only while bit 2 of bitField is set.
     */
    public ItemListMessage options;

    @KeepMarker4
    public List<RecordMessage> items;

    /**
     * Cached result of the initialization check: -1 means not yet computed, 0 means known false
     * and 1 means known true.
     */
    public byte memoizedIsInitialized;

    /**
     * Cached encoded size; -1 means not yet computed, and the size case fills it on first use.
     */
    public int memoizedSize;

    /**
     * Bytes of fields this class does not recognise, kept so they are written back after the known
     * fields.
     */
    public final ByteString3 unknownFields;

    /**
     * Central instance switch. The code is reduced modulo 0x4f9f5f50 XOR KeyState.key(), and a
     * reduced code that matches no case goes to the superclass dispatch.
     */
    private Object dispatch62(int i, Object... objArr) {
        int code = i % (0x4f9f5f50 ^ KeyState.key());
        switch (code) {
            case 9:
                // Reports whether header is present by testing bit 1.
                return Boolean.valueOf((this.bitField & 1) == 1);
            case 17:
                // Resets all three lists to empty and both sub-messages to their own default
                // instances, so a message being built or parsed never holds null fields.
                this.items = Collections.emptyList();
                this.extras = Collections.emptyList();
                this.records = Collections.emptyList();
                this.header = (ProtoMessageList) ProtoMessageList.staticDispatch(291623);
                this.options = (ItemListMessage) ItemListMessage.dispatchStatic(176512);
                return null;
            case 8:
                return this.header;
            case 912:
                // Returns a builder for this message through dispatchStatic, which merges this
                // message into a new builder.
                return (MessageBuilder9) dispatchStatic(245586, this);
            case 1441: {
                // Writes the fields in ascending field-number order: each element of items as
                // field 3, extras as 4 and records as 5, then header as 30 and options as 32 only
                // when their bits are set. The serializer call with 200 follows, and the unknown
                // fields go last.
                CodedWriter codedWriter = (CodedWriter) objArr[0];
                ((Integer) dispatch(6846)).intValue();
                Serializer serializer = (Serializer) dispatch(291619);
                // The update (index & 1) + (index | 1) still steps by one: index 4 gives 0 + 5 =
                // 5, and index 5 gives 1 + 5 = 6.
                for (int index = 0; index < this.items.size(); index = (index & 1) + (index | 1)) {
                    codedWriter.invoke(84424, Integer.valueOf(3), this.items.get(index));
                }
                for (int index = 0; index < this.extras.size(); index++) {
                    codedWriter.invoke(199534, Integer.valueOf(4), this.extras.get(index));
                }
                for (int index = 0; index < this.records.size(); index++) {
                    codedWriter.invoke(249415, Integer.valueOf(5), this.records.get(index));
                }
                if (BitMasks.and(this.bitField, 1) == 1) {
                    codedWriter.invoke(222556, Integer.valueOf(30), this.header);
                }
                if ((this.bitField & 2) == 2) {
                    codedWriter.invoke(95935, Integer.valueOf(32), this.options);
                }
                serializer.invoke(337657, Integer.valueOf(200), codedWriter);
                codedWriter.invoke(72916, this.unknownFields);
                return null;
            }
            case 1794:
                return (MessageBuilder9) TaskRunnable2.processBytes(88254);
            case 2302: {
                // Returns the cached answer when it is known. Otherwise it checks every element of
                // the three lists, then the header, then a further dispatched check, caching 0 at
                // the first failure or 1 when all checks pass.
                byte memoized = this.memoizedIsInitialized;
                if (memoized != 1) {
                    if (memoized == 0) {
                        return Boolean.valueOf(false);
                    }
                    for (int index = 0; index < this.items.size(); index++) {
                        if (!this.items.get(index).isInitialized()) {
                            this.memoizedIsInitialized = 0;
                            return Boolean.valueOf(false);
                        }
                    }
                    for (int index = 0; index < this.extras.size(); index = CacheLoadTask.add(index, 1)) {
                        if (!this.extras.get(index).isInitialized()) {
                            this.memoizedIsInitialized = 0;
                            return Boolean.valueOf(false);
                        }
                    }
                    for (int index = 0; index < this.records.size(); index = CacheLoadTask.add(index, 1)) {
                        if (!this.records.get(index).isInitialized()) {
                            this.memoizedIsInitialized = 0;
                            return Boolean.valueOf(false);
                        }
                    }
                    // The header must be initialized only when the dispatched presence check
                    // reports true; an absent header is skipped.
                    if (!((Boolean) dispatch(322317)).booleanValue() || this.header.isInitialized()) {
                        if (((Boolean) dispatch(3)).booleanValue()) {
                            this.memoizedIsInitialized = 1;
                            return Boolean.valueOf(true);
                        }
                        this.memoizedIsInitialized = 0;
                        return Boolean.valueOf(false);
                    }
                    this.memoizedIsInitialized = 0;
                    return Boolean.valueOf(false);
                }
                return Boolean.valueOf(true);
            }
            case 2402:
                return parser;
            case 3009: {
                // Adds the encoded size of each list element under its field number, and adds
                // header and options only when their bits are set. It then adds a further
                // dispatched size and the size of the unknown fields, and caches the total so
                // later calls return it at once.
                int size = this.memoizedSize;
                if (size == -1) {
                    int total = 0;
                    for (int index = 0; index < this.items.size(); index = ArithmeticKt.add(index, 1)) {
                        total += (Integer) TimedTask.combine(49883, Integer.valueOf(3), this.items.get(index));
                    }
                    for (int index = 0; index < this.extras.size(); index++) {
                        total += (Integer) TimedTask.combine(49883, Integer.valueOf(4), this.extras.get(index));
                    }
                    for (int index = 0; index < this.records.size(); index++) {
                        total += (Integer) TimedTask.combine(49883, Integer.valueOf(5), this.records.get(index));
                    }
                    if (BitMasks.and(this.bitField, 1) == 1) {
                        total = CacheLoadTask.add(total, ((Integer) TimedTask.combine(49883, Integer.valueOf(30), this.header)).intValue());
                    }
                    if (BitTests.and(this.bitField, 2) == 2) {
                        total = IntMath2.add(total, ((Integer) TimedTask.combine(49883, Integer.valueOf(32), this.options)).intValue());
                    }
                    size = IntMath2.add(ArithmeticKt.add(total, ((Integer) dispatch(322312)).intValue()), ((Integer) this.unknownFields.invoke(276276)).intValue());
                    this.memoizedSize = size;
                }
                return Integer.valueOf(size);
            }
            case 3635:
                return defaultInstance;
            default:
                return super.dispatch(code, objArr);
        }
    }

    static {
        // Gives the default instance empty lists and default sub-messages through the same call
        // the parsing constructor makes before reading.
        defaultInstance.dispatch62(188030);
    }

    @Override
    public final boolean isInitialized() {
        return ((Boolean) dispatch62(2302)).booleanValue();
    }

    @KeepMarker4
    private MessageData(AbstractMessageBuilder<MessageData, ?> abstractMessageBuilder) {
        super(abstractMessageBuilder);
        // Both caches start at -1, so size and initialization are computed on the first request.
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        // Unknown fields are taken from the builder's defaultInstance field.
        this.unknownFields = ((MessageLiteBuilder) abstractMessageBuilder).defaultInstance;
    }

    public MessageData(AbstractMessageBuilder abstractMessageBuilder, AccessMarker marker) {
        this(abstractMessageBuilder);
    }

    private MessageData(boolean z) {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        // The default instance carries no unknown fields.
        this.unknownFields = ByteString3.EMPTY;
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        // Static counterpart of dispatch62, using the same modulus. One case returns the default
        // instance, one returns a new builder merged with the given message, one parses from an
        // InputStream and an ExtensionRegistry2 through parser, and any other code yields null.
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 16:
                return defaultInstance;
            case 18:
                return (MessageBuilder9) ((MessageBuilder9) TaskRunnable2.processBytes(88254)).dispatch(379874, (MessageData) objArr[0]);
            case 19:
                return (MessageData) parser.invoke(142252, (InputStream) objArr[0], (ExtensionRegistry2) objArr[1]);
            default:
                return null;
        }
    }

    private MessageData(CodedInput codedInput, ExtensionRegistry2 extensionRegistry) {
        this.memoizedIsInitialized = -1;
        this.memoizedSize = -1;
        try {
            // Fills the fields with empty lists and default sub-messages before reading, so fields
            // absent from the input keep their default values.
            dispatch62(188030);
            ChunkedByteStream chunkedByteStream = (ChunkedByteStream) ByteString3.dispatchStatic(268616);
            // Unrecognised fields are copied through this writer into chunkedByteStream, whose
            // bytes become unknownFields when reading stops.
            CodedWriter codedWriter = (CodedWriter) AppEvent.wrapStream(30699, chunkedByteStream, 1);
            // bits 1, 2 and 4 mark the repeated lists created while parsing
            int mutableBits = 0;
            boolean done = false;
            try {
                while (!done) {
                    // A tag is the field number times 8 plus the wire type. Tag 0 ends the input,
                    // and 26, 34, 42, 242 and 258 are fields 3, 4, 5, 30 and 32 with wire type 2;
                    // for example, 30 * 8 + 2 = 242.
                    int tag = ((Integer) codedInput.invoke(122805)).intValue();
                    if (tag == 0) {
                        done = true;
                    } else if (tag == 26) {
                        // A new ArrayList replaces the empty default only for the first element of
                        // this field; after that the bit is set and later elements are appended.
                        if (BitMasks.and(mutableBits, 1) != 1) {
                            this.items = new ArrayList<>();
                            mutableBits |= 1;
                        }
                        this.items.add((RecordMessage) codedInput.invoke(57566, RecordMessage.PARSER, extensionRegistry));
                    } else if (tag == 34) {
                        if ((2 & mutableBits) != 2) {
                            this.extras = new ArrayList<>();
                            mutableBits = BitFlags.or(mutableBits, 2);
                        }
                        this.extras.add((PageIndex) codedInput.invoke(322319, PageIndex.PARSER, extensionRegistry));
                    } else if (tag == 42) {
                        if (PresenceBits.and(mutableBits, 4) != 4) {
                            this.records = new ArrayList<>();
                            mutableBits = BitFlags.or(mutableBits, 4);
                        }
                        this.records.add((ShardConfig) codedInput.invoke(53729, ShardConfig.parser, extensionRegistry));
                    } else if (tag == 242) {
                        Builder toBuilder = null;
                        // If the header already appeared in the input, the new value is merged
                        // into the earlier one through a builder instead of replacing it.
                        if ((this.bitField & 1) == 1) {
                            toBuilder = (Builder) ProtoMessageList.staticDispatch(203374, this.header);
                        }
                        this.header = (ProtoMessageList) codedInput.invoke(364526, ProtoMessageList.PARSER, extensionRegistry);
                        if (toBuilder != null) {
                            toBuilder.dispatch(107444, this.header);
                            this.header = (ProtoMessageList) toBuilder.dispatch(310803);
                        }
                        this.bitField |= 1;
                    } else if (tag == 258) {
                        ItemListMessageBuilder builder = null;
                        // (b | 2) - (b ^ 2) equals b & 2: with b = 3 it gives 3 - 1 = 2. A set bit
                        // 2 means options was already read, so the new value is merged into it.
                        if (((this.bitField | 2) - (this.bitField ^ 2)) == 2) {
                            builder = (ItemListMessageBuilder) ItemListMessage.dispatchStatic(333831, this.options);
                        }
                        this.options = (ItemListMessage) codedInput.invoke(322319, ItemListMessage.PARSER, extensionRegistry);
                        if (builder != null) {
                            builder.dispatch(157325, this.options);
                            this.options = (ItemListMessage) builder.dispatch(326151);
                        }
                        this.bitField = FieldBits.or(this.bitField, 2);
                    } else if (!((Boolean) dispatch(145808, codedInput, codedWriter, extensionRegistry, Integer.valueOf(tag))).booleanValue()) {
                        done = true;
                    }
                }
            } catch (Throwable e) {
                Throwable thrown = e;
                // A ReadException gets the partly built message in detail. A plain IOException is
                // turned into a ReadException with the same message and detail before it is
                // thrown.
                if (e instanceof ReadException) {
                    ((ReadException) e).detail = this;
                } else if (e instanceof IOException) {
                    ReadException readException = new ReadException(e.getMessage());
                    readException.detail = this;
                    thrown = readException;
                }
                // Lists are frozen and unknown fields are captured on failure as well, so the
                // partial message attached to the exception has the same shape as a complete one.
                if (BitTests.and(mutableBits, 1) == 1) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                if (BitMasks.and(mutableBits, 2) == 2) {
                    this.extras = Collections.unmodifiableList(this.extras);
                }
                if ((mutableBits & 4) == 4) {
                    this.records = Collections.unmodifiableList(this.records);
                }
                try {
                    codedWriter.invoke(245569);
                } catch (Throwable flushError) {
                    // A non-I/O error during the flush is rethrown after storing the unknown-field
                    // bytes collected so far. An IOException from the flush is passed over, and
                    // the bytes are taken on the next step.
                    if (!(flushError instanceof IOException)) {
                        this.unknownFields = (ByteString3) chunkedByteStream.dispatch(199525);
                        throw flushError;
                    }
                }
                this.unknownFields = (ByteString3) chunkedByteStream.dispatch(226384);
                dispatch(237895);
                throw thrown;
            }
            if ((mutableBits & 1) == 1) {
                this.items = Collections.unmodifiableList(this.items);
            }
            if ((2 & mutableBits) == 2) {
                this.extras = Collections.unmodifiableList(this.extras);
            }
            if (BitMasks.and(mutableBits, 4) == 4) {
                this.records = Collections.unmodifiableList(this.records);
            }
            try {
                codedWriter.invoke(337657);
            } catch (Throwable flushError) {
                if (!(flushError instanceof IOException)) {
                    this.unknownFields = (ByteString3) chunkedByteStream.dispatch(326146);
                    throw flushError;
                }
            }
            this.unknownFields = (ByteString3) chunkedByteStream.dispatch(306961);
            dispatch(356842);
        } catch (Throwable undeclared) {
            // Rethrows any exception, checked ones included, without wrapping, through
            // rethrowUnchecked.
            throw rethrowUnchecked(undeclared);
        }
    }

    public MessageData(CodedInput codedInput, ExtensionRegistry2 extensionRegistry, AccessMarker marker) {
        this(codedInput, extensionRegistry);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatch62(i, objArr);
    }

    /**
     * The unchecked cast to T is erased at run time, so a checked Throwable can be thrown from
     * code that does not declare it. The RuntimeException return type only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable th) throws T {
        throw (T) th;
    }
}
