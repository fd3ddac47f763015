/*
 * Represents a message with eleven numbered fields encoded in the protocol buffer wire format,
 * where each tag is the field number shifted left three bits OR the wire type. The stream
 * constructor reads tags until 0, records each optional field that arrives as a bit in bitField0,
 * collects repeated items and keeps unrecognized data in unknownFields. The private dispatch16
 * switch, reached through dispatch and isInitialized, writes present fields in field-number order
 * and computes and caches the encoded size. It also checks nested messages for initialization with
 * a cached answer, resets fields to defaults, and hands out the parser, the default instance and
 * builders. Keys are reduced modulo a runtime value from KeyState before the switch.
 */
package app.core;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@KeepMarker4
public final class Message2 extends AbstractRecord2 implements
        MarkerInterface4 {
    /**
     * <code>type = 1;</code>
     */
    public Mode2 type;
    /**
     * <code>intField1 = 5;</code>
     */
    public int intField1;
    /**
     * <code>intField2 = 6;</code>
     */
    public int intField2;
    /**
     * <code>intField3 = 7;</code>
     */
    public int intField3;
    /**
     * <code>intField4 = 10;</code>
     */
    public int intField4;
    /**
     * <code>intField5 = 11;</code>
     */
    public int intField5;
    /**
     * <code>longField = 2;</code>
     */
    public long longField;
    /**
     * <code>floatField = 3;</code>
     */
    public float floatField;
    /**
     * <code>doubleField = 4;</code>
     */
    public double doubleField;
    /**
     * <code>nestedMessage = 8;</code>
     */
    public RepeatedMessage nestedMessage;
    /**
     * <code>items = 9;</code>
     */
    @KeepMarker4
    public List<Message2> items;

    /**
     * Presence bits: 1 type, 2 longField, 4 floatField, 8 doubleField, 16, 32 and 64 intField1 to
     * intField3, 128 nestedMessage, 256 intField5 and 512 intField4. They are set while parsing
     * and read when writing and sizing.
     */
    public int bitField0;

    /**
     * Cached result of the initialization check: -1 means not yet computed, 0 means false and 1
     * means true.
     */
    public byte memoizedIsInitialized = -1;

    /**
     * Cached encoded size; -1 means it has not been computed yet.
     */
    public int memoizedSize = -1;

    /**
     * Bytes of fields the parser did not recognize, appended after the known fields when the
     * message is written.
     */
    public final ByteString3 unknownFields;

    // 从输入流逐个读取 tag 并解析对应字段，未识别的字段交给 dispatch(257081) 处理。
    // 解析出错时把当前对象附加到 ReadException 上再抛出。
    private Message2(
            CodedInput input,
            ExtensionRegistry2 extensionRegistry) {
        try {
            // Runs before the read loop, so any field absent from the input keeps the value this
            // call leaves.
            dispatch16(207212);
            // Local to this parse and separate from bitField0; bit 0x100 here only records that
            // the items list has been allocated.
            int mutable_bitField0_ = 0;
            // Unrecognized input is written through out into byteStream and becomes unknownFields
            // in the finally block.
            ChunkedByteStream byteStream = (ChunkedByteStream) ByteString3.dispatchStatic(268616);
            CodedWriter out = (CodedWriter) StreamWrapper.wrapStream(
                    30699, byteStream, 1);
            try {
                boolean done = false;
                while (!done) {
                    // A tag of 0 ends the loop; every other tag is fieldNumber << 3 | wireType.
                    int tag = (Integer) input.dispatch(353025);
                    switch (tag) {
                        case 0:
                            done = true;
                            break;
                        default: {
                            // Unrecognized tags are handed off together with out, and a false
                            // result stops parsing.
                            if (!(boolean) dispatch(257081,
                                    input, out, extensionRegistry, tag)) {
                                done = true;
                            }
                            break;
                        }
                        // Tag 8 = 1 << 3 | 0, a varint enum. A raw value that Mode2 does not map
                        // is written to the unknown-field stream with its tag, and the presence
                        // bit stays clear.
                        case 8: {
                            int rawValue = (Integer) input.dispatch(57570);
                            Mode2 value = (Mode2) Mode2.dispatchStatic(180342, rawValue);
                            if (value == null) {
                                out.invoke(368369, tag);
                                out.invoke(222563, rawValue);
                            } else {
                                bitField0 |= 0x00000001;
                                type = value;
                            }
                            break;
                        }
                        case 16: {
                            bitField0 |= 0x00000002;
                            longField = (Long) input.dispatch(249423);
                            break;
                        }
                        // Tag 29 = 3 << 3 | 5, a fixed 32-bit float; the next case, tag 33 = 4 <<
                        // 3 | 1, is a fixed 64-bit double.
                        case 29: {
                            bitField0 |= 0x00000004;
                            floatField = (Float) input.dispatch(329991);
                            break;
                        }
                        case 33: {
                            bitField0 |= 0x00000008;
                            doubleField = (Double) input.dispatch(195694);
                            break;
                        }
                        // Tags 40, 48, 56, 80 and 88 are varints for fields 5, 6, 7, 10 and 11.
                        case 40: {
                            bitField0 |= 0x00000010;
                            intField1 = (Integer) input.dispatch(103614);
                            break;
                        }
                        case 48: {
                            bitField0 |= 0x00000020;
                            intField2 = (Integer) input.dispatch(326160);
                            break;
                        }
                        case 56: {
                            bitField0 |= 0x00000040;
                            intField3 = (Integer) input.dispatch(11526);
                            break;
                        }
                        // Tag 66 = 8 << 3 | 2, a length-delimited nested message. When bit 128
                        // shows one was already read, the earlier value goes into a builder, the
                        // newly read one is passed to it, and the builder's result replaces
                        // nestedMessage.
                        case 66: {
                            RepeatedMessage.Builder subBuilder = null;
                            if (((bitField0 & 0x000000080) == 0x000000080)) {
                                subBuilder = (RepeatedMessage.Builder) RepeatedMessage.dispatchStatic(61406,
                                        nestedMessage);
                            }
                            nestedMessage = (RepeatedMessage) input.dispatch(234068, RepeatedMessage.PARSER, extensionRegistry);
                            if (subBuilder != null) {
                                subBuilder.dispatch(46052, nestedMessage);
                                nestedMessage = (RepeatedMessage) subBuilder.dispatch(184182);
                            }
                            bitField0 |= 0x00000080;
                            break;
                        }
                        // Tag 74 = 9 << 3 | 2. Each occurrence appends one Message2 read with
                        // PARSER, and the list is allocated only on the first item.
                        case 74: {
                            if (!((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                                items = new ArrayList<Message2>();
                                mutable_bitField0_ |= 0x00000100;
                            }
                            items.add(
                                    (Message2) input.dispatch(303134, PARSER, extensionRegistry));
                            break;
                        }
                        case 80: {
                            bitField0 |= 0x00000200;
                            intField4 = (Integer) input.dispatch(172680);
                            break;
                        }
                        case 88: {
                            // intField5 uses presence bit 256, while intField4 uses 512; writing
                            // and sizing follow the same mapping.
                            bitField0 |= 0x00000100;
                            intField5 = (Integer) input.dispatch(134310);
                            break;
                        }
                    }
                }
            } catch (Throwable e) {
                // Parse errors carry the partly filled object, so a caller can see what was read
                // before the failure.
                if (e instanceof ReadException) {
                    ((ReadException) e).unfinishedMessage = this;
                    throw e;
                }
                // Other I/O errors are wrapped in a ReadException with the same message and the
                // partly filled object.
                if (e instanceof IOException) {
                    ReadException readException = new ReadException(
                            e.getMessage());
                    readException.unfinishedMessage = this;
                    throw readException;
                }
                throw e;
            } finally {
                // The list is made unmodifiable only if this parse created it.
                if (((mutable_bitField0_ & 0x00000100) == 0x00000100)) {
                    items = Collections.unmodifiableList(items);
                }
                try {
                    out.invoke(191851);
                } catch (Throwable e) {
                    // IOException 在这里被忽略
                    if (!(e instanceof IOException)) {
                        // unknownFields is final, so it must also be assigned on this path before
                        // the error escapes.
                        unknownFields = (ByteString3) byteStream.dispatch(95926);
                        throw e;
                    }
                }
                // Reached when the call on out returned normally or threw an IOException.
                unknownFields = (ByteString3) byteStream.dispatch(95926);
                dispatch(3838);
            }
        } catch (Throwable e) {
            // Rethrows whatever the parse threw, checked or not, without declaring it on the
            // constructor.
            throw sneakyThrow(e);
        }
    }

    /**
     * Shared parser used for each item of field 9 during parsing and returned by one of the
     * dispatch16 cases.
     */
    @KeepMarker4
    public static Dispatchable143<Message2> PARSER =
            new Message2Parser();

    @Override
    public final boolean isInitialized() {
        // Relies on the memoized check inside dispatch16 and unboxes its Boolean result.
        return (boolean)dispatch16(144271);
    }

    /**
     * Selects a case from the remainder of opcodeKey divided by KeyState.key() XOR a fixed mask.
     * Remainders with no case go to AbstractRecord2.dispatch with the reduced key, not the
     * original one.
     */
    private Object dispatch16(int opcodeKey, Object... args){
        int key = opcodeKey % (KeyState.key() ^ 0x4f9f5f50);
        switch (key) {
            //getItem
            case 3: {
                int index  = (int)args[0];
                // index must be within items; List.get throws otherwise.
                return items.get(index);

            }
            //getIntField4
            case 4: {
                return intField4;
            }
            //getType
            case 5: {
                return type;
            }
            //hasNestedMessage
            case 6: {
                return (bitField0 & 128) == 128;
            }
            // 重置为默认值
            case 14: {
                items =  Collections.emptyList();
                type = Mode2.DEFAULT;
                longField = 0L;
                // 0L widens to 0.0f for the float field and to 0.0 for the double field.
                floatField = 0L;
                doubleField = 0L;
                intField1 = 0;
                intField2 = 0;
                intField3 = 0;
                intField4 = 0;
                intField5 = 0;
                nestedMessage = (RepeatedMessage) RepeatedMessage.dispatchStatic(180351);
                return null;
            }
            // 由当前对象创建 builder
            case 912: {
                return dispatchStatic(141984,this);
            }
            // 写出各字段
            case 1441: {
                CodedWriter output = (CodedWriter) args[0];
                ((Integer) dispatch(56727)).intValue();
                // Fields are written in field-number order from 1 to 11, each only when its
                // presence bit is set. Field 9 is written once per element of items.
                if (((bitField0 & 1) == 1)) {
                    output.invoke(379869, 1, (Integer) type.dispatch(382056));
                }
                if (((bitField0 & 2) == 2)) {
                    // Fields 2 to 4 write the tag explicitly with its wire type (0 varint, 5
                    // fixed32, 1 fixed64) and then the raw value.
                    output.invoke(46064, 2, 0);
                    output.invoke(46063, longField);
                }
                if (((bitField0 & 4) == 4)) {
                    output.invoke(145826, 3, 5);
                    output.invoke(111280, floatField);
                }
                if (((bitField0 & 8) == 8)) {
                    output.invoke(95945, 4, 1);
                    output.invoke(42212, doubleField);
                }
                if (((bitField0 & 16) == 16)) {
                    output.invoke(356849, 5, intField1);
                }
                if (((bitField0 & 32) == 32)) {
                    output.invoke(360686, 6,  intField2);
                }
                if (((bitField0 & 64) == 64)) {
                    output.invoke(38378, 7, intField3);
                }
                if (((bitField0 & 128) == 128)) {
                    output.invoke(253252, 8, nestedMessage);
                }
                for (int i = 0; i < items.size(); i++) {
                    output.invoke(318481, 9, items.get(i));
                }
                if (((bitField0 & 512) == 512)) {
                    output.invoke(207206, 10, intField4);
                }
                // Bit 256 guards field 11 and bit 512 guards field 10, matching how the parser
                // sets them.
                if (((bitField0 & 256) == 256)) {
                    output.invoke(199532, 11, intField5);
                }

                // Unknown fields follow the known ones, so data from unrecognized tags is written
                // out again.
                output.invoke(145819, unknownFields);
                return null;
            }
            // 新的 builder
            case 1794: {
                return PairedTransformer.dispatchFactory(141973);
            }
            case 2302: {
                // Returns the cached answer when one is set, so only the first call walks the
                // nested messages.
                byte isInitialized = memoizedIsInitialized;
                if (isInitialized == 1) {
                    return true;
                }
                if (isInitialized == 0) {
                    return false;
                }

                // The nested message is checked only when present. Each item is then checked in
                // turn, and the first failure caches 0.
                if ((boolean) dispatch(161160) && !nestedMessage.isInitialized()) {
                    memoizedIsInitialized = 0;
                    return false;
                }
                for (int i = 0; i < items.size(); i++) {
                    if (!((Message2) dispatch(280104, i)).isInitialized()) {
                        memoizedIsInitialized = 0;
                        return false;
                    }
                }
                memoizedIsInitialized = 1;

                return true;
            }
            case 2402: {
                return PARSER;
            }
            // 序列化后的大小（缓存在 memoizedSize 中）
            case 3009: {
                // Returns the cached size after the first computation.
                int size = memoizedSize;
                if (size != -1) return size;

                size = 0;
                if (((bitField0 & 1) == 1)) {
                    // Each present field adds its tag size plus its payload size, both computed by
                    // helper calls.
                    size += CacheLoadTask.add((Integer)ViewStateHandler.combineInts(329984, 1, (int) type.dispatch(2193)),0);
                }
                if (((bitField0 & 2) == 2)) {
                    size += ArithmeticKt.add((Integer)LongSparseArrayKt.dispatch(157325, 2),(Integer)NumberFormatter2.longToInt(218711, longField));
                }
                if (((bitField0 & 4) == 4)) {
                    // Fixed-width payloads are counted as constants: 4 bytes for the float here
                    // and 8 for the double below, each added to the tag size.
                    size += CacheLoadTask.add((Integer) LongSparseArrayKt.dispatch(157325,3), 4);
                }
                if (((bitField0 & 8) == 8)) {
                    size += (Integer) LongSparseArrayKt.dispatch(157325,4)  + 8;
                }
                if (((bitField0 & 16) == 16)) {
                    size += (Integer) NamedValue.createInstance(107442, 5, intField1);
                }
                if (((bitField0 & 32) == 32)) {
                    size +=(Integer) NamedValue.createInstance(107442, 6, intField2);
                }
                if (((bitField0 & 64) == 64)) {
                    size += (Integer) NamedValue.createInstance(107442, 7, intField3);
                }
                if (((bitField0 & 128) == 128)) {
                    // Field 8 and every item of field 9 add the size that TimedTask.combine
                    // reports for the field number and message.
                    size +=  (Integer)TimedTask.combine(49883,  8, nestedMessage) ;
                }
                for (int i = 0; i < items.size(); i++) {
                    size += (Integer)TimedTask.combine(49883, 9, items.get(i));
                }
                if (((bitField0 & 512) == 512)) {
                    size += (Integer)NamedValue.createInstance(107442, 10, intField4);
                }
                if (((bitField0 & 256) == 256)) {
                    size += (Integer)NamedValue.createInstance(107442,  11, intField5);
                }
                // The bytes of unknown fields count toward the total before it is cached.
                size += (int) unknownFields.invoke(176514);
                memoizedSize = size;
                return size;
            }
            case 3635: {
                return DEFAULT_INSTANCE;
            }
        }
        return super.dispatch(key,args);
    }

    // 静态分发：13 返回默认实例，15 以 args[0] 为原型创建 builder。
    public static Object dispatchStatic(int opcodeKey, Object... args) {
        // Uses the same modulo reduction as dispatch16; remainders with no case return null.
        switch (opcodeKey % (KeyState.key() ^ 0x4f9f5f50)) {
            case 13:
                return DEFAULT_INSTANCE;

            case 15: {
                Message2 prototype = (Message2) args[0];
                return ((RecordBuilder2) PairedTransformer.dispatchFactory(141973)).dispatch(69074, prototype);
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int opcodeKey, Object... args) {
        return dispatch16(opcodeKey, args);
    }

    // 由 builder 创建对象，并取用 builder 中的 unknownFields。
    private Message2(Builder builder) {
        super(builder);
        // Takes the builder's defaultInstance value as this message's unknownFields.
        this.unknownFields = builder.defaultInstance;
    }
    /**
     * Used to build DEFAULT_INSTANCE and starts with empty unknown fields.
     */
    private Message2(boolean noInit) { this.unknownFields = ByteString3.EMPTY;}

    // 在构造函数中抛出未声明的受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to a type variable is erased, so the original throwable is thrown as it is. The
        // declared return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    public static final Message2 DEFAULT_INSTANCE;

    static {
        // Built once when the class loads, and the dispatch16 call runs before the static
        // initializer finishes.
        DEFAULT_INSTANCE = new Message2(true);
        DEFAULT_INSTANCE.dispatch16(207212);
    }

}
