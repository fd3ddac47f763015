/*
 * Protocol-buffer style message with a repeated EventBatch field (tag 10, written as field 1) and
 * an optional integer type (tag 16, written as field 2), whose presence is bit 1 of bitField0. The
 * stream constructor reads tags until 0 or an unhandled tag, sends unknown tags into a buffer,
 * freezes the list, and stores the leftover bytes as unknownFields. Other constructors copy from a
 * builder or create the empty default. Reading fields, computing size, writing, and checking
 * initialization all go through dispatchImpl by remainder code, and unmatched codes fall through
 * to AbstractRecord2.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Parsed message holding a list of {@link EventBatch} items and an optional type value.
 */
@KeepMarker4
public final class ProtoMessageList
        extends AbstractRecord2
        implements MessageOrBuilder {

    @KeepMarker4
    public static Dispatchable143<ProtoMessageList> PARSER = new DefaultParser();
    /**
     * Built with the noInit constructor, then prepared in the static block with the same code the
     * stream constructor runs before parsing.
     */
    public static final ProtoMessageList DEFAULT_INSTANCE = new ProtoMessageList(true);

    static {
        DEFAULT_INSTANCE.dispatchImpl(283950);
    }

    /**
     * Cache for the initialization check: -1 means not yet computed, 0 means false, 1 means true.
     */
    public byte memoizedIsInitialized = -1;
    /**
     * Cached serialized size; -1 means it has not been computed yet.
     */
    public int memoizedSize = -1;
    /**
     * Bit 1 set means type was present in the input or builder; writing and sizing include type
     * only when it is set.
     */
    public int bitField0;
    public int type;
    @KeepMarker4
    public List<EventBatch> items;
    public final ByteString3 unknownFields;

    private ProtoMessageList(
            CodedInput input,
            ExtensionRegistry2 extensionRegistry) {
        try {
            dispatchImpl(283950);
            // Buffer that collects bytes of unrecognized fields; it is later turned into
            // unknownFields.
            CodedOutput output = (CodedOutput) ByteString3.dispatchStatic(268616);
            CodedWriter codedOutput = (CodedWriter) AppEvent.wrapStream(30699, output, 1);

            boolean done = false;
            // Bit 1 records that this parse replaced items with a new ArrayList, so the list is
            // created only once and wrapped as unmodifiable only when it was created here.
            int mutable_bitField0_ = 0;
            try {
                while (!done) {
                    // A tag of 0 marks the end of input.
                    int tag = (Integer) input.dispatch(30717);
                    if (tag == 0) {
                        done = true;
                        continue;
                    }
                    if (tag != 10) {
                        // Tag 16 is field 2 as a varint, and reading it also sets the presence
                        // bit.
                        if (tag == 16) {
                            bitField0 |= 0x00000001;
                            type = (Integer) input.dispatch(295464);
                            continue;
                        }
                        // Any other tag goes to the unknown-field handler, and parsing stops when
                        // the handler returns false.
                        if ((Boolean) dispatch(329984,
                                input,
                                codedOutput,
                                extensionRegistry,
                                tag)) {
                            continue;
                        }
                        done = true;
                        continue;
                    }
                    // The first item replaces the preset list with a mutable one; later items are
                    // appended to it.
                    if (IndexCheck.and(mutable_bitField0_, 1) != 1) {
                        items = new ArrayList<EventBatch>();
                        mutable_bitField0_ = ListenerForwarder.unionBits(mutable_bitField0_, 1);
                    }
                    ((List) items).add((ProtoMessage) input.dispatch(306971,
                            EventBatch.parser,
                            extensionRegistry));
                }
            } catch (Throwable thrown) {
                Throwable failure = thrown;
                // A ReadException gets this partial message attached, any other IOException
                // becomes a ReadException with the same message, and other throwables are rethrown
                // unchanged.
                if (thrown instanceof ReadException) {
                    ((ReadException) thrown).unfinishedMessage = this;
                } else if (thrown instanceof IOException) {
                    ReadException wrapped = new ReadException(thrown.getMessage());
                    wrapped.unfinishedMessage = this;
                    failure = wrapped;
                }
                // -1 - (-1 - m | -1 - 1) is ~(~m | ~1), which equals m & 1, so the list is frozen
                // even on failure when this parse created it.
                if (-1 - (-1 - mutable_bitField0_ | -1 - 1) == 1) {
                    items = Collections.unmodifiableList(items);
                }
                // Unknown bytes are stored before rethrowing, so a partial message still carries
                // whatever was read.
                try {
                    codedOutput.dispatch(180340);
                } catch (Throwable closeFailure) {
                    // I/O failures while flushing are ignored
                    if (!(closeFailure instanceof IOException)) {
                        // A flush error that is not an IOException replaces the original parse
                        // failure and propagates instead of it.
                        this.unknownFields = (ByteString3) output.dispatch(199525);
                        throw closeFailure;
                    }
                }
                this.unknownFields = (ByteString3) output.dispatch(214873);
                dispatch(303124);
                throw failure;
            }
            // m + 1 - (m | 1) equals m & 1: for odd m it is 1 and for even m it is 0.
            if (mutable_bitField0_ + 1 - (mutable_bitField0_ | 1) == 1) {
                items = Collections.unmodifiableList(items);
            }
            try {
                codedOutput.dispatch(134296);
            } catch (Throwable closeFailure) {
                // I/O failures while flushing are ignored
                if (!(closeFailure instanceof IOException)) {
                    this.unknownFields = (ByteString3) output.dispatch(272428);
                    throw closeFailure;
                }
            }
            this.unknownFields = (ByteString3) output.dispatch(130459);
            dispatch(95926);
        } catch (Throwable thrown) {
            // Rethrows checked exceptions from the constructor without declaring them.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Public constructors that take an AccessMarker only forward to the private constructors.
     */
    public ProtoMessageList(CodedInput input, ExtensionRegistry2 extensionRegistry, AccessMarker marker) {
        this(input, extensionRegistry);
    }

    private ProtoMessageList(MessageBuilderBase builder) {
        super(builder);
        this.unknownFields = builder.unknownFields;
    }

    public ProtoMessageList(MessageBuilderBase builder, AccessMarker marker) {
        this(builder);
    }

    /**
     * The flag is ignored; only unknownFields is set, so items and type keep their Java defaults
     * until a dispatch sets them.
     */
    private ProtoMessageList(boolean noInit) {
        this.unknownFields = ByteString3.EMPTY;
    }

    /**
     * Case 11 returns the shared default, and case 13 asks a builder from LaunchTask to merge the
     * given message.
     */
    public static Object staticDispatch(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ RandomScale.key())) {
            case 11:
                return DEFAULT_INSTANCE;
            case 13: {
                ProtoMessageList message = (ProtoMessageList) args[0];
                return (ItemListMessage3) ((ItemListMessage3) LaunchTask.dispatchStatic(72905)).dispatch(80585, message);
            }
            default:
                return null;
        }
    }

    private Object dispatchImpl(int i, Object... args) {
        Object obj = null;
        int code = i % (0x4f9f5f50 ^ RandomScale.key());
        switch (code) {
            case 3:
                // Case 3 returns the list itself, not a copy; after a stream parse that created
                // it, the list is unmodifiable.
                obj = items;
                break;
            case 4:
                if (IndexCheck.and(bitField0, 1) == 1) {
                    obj = true;
                    break;
                }
                obj = false;
                break;
            case 12:
                // Case 12 resets to an immutable empty list and type -1 without touching the
                // presence bit.
                items = Collections.emptyList();
                type = -1;
                break;
            case 912:
                obj = (ItemListMessage3) staticDispatch(203374, this);
                break;
            case 1441: {
                CodedWriter codedWriter = (CodedWriter) args[0];
                ((Integer) dispatch(271599)).intValue();
                // Writes each item as field 1 in list order, then type as field 2 only when it is
                // present, then the stored unknown bytes.
                for (int index = 0; index < items.size(); index = IntMath2.add(index, 1)) {
                    ProtoMessage item = items.get(index);
                    codedWriter.dispatch(195697, 1, item);
                }
                if (LazyFactory.and(bitField0, 1) == 1) {
                    codedWriter.dispatch(345338, 2, type);
                }
                codedWriter.dispatch(295462, unknownFields);
                break;
            }
            case 1794:
                obj = (ItemListMessage3) LaunchTask.dispatchStatic(72905);
                break;
            case 2302: {
                // Case 2302 returns a cached 1 or 0 directly. Otherwise it checks every item,
                // stores 0 at the first uninitialized one, and stores 1 if all pass; for example,
                // an empty list stores 1 and returns true. The type field is not checked.
                byte b = memoizedIsInitialized;
                boolean initialized = true;
                check: {
                    if (b != 1) {
                        if (b != 0) {
                            for (int index = 0; index < items.size(); index = ArithmeticKt.add(index, 1)) {
                                if (!items.get(index).isInitialized()) {
                                    memoizedIsInitialized = 0;
                                    initialized = false;
                                    break check;
                                }
                            }
                            memoizedIsInitialized = 1;
                        } else {
                            initialized = false;
                        }
                    }
                }
                obj = initialized;
                break;
            }
            case 2402:
                obj = PARSER;
                break;
            case 3009: {
                int size = memoizedSize;
                if (size == -1) {
                    int n = 0;
                    for (int index = 0; index < items.size(); index = IntMath2.add(index, 1)) {
                        ProtoMessage item = items.get(index);
                        int computeMessageSize = (Integer) TimedTask.combine(49883, 1, item);
                        // Carry loop that computes n = n + computeMessageSize.
                        while (computeMessageSize != 0) {
                            int sum = n ^ computeMessageSize;
                            computeMessageSize = (n & computeMessageSize) << 1;
                            n = sum;
                        }
                    }
                    int bits = bitField0;
                    // bits + 1 - (bits | 1) equals bits & 1, so type adds to the size only when
                    // its presence bit is set; (n & t) + (n | t) is n + t.
                    if (bits + 1 - (bits | 1) == 1) {
                        int typeSize = (Integer) NamedValue.createInstance(107442, 2, type);
                        n = (n & typeSize) + (n | typeSize);
                    }
                    // Adds the length of the unknown bytes and caches the total, so later calls
                    // skip the loop.
                    size = IntMath2.add(n, (Integer) unknownFields.dispatch(218721));
                    memoizedSize = size;
                }
                obj = size;
                break;
            }
            case 3635:
                obj = DEFAULT_INSTANCE;
                break;
            default:
                return super.dispatch(code, args);
        }
        return obj;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchImpl(i, args);
    }

    @Override
    public final boolean isInitialized() {
        return (Boolean) dispatchImpl(339958);
    }

    /**
     * The generic cast is erased, so any throwable escapes without being wrapped, and the return
     * type only satisfies the callers' throw statements.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
