/*
 * Parses, holds, sizes and writes a protobuf-lite style message with three optional sub-messages
 * (meta, config and header) and a repeated list of entries. Presence of meta, config and header is
 * tested on bits 1, 2 and 4 of bitField. The parsing constructor reads tags until tag 0, or until
 * the unknown-field handler returns false, and gathers unread fields into unknownFields. Other
 * work goes through dispatch, which reduces the code modulo a key-derived value and picks a case.
 * Serialized size and initialization state are computed once and memoized.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Retained
public final class FieldMessage extends ExtendableMessage<FieldMessage> implements ProviderContract {

    @Override
    public Object dispatch(int i, Object... objects) {
        return dispatchInternal(i, objects);
    }

    /**
     * Each tag is the field number shifted left by three, with wire type 2, so 10, 18, 26 and 34
     * are fields 1 to 4. If anything fails in the loop, entries is still frozen, the unknown-field
     * writer is flushed and unknownFields is stored before the failure propagates.
     */
    private FieldMessage(CodedInput input, ExtensionRegistry2 extensionRegistry) {
        try {
            // Runs before any reading, so a field absent from the input keeps the value this call
            // gives it. The static block makes the same call on defaultInstance.
            dispatchInternal(333838);
            FieldBytesOutput unknownFieldsBuilder = (FieldBytesOutput) FieldBytes.dispatchStatic(268616);
            // Unknown fields are written through this CodedWriter into the FieldBytesOutput
            // builder, which becomes unknownFields when parsing ends.
            CodedWriter unknownFieldsOutput = (CodedWriter) AppEvent.wrapStream(30699, unknownFieldsBuilder, 1);
            boolean done = false;
            // bit 8 marks that the entries list was created by this parse
            int mutableFields = 0;
            try {
                while (!done) {
                    try {
                        // A tag of 0 means the input holds no more fields.
                        int tag = ((Integer) input.dispatch(11532)).intValue();
                        if (tag == 0) {
                            done = true;
                        } else if (tag == 10) {
                            // If meta was already read, it becomes a builder, so a second
                            // occurrence of field 1 is merged into it rather than replacing it.
                            MetaBuilder subBuilder = (FlagAnd.apply(this.bitField, 1) == 1) ? (MetaBuilder) Binding.dispatchStatic(138143, this.meta) : null;
                            this.meta = (Binding) input.dispatch(153491, Binding.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.dispatch(333827, this.meta);
                                this.meta = (Binding) subBuilder.dispatch(268596);
                            }
                            this.bitField = FlagOr.apply(this.bitField, 1);
                        } else if (tag == 18) {
                            ProtoListBuilder subBuilder2 = ((this.bitField & 2) == 2) ? (ProtoListBuilder) ItemList.dispatchStatic(276276, this.config) : null;
                            this.config = (ItemList) input.dispatch(211046, ItemList.PARSER, extensionRegistry);
                            if (subBuilder2 != null) {
                                subBuilder2.dispatch(49889, this.config);
                                this.config = (ItemList) subBuilder2.dispatch(368358);
                            }
                            this.bitField = BitOr.apply(this.bitField, 2);
                        } else if (tag == 26) {
                            // bitField + 4 - (bitField | 4) equals bitField & 4, since a + b - (a
                            // | b) is a & b. For example, 6 + 4 - 6 = 4, so header is treated as
                            // already present.
                            HeaderBuilder subBuilder3 = (this.bitField + 4 - (this.bitField | 4) == 4) ? (HeaderBuilder) MessageData.dispatchStatic(245586, this.header) : null;
                            this.header = (MessageData) input.dispatch(99773, MessageData.PARSER, extensionRegistry);
                            if (subBuilder3 != null) {
                                subBuilder3.dispatch(157328, this.header);
                                this.header = (MessageData) subBuilder3.dispatch(161163);
                            }
                            this.bitField = BitOr.apply(this.bitField, 4);
                        } else if (tag == 34) {
                            // repeated entries
                            if (-1 - (-1 - mutableFields | -1 - 8) != 8) {
                                this.entries = new ArrayList<>();
                                mutableFields |= 8;
                            }
                            ((List) this.entries).add((MessageElement) input.dispatch(211046, NodeKey.PARSER, extensionRegistry));
                        } else {
                            // Any other tag goes to the unknown-field handler along with the
                            // writer. A false result stops parsing as if tag 0 had been read.
                            if (!((Boolean) dispatch(379865, input, unknownFieldsOutput, extensionRegistry, tag)).booleanValue()) {
                                done = true;
                            }
                        }
                    } catch (Exception exception) {
                        // A ReadException gets this partly built message attached before it
                        // propagates.
                        if (exception instanceof ReadException) {
                            ((ReadException) exception).detail = this;
                            throw exception;
                        }
                        // Any other IOException is wrapped in a ReadException that carries its
                        // message text and this partial message.
                        if (exception instanceof IOException) {
                            ReadException readException = new ReadException(exception.getMessage());
                            readException.detail = this;
                            throw readException;
                        }
                        throw exception;
                    }
                }
            } catch (Throwable th) {
                // Reached only when parsing failed. The list is frozen, so the partial message
                // attached to the exception cannot be modified through entries.
                if (BitAnd.apply(mutableFields, 8) == 8) {
                    this.entries = Collections.unmodifiableList(this.entries);
                }
                try {
                    // Flushing moves buffered unknown fields into the builder. An IOException here
                    // is dropped, so the original failure is what propagates.
                    unknownFieldsOutput.invoke(88252);
                } catch (Throwable e) {
                    if (!(e instanceof IOException)) {
                        this.unknownFields = (FieldBytes) unknownFieldsBuilder.dispatch(15349);
                        throw e;
                    }
                }
                // Unknown fields are captured even on failure, before the cleanup dispatch and the
                // rethrow.
                this.unknownFields = (FieldBytes) unknownFieldsBuilder.dispatch(203362);
                dispatch(310798);
                throw th;
            }
            // On a normal end the same cleanup runs: freeze entries if this parse created them,
            // flush, then store unknownFields.
            if (MaskAnd.apply(mutableFields, 8) == 8) {
                this.entries = Collections.unmodifiableList(this.entries);
            }
            try {
                unknownFieldsOutput.invoke(303124);
            } catch (Throwable e) {
                if (!(e instanceof IOException)) {
                    this.unknownFields = (FieldBytes) unknownFieldsBuilder.dispatch(234058);
                    throw e;
                }
            }
            this.unknownFields = (FieldBytes) unknownFieldsBuilder.dispatch(337657);
            dispatch(199525);
        } catch (Throwable th) {
            // rethrow lets checked exceptions such as ReadException leave a constructor that
            // declares none.
            throw rethrow(th);
        }
    }

    @Retained
    private FieldMessage(AbstractMessageBuilder<FieldMessage, ?> messageLite_Builder) {
        super(messageLite_Builder);
        this.unknownFields = ((MessageLiteBuilder) messageLite_Builder).unknownFields;
    }

    /**
     * Used only for defaultInstance, which starts with no unknown fields.
     */
    private FieldMessage(boolean z) {
        this.unknownFields = FieldBytes.EMPTY;
    }

    /**
     * One case returns defaultInstance and another parses from an InputStream plus extension
     * registry through PARSER. Other remainders give null.
     */
    public static Object parseOrDefault(int i, Object... objArr) {
        FieldMessage result;
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 18:
                result = defaultInstance;
                break;
            case 20: {
                InputStream inputStream = (InputStream) objArr[0];
                ExtensionRegistry2 extensionRegistry = (ExtensionRegistry2) objArr[1];
                result = (FieldMessage) PARSER.dispatch(11794, inputStream, extensionRegistry);
                break;
            }
            default:
                return null;
        }
        return result;
    }

    /**
     * Reads fields, builds, writes, sizes and checks initialization by case. The default branch
     * passes the reduced key, not the original code, to the superclass.
     */
    private Object dispatchInternal(int i, Object... objArr) {
        Object result = null;
        int key = i % (0x4f9f5f50 ^ KeyState.key());
        switch (key) {
            case 8:
                result = this.entries;
                break;
            case 9:
                result = this.meta;
                break;
            case 10:
                // Header presence is bit 4 of bitField.
                result = (this.bitField & 4) == 4;
                break;
            case 11: {
                int flags = this.bitField;
                // flags + 2 - (flags | 2) is flags & 2, the config presence bit. For example,
                // flags 3 gives 3 + 2 - 3 = 2, which is true.
                result = flags + 2 - (flags | 2) == 2;
                break;
            }
            // Sub-messages take the values their classes return, and entries becomes an empty
            // immutable list.
            case 19:
                this.meta = (Binding) Binding.dispatchStatic(260926);
                this.config = (ItemList) ItemList.invoke(95935);
                this.header = (MessageData) MessageData.dispatchStatic(310813);
                this.entries = Collections.emptyList();
                break;
            case 912:
                result = (FieldMessageBuilder) ((FieldMessageBuilder) BuilderFactory.create(111275)).dispatch(237905, this);
                break;
            case 1441: {
                // Present fields are written in field-number order, 1 to 4. Then the RecordVisitor
                // receives 200 and the writer, and the unknown fields are written last.
                CodedWriter codedWriter = (CodedWriter) objArr[0];
                ((Integer) dispatch(356013)).intValue();
                RecordVisitor recordVisitor = (RecordVisitor) dispatch(92095);
                // -1 - (-1 - bitField | -1 - 1) is bitField & 1, the meta presence bit.
                if (-1 - (-1 - this.bitField | -1 - 1) == 1) {
                    Binding zfp = this.meta;
                    codedWriter.invoke(272437, 1, zfp);
                }
                if (BitAnd.apply(this.bitField, 2) == 2) {
                    ItemList fp = this.config;
                    codedWriter.invoke(356851, 2, fp);
                }
                if (BitAnd.apply(this.bitField, 4) == 4) {
                    MessageData p = this.header;
                    codedWriter.invoke(241741, 3, p);
                }
                // Every entry is written as field 4, in list order.
                for (int i5 = 0; i5 < this.entries.size(); i5 = CacheLoadTask.add(i5, 1)) {
                    MessageElement si = this.entries.get(i5);
                    codedWriter.invoke(76750, 4, si);
                }
                recordVisitor.dispatch(345331, 200, codedWriter);
                codedWriter.invoke(69079, this.unknownFields);
                break;
            }
            case 1794:
                result = (FieldMessageBuilder) BuilderFactory.create(111275);
                break;
            case 2302: {
                // memoizedIsInitialized is -1 until the first check and is then cached as 1 or 0.
                // Later calls return the cached answer without walking entries again.
                byte b = this.memoizedIsInitialized;
                boolean z = true;
                check:
                {
                    if (b != 1) {
                        if (b == 0) {
                            z = false;
                        } else if (((Boolean) dispatch(299297)).booleanValue() && !this.config.isInitialized()) {
                            this.memoizedIsInitialized = (byte) 0;
                            z = false;
                        } else if (!((Boolean) dispatch(15358)).booleanValue() || this.header.isInitialized()) {
                            int i14 = 0;
                            while (i14 < this.entries.size()) {
                                // The first uninitialized entry caches false and leaves the
                                // labelled block at once.
                                if (!this.entries.get(i14).isInitialized()) {
                                    this.memoizedIsInitialized = (byte) 0;
                                    z = false;
                                    break check;
                                }
                                // This carry loop adds 1 to i14: xor gives the sum without
                                // carries, and the shifted and gives the carry. For example, 3
                                // becomes 2 with carry 2, then 0 with carry 4, then 4.
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = i14 ^ carry;
                                    carry = (i14 & carry) << 1;
                                    i14 = sum;
                                }
                            }
                            // A last check through dispatch decides whether true or false is
                            // cached.
                            if (!((Boolean) dispatch(260919)).booleanValue()) {
                                this.memoizedIsInitialized = (byte) 0;
                                z = false;
                            } else {
                                this.memoizedIsInitialized = (byte) 1;
                            }
                        } else {
                            this.memoizedIsInitialized = (byte) 0;
                            z = false;
                        }
                    }
                }
                result = z;
                break;
            }
            case 2402:
                result = PARSER;
                break;
            case 3009: {
                // -1 means the size is not yet computed. Once set, the value is returned directly.
                int i6 = this.memoizedSerializedSize;
                if (i6 == -1) {
                    int i7 = -1 - (-1 - this.bitField | -1 - 1);
                    int i11 = 0;
                    int i8;
                    if (i7 == 1) {
                        Binding zfp = this.meta;
                        int intValue = ((Integer) TimedTask.combine(49883, 1, zfp)).intValue();
                        // (x & 0) + (x | 0) is just x, so i8 starts as the meta size.
                        i8 = (intValue & 0) + (intValue | 0);
                    } else {
                        i8 = 0;
                    }
                    if (BitAnd.apply(this.bitField, 2) == 2) {
                        ItemList fp = this.config;
                        int intValue2 = ((Integer) TimedTask.combine(49883, 2, fp)).intValue();
                        // A carry loop that adds intValue2 into i8, the same way as the loop in
                        // the initialization check.
                        while (intValue2 != 0) {
                            int i10 = i8 ^ intValue2;
                            intValue2 = (i8 & intValue2) << 1;
                            i8 = i10;
                        }
                    }
                    if (BitAnd.apply(this.bitField, 4) == 4) {
                        MessageData p = this.header;
                        int intValue3 = ((Integer) TimedTask.combine(49883, 3, p)).intValue();
                        // (a & b) + (a | b) equals a + b. For example, 5 and 3 give 1 + 7 = 8.
                        i8 = (i8 & intValue3) + (i8 | intValue3);
                    }
                    // (i11 & 1) + (i11 | 1) is i11 + 1, so the loop steps through entries one at a
                    // time.
                    for (; i11 < this.entries.size(); i11 = (i11 & 1) + (i11 | 1)) {
                        MessageElement si = this.entries.get(i11);
                        i8 += ((Integer) TimedTask.combine(49883, 4, si)).intValue();
                    }
                    // The value from dispatch and the unknown fields' size are added before the
                    // total is cached.
                    int add = CacheLoadTask.add(i8, ((Integer) dispatch(211039)).intValue());
                    i6 = IntMath.add(add, ((Integer) this.unknownFields.invoke(306972)).intValue());
                    this.memoizedSerializedSize = i6;
                }
                result = i6;
                break;
            }
            case 3635:
                result = defaultInstance;
                break;
            default:
                return super.dispatch(key, objArr);
        }
        return result;
    }

    @Retained
    public static Dispatchable143<FieldMessage> PARSER = new FieldMessageParser();
    public final FieldBytes unknownFields;
    public int bitField;
    public int memoizedSerializedSize = -1;
    public Binding meta;
    public ItemList config;
    public MessageData header;

    /**
     * -1 means not yet checked, 0 means false and 1 means true.
     */
    public byte memoizedIsInitialized = -1;

    @Retained
    public List<NodeKey> entries;

    /**
     * Forwards to the private parsing constructor.
     */
    public FieldMessage(CodedInput input, ExtensionRegistry2 registry, TimerScheduler timerFactory) {
        this(input, registry);
    }

    public FieldMessage(AbstractMessageBuilder allocation, TimerScheduler timerFactory) {
        this((AbstractMessageBuilder<FieldMessage, ?>) allocation);
    }

    @Override
    public final boolean isInitialized() {
        return (Boolean) dispatchInternal(197989);
    }

    /**
     * Built without parsing. The static block then applies the same setup call that the parsing
     * constructor makes first.
     */
    public static final FieldMessage defaultInstance = new FieldMessage(true);

    static {
        defaultInstance.dispatchInternal(333838);
    }

    /**
     * Throws t unchecked: the type parameter is erased, so the cast has no run-time effect and the
     * checked-exception rule is bypassed. The return type lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
