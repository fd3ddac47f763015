/*
 * A message type holding a repeated list of RecordMessage2 items. A static block registers
 * DEFAULT_INSTANCE with ProtoMessageBase. For selector 23, newMessageByType maps a kind through
 * ResourceIdMap.mapping and answers with one of: a new instance, a new LongValueExtractor, message
 * info with its field list, the default instance, a lazily shared parser, the byte 1, or null.
 * defaultInstance returns the default instance or a builder obtained from it.
 */
package app.core;

@KeepMarker4
public final class ProtoMessage3 extends ProtoMessageBase<ProtoMessage3, LongValueExtractor> implements Invoker32 {
    private ProtoMessage3() {
    }

    private int bitField;
    private int syntax = 1;

    @KeepMarker4
    public IndexedList2<RecordMessage2> items = ResizableArray.empty();
    /**
     * Static initializers run in textual order, so this instance already exists when the static
     * block registers it.
     */
    public static final ProtoMessage3 DEFAULT_INSTANCE = new ProtoMessage3();

    public static Object defaultInstance(int variant, Object... args) {
        switch (variant % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                return (LongValueExtractor) (AbstractBuilder) DEFAULT_INSTANCE.dispatch(188037);
            case 4:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    @KeepMarker4
    public static volatile Dispatchable143<ProtoMessage3> parser;

    private Object newMessageByType(int method, Object... args) {
        int selector = method % (0x4f9f5f50 ^ KeyState.key());
        switch (selector) {
            case 23:
                {
                    int kind = (Integer) args[0];
                    Object dest = args[1];
                    Object input = args[2];
                    Object result = null;
                    // kind is 1-based, so kind 1 reads mapping[0] and kind 0 would index -1 and
                    // throw.
                    switch (ResourceIdMap.mapping[kind - 1]) {
                        case 1:
                            return new ProtoMessage3();
                        case 2:
                            return new LongValueExtractor(null);
                        case 3:
                            {
                                // The last entry, RecordMessage2.class, gives the element type of
                                // items.
                                Object[] fields = {RetryOnError.decodeString("", (short) ViewStyle.mix(RandomSource.nextInt(), 27547)),
                                        ContentChangeObserver.decode("", (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 707), (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 16605)),
                                        (Dispatchable38) SharedInstances.dispatchStatic(241736),
                                        StringDecoder7.decodeString("", (short) (KeyState.key() ^ 0xc59)),
                                        RecordMessage2.class};
                                // The info string and the fields array are passed together to
                                // ProtoMessageBase to describe this message.
                                String info = StringDecoder6.decodeString("", (short) ViewStyle.mix(RandomSource.nextInt(), 21123));
                                return ProtoMessageBase.dispatchStatic(356879, DEFAULT_INSTANCE, info, fields);
                            }
                        case 4:
                            return DEFAULT_INSTANCE;
                        case 5:
                            result = parser;
                            // The field is read once without the lock and again inside it. This
                            // way, two threads racing here still publish only one TypedWrapper.
                            if (result == null) {
                                synchronized (ProtoMessage3.class) {
                                    result = parser;
                                    if (result == null) {
                                        TypedWrapper<ProtoMessage3> created = new TypedWrapper<>(DEFAULT_INSTANCE);
                                        result = created;
                                        parser = created;
                                    }
                                }
                            }
                            return result;
                        case 6:
                            // Always reports 1 for this case, whatever the message holds.
                            return (byte) 1;
                        case 7:
                            return null;
                        default:
                            // Mapping values outside 1 to 7 throw instead of returning null.
                            throw new UnsupportedOperationException();
                    }
                }
            default:
                return super.dispatch(selector, args);
        }
    }

    static {
        // Registration happens at class load, so the default instance is known to ProtoMessageBase
        // before any instance is used.
        ProtoMessageBase.registerDefault(ProtoMessage3.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object dispatch(int method, Object... args) {
        return newMessageByType(method, args);
    }
}
