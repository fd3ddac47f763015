/*
 * Message type with four fields: a kind enum (field 1), repeated items (field 2), a sub-message
 * (field 3) and a mode enum (field 4). The streaming constructor parses tagged input, freezes the
 * item list and captures unknown fields on both normal and failing exit. dispatch serves the
 * remaining operations: default field values, presence checks, writing, cached size, a cached
 * initialization check, the parser and the shared default instance. bitField0 records which
 * optional fields are present, and both writing and sizing read it.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@KeepMarker4
public final class SettingsMessage4 extends AbstractRecord2 implements ExtendedListener {

    @KeepMarker4
    public static Dispatchable143<SettingsMessage4> PARSER2 = new SettingsMessage4Parser();
    /**
     * Built through the boolean constructor, then dispatched on once by the static initializer
     * below.
     */
    public static final SettingsMessage4 DEFAULT_INSTANCE = new SettingsMessage4(true);
    /**
     * Bit 1 marks kindValue, bit 2 marks subMessage and bit 4 marks enumValue as present.
     */
    public int bitField0;

    @KeepMarker4
    public List<ProtoMessage> items;
    /**
     * -1 means not yet computed, 0 means false and 1 means true. It is filled in by the
     * initialization check.
     */
    public byte memoizedIsInitialized;
    /**
     * -1 means the size has not been computed yet. Once computed it is reused and never
     * recalculated.
     */
    public int memoizedSerializedSize;
    public ProtoMessage subMessage;
    public final ByteString3 unknownFields2;
    public Mode6 enumValue;
    public Kind3 kindValue;

    private SettingsMessage4(MessageLiteBuilder messageLiteBuilder) {
        super(messageLiteBuilder);
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Unknown fields are taken from the builder, so fields the builder did not recognise are
        // carried over.
        this.unknownFields2 = messageLiteBuilder.defaultInstance;
    }

    public SettingsMessage4(MessageLiteBuilder messageLiteBuilder, TimerScheduler timerScheduler) {
        // The scheduler argument is not read and only selects this overload.
        this(messageLiteBuilder);
    }

    private SettingsMessage4(CodedInput codedInput, ExtensionRegistry2 extensionLookup) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        try {
            dispatch(353015);
            AppEvent32 unknownFieldsOutput = (AppEvent32) ByteString3.invokeStatic(268616);
            CodedWriter unknownFieldsWriter = (CodedWriter) AppEvent.invokeStatic(30699, unknownFieldsOutput, 1);
            boolean done = false;
            // Bit 2 records that this parse allocated items, so that only such a list is wrapped
            // as unmodifiable afterwards.
            int mutableBitField = 0;
            try {
                // Reads tagged fields until the end tag 0; unrecognized enum values are kept as unknown fields.
                while (!done) {
                    try {
                        int next = (Integer) codedInput.invoke(222567);
                        // Tag 0 marks the end of input.
                        if (next == 0) {
                            done = true;
                        } else if (next == 8) {
                            int value = (Integer) codedInput.invoke(249420);
                            Kind3 forNumber = (Kind3) Kind3.invokeStatic(115113, value);
                            // An enum number with no matching constant is written to the
                            // unknown-fields stream as tag plus value, so it can be written out
                            // again unchanged.
                            if (forNumber == null) {
                                unknownFieldsWriter.invoke(172682, next);
                                unknownFieldsWriter.invoke(165008, value);
                            } else {
                                this.bitField0 |= 1;
                                this.kindValue = forNumber;
                            }
                        } else if (next == 18) {
                            // The list is allocated only on the first item, and later items are
                            // appended to it.
                            if ((mutableBitField & 2) != 2) {
                                this.items = new ArrayList<>();
                                mutableBitField = OrHelper.or(mutableBitField, 2);
                            }
                            ((List) this.items).add((Element2) codedInput.invoke(65240, ProtoMessage.PARSER, extensionLookup));
                        } else if (next == 26) {
                            MessageBuilder11 messageBuilder11 = null;
                            // When a sub-message was already read, the new one is merged into a
                            // builder of the old one, so a repeated field 3 merges rather than
                            // replaces.
                            if (AndHelper.and(this.bitField0, 2) == 2) {
                                messageBuilder11 = (MessageBuilder11) ProtoMessage.dispatchStatic(34545, this.subMessage);
                            }
                            ProtoMessage protoMessage = (ProtoMessage) codedInput.invoke(23033, ProtoMessage.PARSER, extensionLookup);
                            this.subMessage = protoMessage;
                            if (messageBuilder11 != null) {
                                messageBuilder11.dispatch(257087, protoMessage);
                                this.subMessage = (ProtoMessage) messageBuilder11.dispatch(230226);
                            }
                            this.bitField0 = FlagSetter.set(this.bitField0, 2);
                        } else if (next == 32) {
                            int value = (Integer) codedInput.invoke(257094);
                            Mode6 mode = (Mode6) Mode6.invokeStatic(3, value);
                            if (mode == null) {
                                unknownFieldsWriter.invoke(322325, next);
                                unknownFieldsWriter.invoke(165008, value);
                            } else {
                                this.bitField0 = OrHelper.or(this.bitField0, 4);
                                this.enumValue = mode;
                            }
                        } else if (!(Boolean) invoke(199526, codedInput, unknownFieldsWriter, extensionLookup, next)) {
                            done = true;
                        }
                    } catch (Exception e) {
                        // The partially built message is attached to the error. Plain IOExceptions
                        // are converted to ReadException so callers see a single error type.
                        if (e instanceof ReadException) {
                            ((ReadException) e).detail = this;
                            throw e;
                        }
                        if (e instanceof IOException) {
                            ReadException readException = new ReadException(e.getMessage());
                            readException.detail = this;
                            throw readException;
                        }
                        throw e;
                    }
                }
            } catch (Throwable th) {
                // Even on failure, the list is frozen and the unknown fields are captured, so the
                // attached partial message is left in a consistent state.
                if ((mutableBitField & 2) == 2) {
                    this.items = Collections.unmodifiableList(this.items);
                }
                try {
                    unknownFieldsWriter.invoke(364516);
                } catch (Throwable th2) {
                    // If the flush throws anything other than an IOException, that error replaces
                    // the original one. An IOException from the flush is ignored and the original
                    // error is rethrown.
                    if (!(th2 instanceof IOException)) {
                        this.unknownFields2 = (ByteString3) unknownFieldsOutput.invoke(88252);
                        throw th2;
                    }
                }
                this.unknownFields2 = (ByteString3) unknownFieldsOutput.invoke(326146);
                invoke(222547);
                throw th;
            }
            // The normal exit repeats the cleanup from the failure path.
            if (MaskOps.mask(mutableBitField, 2) == 2) {
                this.items = Collections.unmodifiableList(this.items);
            }
            try {
                unknownFieldsWriter.invoke(218710);
            } catch (Throwable th) {
                if (!(th instanceof IOException)) {
                    this.unknownFields2 = (ByteString3) unknownFieldsOutput.invoke(368353);
                    throw th;
                }
            }
            this.unknownFields2 = (ByteString3) unknownFieldsOutput.invoke(191851);
            invoke(1);
        } catch (Throwable thrown) {
            // This lets checked exceptions leave the constructor without being declared.
            throw sneakyThrow(thrown);
        }
    }

    public SettingsMessage4(CodedInput codedInput, ExtensionRegistry2 extensionLookup, TimerScheduler timerScheduler) {
        // The scheduler argument is ignored.
        this(codedInput, extensionLookup);
    }

    private SettingsMessage4(boolean z) {
        this.memoizedIsInitialized = (byte) -1;
        this.memoizedSerializedSize = -1;
        // Only the unknown fields are set here. The other fields stay null until the static
        // initializer's dispatch runs.
        this.unknownFields2 = ByteString3.EMPTY;
    }

    static {
        DEFAULT_INSTANCE.dispatch(353015);
    }

    private Object dispatch(int i, Object... objArr) {
        Object result = null;
        // Operation keys are reduced by a runtime modulus before selection.
        int i2 = i % (0x4f9f5f50 ^ KeyMask.get());
        switch (i2) {
            case 3:
                // Reports whether a sub-message is present, from bit 2.
                result = (this.bitField0 & 2) == 2;
                break;
            case 11:
                this.kindValue = Kind3.DEFAULT;
                // These default values make items, kindValue, subMessage and enumValue non-null
                // after this case runs.
                this.items = Collections.emptyList();
                this.subMessage = (ProtoMessage) ProtoMessage.dispatchStatic(34543);
                this.enumValue = Mode6.DEFAULT;
                break;
            case 912:
                result = (RecordMessage3) ((RecordMessage3) RecordCreator.create(141971)).dispatch(180347, this);
                break;
            case 1441: {
                CodedWriter codedWriter = (CodedWriter) objArr[0];
                // Computes and caches the serialized size before writing.
                ((Integer) invoke(33705)).intValue();
                // Fields are written in field-number order and only when their presence bit is
                // set. Each item is written separately under field 2, and unknown fields are
                // written last.
                if ((this.bitField0 & 1) == 1) {
                    int number = (Integer) this.kindValue.invoke(347523);
                    codedWriter.invoke(272433, 1, number);
                }
                for (int i10 = 0; i10 < this.items.size(); i10++) {
                    codedWriter.invoke(372199, 2, this.items.get(i10));
                }
                if ((this.bitField0 & 2) == 2) {
                    codedWriter.invoke(337666, 3, this.subMessage);
                }
                if ((this.bitField0 & 4) == 4) {
                    int number = (Integer) this.enumValue.invoke(339849);
                    codedWriter.invoke(199530, 4, number);
                }
                codedWriter.invoke(161167, this.unknownFields2);
                break;
            }
            case 1794:
                result = (RecordMessage3) RecordCreator.create(141971);
                break;
            case 2302: {
                byte b = this.memoizedIsInitialized;
                boolean initialized = true;
                // A cached 0 returns false immediately, and a cached 1 skips the loop and returns
                // true.
                if (b == 0) {
                    initialized = false;
                } else if (b != 1) {
                    for (int i7 = 0; i7 < this.items.size(); i7 = AddHelper.add(i7, 1)) {
                        // The first uninitialized item caches 0 and stops the scan.
                        if (!this.items.get(i7).isInitialized()) {
                            this.memoizedIsInitialized = (byte) 0;
                            initialized = false;
                            break;
                        }
                    }
                    if (initialized) {
                        // The sub-message is only checked when invoke(360681) reports true, and
                        // the overall result is then cached.
                        if ((Boolean) invoke(360681) && !this.subMessage.isInitialized()) {
                            this.memoizedIsInitialized = (byte) 0;
                            initialized = false;
                        } else {
                            this.memoizedIsInitialized = (byte) 1;
                        }
                    }
                }
                result = initialized;
                break;
            }
            case 2402:
                result = PARSER2;
                break;
            case 3009: {
                int size = this.memoizedSerializedSize;
                // Sizes follow the same presence rules as writing, so the cached total matches
                // what the writer emits.
                if (size == -1) {
                    int total;
                    if ((this.bitField0 & 1) == 1) {
                        int number = (Integer) this.kindValue.invoke(336012);
                        total = SumHelper.sum((Integer) EnumSizes.invokeStatic(329984, 1, number), 0);
                    } else {
                        total = 0;
                    }
                    for (int i3 = 0; i3 < this.items.size(); i3++) {
                        Element2 element = this.items.get(i3);
                        total += (Integer) MessageSizes.invokeStatic(49883, 2, element);
                    }
                    if (BitMask.and(this.bitField0, 2) == 2) {
                        total = AddHelper.add(total, (Integer) MessageSizes.invokeStatic(49883, 3, this.subMessage));
                    }
                    if (AndHelper.and(this.bitField0, 4) == 4) {
                        int number = (Integer) this.enumValue.invoke(67422);
                        total = AddHelper.add(total, (Integer) EnumSizes.invokeStatic(329984, 4, number));
                    }
                    // Adds the size of the preserved unknown fields before caching the total.
                    size = total + ((Integer) this.unknownFields2.invoke(337668)).intValue();
                    this.memoizedSerializedSize = size;
                }
                result = size;
                break;
            }
            case 3635:
                result = DEFAULT_INSTANCE;
                break;
            default:
                // Unmatched keys return the superclass result directly, bypassing the local result
                // variable.
                return super.invoke(i2, objArr);
        }
        return result;
    }

    public static Object invokeStatic(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyMask.get())) {
            case 10:
                // Static access to the shared default instance. Any other key yields null.
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int i, Object... objArr) {
        return dispatch(i, objArr);
    }

    @Override
    public final boolean isInitialized() {
        // The cached initialization result is reached through dispatch using a fixed key.
        return (Boolean) dispatch(286240);
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast means any Throwable is thrown as is. The RuntimeException return type
        // only lets callers write "throw sneakyThrow(...)", and the method never actually returns.
        throw (T) thrown;
    }
}
