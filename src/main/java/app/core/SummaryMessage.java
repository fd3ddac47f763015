/*
 * Message type holding a title, a mode sub-message, a repeated PatternListProvider list, several
 * booleans, a level and a presence bit field. It registers its default instance with ProtoMessage
 * when the class loads. Accessors and framework hooks go through handle, which reduces an action
 * code modulo a value derived from KeyState.key(). Case 23 looks up a method kind through
 * MethodSwitchMap. Depending on that kind it returns a new instance, a new NameResolver2, message
 * info built from field descriptors, the default instance, a lazily created shared parser, or a
 * byte value. Unmatched selectors go to ProtoMessage.
 */
package app.core;

/**
 * Message with a title, a mode, a repeated entry list and several flags.
 */
@KeepMarker4
public final class SummaryMessage extends ProtoMessage<SummaryMessage, NameResolver2> implements Invoker32 {
    /**
     * Declared volatile so the double-checked creation in handle publishes a fully built parser to
     * other threads.
     */
    @KeepMarker4
    public static volatile Dispatchable143<SummaryMessage> parser;
    /**
     * Static initializers run in textual order, so this instance exists before the static block
     * registers it.
     */
    public static final SummaryMessage DEFAULT_INSTANCE = new SummaryMessage();
    public boolean enabled;
    private boolean selected;
    public SettingsMessage3 mode;
    public boolean visible;
    public boolean expanded;
    public int level;
    /**
     * The boolean accessor cases test single bits of this field.
     */
    public int bitField0;
    public String title = "";
    @KeepMarker4
    public Action126<PatternListProvider> items = ListFactory.emptyList();

    static {
        ProtoMessage.registerDefaultInstance(SummaryMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * The private constructor means new instances come only from this class, as DEFAULT_INSTANCE
     * or through the new-instance kind in case 23.
     */
    private SummaryMessage() {
    }

    public static Object dispatchStatic(int action, Object... args) {
        Object result;
        // The static selector is reduced the same way as the instance one. One case returns
        // DEFAULT_INSTANCE's result for action 295473 as a NameResolver2; another returns the
        // default instance itself.
        switch (action % (0x4f9f5f50 ^ KeyState.key())) {
            case 12:
                result = (NameResolver2) DEFAULT_INSTANCE.dispatch(295473);
                break;
            case 13:
                result = DEFAULT_INSTANCE;
                break;
            default:
                return null;
        }
        return result;
    }

    private Object handle(int action, Object... args) {
        int selector = action % (0x4f9f5f50 ^ KeyState.key());
        Object result;
        switch (selector) {
            case 1: {
                int bits = this.bitField0;
                // bits + 1 - (bits | 1) equals bits & 1, so this tests the lowest bit. For bits =
                // 5: 6 - 5 = 1, giving true; for bits = 4: 5 - 5 = 0, giving false.
                result = bits + 1 - (bits | 1) != 0;
                break;
            }
            case 2:
                result = this.title;
                break;
            case 3:
                result = items.size();
                break;
            case 4:
                // -1 - x is ~x, so the expression is ~(~bits | ~8), which equals bits & 8. For
                // bits = 12 it gives 8, so the result is true.
                result = -1 - (-1 - this.bitField0 | -1 - 8) != 0;
                break;
            case 8:
                result = mode;
                // An unset mode reads as SettingsMessage3.DEFAULT_INSTANCE, so this case never
                // returns null.
                if (result == null) {
                    result = SettingsMessage3.DEFAULT_INSTANCE;
                }
                break;
            case 9:
                // The value 64 is tested through Bits.and.
                result = Bits.and(this.bitField0, 64) != 0;
                break;
            case 23: {
                // args holds the method id and two further values. mapping is indexed with method
                // - 1, so an id of 0 or an id beyond the table throws
                // ArrayIndexOutOfBoundsException.
                int method = (Integer) args[0];
                Object firstArg = args[1];
                Object secondArg = args[2];
                int kind = MethodSwitchMap.mapping[method - 1];
                result = null;
                switch (kind) {
                    case 1:
                        result = new SummaryMessage();
                        break;
                    case 2:
                        result = new NameResolver2(null);
                        break;
                    case 3: {
                        // Field descriptors handed to the message info builder.
                        Object[] fieldInfo = new Object[10];
                        // Slots 0 to 3 and 5 to 9 hold strings, and slot 4 holds the element class
                        // of the repeated list.
                        fieldInfo[0] = ContentChangeObserver.decode("", (short) ViewStyle.mix(KeyState.key(), 15864), (short) ViewStyle.mix(KeyState.key(), 3683));
                        {
                            short first = (short) (RandomSource.nextInt() ^ 0x5c87);
                            short second = (short) ViewStyle.mix(RandomSource.nextInt(), 10824);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int pos = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.nextChar();
                                CodePointCategory charType = CodePointCategory.of(ch);
                                int code = charType.byteLength(ch);
                                codes[pos] = charType.toCodePoint(NumberMixer.mix(ArithmeticKt.add(ArithmeticKt.add(first, pos), code), second));
                                // (pos & 1) + (pos | 1) equals pos + 1.
                                pos = (pos & 1) + (pos | 1);
                            }
                            fieldInfo[1] = new String(codes, 0, pos);
                        }
                        {
                            short first = (short) ForwardingCollection.xor(RandomSource3.nextInt(), -6378);
                            int key = RandomSource3.nextInt();
                            short second = (short) ((key | 0xffffb5f5) & (~key | ~-18955));
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int pos = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.nextChar();
                                CodePointCategory charType = CodePointCategory.of(ch);
                                // first + pos is subtracted from the character's code, and the
                                // result is mixed with second.
                                codes[pos] = charType.toCodePoint(NumberMixer.mix(charType.byteLength(ch) - (first + pos), second));
                                pos = ArithmeticKt.add(pos, 1);
                            }
                            fieldInfo[2] = new String(codes, 0, pos);
                        }
                        {
                            short first = (short) ViewStyle.mix(RandomSeeds.nextSeed(), 27153);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int pos = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.nextChar();
                                CodePointCategory charType = CodePointCategory.of(ch);
                                int code = charType.byteLength(ch);
                                int doubled = first;
                                int carry = first;
                                // The carry loop doubles first. Adding first again below gives 3 *
                                // first; for first = 2 that is 6.
                                while (carry != 0) {
                                    int sum = doubled ^ carry;
                                    carry = (doubled & carry) << 1;
                                    doubled = sum;
                                }
                                codes[pos] = charType.toCodePoint(code - NumberMixer.mix(doubled + first, pos));
                                pos = CacheLoadTask.add(pos, 1);
                            }
                            fieldInfo[3] = new String(codes, 0, pos);
                        }
                        fieldInfo[4] = PatternListProvider.class;
                        fieldInfo[5] = ProviderHolder9.decode("", (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -14505),
                                (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -23886));
                        fieldInfo[6] = SymbolDecoder.decode("", (short) ForwardingCollection.xor(RandomSource.nextInt(), 20117));
                        fieldInfo[7] = TokenDecoder.decode("", (short) (RandomSeeds.nextSeed() ^ 0x589c));
                        fieldInfo[8] = ContinuationState2.decodeString("", (short) ForwardingCollection.xor(RandomSource.nextInt(), 1722));
                        {
                            short first = (short) (RandomSource.nextInt() ^ 0x27e);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int pos = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.nextChar();
                                CodePointCategory charType = CodePointCategory.of(ch);
                                codes[pos] = charType.toCodePoint(charType.byteLength(ch) - (first + pos));
                                // The carry loop adds 1 to pos.
                                int carry = 1;
                                while (carry != 0) {
                                    int sum = pos ^ carry;
                                    carry = (pos & carry) << 1;
                                    pos = sum;
                                }
                            }
                            fieldInfo[9] = new String(codes, 0, pos);
                        }
                        short first = (short) ViewStyle.mix(RandomSource.nextInt(), 27547);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int pos = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodePointCategory charType = CodePointCategory.of(ch);
                            codes[pos] = charType.toCodePoint(ArithmeticKt.add(first + pos, charType.byteLength(ch)));
                            pos = CacheLoadTask.add(pos, 1);
                        }
                        String info = new String(codes, 0, pos);
                        // The info text, the default instance and the descriptor array go together
                        // to ProtoMessage.dispatchStatic, and its result becomes this case's
                        // value.
                        result = ProtoMessage.dispatchStatic(356879, DEFAULT_INSTANCE, info, fieldInfo);
                        break;
                    }
                    case 4:
                        result = DEFAULT_INSTANCE;
                        break;
                    case 5:
                        // The volatile field is read without locking. Only when it is null does
                        // the code lock the class and check again, so at most one TypedWrapper is
                        // created and published.
                        result = parser;
                        if (result == null) {
                            synchronized (SummaryMessage.class) {
                                result = parser;
                                if (result == null) {
                                    TypedWrapper<SummaryMessage> created = new TypedWrapper<>(DEFAULT_INSTANCE);
                                    result = created;
                                    parser = created;
                                }
                            }
                        }
                        break;
                    case 6:
                        // Kind 6 returns the byte 1, and kind 7 leaves result null.
                        result = (byte) 1;
                        break;
                    case 7:
                        break;
                    default:
                        // Any kind outside 1 to 7 is rejected.
                        throw new UnsupportedOperationException();
                }
                break;
            }
            default:
                // Unmatched selectors are forwarded to ProtoMessage already reduced.
                return super.dispatch(selector, args);
        }
        return result;
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return handle(action, args);
    }
}
