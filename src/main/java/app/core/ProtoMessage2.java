/*
 * Defines a message type on ProtoMessageBase with a bit-flag field, two nested SettingsMessage6
 * values, a boolean and a page count, plus one shared default instance registered when the class
 * loads. Accessors test bits of flags_ or substitute a default for a null nested message. The same
 * handle method answers the base class's numbered requests: new instances, builders, field layout,
 * the default instance and a lazily created parser. Ids are reduced modulo a key-derived value
 * before branching; unmatched ones go to the superclass.
 */
package app.core;

@KeepMarker4
public final class ProtoMessage2 extends ProtoMessageBase<ProtoMessage2, ProtoMessage2Builder> implements Invoker32 {
    /**
     * Initialized before the static block below runs, since static initializers run in textual
     * order, so registration sees this instance.
     */
    public static final ProtoMessage2 DEFAULT_INSTANCE = new ProtoMessage2();
    @KeepMarker4
    public static volatile Dispatchable143<ProtoMessage2> parser;
    public boolean enabled_;
    /**
     * Presence bits; the accessors below read values 1, 4 and 8.
     */
    public int flags_;
    public SettingsMessage6 label_;
    public SettingsMessage6 name_;
    public int pageCount_;

    static {
        ProtoMessageBase.registerDefault(ProtoMessage2.class, DEFAULT_INSTANCE);
    }

    private ProtoMessage2() {
    }

    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 10:
                return (ProtoMessage2Builder) DEFAULT_INSTANCE.dispatch(287799);
            case 11:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }

    private Object handle(int i, Object... objArr) {
        int index = i % (0x4f9f5f50 ^ KeyState.key());
        switch (index) {
            case 1:
                // Tests bit 0; flags_ 5 gives true here and for bit 2 below, false for bit 3.
                return Boolean.valueOf(LazyFactory.and(this.flags_, 1) != 0);
            case 2:
                SettingsMessage6 name = this.name_;
                // An unset name returns SettingsMessage6.DEFAULT_INSTANCE instead of null.
                return name == null ? SettingsMessage6.DEFAULT_INSTANCE : name;
            case 3:
                return Boolean.valueOf((this.flags_ & 4) != 0);
            case 4:
                return Boolean.valueOf(ErrorMessage.bitwiseAnd(this.flags_, 8) != 0);
            case 23:
                // The 1-based request kind is mapped through ResourceIdMap.mapping; a kind past
                // the array's end throws ArrayIndexOutOfBoundsException, and unhandled mapped
                // values throw UnsupportedOperationException.
                switch (ResourceIdMap.mapping[((Integer) objArr[0]).intValue() - 1]) {
                    case 1:
                        return new ProtoMessage2();
                    case 2:
                        return new ProtoMessage2Builder(null);
                    case 3: {
                        Object[] objArr3 = new Object[5];
                        int seed = RandomSource3.nextInt();
                        // (s | c) & (~s | ~c) is s ^ c, and 0xffffc6a0 equals -14688, so this is
                        // the seed XOR -14688; the same pattern recurs below.
                        objArr3[0] = StringDecoder3.decode("", (short) ((seed | 0xffffc6a0) & (~seed | ~-14688)));
                        short shift = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -12116);
                        int seed2 = RandomSource3.nextInt();
                        short offset = (short) ((seed2 | 0xffff982d) & (~seed2 | ~-26579));
                        int[] iArr = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int i3 = 0;
                        while (cursor.hasNext()) {
                            int nextChar = cursor.nextChar();
                            CharCodec codec = CharCodec.of(nextChar);
                            // Each code drops by shift + index + offset.
                            iArr[i3] = codec.fromInt(codec.toInt(nextChar) - IntMath2.add(shift, i3) - offset);
                            i3 = ArithmeticKt.add(i3, 1);
                        }
                        objArr3[1] = new String(iArr, 0, i3);
                        objArr3[2] = ClearFieldTask.decodeString("", (short) ViewStyle.mix(RandomSource3.nextInt(), -21302), (short) (RandomSource3.nextInt() ^ 0xffffb136));
                        int seed3 = RbTree.nextInt();
                        int seed4 = RbTree.nextInt();
                        // 0x424f is 16975 and 0x251e is 9502, so both shorts are the seed XOR its
                        // constant.
                        objArr3[3] = TextCodecKt.decodeString("", (short) ((seed3 | 0x424f) & (~seed3 | ~16975)),
                                (short) ((seed4 | 0x251e) & (~seed4 | ~9502)));
                        short shift2 = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -7799);
                        int[] iArr2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int i5 = 0;
                        while (cursor2.hasNext()) {
                            int nextChar = cursor2.nextChar();
                            CharCodec codec = CharCodec.of(nextChar);
                            int code = codec.toInt(nextChar);
                            int doubled = CacheLoadTask.add(shift2, shift2);
                            // 2 * shift2 joined with shift2 by the sum identity gives 3 * shift2,
                            // so each code drops by 3 * shift2 + index.
                            iArr2[i5] = codec.fromInt(code - ArithmeticKt.add((doubled & shift2) + (doubled | shift2), i5));
                            i5 = (i5 & 1) + (i5 | 1);
                        }
                        objArr3[4] = new String(iArr2, 0, i5);
                        String info = ContentChangeObserver.decode("",
                                (short) (RandomSource3.nextInt() ^ 0xffffba02), (short) ViewStyle.mix(RandomSource3.nextInt(), -22973));
                        // The five entries and the info string go together, in this order, to
                        // buildMessageInfo.
                        return ProtoMessageBase.buildMessageInfo(356879, DEFAULT_INSTANCE, info, objArr3);
                    }
                    case 4:
                        return DEFAULT_INSTANCE;
                    case 5: {
                        // Reads the volatile field once, then rechecks under the class lock so
                        // concurrent first callers create only one TypedWrapper.
                        Dispatchable143<ProtoMessage2> parser2 = parser;
                        if (parser2 == null) {
                            synchronized (ProtoMessage2.class) {
                                parser2 = parser;
                                if (parser2 == null) {
                                    TypedWrapper g = new TypedWrapper<>(DEFAULT_INSTANCE);
                                    parser2 = g;
                                    parser = g;
                                }
                            }
                        }
                        return parser2;
                    }
                    case 6:
                        return (byte) 1;
                    case 7:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            default:
                return super.dispatch(index, objArr);
        }
    }
}
