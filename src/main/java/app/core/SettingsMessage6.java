/*
 * Message type with two long lists and two lists of nested messages, plus one shared default
 * instance that the static block registers with LiteMessage. Its dispatch answers list sizes and,
 * in one case, the runtime's method requests: making a new instance or StateHolder, building the
 * field descriptor data, or returning the default instance or a lazily created parser. The static
 * dispatch replaces a message list with a copy when the list answers false to its check call, and
 * it hands out the default instance or a builder made from it.
 */
package app.core;

@KeepMarker4
public final class SettingsMessage6 extends
                                    LiteMessage<SettingsMessage6, StateHolder> implements Invoker32 {
    /**
     * Volatile so that a parser published by one thread is seen fully built by others; it is
     * filled lazily under the class lock.
     */
    @KeepMarker4
    public static volatile Dispatchable143<SettingsMessage6> parserCache;
    public static final SettingsMessage6 defaultInstance = new SettingsMessage6();
    public LongResultCallback nameList = (PrimitiveLongList) PrimitiveLongList
            .dispatchStatic(191856);
    public LongResultCallback valueList = (PrimitiveLongList) PrimitiveLongList
            .dispatchStatic(191856);
    @KeepMarker4
    public IndexedList2<SettingsMessage5> fileItems = ResizableArray
            .empty();
    @KeepMarker4
    public IndexedList2<ProtoEntry> dataItems = ResizableArray
            .empty();

    static {
        // Runs once at class load, after defaultInstance is assigned above it, so the registered
        // instance is not null.
        LiteMessage.registerDefaultInstance(SettingsMessage6.class, defaultInstance);
    }

    /**
     * Private, so in this file instances come only from defaultInstance and the new-instance
     * request.
     */
    private SettingsMessage6() {
    }

    private Object dispatch(final int code, final Object... args) {
        int id = code % (0x4f9f5f50 ^ KeyState.key());
        switch (id) {
        case 1:
            return nameList.size();
        case 2:
            return valueList.size();
        case 3:
            return fileItems.size();
        case 4:
            return dataItems.size();
        case 23: {
            final int method = (Integer) args[0];
            final Object argument = args[1];
            final Object extra = args[2];
            Object result = null;
            // The requested method number is 1-based and is mapped through
            // InvokeSwitchMap.ordinals before the switch, so method 1 reads entry 0.
            switch (InvokeSwitchMap.ordinals[method - 1]) {
            case 1:
                result = new SettingsMessage6();
                break;
            case 2:
                result = new StateHolder(null);
                break;
            case 3: {
                // Four strings and two classes fill the descriptor array; the classes at indexes 3
                // and 5 match the element types of fileItems and dataItems.
                Object[] inf = new Object[6];
                {
                    int seed = CipherSeed.value();
                    short shift = (short) (~-22043 & seed | ~seed & ~0x561a);
                    // Each block rebuilds one string: it walks the source code points, shifts each
                    // by a seed-derived amount that grows with its position, and re-encodes it. A
                    // buffer sized by the source's char length always suffices because a code
                    // point takes at least one char.
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int point = reader.next();
                        CharMapper codeShift = CharMapper.of(point);
                        int decoded = codeShift.decode(point);
                        codes[count] = codeShift.encode(decoded - (shift + shift + count));
                        // count is both the next free slot and the position folded into the shift.
                        count = StepMath.plus(count, 1);
                    }
                    inf[0] = new String(codes, 0, count);
                }
                {
                    short shift = (short) SeedMixer.mix(KeyState.key(), 22446);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int point = reader.next();
                        CharMapper codeShift = CharMapper.of(point);
                        codes[count] = codeShift.encode(codeShift.decode(point) - Counter.plus(shift, count));
                        count++;
                    }
                    inf[1] = new String(codes, 0, count);
                }
                {
                    int seed = ShiftSeed.value();
                    short shift = (short) (~8830 & seed | ~seed & 0x227e);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int point = reader.next();
                        CharMapper codeShift = CharMapper.of(point);
                        int decoded = codeShift.decode(point);
                        codes[count] = codeShift.encode(OffsetMath.apply(StepMath.plus(shift, count), decoded));
                        count++;
                    }
                    inf[2] = new String(codes, 0, count);
                }
                inf[3] = SettingsMessage5.class;
                {
                    short shift = (short) SeedMixer.mix(ShiftSeed.value(), 28032);
                    short offset = (short) SeedMixer.mix(ShiftSeed.value(), 18653);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int point = reader.next();
                        CharMapper codeShift = CharMapper.of(point);
                        codes[count] = codeShift.encode(codeShift.decode(point) - Counter.plus(shift, count) - offset);
                        count++;
                    }
                    inf[4] = new String(codes, 0, count);
                }
                inf[5] = ProtoEntry.class;
                String info;
                {
                    short shift = (short) (CipherSeed.value() ^ 0xffff9774);
                    int seed = CipherSeed.value();
                    short offset = (short) ((seed | 0xfffffb49) & (~seed | ~-1207));
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int point = reader.next();
                        CharMapper codeShift = CharMapper.of(point);
                        int decoded = codeShift.decode(point);
                        int base = OffsetMath.apply(shift, count);
                        codes[count] = codeShift.encode(base + decoded + offset);
                        count++;
                    }
                    info = new String(codes, 0, count);
                }
                // The built info string and the descriptor array go to LiteMessage.newInstance
                // together with the default instance.
                result = LiteMessage
                        .newInstance(356879, defaultInstance, info, inf);
                break;
            }
            case 4:
                result = defaultInstance;
                break;
            case 5:
                // Double-checked locking: the unlocked read skips the lock once a parser exists,
                // and the second read inside it stops two threads from each creating one.
                result = parserCache;
                if (result == null) {
                    synchronized (SettingsMessage6.class) {
                        result = parserCache;
                        if (result == null) {
                            TypedWrapper wrapper = new TypedWrapper<>(defaultInstance);
                            result = wrapper;
                            parserCache = wrapper;
                        }
                    }
                }
                break;
            case 6:
                // Answers the byte 1 whatever the arguments.
                result = (byte) 1;
                break;
            case 7:
                // This request yields null.
                break;
            default:
                // Any other mapped ordinal is rejected.
                throw new UnsupportedOperationException();
            }
            return result;
        }
        default:
            // Unhandled ids go to LiteMessage already reduced.
            return super.invoke(id, args);
        }
    }

    public static Object runDispatchStatic(final int code, final Object... args) {
        Object result = null;
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
        case 10: {
            final SettingsMessage6 instance = (SettingsMessage6) args[0];
            final IndexedList2 tmp = instance.dataItems;
            // When the list answers false to its check call, the instance gets
            // LiteMessage.copyList's result in its place; a true answer keeps the list object. The
            // next case does the same for fileItems.
            if (!(Boolean) tmp.dispatch(85696)) {
                instance.dataItems = LiteMessage.copyList(tmp);
            }
            break;
        }
        case 11: {
            final SettingsMessage6 value = (SettingsMessage6) args[0];
            final IndexedList2 items = value.fileItems;
            if (!(Boolean) items.dispatch(8956)) {
                value.fileItems = LiteMessage.copyList(items);
            }
            break;
        }
        case 12:
            // Builder made from the shared default instance.
            result = (StateHolder) defaultInstance.invoke(130482);
            break;
        case 13:
            result = defaultInstance;
            break;
        // Other reduced codes return null.
        default:
            return null;
        }
        return result;
    }

    @Override
    public Object invoke(final int code, final Object... args) {
        return dispatch(code, args);
    }
}
