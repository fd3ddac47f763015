/*
 * Holds one message of ten singular fields and two repeated lists, and converts it to and from a
 * tagged binary stream. The parsing constructor walks the input tag by tag. It stores each value,
 * records its presence in bitField0, then freezes the lists and captures unrecognised fields in
 * unknownFields. Every other operation goes through dispatch, which forwards an integer code to
 * switchMessage. There the code is reduced modulo a key-derived divisor, and the remainder selects
 * a getter, presence test, reset, serializer, initialization check or size computation.
 * Serialization and size computation follow the same field order and presence bits, so a change to
 * one must be mirrored in the other.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@KeepMarker4
public final class PageIndex extends ExtendableMessage<PageIndex> implements TypedCallback {
    /**
     * Shared parser instance returned by case 2402 of switchMessage; nested messages in this class
     * are likewise read through their own static parser fields.
     */
    @KeepMarker4
    public static Dispatchable143<PageIndex> parser = new PageIndexFactory();

    /**
     * Built through the boolean constructor, so it carries empty unknown fields; case 3635 returns
     * it, and getDefaultInstance returns it for remainder 34.
     */
    public static final PageIndex defaultInstance = new PageIndex(true);
    /**
     * Bytes of tags this class did not recognise while parsing. They are written after all known
     * fields during serialization and counted in the size, so unrecognised data survives a
     * parse-and-write round trip.
     */
    public final ByteString3 unknownFields;
    /**
     * Presence bits for the singular fields, which do not follow field numbers: 1 version, 2 page,
     * 4 count3, 8 header, 16 level, 32 footer, 64 limit, 128 meta, 256 flags, 512 mode. A singular
     * field is written and sized only when its bit is set.
     */
    public int bitField0;
    public int version;
    public int page;
    public int count3;
    public EventBatch header;
    public int level;
    @KeepMarker4
    public List<ProtoEnvelope> entries;
    public EventBatch footer;
    public PbRecord meta;
    public int flags;
    public int mode;
    /**
     * Cached initialization result: -1 not yet computed, 0 false, 1 true. Once it is 0 or 1 it is
     * returned without rechecking, so fields must not change after the first check.
     */
    public byte memoizedIsInitialized = -1;
    @KeepMarker4
    public List<Integer> numbers;
    public int limit;
    /**
     * Cached serialized size, -1 until case 3009 first computes it; later calls return the cached
     * value even if fields have changed since.
     */
    public int memoizedSize = -1;

    static {
        // Runs one operation on the shared default instance at class load, with the code reduced
        // like every other dispatch call.
        defaultInstance.switchMessage(226418);
    }

    @KeepMarker4
    private PageIndex(AbstractMessageBuilder<PageIndex, ?> builder) {
        super(builder);
        // The builder is cast to ExtendableBuilder to take its unknown fields; a builder of any
        // other type fails here with ClassCastException.
        this.unknownFields = ((ExtendableBuilder) builder).unknownFields;
    }

    /**
     * The marker argument is ignored; this overload only delegates to the builder constructor.
     */
    public PageIndex(AbstractMessageBuilder builder, TimerScheduler marker) {
        this(builder);
    }

    /**
     * Reads a whole message from input and passes registry to each nested parse. A ReadException
     * or IOException gets this partly filled object attached as detail. Every failure still
     * freezes the lists and captures unknown fields before it is rethrown.
     */
    private PageIndex(CodedInput input, ExtensionRegistry2 registry) {
        try {
            this.switchMessage(226418);
            WriteBuffer unknownFieldsBuffer = (WriteBuffer) ByteString3.dispatchStatic(268616);
            CodedWriter unknownFieldsWriter = (CodedWriter) AppEvent.wrapStream(30699, unknownFieldsBuffer, 1);
            boolean done = false;
            // Records which repeated lists this parse has already replaced with a fresh ArrayList:
            // 32 for entries, 2048 for numbers. It is kept apart from bitField0 because it only
            // governs allocation and freezing, not presence.
            int mutableBitField0x0080 = 0;
            try {
                try {
                    // Reads tagged fields until the end of the input.
                    while (!done) {
                        // In the protobuf wire format a tag is the field number shifted left three
                        // bits, or'd with the wire type. So 8 is field 1 as a varint and 26 is
                        // field 3 length-delimited, matching the field numbers used when writing.
                        int tag = (Integer) input.dispatch(330003);
                        switch (tag) {
                            // Tag 0 means no further input, which ends the loop.
                            case 0: {
                                done = true;
                                continue;
                            }
                            case 8:
                                this.bitField0 |= 2;
                                this.page = ((Integer) input.dispatch(23037));
                                continue;
                            case 16:
                                this.bitField0 = MaskOr.apply(this.bitField0, 4);
                                this.count3 = ((Integer) input.dispatch(49896));
                                continue;
                            // If header was already read in this parse, the earlier value is
                            // turned into a builder and the newly read value is passed to it. The
                            // builder's result then replaces header, so a second occurrence goes
                            // through the earlier value rather than simply overwriting it.
                            case 26: {
                                EventBatchBuilder subBuilder = null;
                                if ((this.bitField0 & 8) == 8) {
                                    subBuilder = (EventBatchBuilder) EventBatch.dispatchStatic(103636, this.header);
                                }
                                this.header = (EventBatch) input.dispatch(306971, EventBatch.parser, registry);
                                if (subBuilder != null) {
                                    subBuilder.dispatch(80589, this.header);
                                    this.header = (EventBatch) subBuilder.dispatch(15358);
                                }
                                this.bitField0 = MaskOr.apply(this.bitField0, 8);
                                continue;
                            }
                            // The list is allocated on the first entry of this parse, replacing
                            // whatever the field held; later entries append in input order.
                            case 34:
                                if ((mutableBitField0x0080 & 32) != 32) {
                                    mutableBitField0x0080 = BitOr.apply(mutableBitField0x0080, 32);
                                    this.entries = new ArrayList();
                                }
                                this.entries.add((ProtoEnvelope) input.dispatch(245579, ProtoEnvelope.parser, registry));
                                continue;
                            // Same pattern as header, applied to footer under presence bit 32.
                            case 42: {
                                EventBatchBuilder subBuilder = null;
                                if (BitAnd.apply(this.bitField0, 32) == 32) {
                                    subBuilder = (EventBatchBuilder) EventBatch.dispatchStatic(103636, this.footer);
                                }
                                this.footer = (EventBatch) input.dispatch(299297, EventBatch.parser, registry);
                                if (subBuilder != null) {
                                    subBuilder.dispatch(19197, this.footer);
                                    this.footer = (EventBatch) subBuilder.dispatch(149653);
                                }
                                this.bitField0 = BitOr.apply(this.bitField0, 32);
                                continue;
                            }
                            // Same pattern as header, applied to meta under presence bit 128.
                            case 50: {
                                PbRecordBuilder subBuilder = null;
                                if (FlagAnd.apply(this.bitField0, 128) == 128) {
                                    subBuilder = (PbRecordBuilder) PbRecord.dispatchStatic(149675, this.meta);
                                }
                                this.meta = (PbRecord) input.dispatch(241742, PbRecord.parser, registry);
                                if (subBuilder != null) {
                                    subBuilder.dispatch(49892, this.meta);
                                    this.meta = (PbRecord) subBuilder.dispatch(291621);
                                }
                                this.bitField0 = MaskOr.apply(this.bitField0, 128);
                                continue;
                            }
                            case 56:
                                this.bitField0 = BitOr.apply(this.bitField0, 256);
                                this.flags = ((Integer) input.dispatch(19200));
                                continue;
                            case 64:
                                this.bitField0 = FlagOr.apply(this.bitField0, 512);
                                this.mode = ((Integer) input.dispatch(34548));
                                continue;
                            case 72:
                                this.bitField0 |= 16;
                                this.level = ((Integer) input.dispatch(364530));
                                continue;
                            case 80:
                                this.bitField0 = BitOr.apply(this.bitField0, 64);
                                this.limit = ((Integer) input.dispatch(46059));
                                continue;
                            case 88:
                                this.bitField0 |= 1;
                                this.version = ((Integer) input.dispatch(299301));
                                continue;
                            // Field 31 in unpacked form: each tag 248 carries one varint, appended
                            // to numbers.
                            case 248:
                                if ((mutableBitField0x0080 & 2048) != 2048) {
                                    mutableBitField0x0080 = MaskOr.apply(mutableBitField0x0080, 2048);
                                    this.numbers = new ArrayList();
                                }
                                this.numbers.add(((Integer) input.dispatch(134310)).intValue());
                                continue;
                            // Field 31 in packed form. The value returned after reading the length
                            // is kept in the local limit, which shadows the field of the same name
                            // and leaves it untouched. Varints are read until no bytes remain,
                            // then limit is passed back so reading resumes after the run. The list
                            // is created only if it is not yet allocated and bytes remain, so
                            // packed and unpacked occurrences feed the same list.
                            case 250:
                                int limit = (Integer) input.dispatch(379867, ((Integer) input.dispatch(376041)).intValue());
                                if (BitAnd.apply(mutableBitField0x0080, 2048) != 2048 && ((Integer) input.dispatch(164993)) > 0) {
                                    mutableBitField0x0080 |= 2048;
                                    this.numbers = new ArrayList();
                                }
                                while (((Integer) input.dispatch(376028)) > 0) {
                                    this.numbers.add(((Integer) input.dispatch(230235)).intValue());
                                }
                                input.dispatch(356844, limit);
                                continue;
                            // Any other tag goes to the unknown-field handler together with
                            // unknownFieldsWriter; a false result ends parsing as if the input had
                            // ended.
                            default: {
                                if (!((Boolean) this.dispatch(172667, input, unknownFieldsWriter, registry, tag))) {
                                    done = true;
                                }
                                continue;
                            }
                        }
                    }
                } catch (ReadException e) {
                    // The partially read message is attached so a caller can inspect what was
                    // parsed before the failure.
                    e.detail = this;
                    throw e;
                } catch (IOException e2) {
                    // Plain IO errors are rewrapped as ReadException, keeping only the message
                    // text and attaching this object.
                    ReadException e3 = new ReadException(e2.getMessage());
                    e3.detail = this;
                    throw e3;
                }
            } catch (Throwable e) {
                // Runs on every failure, so even a partly read object has frozen lists and its
                // unknown fields set before the throwable propagates.
                if (FlagAnd.apply(mutableBitField0x0080, 32) == 32) {
                    this.entries = Collections.unmodifiableList(this.entries);
                }
                if ((mutableBitField0x0080 & 2048) == 2048) {
                    this.numbers = Collections.unmodifiableList(this.numbers);
                }
                try {
                    unknownFieldsWriter.dispatch(272428);
                } catch (IOException unused) {
                } catch (Throwable t) {
                    this.unknownFields = (ByteString3) unknownFieldsBuffer.dispatch(99763);
                    throw t;
                }
                this.unknownFields = (ByteString3) unknownFieldsBuffer.dispatch(92089);
                this.dispatch(164992);
                throw e;
            }
            // On normal completion, lists built during this parse become unmodifiable; a list
            // never seen in the input keeps the value it already had.
            if (BitAnd.apply(mutableBitField0x0080, 32) == 32) {
                this.entries = Collections.unmodifiableList(this.entries);
            }
            if ((mutableBitField0x0080 & 2048) == 2048) {
                this.numbers = Collections.unmodifiableList(this.numbers);
            }
            // This writer call must come before unknownFields is taken from the buffer. An
            // IOException from it is swallowed, while any other throwable still sets unknownFields
            // before being rethrown.
            try {
                unknownFieldsWriter.dispatch(191851);
            } catch (IOException unused) {
            } catch (Throwable t) {
                this.unknownFields = (ByteString3) unknownFieldsBuffer.dispatch(23023);
                throw t;
            }
            this.unknownFields = (ByteString3) unknownFieldsBuffer.dispatch(99763);
            this.dispatch(26860);
        } catch (Throwable thrown) {
            // Every failure leaves the constructor unchecked through sneakyThrow, including
            // checked IOExceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The marker is ignored; only input and registry reach the parsing constructor.
     */
    public PageIndex(CodedInput input, ExtensionRegistry2 registry, TimerScheduler marker) {
        this(input, registry);
    }

    /**
     * Used for defaultInstance: every other field keeps its Java default or field initializer, and
     * unknownFields is set to ByteString3.EMPTY.
     */
    private PageIndex(boolean z) {
        this.unknownFields = ByteString3.EMPTY;
    }

    /**
     * Returns the default instance only when x reduces to 34 under the same key-derived divisor as
     * switchMessage, and null for any other code; args is ignored.
     */
    public static Object getDefaultInstance(int x, Object... args) {
        if (x % (0x4f9f5f50 ^ KeyState.key()) != 34) {
            return null;
        }
        return defaultInstance;
    }

    // Handles the message operation selected by the given code.
    private Object switchMessage(int i, Object... args) {
        // The divisor depends on KeyState.key() at call time, so which case a code reaches depends
        // on that key. Java's remainder keeps the sign of i, so a negative code gives a
        // non-positive remainder and falls through to the superclass.
        int code = i % (0x4f9f5f50 ^ KeyState.key());
        switch (code) {
            case 8:
                return Integer.valueOf(this.version);
            case 9:
                return Integer.valueOf(this.count3);
            case 10:
                return this.header;
            case 11:
                return Integer.valueOf(this.level);
            case 12:
                return this.entries;
            case 13:
                // Cases 13 to 21 each report one presence bit. For example, 13 tests version's bit
                // 1, 14 tests flags's bit 256 and 21 tests meta's bit 128.
                boolean z = false;
                if ((this.bitField0 & 1) == 1) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 14:
                boolean z2 = false;
                if ((this.bitField0 & 256) == 256) {
                    z2 = true;
                }
                return Boolean.valueOf(z2);
            case 15:
                return Boolean.valueOf(MaskAnd.apply(this.bitField0, 4) == 4);
            case 16:
                boolean z3 = false;
                if ((this.bitField0 & 32) == 32) {
                    z3 = true;
                }
                return Boolean.valueOf(z3);
            case 17:
                return Boolean.valueOf(MaskAnd.apply(this.bitField0, 64) == 64);
            case 18:
                return Boolean.valueOf(BitAnd.apply(this.bitField0, 8) == 8);
            case 19:
                return Boolean.valueOf(MaskAnd.apply(this.bitField0, 16) == 16);
            case 20:
                boolean z4 = false;
                if (MaskAnd.apply(this.bitField0, 512) == 512) {
                    z4 = true;
                }
                return Boolean.valueOf(z4);
            case 21:
                boolean z5 = false;
                if (BitAnd.apply(this.bitField0, 128) == 128) {
                    z5 = true;
                }
                return Boolean.valueOf(z5);
            // Resets every field to its default: footer gets EventBatch.defaultInstance and both
            // lists become immutable empty lists. bitField0, memoizedSize and
            // memoizedIsInitialized are left untouched.
            case 35:
                this.version = 518;
                this.page = 2054;
                this.count3 = 0;
                this.header = (EventBatch) EventBatch.dispatchStatic(142004);
                this.level = 0;
                this.entries = Collections.emptyList();
                this.footer = EventBatch.defaultInstance;
                this.limit = 0;
                this.meta = (PbRecord) PbRecord.dispatchStatic(161184);
                this.flags = 0;
                this.mode = 0;
                this.numbers = Collections.emptyList();
                return null;
            case 912:
                return ((PageCacheBuilder) ((PageCacheBuilder) TextChangeListener.dispatchStatic(329987)).dispatch(314645, this));
            // Writes set fields in ascending field-number order, which differs from the bit order
            // in bitField0. Entries and numbers write one element per call, and numbers goes out
            // unpacked under field 31 even though parsing accepts both forms.
            case 1441: {
                CodedWriter output = (CodedWriter) args[0];
                ((Integer) this.dispatch(252414)).intValue();
                RefillListener builderFactory = (RefillListener) this.dispatch(184183);
                if ((this.bitField0 & 2) == 2) {
                    output.dispatch(272435, 1, this.page);
                }
                if ((this.bitField0 & 4) == 4) {
                    output.dispatch(145814, 2, this.count3);
                }
                if ((this.bitField0 & 8) == 8) {
                    output.dispatch(241741, 3, this.header);
                }
                for (int i2 = 0; i2 < this.entries.size(); i2++) {
                    output.dispatch(168838, 4, this.entries.get(i2));
                }
                if ((this.bitField0 & 32) == 32) {
                    output.dispatch(95935, 5, this.footer);
                }
                if ((this.bitField0 & 128) == 128) {
                    output.dispatch(218719, 6, this.meta);
                }
                if ((this.bitField0 & 256) == 256) {
                    output.dispatch(249413, 7, this.flags);
                }
                if ((this.bitField0 & 512) == 512) {
                    output.dispatch(122792, 8, this.mode);
                }
                if ((this.bitField0 & 16) == 16) {
                    output.dispatch(207206, 9, this.level);
                }
                if ((this.bitField0 & 64) == 64) {
                    output.dispatch(30704, 10, this.limit);
                }
                if (BitAnd.apply(this.bitField0, 1) == 1) {
                    output.dispatch(88259, 11, this.version);
                }
                int i4 = 0;
                while (i4 < this.numbers.size()) {
                    output.dispatch(84422, 31, this.numbers.get(i4).intValue());
                    i4 = IntAdd.apply(i4, 1);
                }
                // Unknown fields are written last, after every known field and after the call on
                // builderFactory.
                builderFactory.dispatch(99763, 19000, output);
                output.dispatch(46057, this.unknownFields);
                return null;
            }
            case 1794:
                return (PageCacheBuilder) TextChangeListener.dispatchStatic(329987);
            case 2302: {
                // Returns the cached answer when present. Otherwise it requires the
                // dispatch(130473) check to pass, and header, footer and meta to be initialized
                // whenever their presence tests report them set. Every entry and a final
                // dispatch(222549) check must also pass, and the first failure is cached as 0.
                byte b = this.memoizedIsInitialized;
                if (b == 1) {
                    return true;
                }
                if (b == 0) {
                    return false;
                }
                if (!((Boolean) this.dispatch(130473))) {
                    this.memoizedIsInitialized = 0;
                    return false;
                } else if (!((Boolean) this.dispatch(168846)) || this.header.isInitialized()) {
                    for (int i5 = 0; i5 < this.entries.size(); i5 = IndexAdd.apply(i5, 1)) {
                        if (!this.entries.get(i5).isInitialized()) {
                            this.memoizedIsInitialized = 0;
                            return false;
                        }
                    }
                    if (((Boolean) this.dispatch(145822)) && !this.footer.isInitialized()) {
                        this.memoizedIsInitialized = 0;
                        return false;
                    } else if (!((Boolean) this.dispatch(19206)) || this.meta.isInitialized()) {
                        if (((Boolean) dispatch(222549)).booleanValue()) {
                            this.memoizedIsInitialized = 1;
                            return true;
                        }
                        this.memoizedIsInitialized = 0;
                        return false;
                    } else {
                        this.memoizedIsInitialized = 0;
                        return false;
                    }
                } else {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
            }
            case 2402:
                return parser;
            case 3009: {
                // Sums the tag-plus-value sizes of each set field in write order. For example,
                // with only page set and three numbers whose varints take 1, 1 and 2 bytes, total
                // is page's size, dataSize is 4 and the tags add 3 × 2 = 6 bytes.
                int size = this.memoizedSize;
                if (size != -1) {
                    return Integer.valueOf(size);
                }
                int total;
                if (BitAnd.apply(this.bitField0, 2) == 2) {
                    total = IntAdd.apply((Integer) FieldSizes.compute(107442, 1, this.page), 0);
                } else {
                    total = 0;
                }
                if ((this.bitField0 & 4) == 4) {
                    total += (Integer) FieldSizes.compute(107442, 2, this.count3);
                }
                if (MaskAnd.apply(this.bitField0, 8) == 8) {
                    total += (Integer) MessageSizes.compute(49883, 3, this.header);
                }
                for (int i7 = 0; i7 < this.entries.size(); i7 = SumAdd.apply(i7, 1)) {
                    total += (Integer) MessageSizes.compute(49883, 4, this.entries.get(i7));
                }
                if ((this.bitField0 & 32) == 32) {
                    total = IntAdd.apply(total, (Integer) MessageSizes.compute(49883, 5, this.footer));
                }
                if ((this.bitField0 & 128) == 128) {
                    total = SumAdd.apply(total, (Integer) MessageSizes.compute(49883, 6, this.meta));
                }
                if (MaskAnd.apply(this.bitField0, 256) == 256) {
                    total += (Integer) FieldSizes.compute(107442, 7, this.flags);
                }
                if ((this.bitField0 & 512) == 512) {
                    total = IntAdd.apply(total, (Integer) FieldSizes.compute(107442, 8, this.mode));
                }
                if ((this.bitField0 & 16) == 16) {
                    total += (Integer) FieldSizes.compute(107442, 9, this.level);
                }
                if ((this.bitField0 & 64) == 64) {
                    total += (Integer) FieldSizes.compute(107442, 10, this.limit);
                }
                if (FlagAnd.apply(this.bitField0, 1) == 1) {
                    total += (Integer) FieldSizes.compute(107442, 11, this.version);
                }
                int dataSize = 0;
                for (int i9 = 0; i9 < this.numbers.size(); i9 = IntAdd.apply(i9, 1)) {
                    dataSize += (Integer) VarintSizes.compute(241733, this.numbers.get(i9).intValue());
                }
                int sum = SumAdd.apply(total, dataSize);
                // Tag 248 is above 127, so each unpacked field-31 tag takes two varint bytes; the
                // factor 2 holds only while numbers are written unpacked under field 31.
                sum += this.numbers.size() * 2;
                // Adds a further size obtained through dispatch(176506) and the length of the
                // unknown fields, then caches the sum in memoizedSize.
                size = IndexAdd.apply(IntAdd.apply(sum, (Integer) this.dispatch(176506)), (Integer) this.unknownFields.dispatch(368364));
                this.memoizedSize = size;
                return Integer.valueOf(size);
            }
            case 3635:
                return defaultInstance;
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int x, Object... args) {
        return switchMessage(x, args);
    }

    @Override
    public final boolean isInitialized() {
        // Runs the initialization check through switchMessage; which case code 21487 reaches
        // depends on the key-derived divisor.
        return ((Boolean) switchMessage(21487)).booleanValue();
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
