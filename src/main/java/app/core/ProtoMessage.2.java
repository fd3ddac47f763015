/*
 * Holds a message with two optional integer fields, parses them from a coded input and writes them
 * back. A presence bitmask records which fields were read. Bytes with unrecognised tags are kept
 * in unknownFields and included again on serialization. The serialized size is computed once and
 * cached in cachedSize, and the initialised check is cached in initializedState. Calls go through
 * dispatch into dispatchMessage, where the remainder of the code against a key-derived modulus
 * picks the case. Codes that match no case fall through to the base class.
 */
package app.core;

import java.io.IOException;

@KeepMarker4
public final class ProtoMessage extends AbstractRecord implements DispatchContract {

    @KeepMarker4
    public static ChainedDispatchable<ProtoMessage> parser;

    /**
     * Shared empty instance, returned by dispatchStatic and by the instance dispatch; it is built
     * with the constructor that parses nothing.
     */
    public static final ProtoMessage DEFAULT;

    /**
     * Takes -1 while not yet known; the check in dispatchMessage resolves it to 1 and then keeps
     * returning the cached answer.
     */
    public byte initializedState;

    /**
     * Takes -1 until the size is first computed; after that the stored value is returned without
     * being recomputed.
     */
    public int cachedSize;

    /**
     * Bit 1 marks that firstValue was read and bit 2 marks secondValue; only fields whose bit is
     * set are counted in the size or written.
     */
    public int presentFields;

    public int secondValue;

    public int firstValue;

    public final ByteBlock unknownFields;

    static {
        // The parser and DEFAULT are set here in the static initialiser, so both exist before any
        // instance is used.
        parser = new ProtoMessageFactory();
        DEFAULT = new ProtoMessage(true);
        DEFAULT.dispatchMessage(165003);
    }

    private ProtoMessage(CodedInput input, ExtensionRegistry2 registry) {
        this.initializedState = -1;
        this.cachedSize = -1;
        try {
            this.dispatchMessage(165003);
            // Unknown-field bytes are written into this stream through writer while parsing and
            // are turned into unknownFields after the loop.
            ChunkedByteStream stream = (ChunkedByteStream) ByteBlock.create(268616);
            CodedWriter writer = (CodedWriter) AppEvent.create(30699, stream, 1);
            try {
                try {
                    boolean z = false;
                    while (!z) {
                        if (false) {
                            throw (ReadException) null;
                        }
                        // Reads tags until a zero tag ends the input. Tag 8 is field 1 and tag 16
                        // is field 2, both with wire type 0, which matches the field numbers used
                        // when writing. Any other tag is handed on, and a false result from that
                        // handler also stops the loop.
                        int intValue = (Integer) input.dispatch(214893);
                        if (intValue == 0) {
                            z = true;
                        } else if (intValue == 8) {
                            this.presentFields |= 1;
                            this.firstValue = (Integer) input.dispatch(195702);
                        } else if (intValue != 16) {
                            if (!(Boolean) dispatch(80579, input, writer, registry, intValue)) {
                                z = true;
                            }
                        } else {
                            this.presentFields = BitFlags.set(this.presentFields, 2);
                            this.secondValue = (Integer) input.dispatch(333834);
                        }
                    }
                } catch (ReadException e) {
                    // The partly filled message is attached to the exception, so callers can see
                    // what was read before the failure.
                    e.detail = this;
                    throw e;
                } catch (IOException e2) {
                    // Plain I/O errors are wrapped in ReadException so callers deal with one
                    // exception type that always carries the partial message.
                    ReadException readException = new ReadException(e2.getMessage());
                    readException.detail = this;
                    throw readException;
                }
            } catch (Throwable th) {
                // On any failure the writer is still called and unknownFields is still set before
                // rethrowing, so the final field is assigned on every path.
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    writer.dispatch(118948);
                } catch (IOException unused) {
                } catch (Throwable th2) {
                    this.unknownFields = (ByteBlock) stream.dispatch(19186);
                    throw th2;
                }
                this.unknownFields = (ByteBlock) stream.dispatch(191851);
                dispatch(253243);
                throw th;
            }
            try {
                if (false) {
                    throw (IOException) null;
                }
                writer.dispatch(95926);
            } catch (IOException unused2) {
            } catch (Throwable th3) {
                this.unknownFields = (ByteBlock) stream.dispatch(161155);
                throw th3;
            }
            this.unknownFields = (ByteBlock) stream.dispatch(115111);
            dispatch(310798);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public ProtoMessage(CodedInput input, ExtensionRegistry2 registry, AccessMarker marker) {
        this(input, registry);
    }

    private ProtoMessage(MessageBuilder builder) {
        super(builder);
        this.initializedState = -1;
        this.cachedSize = -1;
        // Unknown fields come from the builder rather than from parsing.
        this.unknownFields = builder.defaultInstance;
    }

    public ProtoMessage(MessageBuilder builder, AccessMarker marker) {
        this(builder);
    }

    private ProtoMessage(boolean z) {
        this.initializedState = -1;
        this.cachedSize = -1;
        this.unknownFields = ByteBlock.DEFAULT;
    }

    /**
     * Static entry point: one case returns DEFAULT, and the other creates a fresh builder and
     * passes the given message to it.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.current())) {
            case 11:
                return DEFAULT;
            case 13:
                ProtoMessage message = (ProtoMessage) objArr[0];
                return (ProtoBuilder) ((ProtoBuilder) ClickHandler.createDefault(38372)).dispatch(241739, message);
            default:
                return null;
        }
    }

    private Object dispatchMessage(int i, Object... objArr) {
        int index = i % (0x4f9f5f50 ^ KeyState.current());
        switch (index) {
            case 3:
                // Presence tests read single bits of presentFields: bit 2 for secondValue here and
                // bit 1 for firstValue in the next case.
                return Boolean.valueOf(BitMask.and(this.presentFields, 2) == 2);
            case 4:
                return Boolean.valueOf(BitMask.and(this.presentFields, 1) == 1);
            case 12:
                // Sets both values to zero.
                this.firstValue = 0;
                this.secondValue = 0;
                return null;
            case 912:
                return (ProtoBuilder) dispatchStatic(257092, this);
            case 1441:
                CodedWriter writer = (CodedWriter) objArr[0];
                ((Integer) dispatch(221718)).intValue();
                // Writes field 1 and then field 2, each only if its presence bit is set, and ends
                // with the preserved unknown bytes so they survive a round trip.
                if ((this.presentFields & 1) == 1) {
                    writer.dispatch(76748, 1, this.firstValue);
                }
                if ((this.presentFields & 2) == 2) {
                    writer.dispatch(360686, 2, this.secondValue);
                }
                writer.dispatch(264766, this.unknownFields);
                return null;
            case 1794:
                return (ProtoBuilder) ClickHandler.createDefault(38372);
            case 2302:
                byte b = this.initializedState;
                // A stored 1 or 0 is returned as is; any other value is first set to 1 and
                // reported as true.
                if (b == 1) {
                    return Boolean.valueOf(true);
                }
                if (b == 0) {
                    return Boolean.valueOf(false);
                }
                this.initializedState = 1;
                return Boolean.valueOf(true);
            case 2402:
                return parser;
            case 3009:
                int size = this.cachedSize;
                // Cached result. Otherwise the size is summed from the encoded size of each
                // present field plus the unknown bytes, then stored.
                if (size != -1) {
                    return Integer.valueOf(size);
                }
                boolean z = true;
                if ((this.presentFields & 1) != 1) {
                    z = false;
                }
                int i3 = 0;
                if (z) {
                    i3 = IntOps.sum(0, (Integer) NamedValue.createInstance(107442, 1, this.firstValue));
                }
                if (BitMask.and(this.presentFields, 2) == 2) {
                    i3 += ((Integer) NamedValue.createInstance(107442, 2, this.secondValue)).intValue();
                }
                this.cachedSize = IntMath.add(i3, (Integer) this.unknownFields.dispatch(130470));
                return Integer.valueOf(this.cachedSize);
            case 3635:
                return DEFAULT;
            default:
                return super.dispatch(index, objArr);
        }
    }

    @Override
    public final boolean isInitialized() {
        // Goes through the same dispatch path as every other operation and unboxes the Boolean it
        // returns.
        return ((Boolean) dispatchMessage(190315)).booleanValue();
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchMessage(i, objArr);
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
