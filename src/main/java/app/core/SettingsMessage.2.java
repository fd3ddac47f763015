/*
 * A lite message with two boolean flags, a version, a bit field and a name, registered with
 * LiteMessage under its default instance when the class loads. Its keyed invoke answers a check of
 * bits against 8 and a method selector mapped through EnumIndexMap. That selector creates a new
 * message or SettingEntry, builds message info from decoded strings, returns the default instance,
 * lazily creates one shared parser, or returns byte 1. Other selectors go to LiteMessage with the
 * reduced id.
 */
package app.core;

@KeepMarker4
public final class SettingsMessage extends LiteMessage<SettingsMessage, SettingEntry>
        implements MessageContract {
    @KeepMarker4
    public static volatile Dispatchable143<SettingsMessage> parser;
    /**
     * Must be created before the static block runs, since registration reads it; static
     * initializers run in textual order.
     */
    public static final SettingsMessage DEFAULT_INSTANCE = new SettingsMessage();
    public boolean enabledFlag;
    public boolean visibleFlag;
    public int version;
    public int bits;
    /**
     * Defaults to an empty string, not null, so readers need no null check.
     */
    public String name = "";

    private Object handle(int i, Object... varArgs) {
        int id = i % (0x4f9f5f50 ^ KeyState.key());
        Object o;
        switch (id) {
            case 1:
                // Nonzero when bits and 8 share a set bit, as computed by IndexCheck.and.
                o = IndexCheck.and(this.bits, 8) != 0;
                break;
            case 23: {
                int inv = ((Integer) (varArgs[0])).intValue();
                Object first = (varArgs[1]);
                Object second = (varArgs[2]);
                // The index is offset by one, so inv must be at least 1 and within the map's
                // length, or an ArrayIndexOutOfBoundsException follows.
                int method = EnumIndexMap.indexMap[inv - 1];
                o = null;
                switch (method) {
                    case 1:
                        o = new SettingsMessage();
                        break;
                    case 2:
                        o = new SettingEntry(null);
                        break;
                    case 3: {
                        // Five decoded strings fill this array, which goes with a sixth string to
                        // LiteMessage.newMessage.
                        Object[] objArray2 = new Object[5];

                        int seed1 = KeySource.value();
                        // 0x67b is 1659, so this is seed XOR 1659 cut to 16 bits.
                        short key1 = (short) (~1659 & seed1 | ~seed1 & 0x67b);
                        short offset1 = (short) BitMix.xor(KeySource.value(), 14890);
                        int[] codes1 = new int["".length()];
                        CodePointReader reader1 = new CodePointReader("");
                        int length1 = 0;
                        while (reader1.hasNext()) {
                            int codePoint = reader1.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            int code = codec.toCode(codePoint);
                            // Each code becomes code plus key1 plus its index, minus offset1.
                            codes1[length1] = codec.fromCode(IntSum.add(Plus.add(key1, length1), code) - offset1);
                            // increments length1 by carry propagation
                            int carry = 1;
                            while (carry != 0) {
                                int sum = length1 ^ carry;
                                carry = (length1 & carry) << 1;
                                length1 = sum;
                            }
                        }
                        objArray2[0] = new String(codes1, 0, length1);

                        short key2 = (short) XorHelper.xor(KeyState.key(), 1887);
                        int[] codes2 = new int["".length()];
                        CodePointReader reader2 = new CodePointReader("");
                        int length2 = 0;
                        while (reader2.hasNext()) {
                            int codePoint = reader2.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            int code = codec.toCode(codePoint);
                            // (k & k) + (k | k) is 2k, so this adds three times key2, the index
                            // and the code.
                            codes2[length2] = codec.fromCode(IntSum.add(IntSum.add((key2 & key2) + (key2 | key2), key2) + length2, code));
                            length2 = IntSum.add(length2, 1);
                        }
                        objArray2[1] = new String(codes2, 0, length2);

                        short key3 = (short) XorHelper.xor(KeyProvider.value(), 19487);
                        int[] codes3 = new int["".length()];
                        CodePointReader reader3 = new CodePointReader("");
                        int length3 = 0;
                        while (reader3.hasNext()) {
                            int codePoint = reader3.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            int code = codec.toCode(codePoint);
                            int doubled = IntSum.add(key3, key3);
                            int shifted = (doubled & length3) + (doubled | length3);
                            // shifted is twice key3 plus the index; (s & c) + (s | c) equals s +
                            // c, so the result is code plus shifted.
                            codes3[length3] = codec.fromCode((shifted & code) + (shifted | code));
                            length3 = Addition.add(length3, 1);
                        }
                        objArray2[2] = new String(codes3, 0, length3);

                        int seed4 = KeySource.value();
                        // 0x5c2d is 23597, so the key passed to StringDecoder is seed4 XOR 23597
                        // cut to 16 bits.
                        objArray2[3] = StringDecoder.decode("", (short) (~23597 & seed4 | ~seed4 & 0x5c2d));

                        int seed5 = KeySupplier.value();
                        // ~-1075 is 1074 and ~0x432 is ~1074, so this is ~(seed5 ^ 1074) cut to 16
                        // bits.
                        short key5 = (short) (~-1075 & seed5 | ~seed5 & ~0x432);
                        int[] codes5 = new int["".length()];
                        CodePointReader reader5 = new CodePointReader("");
                        int length5 = 0;
                        while (reader5.hasNext()) {
                            int codePoint = reader5.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            // (k & i) + (k | i) is k + i, so each code is lowered by key5 plus its
                            // index.
                            codes5[length5] = codec.fromCode(codec.toCode(codePoint) - ((key5 & length5) + (key5 | length5)));
                            length5 = Plus.add(length5, 1);
                        }
                        objArray2[4] = new String(codes5, 0, length5);

                        short key6 = (short) BitFlip.xor(KeySupplier.value(), -8855);
                        int[] codes6 = new int["".length()];
                        CodePointReader reader6 = new CodePointReader("");
                        int length6 = 0;
                        while (reader6.hasNext()) {
                            int codePoint = reader6.next();
                            CharCodec codec = CharCodec.forChar(codePoint);
                            int code = codec.toCode(codePoint);
                            int shifted = Addition.add(key6, length6);
                            // Each code is raised by key6 plus its index, using the same (a & b) +
                            // (a | b) identity.
                            codes6[length6] = codec.fromCode((shifted & code) + (shifted | code));
                            length6 = IntSum.add(length6, 1);
                        }
                        String str1 = new String(codes6, 0, length6);
                        // The message info is built from the default instance, the sixth decoded
                        // string and the five objects.
                        o = LiteMessage.newMessage(356879, DEFAULT_INSTANCE, str1, objArray2);
                        break;
                    }
                    case 4:
                        o = DEFAULT_INSTANCE;
                        break;
                    case 5:
                        // Double-checked locking: the unlocked read is the fast path, and the
                        // second read under the class lock stops two threads from each creating a
                        // parser.
                        o = parser;
                        if (o == null) {
                            synchronized (SettingsMessage.class) {
                                o = parser;
                                if (o == null) {
                                    TypedWrapper created = new TypedWrapper<>(DEFAULT_INSTANCE);
                                    o = created;
                                    parser = created;
                                }
                            }
                        }
                        break;
                    case 6:
                        // Returned as a boxed Byte, not a Boolean.
                        o = (byte) 1;
                        break;
                    case 7:
                        // Leaves o as null.
                        break;
                    default:
                        // A mapped index outside 1 to 7 throws here.
                        throw new UnsupportedOperationException();
                }
                break;
            }
            default:
                // The base receives the reduced id, so its own case labels must match reduced
                // values.
                return super.invoke(id, varArgs);
        }
        return o;
    }

    static {
        // Registers the default instance with LiteMessage when the class is first initialized.
        LiteMessage.register(SettingsMessage.class, DEFAULT_INSTANCE);
    }

    /**
     * Private constructor: new instances come only from this class, through the default instance
     * or the method selector.
     */
    private SettingsMessage() {

    }

    /**
     * Returns the default instance for the one matched reduced selector and null for any other.
     */
    public static Object getDefaultInstance(int i, Object... varArgs) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:

                return DEFAULT_INSTANCE;

        }
        return null;
    }

    @Override
    public Object invoke(int i, Object... varArgs) {
        return handle(i, varArgs);
    }

}
