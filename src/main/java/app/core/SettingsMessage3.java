/*
 * A message type built on nyk, with two sub-message fields, a flag, a label and a bit field that
 * records which fields are present. dispatch reduces the id modulo a value mixed with
 * KeyState.key(). Low remainders read presence bits or fields, substituting default instances for
 * null fields. Remainder 23 answers a sub-request chosen through InvokeSwitchMap, and other
 * remainders go to nyk. The static block registers DEFAULT_INSTANCE with nyk, and the parser is
 * created lazily the first time it is requested.
 */
package app.core;

@KeepMarker4
public final class SettingsMessage3 extends nyk<SettingsMessage3, DefaultOptions>
        implements Invoker32 {
    public ProtoSettings details;
    public OptionsMessage options;
    public boolean enabled;
    /**
     * Cases 1, 3, 8 and 9 test bits 1, 2, 4 and 8 of this field respectively.
     */
    public int bitField0;
    /**
     * Starts as the empty string, never null.
     */
    public String label = "";
    /**
     * Declared above the static block, so it already exists when that block registers it; static
     * initializers run in text order.
     */
    public static final SettingsMessage3 DEFAULT_INSTANCE = new SettingsMessage3();
    /**
     * Read first without the lock and written only inside the synchronized block in case 5;
     * volatile makes a parser stored by one thread visible to the others.
     */
    @KeepMarker4
    public static volatile HXl<SettingsMessage3> PARSER;

    static {
        nyk.hk(SettingsMessage3.class, DEFAULT_INSTANCE);
    }

    private SettingsMessage3() {
    }

    public static Object dispatchStatic(int id, Object... params) {
        // Only remainder 12 returns the default instance; every other remainder returns null.
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 12:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    private Object handleCommand(int id, Object... params) {
        int action = id % (0x4f9f5f50 ^ KeyState.key());
        Object result;
        switch (action) {
            case 1:
                result = (this.bitField0 & 1) != 0;
                return result;
            case 2:
                // An unset details field yields ProtoSettings.DEFAULT_INSTANCE, so this case never
                // returns null; case 4 does the same for options.
                result = this.details == null ? ProtoSettings.DEFAULT_INSTANCE : this.details;
                return result;
            case 3:
                result = (this.bitField0 & 2) != 0;
                return result;
            case 4:
                result = this.options == null ? OptionsMessage.DEFAULT_INSTANCE : this.options;
                return result;
            case 5:
            case 6:
            case 7:
            case 10:
            case 11:
            case 13:
            case 14:
            case 15:
            case 16:
            case 17:
            case 18:
            case 19:
            case 20:
            case 21:
            case 22:
            default:
                return super.dispatch(action, params);
            case 8:
                // The same presence test as the other bit cases, done through
                // ErrorMessage.bitwiseAnd on bit 4.
                result = ErrorMessage.bitwiseAnd(this.bitField0, 4) != 0;
                return result;
            case 9:
                result = (this.bitField0 & 8) != 0;
                return result;
            case 23:
                int method = (Integer) params[0];
                Object argument = params[1];
                Object extra = params[2];
                // params[0] is a 1-based number used to index InvokeSwitchMap.cases at method - 1.
                // A value of 0, or one beyond the table's length, throws
                // ArrayIndexOutOfBoundsException.
                switch (InvokeSwitchMap.cases[method - 1]) {
                    case 1:
                        result = new SettingsMessage3();
                        break;
                    case 2:
                        result = new DefaultOptions(null);
                        break;
                    case 3:
                        // Decodes the field names and layout info for the message schema.
                        Object[] fields = new Object[5];
                        short field = (short) (NamespaceHolder.nextNamespace() ^ 0x6ced);
                        int[] buffer = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;

                        while (cursor.hasNext()) {
                            int codePoint = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(codePoint);
                            int offset = category.byteLength(codePoint);
                            int charIndex = (field & index) + (field | index);

                            // This loop adds offset to charIndex by carry propagation, and
                            // charIndex already equals field + index, so the result is field +
                            // index + byteLength. For field 2, index 1 and offset 4: 3, then 7.
                            while (offset != 0) {
                                int mask = charIndex ^ offset;
                                offset = (charIndex & offset) << 1;
                                charIndex = mask;
                            }

                            buffer[index] = category.toCodePoint(charIndex);
                            index = CacheLoadTask.add(index, 1);
                        }

                        fields[0] = new String(buffer, 0, index);
                        int key = KeyState.key();
                        fields[1] = ProviderHolder9.decode("", (short) ((key | 0x4876) & (~key | ~18550)), (short) PrefixFilteredLines.xor(KeyState.key(), 30978));
                        short first = (short) ViewStyle.mix(RandomSource3.nextInt(), -30928);
                        int random = RandomSource3.nextInt();
                        fields[2] = ClearFieldTask.decodeString("", first, (short) ((random | 0xffffda00) & (~random | ~-9728)));
                        fields[3] = TextCodecKt.decodeString("", (short) (ViewStyle.mix(NamespaceHolder.nextNamespace(), 21727)), (short) (ViewStyle.mix(NamespaceHolder.nextNamespace(), 22698)));

                        short signature = (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 18825);
                        int[] chars = new int["".length()];
                        CharCursor nextCursor = new CharCursor("");
                        int length = 0;

                        while (nextCursor.hasNext()) {
                            int pos = nextCursor.nextChar();
                            CodePointCategory posCategory = CodePointCategory.of(pos);
                            chars[length] = posCategory.toCodePoint(posCategory.byteLength(pos) - (ArithmeticKt.add(CacheLoadTask.add(signature, signature), signature) + length));
                            // (length & 1) + (length | 1) always equals length + 1, so each code
                            // point takes one slot.
                            length = (length & 1) + (length | 1);
                        }

                        fields[4] = new String(chars, 0, length);

                        short base = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -21049);
                        int maskSource = RandomSource3.nextInt();
                        // (r | c) & (~r | ~c) equals r XOR c, so shift is the random value XORed
                        // with -29569 and then truncated to short.
                        short shift = (short) ((maskSource | 0xffff8c7f) & (~maskSource | ~-29569));
                        int[] infoChars = new int["".length()];
                        CharCursor infoCursor = new CharCursor("");
                        int phase = 0;

                        while (infoCursor.hasNext()) {
                            int idx = infoCursor.nextChar();
                            CodePointCategory idxCategory = CodePointCategory.of(idx);
                            int value = idxCategory.byteLength(idx);
                            infoChars[phase] = idxCategory.toCodePoint(ArithmeticKt.add(ArithmeticKt.add(base, phase), value) - shift);
                            phase = CacheLoadTask.add(phase, 1);
                        }

                        String info = new String(infoChars, 0, phase);
                        // DEFAULT_INSTANCE, the decoded info string and the five-entry array all
                        // go to nyk.CqG, whose result becomes the answer.
                        result = nyk.CqG(356879, DEFAULT_INSTANCE, info, fields);
                        break;
                    case 4:
                        result = DEFAULT_INSTANCE;
                        break;
                    case 5:
                        HXl parser = PARSER;
                        if (parser == null) {
                            // Reading PARSER again under the class lock means that when two
                            // threads both miss the first read, only one yG is created and stored.
                            synchronized (SettingsMessage3.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    yG newParser = new yG<>(DEFAULT_INSTANCE);
                                    parser = newParser;
                                    PARSER = newParser;
                                }
                            }
                        }

                        result = parser;
                        return result;
                    case 6:
                        // Cases 6 and 7 give fixed answers, the byte 1 and null, without reading
                        // any field.
                        result = (byte) 1;
                        return result;
                    case 7:
                        result = null;
                        return result;
                    default:
                        // Any other mapped value from InvokeSwitchMap throws
                        // UnsupportedOperationException.
                        throw new UnsupportedOperationException();
                }
                return result;
        }
    }

    @Override
    public Object dispatch(int id, Object... params) {
        return handleCommand(id, params);
    }
}
