/*
 * A protocol-buffer-style message with three optional fields, two ints and an enum, whose presence
 * is tracked by bits 1, 2 and 4 of bitField0. The stream constructor reads tags until a zero tag,
 * or until the generic field handler returns false. It sends unknown data through a CodedWriter
 * into a byte stream that becomes unknownFields. Serialization and size computation test the same
 * presence bits, and the size and initialization results are memoized in fields that start at -1.
 * PARSER, DEFAULT_INSTANCE and builder creation are reached through integer selectors, and
 * unmatched selectors fall back to the superclass.
 */
package app.core;

import java.io.IOException;

@KeepMarker4
public final class ParsedMessage2
        extends AbstractRecord2
        implements Renderable3 {

    public static final ParsedMessage2 DEFAULT_INSTANCE;
    @KeepMarker4
    public static Dispatchable143<ParsedMessage2> PARSER = new ResultFactory();

    static {
        // The default instance is built without parsing, so it starts with no presence bits and
        // empty unknownFields.
        DEFAULT_INSTANCE = new ParsedMessage2(true);
        DEFAULT_INSTANCE.dispatch(72914);
    }

    public final ByteString3 unknownFields;
    /**
     * Presence bits: 1 for firstValue, 2 for secondValue, 4 for unknownFieldSet.
     */
    public int bitField0;
    public EntryKind unknownFieldSet;
    /**
     * -1 means not yet checked, 0 means not initialized, 1 means initialized.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * -1 means the size has not been computed yet.
     */
    public int memoizedSerializedSize = -1;
    public int firstValue;
    public int secondValue;

    private ParsedMessage2(CodedInput in, ExtensionRegistry2 ext) {
        super();

        try {
            dispatch(72914);
            ChunkedByteStream bs = (ChunkedByteStream) ByteString3.dispatchStatic(268616);
            CodedWriter out = (CodedWriter) AppEvent.wrapStream(30699, bs, 1);
            boolean done = false;
            try {
                while (!done) {
                    // A tag is the field number shifted left by three, OR the wire type: 8, 16 and
                    // 24 are varint fields 1, 2 and 3, and 0 marks end of input.
                    int tag = (Integer) in.dispatch(303144);
                    if (tag == 0) {
                        done = true;
                        continue;
                    }
                    if (tag != 8) {
                        if (tag == 16) {
                            int bits = this.bitField0;
                            this.bitField0 = BitOps.or(bits, 2);
                            this.secondValue = (Integer) in.dispatch(165006);
                        } else if (tag == 24) {
                            // An enum number with no matching constant is written back out as tag
                            // and raw value, so it survives in unknownFields.
                            int rawValue = (Integer) in.dispatch(306975);
                            EntryKind kind = (EntryKind) EntryKind.forNumber(84417, rawValue);
                            if (kind == null) {
                                // unknown enum value is kept as an unknown field
                                out.invoke(53735, tag);
                                out.invoke(287792, rawValue);
                            } else {
                                int bits = this.bitField0;
                                // This sets bit 4 without disturbing the others: bits 1 gives
                                // 1+4-0=5, and bits 5 gives 5+4-4=5.
                                this.bitField0 = bits + 4 - (bits & 4);
                                this.unknownFieldSet = kind;
                            }
                        } else if (!(boolean) (Boolean) dispatch(303125, in, out, ext, Integer.valueOf(tag))) {
                            done = true;
                        }
                    } else {
                        int bits2 = this.bitField0;
                        this.bitField0 = BitOps.or(bits2, 1);
                        this.firstValue = (Integer) in.dispatch(230235);
                    }
                }
            } catch (Throwable e) {
                // Parse errors carry the partly filled message; an IOException is wrapped into
                // one, and any other throwable is rethrown as it is.
                Throwable failure = e;
                if (e instanceof InvalidMessageException) {
                    ((InvalidMessageException) e).unfinishedMessage = this;
                } else if (e instanceof IOException) {
                    InvalidMessageException wrapped = new InvalidMessageException(e.getMessage());
                    wrapped.unfinishedMessage = this;
                    failure = wrapped;
                }
                // The writer is flushed before the stream is turned into unknownFields, so
                // buffered bytes are included; an error other than IOException during the flush
                // still stores unknownFields before it propagates.
                try {
                    out.invoke(88252);
                } catch (Throwable flushError) {
                    // an IOException while flushing is ignored
                    if (!(flushError instanceof IOException)) {
                        this.unknownFields = (ByteString3) bs.dispatch(260917);
                        throw flushError;
                    }
                }
                this.unknownFields = (ByteString3) bs.dispatch(61393);
                dispatch(253243);
                throw failure;
            }
            try {
                // The same flush-then-capture order applies on the success path.
                out.invoke(30697);
            } catch (Throwable flushError) {
                // an IOException while flushing is ignored
                if (!(flushError instanceof IOException)) {
                    this.unknownFields = (ByteString3) bs.dispatch(153481);
                    throw flushError;
                }
            }
            this.unknownFields = (ByteString3) bs.dispatch(276265);
            dispatch(295450);
        } catch (Throwable undeclared) {
            // The generic rethrow lets checked exceptions leave a constructor that declares none.
            throw rethrow(undeclared);
        }
    }

    public ParsedMessage2(CodedInput in, ExtensionRegistry2 ext, AccessMarker tag) {
        this(in, ext);
    }

    private ParsedMessage2(MessageLiteBuilder builder) {
        super(builder);

        // Builder-made messages take their unknown fields from the builder's defaultInstance.
        this.unknownFields = builder.defaultInstance;
    }

    public ParsedMessage2(MessageLiteBuilder builder, AccessMarker tag) {
        this(builder);
    }

    private ParsedMessage2(boolean b) {
        super();

        this.unknownFields = ByteString3.EMPTY;
    }

    private Object dispatchCore(int i, Object... objArr) {
        int i1 = i % (0x4f9f5f50 ^ KeyState.key());
        switch (i1) {
            case 3:
                // Reports whether secondValue is present, from bit 2.
                return IndexCheck.and(this.bitField0, 2) == 2;
            case 11:
                firstValue = -1;
                secondValue = 0;
                this.unknownFieldSet = EntryKind.DEFAULT;
                return null;
            case 912:
                // Creates a new builder and seeds it with this message.
                return (ParsedMessage2Builder) ((ParsedMessage2Builder) LongArrayModel.isValidRange(306962)).dispatch(291620, (ParsedMessage2) this);
            case 1441: {
                CodedWriter out = (CodedWriter) objArr[0];
                // The size is computed and cached before any field is written.
                int size = ((Integer) dispatch(267762)).intValue();
                if (IndexCheck.and(this.bitField0, 1) == 1) {
                    int i2 = this.firstValue;
                    out.invoke(353012, 1, Integer.valueOf(i2));
                }
                int bits = this.bitField0;
                // This is true only when bit 2 is set: bits 2 gives 2+2-2=2, and bits 1 gives
                // 1+2-3=0.
                if (bits + 2 - (bits | 2) == 2) {
                    out.invoke(272435, 2, Integer.valueOf(this.secondValue));
                }
                if ((this.bitField0 & 4) == 4) {
                    // The enum is written as its number.
                    out.invoke(15354, 3, (Integer) this.unknownFieldSet.dispatch(374382));
                }
                // Unknown fields follow the known ones, so the output order is field 1, 2, 3, then
                // unknowns.
                out.invoke(245581, this.unknownFields);
                return null;
            }
            case 1794:
                return (ParsedMessage2Builder) LongArrayModel.isValidRange(306962);
            case 2302: {
                byte b2 = this.memoizedIsInitialized;
                if (b2 == 1) {
                    return true;
                }
                // A cached 0 returns false at once; only -1 runs the check below.
                if (b2 == 0) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
                // The result of this check is cached so later calls skip it.
                if (!(boolean) (Boolean) dispatch(34536)) {
                    this.memoizedIsInitialized = 0;
                    return false;
                }
                this.memoizedIsInitialized = 1;
                return true;
            }
            case 2402:
                return PARSER;
            case 3009: {
                int size = this.memoizedSerializedSize;
                if (size != -1) {
                    return size;
                }
                int size2 = 0;
                // Each present field adds its encoded size; absent fields add nothing.
                if ((this.bitField0 & 1) == 1) {
                    size2 += (Integer) NamedValue.createInstance(107442, 1, Integer.valueOf(this.firstValue));
                }
                if ((this.bitField0 & 2) == 2) {
                    size2 += (Integer) NamedValue.createInstance(107442, 2, Integer.valueOf(this.secondValue));
                }
                if (ErrorMessage.bitwiseAnd(this.bitField0, 4) == 4) {
                    size2 += (Integer) ViewStateHandler.combineInts(329984, 3, (Integer) this.unknownFieldSet.dispatch(94281));
                }
                // The total includes the unknown fields' byte size, and it is cached so later
                // calls return it directly.
                int size3 = size2 + ((Integer) this.unknownFields.dispatch(326157)).intValue();
                this.memoizedSerializedSize = size3;
                return size3;
            }
            case 3635:
                return DEFAULT_INSTANCE;
            default:
                return super.dispatch(i1, objArr);
        }
    }

    public static Object dispatchDefault(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 10:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchCore(i, objArr);
    }

    @Override
    public final boolean isInitialized() {
        // isInitialized goes through the memoized branch, so the check runs at most once per
        // outcome.
        return (boolean) (Boolean) dispatch(328447);
    }

    /**
     * The unchecked cast to T makes the compiler accept throwing any Throwable without declaring
     * it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
