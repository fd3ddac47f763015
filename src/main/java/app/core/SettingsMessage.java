package app.core;

/** Generated message holding item, entry and extra lists; {@code count} holds presence bits. */
@KeepMarker4
public final class SettingsMessage extends GeneratedMessage<SettingsMessage, Registry6>
        implements Invoker32 {
    @KeepMarker4
    public static volatile Dispatchable143<SettingsMessage> sInstance;

    public static final SettingsMessage DEFAULT_INSTANCE;

    static {
        final SettingsMessage settingsMessage = new SettingsMessage();
        DEFAULT_INSTANCE = settingsMessage;
        GeneratedMessage.registerDefault(SettingsMessage.class, settingsMessage);
    }

    private SettingsMessage() {
    }

    public static Object dispatchStatic(int i, Object... a) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 9:
                return (Registry6) (Invoker2) DEFAULT_INSTANCE.invoke(230244);
            case 10:
                return DEFAULT_INSTANCE;
            case 11:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    private Object dispatchPrivate(int i, Object... a) {
        final int code = i % (0x4f9f5f50 ^ KeyState.key());
        switch (code) {
            case 23: {
                final Object method = a[0];
                final Object argument = a[1];
                final Object extra = a[2];
                switch (EnumIndexMap.indexMap[((Integer) method) - 1]) {
                    case 1:
                        return new SettingsMessage();
                    case 2:
                        return new Registry6(null);
                    case 3: {
                        // Field names and element classes describing the message layout
                        Object[] objects = new Object[12];
                        {
                            short key = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 31494);
                            int[] codes = new int["_`J".length()];
                            CharCursor cursor = new CharCursor("_`J");
                            int pos = 0;
                            while (cursor.hasNext()) {
                                int next = cursor.nextChar();
                                CodePointCategory category = CodePointCategory.of(next);
                                int blockSize = category.byteLength(next);
                                int sum = CacheLoadTask.add(key, key) + key;
                                codes[pos] = category.toCodePoint(blockSize - ((sum & pos) + (sum | pos)));
                                pos = (pos & 1) + (pos | 1);
                            }
                            objects[0] = new String(codes, 0, pos);
                        }
                        {
                            short base = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 28399);
                            short offset = (short) (RandomSource.nextInt() ^ 0x14f6);
                            int[] codes = new int[" \u001f\b".length()];
                            CharCursor cursor = new CharCursor(" \u001f\b");
                            int pos = 0;
                            while (cursor.hasNext()) {
                                int next = cursor.nextChar();
                                CodePointCategory category = CodePointCategory.of(next);
                                codes[pos] = category.toCodePoint(base + pos + category.byteLength(next) - offset);
                                pos = CacheLoadTask.add(pos, 1);
                            }
                            objects[1] = new String(codes, 0, pos);
                        }
                        int seedState = SeedState.seed();
                        objects[2] = MaskedText.decode("ut^", (short) (~-525 & seedState | ~seedState & ~0x20c));
                        objects[3] = StringDecoder6.decodeString("\u0007\u0006p", (short) ForwardingCollection.xor(RandomSource.nextInt(), 17284));
                        {
                            short key = (short) ViewStyle.mix(KeyState.key(), 6919);
                            int[] codes = new int["{|j".length()];
                            CharCursor cursor = new CharCursor("{|j");
                            int pos = 0;
                            while (cursor.hasNext()) {
                                int next = cursor.nextChar();
                                CodePointCategory category = CodePointCategory.of(next);
                                codes[pos] = category.toCodePoint(category.byteLength(next) - IntPair.combine(IntPair.combine(key, key), pos));
                                pos = (pos & 1) + (pos | 1);
                            }
                            objects[4] = new String(codes, 0, pos);
                        }
                        objects[5] = ItemValue.class;
                        {
                            short key = (short) ViewStyle.mix(SeedState.seed(), -28986);
                            int[] codes = new int["\u0001\u0002p".length()];
                            CharCursor cursor = new CharCursor("\u0001\u0002p");
                            int pos = 0;
                            while (cursor.hasNext()) {
                                int next = cursor.nextChar();
                                CodePointCategory category = CodePointCategory.of(next);
                                codes[pos] = category.toCodePoint(category.byteLength(next) - CacheLoadTask.add(key, pos));
                                pos = (pos & 1) + (pos | 1);
                            }
                            objects[6] = new String(codes, 0, pos);
                        }
                        objects[7] = Settings9.class;
                        int seed = RandomSeeds.nextSeed();
                        objects[8] = StringDecoder3.decodeString("\u0006\u0005r", (short) ((seed | 0x7985) & (~seed | ~31109)));
                        objects[9] = ConfigMessage4.class;
                        {
                            int state = KeyState.key();
                            short base = (short) (~16476 & state | ~state & 0x405c);
                            short offset = (short) ForwardingCollection.xor(KeyState.key(), 7158);
                            int[] codes = new int["\u0001\u0002r".length()];
                            CharCursor cursor = new CharCursor("\u0001\u0002r");
                            int pos = 0;
                            while (cursor.hasNext()) {
                                int next = cursor.nextChar();
                                CodePointCategory category = CodePointCategory.of(next);
                                int blockSize = category.byteLength(next);
                                // Adds pos to base using xor and carry
                                int sum = base;
                                int carry = pos;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                codes[pos] = category.toCodePoint(blockSize - sum - offset);
                                pos++;
                            }
                            objects[10] = new String(codes, 0, pos);
                        }
                        {
                            short base = (short) PrefixFilteredLines.xor(RandomSeeds.nextSeed(), 24534);
                            short offset = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 1098);
                            int[] codes = new int["#\"\u0012".length()];
                            CharCursor cursor = new CharCursor("#\"\u0012");
                            int pos = 0;
                            while (cursor.hasNext()) {
                                int next = cursor.nextChar();
                                CodePointCategory category = CodePointCategory.of(next);
                                int blockSize = category.byteLength(next);
                                codes[pos] = category.toCodePoint(IntPair.combine(IntPair.combine(IntStep.apply(base, pos), blockSize), offset));
                                pos++;
                            }
                            objects[11] = new String(codes, 0, pos);
                        }
                        short base = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 15678);
                        int infoSeed = RandomSeeds.nextSeed();
                        short offset = (short) (~8748 & infoSeed | ~infoSeed & 0x222c);
                        int[] codes = new int["PX\u07f2ST\\]\u07f7Z\u07f9Z\uf8fb\u07fc^\uf904_b\uf903cf~i\u0001l\u0003o\uf910ms\uf912q"
                                .length()];
                        CharCursor cursor = new CharCursor("PX\u07f2ST\\]\u07f7Z\u07f9Z\uf8fb\u07fc^\uf904_b\uf903cf~i\u0001l\u0003o\uf910ms\uf912q");
                        int pos = 0;
                        while (cursor.hasNext()) {
                            int next = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(next);
                            codes[pos] = category.toCodePoint(CacheLoadTask.add(category.byteLength(next) - CacheLoadTask.add(base, pos), offset));
                            pos = IntStep.apply(pos, 1);
                        }
                        String info = new String(codes, 0, pos);
                        return GeneratedMessage.createMessage(356879, DEFAULT_INSTANCE, info, objects);
                    }
                    case 4:
                        return DEFAULT_INSTANCE;
                    case 5:
                        Dispatchable143<SettingsMessage> parser = sInstance;
                        if (parser != null)
                            return parser;
                        synchronized (SettingsMessage.class) {
                            final Dispatchable143<SettingsMessage> parser2 = sInstance;
                            if (parser2 != null)
                                return parser2;
                            Dispatchable143<SettingsMessage> it = new TypedWrapper<>(DEFAULT_INSTANCE);
                            return sInstance = it;
                        }
                    case 6:
                        return (byte) 1;
                    case 7:
                        return null;
                    default:
                        throw new UnsupportedOperationException();
                }
            }
            case 1:
                return LazyFactory.and(this.count, 1) != 0;
            case 2:
                return (ErrorMessage.bitwiseAnd(this.count, 2) != 0);
            case 3:
                return this.items;
            default:
                return super.invoke(code, a);
        }
    }

    public boolean enabled;

    @KeepMarker4
    public IndexedList2<ItemValue> items = IndexedLists.empty();

    @KeepMarker4
    public IndexedList2<Settings9> entries = IndexedLists.empty();

    public long lastUpdated;

    public int count;

    @KeepMarker4
    public IndexedList2<ConfigMessage4> extras = IndexedLists.empty();

    private String name = "";

    private int flags;

    public String label = "";

    @Override
    public Object invoke(int i, Object... a) {
        return dispatchPrivate(i, a);
    }
}
