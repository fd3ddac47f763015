/*
 * Holds one protocol-buffer-style message with nine singular fields, three repeated lists and
 * extension support, and builds it by reading a coded input tag by tag. The parsing constructor
 * fills the fields and records each singular field's presence as a bit in flags. The size, write
 * and initialization cases of dispatch72 later test those bits to decide what to count, emit or
 * check. Repeated lists are created fresh during parsing and wrapped as unmodifiable when parsing
 * ends, on success and on failure alike. Most behavior is reached through integer keys passed to
 * dispatch, dispatch72 or parseFrom, each reduced modulo a value derived from KeyState.key()
 * before a switch picks the case.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Immutable-after-parse message; readers are expected to consult the presence bits in flags before
 * trusting a singular field, since unset fields keep their default values.
 */
@KeepMarker4
public final class RecordMessage extends ExtendableMessage<RecordMessage> implements SummarySource{

    /**
     * Presence bitmask for singular fields: 2 version, 4 limit, 8 header, 16 offset, 32 trailer,
     * 64 total, 1 mode, 128 options, 256 meta; repeated fields carry no bit here.
     */
    public int flags;

    public int version;

    public EventBatch header;

    public EventBatch trailer;

    public ProtoMessageList options;

    public ItemListMessage2 meta;

    /**
     * Values of field 31, accepted both one per tag and packed; emptied lists are shared empty
     * lists, so adding to them outside parsing fails.
     */
    @KeepMarker4
    public List<Integer> codes;

    public int limit;

    public int offset;

    public int total;

    @KeepMarker4
    public List<PbRecord> attributes;

    public int mode;

    @KeepMarker4
    public List<ProtoEnvelope> records;

    /**
     * Declared before DEFAULT_INSTANCE, so static initialization assigns it first.
     */
    @KeepMarker4
    public static  Dispatchable143<RecordMessage> PARSER =
            new ItemFactory();

    /**
     * Raw bytes of tags this class did not recognize, kept so that writing the message reproduces
     * them after the known fields.
     */
    public final ByteString3 unknownFields;

    /**
     * Tri-state cache for the initialization check: -1 not yet computed, 0 known false, 1 known
     * true.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * Cached encoded length, -1 until the size case of dispatch72 computes and stores it; later
     * calls return the cached value without recounting.
     */
    public int memoizedSerializedSize = -1;

    /**
     * Passes the raw key through; dispatch72 does the reduction, so callers must use keys that
     * reduce to one of its case labels.
     */
    @Override
    public Object dispatch(int key, Object... args) {
        return dispatch72(key, args);
    }

    @KeepMarker4
    private RecordMessage(final AbstractMessageBuilder<RecordMessage, ?> builder) {
        super(builder);
        // Unknown fields are taken from the builder instead of being read from a stream.
        this.unknownFields = ((ExtendableBuilder) builder).defaultInstance;
    }

    public RecordMessage(AbstractMessageBuilder builder, AccessMarker access) {
        this(builder);
    }

    /**
     * Leaves every field at its Java default with flags 0, so no singular field counts as present;
     * the static block finishes its setup.
     */
    private RecordMessage(final boolean defaultMarker) {
        this.unknownFields = ByteString3.EMPTY;
    }

    public static final RecordMessage DEFAULT_INSTANCE = new RecordMessage(true);

    /**
     * Answer comes from dispatch72, which memoizes the result in memoizedIsInitialized.
     */
    @Override
    public final boolean isInitialized() {
        return (boolean) dispatch72(136597
        );
    }

    /**
     * Reads tags until tag 0 or until the unknown-field handler refuses a tag; each tag is a field
     * number shifted left three bits plus a wire type, e.g. 26 = 3 << 3 | 2 is field 3
     * length-delimited.
     */
    private RecordMessage(final CodedInput input,
                          final ExtensionRegistry2 registry) {
        dispatch72(353038);
        ChunkedByteStream unknownStream = (ChunkedByteStream) ByteString3.
                dispatchStatic(268616);
        // Unrecognized tags are copied through this writer into unknownStream, whose bytes become
        // unknownFields when parsing ends.
        CodedWriter unknownWriter = (CodedWriter) AppEvent.wrapStream(30699, unknownStream,
                1);
        // bits 32, 256 and 1024 mark the repeated fields that already hold a mutable list
        int mutableBits = 0;
        try {
            boolean done = false;
            while (!done) {
                int tag = (Integer) input.dispatch(283959);
                switch (tag) {
                    // Tag 0 marks the end of the input in this encoding.
                    case 0:
                        done = true;
                        break;
                    // 8 = field 1 as a varint; bit 2 records that version was present on the wire.
                    case 8:
                        this.flags |= 2;
                        this.version = (Integer) input.dispatch(84429);
                        break;
                    case 16:
                        this.flags = MaskOps.or(this.flags, 4);
                        this.limit = (Integer) input.dispatch(153495);
                        break;
                    // 26 = field 3, a length-delimited nested message; a second occurrence merges
                    // into the first instead of replacing it.
                    case 26: {
                        ConfigMessage2 headerBuilder = null;
                        // Bit 8 set means an earlier header exists, so the old value is combined
                        // with the newly parsed one and the combined result replaces header.
                        if (LazyFactory.and(this.flags, 8) == 8) {
                            headerBuilder = (ConfigMessage2) EventBatch.dispatchStatic(103636, this.header);
                        }
                        EventBatch parsed = this.header = (EventBatch) (Element2) input.dispatch(337667, EventBatch.PARSER, registry);
                        if (headerBuilder != null) {
                            ConfigMessage2 merged = (ConfigMessage2) headerBuilder.dispatch(329994, parsed);
                            this.header = (EventBatch) headerBuilder.dispatch(180349);
                        }
                        int current = this.flags;
                        // Equivalent to flags | 8: for flags 5 it gives 5 + 8 - 0 = 13, and for
                        // flags 13 it gives 13 + 8 - 8 = 13.
                        this.flags = current + 8 - (current & 8);
                        break;
                    }
                    case 34: {
                        // The first record in this parse replaces the possibly shared default list
                        // with a fresh ArrayList; later records reuse it because bit 32 is now
                        // set.
                        if (LazyFactory.and(mutableBits, 32) != 32) {
                            this.records = new ArrayList<>();
                            mutableBits = BitUnion.or(mutableBits, 32);
                        }
                        List target = this.records;
                        target.add((Element2) input.dispatch(314645, ProtoEnvelope.PARSER, registry));
                        break;
                    }
                    // 42 = field 5; follows the same merge-on-repeat rule as the header, with
                    // presence bit 32.
                    case 42: {
                        ConfigMessage2 trailerBuilder = null;
                        if (LazyFactory.and(this.flags, 32) == 32) {
                            trailerBuilder = (ConfigMessage2) EventBatch.dispatchStatic(103636, this.trailer);
                        }
                        EventBatch parsed = this.trailer = (EventBatch) (Element2) input.dispatch(80588, EventBatch.PARSER, registry);
                        if (trailerBuilder != null) {
                            ConfigMessage2 merged = (ConfigMessage2) trailerBuilder.dispatch(234069, parsed);
                            this.trailer = (EventBatch) trailerBuilder.dispatch(188023);
                        }
                        this.flags = FlagMath.or(this.flags, 32);
                        break;
                    }
                    case 50: {
                        // Same lazy list creation as records, tracked by bit 256 of mutableBits;
                        // this mask is independent of flags even where the bit values coincide.
                        if ((0x100 & mutableBits) != 256) {
                            this.attributes = new ArrayList<>();
                            mutableBits = MaskOps.or(mutableBits, 256);
                        }
                        List target = this.attributes;
                        target.add((Element2) input.dispatch(295460, PbRecord.PARSER, registry));
                        break;
                    }
                    case 56:
                        this.flags = MaskOps.or(this.flags, 16);
                        this.offset = (Integer) input.dispatch(326160);
                        break;
                    case 64:
                        this.flags = FlagMath.or(this.flags, 64);
                        this.total = (Integer) input.dispatch(138147);
                        break;
                    case 72:
                        this.flags |= 1;
                        this.mode = (Integer) input.dispatch(280116);
                        break;
                    // 242 = 30 << 3 | 2, field 30; the test below is De Morgan's form of (flags &
                    // 128) == 128.
                    case 242: {
                        ItemListMessage3 optionsBuilder = null;
                        int current = this.flags;
                        if (-1 - (-1 - current | -1 - 128) == 128) {
                            optionsBuilder = (ItemListMessage3) ProtoMessageList.staticDispatch(203374, this.options);
                        }
                        ProtoMessageList parsed = this.options = (ProtoMessageList) (Element2) input.dispatch(226394, ProtoMessageList.PARSER, registry);
                        if (optionsBuilder != null) {
                            ItemListMessage3 merged = (ItemListMessage3) optionsBuilder.dispatch(234065, parsed);
                            this.options = (ProtoMessageList) optionsBuilder.dispatch(249411);
                        }
                        int updated = this.flags;
                        // Same add-if-absent form as for the header, setting bit 128.
                        this.flags = updated + 128 - (updated & 128);
                        break;
                    }
                    // 248 = 31 << 3 | 0: one code sent as a plain varint, appended to the list
                    // tracked by bit 1024.
                    case 248:
                        if (ErrorMessage.bitwiseAnd(mutableBits, 1024) != 1024) {
                            this.codes = new ArrayList<>();
                            mutableBits = MaskOps.or(mutableBits, 1024);
                        }
                        this.codes.add(((Integer) input.dispatch(115125)).intValue());
                        break;
                    case 250: {
                        // packed codes: read inside a pushed limit, then restore the old one
                        int oldLimit = (Integer) input.dispatch(30700,
                                ((Integer) input.dispatch(7689)).intValue());
                        // The list is created only when the packed payload has bytes left, so an
                        // empty packed field leaves codes as it was.
                        if (ErrorMessage.bitwiseAnd(mutableBits, 1024) != 1024
                                && ((Integer) input.dispatch(372191)).intValue() > 0) {
                            this.codes = new ArrayList<>();
                            mutableBits |= 1024;
                        }
                        // Consumes varints until the pushed limit leaves no bytes remaining.
                        while (((Integer) input.dispatch(314636)).intValue() > 0) {
                            this.codes.add(((Integer) input.dispatch(364530)).intValue());
                        }
                        // Restoring the saved limit is needed so later tags are read against the
                        // outer message's bounds.
                        input.dispatch(218712, oldLimit);
                        break;
                    }
                    // 258 = 32 << 3 | 2, field 32; again merged with any earlier value when bit
                    // 256 of flags is set.
                    case 258: {
                        ItemListBuilder metaBuilder = null;
                        if ((this.flags & 0x100) == 256) {
                            metaBuilder = (ItemListBuilder) ItemListMessage2.parser(11, this.meta);
                        }
                        ItemListMessage2 parsed = this.meta = (ItemListMessage2) (Element2) input.dispatch(115121, ItemListMessage2.PARSER, registry);
                        if (metaBuilder != null) {
                            ItemListBuilder merged = (ItemListBuilder) metaBuilder.dispatch(134303, parsed);
                            this.meta = (ItemListMessage2) metaBuilder.dispatch(264759);
                        }
                        // De Morgan's form of flags | 256.
                        this.flags = -1 - (-1 - this.flags & -1 - 256);
                        break;
                    }
                    // Unrecognized tags are handed to the unknown-field handler with
                    // unknownWriter; a false result stops parsing just as tag 0 does.
                    default:
                        if (!(Boolean) dispatch(38372, input, unknownWriter, registry, tag)) {
                            done = true;
                        }
                        break;
                }
            }
        } catch (Throwable thrown) {
            // A ReadException keeps this partly parsed message as its detail; any other
            // IOException is converted into one carrying the same message, and other throwables
            // pass on unchanged.
            Throwable failure = thrown;
            if (thrown instanceof ReadException) {
                ((ReadException) thrown).detail = this;
            } else if (thrown instanceof IOException) {
                ReadException wrapped = new ReadException(thrown.getMessage());
                wrapped.detail = this;
                failure = wrapped;
            }
            // Equals (mutableBits & 32) == 32 because a + b - (a | b) is a & b; lists are sealed
            // even on failure so the partial message handed out is not modifiable.
            if (mutableBits + 32 - (0x20 | mutableBits) == 32) {
                this.records = Collections.unmodifiableList(this.records);
            }
            if (LazyFactory.and(mutableBits, 256) == 256) {
                this.attributes = Collections.unmodifiableList(this.attributes);
            }
            if (-1 - (-1 - mutableBits | -1 - 1024) == 1024) {
                this.codes = Collections.unmodifiableList(this.codes);
            }
            // A non-IOException while flushing is thrown in place of the original failure, after
            // capturing unknownFields; an IOException here is ignored so the original failure is
            // thrown.
            try {
                unknownWriter.dispatch(303124);
            } catch (Throwable flushError) {
                if (!(flushError instanceof IOException)) {
                    this.unknownFields = (ByteString3) unknownStream.dispatch(364516);
                    throw rethrow(flushError);
                }
            }
            // Unknown fields and the final dispatch are set before throwing so the partial message
            // seen through the exception is in a finished state.
            this.unknownFields = (ByteString3) unknownStream.dispatch(303124);
            dispatch(214873);
            throw rethrow(failure);
        }
        // Normal completion repeats the same sealing and flushing as the failure path, so both
        // exits leave the message in the same shape.
        if (mutableBits + 32 - (0x20 | mutableBits) == 32) {
            this.records = Collections.unmodifiableList(this.records);
        }
        if (LazyFactory.and(mutableBits, 256) == 256) {
            this.attributes = Collections.unmodifiableList(this.attributes);
        }
        if (IndexCheck.and(mutableBits, 1024) == 1024) {
            this.codes = Collections.unmodifiableList(this.codes);
        }
        try {
            unknownWriter.dispatch(241732);
        } catch (Throwable flushError) {
            if (!(flushError instanceof IOException)) {
                this.unknownFields = (ByteString3) unknownStream.dispatch(84415);
                throw rethrow(flushError);
            }
        }
        this.unknownFields = (ByteString3) unknownStream.dispatch(115111);
        dispatch(253243);
    }

    public RecordMessage(CodedInput input, ExtensionRegistry2 registry, AccessMarker access) {
        this(input, registry);
    }

    /**
     * Factory entry: reduced key 33 returns the shared default instance, 35 parses args[0] as an
     * InputStream with args[1] as the registry through PARSER, and any other key yields null.
     */
    public static Object parseFrom(int n, Object ... args) {
        RecordMessage message;
        switch (n % (0x4F9F5F50 ^ KeyState.key())) {
            case 33:
                message = DEFAULT_INSTANCE;
                break;
            case 35: {
                InputStream inputStream = (InputStream) args[0];
                ExtensionRegistry2 extensionRegistry = (ExtensionRegistry2) args[1];
                message = (RecordMessage) (Object) PARSER.dispatch(261199, inputStream, extensionRegistry);
                break;
            }
            default:
                return null;
        }
        return message;
    }

    /**
     * Central switch over the reduced key: cases 8 to 12 return fields, 13 to 20 test presence
     * bits, and the larger labels cover defaults, building, writing, initialization, size and
     * instances; unmatched keys go to the superclass with the reduced key.
     */
    private  Object dispatch72(int n, Object ... args)  {
        int reduced = n % (0x4F9F5F50 ^ KeyState.key());
        switch (reduced) {
            case 8: {
                return this.limit;
            }
            case 9: {
                return this.trailer;
            }
            case 10: {
                return this.total;
            }
            case 11: {
                return this.records;
            }
            case 12: {
                return this.options;
            }
            case 13: {
                // Presence test for meta: current + 256 - (current | 256) equals current & 256.
                int current = this.flags;
                return current + 256 - (current | 0x100) == 256;
            }
            case 14: {
                return (this.flags & 1) == 1;
            }
            case 15: {
                return -1 - (-1 - this.flags | -1 - 4) == 4;
            }
            case 16: {
                int current = this.flags;
                return current + 32 - (current | 0x20) == 32;
            }
            case 17: {
                return LazyFactory.and(this.flags, 64) == 64;
            }
            case 18: {
                return ErrorMessage.bitwiseAnd(this.flags, 8) == 8;
            }
            case 19: {
                return ErrorMessage.bitwiseAnd(this.flags, 16) == 16;
            }
            case 20: {
                return IndexCheck.and(this.flags, 128) == 128;
            }
            // Default values; only reached through a key reducing to 34, and it falls out of the
            // switch to return null.
            case 34: {
                this.version = 6;
                this.limit = 0;
                this.header = (EventBatch)EventBatch.dispatchStatic(142004);
                this.offset = 0;
                this.records = Collections.emptyList();
                this.trailer = EventBatch.defaultInstance;
                this.total = 0;
                this.attributes = Collections.emptyList();
                this.mode = 6;
                this.options = (ProtoMessageList)ProtoMessageList.staticDispatch(291623);
                this.codes = Collections.emptyList();
                this.meta = (ItemListMessage2)ItemListMessage2.parser(237903);
                break;
            }
            case 912: {
                return (MessageBuilder12) ((MessageBuilder12)ViewOffsetHelper2.dispatchStatic(172668)).invoke(95936, this);
            }
            case 1441: {
                // writes every set field, then the extensions and the unknown fields
                CodedWriter writer = (CodedWriter)args[0];
                ((Integer) this.dispatch(102771)).intValue();
                MessageSink extensionWriter = (MessageSink)this.dispatch(264760);
                // Singular fields are written only when their presence bit is set, in ascending
                // field-number order 1 to 9, then 30, 31 and 32.
                if (LazyFactory.and(this.flags, 2) == 2) {
                    writer.dispatch(7682, 1, this.version);
                }
                if (-1 - (-1 - this.flags | -1 - 4) == 4) {
                    writer.dispatch(276272, 2, this.limit);
                }
                if (LazyFactory.and(this.flags, 8) == 8) {
                    EventBatch header = this.header;
                    writer.dispatch(165001, 3, header);
                }
                // Repeated fields are written one element per tag, so codes always goes out
                // unpacked even when it was read packed.
                for (int i = 0; i < this.records.size(); ++i) {
                    Element2 record = (Element2)this.records.get(i);
                    writer.dispatch(188023, 4, record);
                }
                if (this.flags + 32 - (this.flags | 32) == 32) {
                    EventBatch trailer = this.trailer;
                    writer.dispatch(299296, 5, trailer);
                }
                for (int i = 0; i < this.attributes.size(); ++i) {
                    Element2 attribute = (Element2)this.attributes.get(i);
                    writer.dispatch(287785, 6, attribute);
                }
                if (LazyFactory.and(this.flags, 16) == 16) {
                    writer.dispatch(195695, 7, this.offset);
                }
                if (this.flags + 64 - (this.flags | 64) == 64) {
                    writer.dispatch(372197, 8, this.total);
                }
                if ((this.flags & 1) == 1) {
                    writer.dispatch(260924, 9, this.mode);
                }
                if ((this.flags & 128) == 128) {
                    ProtoMessageList options = this.options;
                    writer.dispatch(333829, 30, options);
                }
                for (int i = 0; i < this.codes.size(); ++i) {
                    int code = (Integer)this.codes.get(i);
                    writer.dispatch(337664, 31, code);
                }
                if (-1 - (-1 - this.flags | -1 - 256) == 256) {
                    ItemListMessage2 meta = this.meta;
                    writer.dispatch(76750, 32, meta);
                }
                // The extension writer and then the unknown bytes come after all known fields, so
                // they follow the numbered fields in the output.
                extensionWriter.dispatch(122785, 19000, writer);
                writer.dispatch(180352, this.unknownFields);
                break;
            }
            case 1794: {
                return (MessageBuilder12) ViewOffsetHelper2.dispatchStatic(172668);
            }
            // Returns the cached verdict when one exists; otherwise checks each present nested
            // message and every list element, storing 0 on the first failure and 1 only when all
            // checks pass.
            case 2302: {
                byte initialized = this.memoizedIsInitialized;
                if (initialized == 1) {
                    return true;
                }
                if (initialized == 0) {
                    return false;
                }
                // A false result from this first check ends the test before any nested message is
                // examined.
                if (!((Boolean)this.dispatch(184191)).booleanValue()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
                // A nested message is checked only when its presence test is true, so absent
                // defaults never fail the check.
                if (((Boolean)this.dispatch(326163)).booleanValue() && !this.header.isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
                for (int i = 0; i < this.records.size(); i = IntSum.add(i, 1)) {
                    if (!this.records.get(i).isInitialized()) {
                        this.memoizedIsInitialized = 0;
                        return false;
                    }
                }
                if (((Boolean)this.dispatch(303139)).booleanValue() && !this.trailer.isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
                for (int i = 0; i < this.attributes.size(); ++i) {
                    if (!this.attributes.get(i).isInitialized()) {
                        this.memoizedIsInitialized = 0;
                        return false;
                    }
                }
                if (((Boolean)this.dispatch(26879)).booleanValue() && !this.options.isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
                if (((Boolean)this.dispatch(19198)).booleanValue() && !this.meta.isInitialized()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
                if (!((Boolean)this.dispatch(23025)).booleanValue()) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
                this.memoizedIsInitialized = 1;
                return true;
            }
            case 2402: {
                return PARSER;
            }
            case 3009: {
                // Sums encoded sizes in the same field order as the write case, then adds the
                // extension size and unknownFields size, and caches the total.
                int size = this.memoizedSerializedSize;
                if (size == -1) {
                    int sum = 0;
                    if (-1 - (-1 - this.flags | -1 - 2) == 2) {
                        sum = (Integer) FieldSizer.compute(107442, 1, this.version);
                    }
                    if (LazyFactory.and(this.flags, 4) == 4) {
                        sum += (Integer) FieldSizer.compute(107442, 2, this.limit);
                    }
                    if (ErrorMessage.bitwiseAnd(this.flags, 8) == 8) {
                        EventBatch header = this.header;
                        sum += (Integer) MessageSizer.combine(49883, 3, header);
                    }
                    for (int i = 0; i < this.records.size(); i = IntSum.add(i, 1)) {
                        Element2 record = this.records.get(i);
                        sum = CacheLoadTask.add(sum, (Integer) MessageSizer.combine(49883, 4, record));
                    }
                    if (this.flags + 32 - (this.flags | 32) == 32) {
                        EventBatch trailer = this.trailer;
                        sum = CacheLoadTask.add(sum, (Integer) MessageSizer.combine(49883, 5, trailer));
                    }
                    for (int i = 0; i < this.attributes.size(); ++i) {
                        Element2 attribute = this.attributes.get(i);
                        sum += (Integer) MessageSizer.combine(49883, 6, attribute);
                    }
                    if ((this.flags & 16) == 16) {
                        sum += (Integer) FieldSizer.compute(107442, 7, this.offset);
                    }
                    if (this.flags + 64 - (this.flags | 64) == 64) {
                        sum = IntSum.add(sum, (Integer) FieldSizer.compute(107442, 8, this.total));
                    }
                    if (-1 - (-1 - this.flags | -1 - 1) == 1) {
                        sum += (Integer) FieldSizer.compute(107442, 9, this.mode);
                    }
                    if (LazyFactory.and(this.flags, 128) == 128) {
                        ProtoMessageList options = this.options;
                        sum = IntSum.add(sum, (Integer) MessageSizer.combine(49883, 30, options));
                    }
                    // codesSize counts only the varint payloads; tag 248 needs two bytes as a
                    // varint because it exceeds 127, so each code adds 2 more, e.g. codes [1, 300]
                    // give 1 + 2 + 2 * 2 = 7 bytes.
                    int codesSize = 0;
                    for (int i = 0; i < this.codes.size(); i = IntMath2.add(i, 1)) {
                        codesSize += (Integer) VarintSizer.compute(241733, this.codes.get(i).intValue());
                    }
                    sum = CacheLoadTask.add(CacheLoadTask.add(sum, codesSize), this.codes.size() * 2);
                    if (LazyFactory.and(this.flags, 256) == 256) {
                        ItemListMessage2 meta = this.meta;
                        sum += (Integer) MessageSizer.combine(49883, 32, meta);
                    }
                    size = CacheLoadTask.add(CacheLoadTask.add(sum, (Integer)this.dispatch(222550)), (Integer)this.unknownFields.dispatch(149655));
                    this.memoizedSerializedSize = size;
                }
                return size;
            }
            case 3635: {
                return DEFAULT_INSTANCE;
            }
            default:
                return super.dispatch(reduced, args);
        }
        return null;
    }

    /**
     * Lets checked exceptions escape methods that do not declare them, because the unchecked cast
     * to T is erased; it never returns normally, so callers write throw rethrow(...) only to
     * satisfy flow analysis.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    static {
        // Runs after DEFAULT_INSTANCE is assigned, so the instance exists; it receives the same
        // dispatch72 call the parsing constructor makes first, giving it the same starting state
        // as parsed messages.
        DEFAULT_INSTANCE.dispatch72(353038);
    }
}
