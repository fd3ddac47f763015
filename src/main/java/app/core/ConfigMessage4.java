/*
 * Implements a generated message type that holds two lists, of SettingsMessage2 and
 * SummaryMessage, plus two bit fields, and answers every framework request through one
 * integer-coded dispatch. Callers reach dispatchProto through invoke. The code is first reduced by
 * a modulus built from KeyState.key(); only the reduced values 1 and 23 are handled here, and the
 * rest go to GeneratedMessage. Code 23 carries a method index that selects instance creation,
 * schema data, the default instance or a lazily built parser. When the class loads, the static
 * initializer registers the shared default instance with GeneratedMessage.
 */
package app.core;

@Keep2
public final class ConfigMessage4
extends GeneratedMessage<ConfigMessage4, CanvasNode>
implements Invoker32 {
    @Keep2
    public IndexedList2<SettingsMessage2> firstList = ResizableArray.empty();
    @Keep2
    public IndexedList2<SummaryMessage> secondList = ResizableArray.empty();
    /**
     * Field initializers run in textual order before the static block, so this instance already
     * exists when it is registered and when code 4 returns it.
     */
    public static final ConfigMessage4 DEFAULT_INSTANCE = new ConfigMessage4();
    private boolean isMutable;
    private boolean isFrozen;
    public int bitField0;
    public int bitField1;
    @Keep2
    public static volatile Dispatchable143<ConfigMessage4> parserCache;

    private ConfigMessage4() {
    }

    private Object dispatchProto(int n, Object ... objectArray) {
        // Both the switch and the fallback to super.invoke use this reduced value, not the raw n.
        int code = n % (0x4F9F5F50 ^ KeyState.key());
        switch (code) {
            case 1: {
                // Reports whether the lowest bit of bitField1 is set, boxed as a Boolean.
                return BitMath.and(this.bitField1, 1) != 0;
            }
            case 23: {
                int n2 = (Integer)objectArray[0];
                Object object = objectArray[1];
                Object object2 = objectArray[2];
                // objectArray[0] is a one-based index into TypeIndexMap.indexMap. It must be at
                // least 1 and within the table, or the lookup throws
                // ArrayIndexOutOfBoundsException.
                switch (TypeIndexMap.indexMap[n2 - 1]) {
                    case 1: {
                        return new ConfigMessage4();
                    }
                    case 2: {
                        // Creates an instance of the second type argument of GeneratedMessage,
                        // passing null to its constructor.
                        return new CanvasNode(null);
                    }
                    case 3: {
                        // Builds eight schema entries: six strings from the decode helpers, with
                        // the element classes of the two lists at slots 3 and 5. These go, with
                        // one more string and the default instance, to
                        // GeneratedMessage.dispatchStatic.
                        Object[] objectArray2 = new Object[8];
                        objectArray2[0] = TextCodecKt.decodeString("", (short) ViewStyle.mix(KeyState.key(), 4352), (short) PrefixFilteredLines.xor(KeyState.key(), 21306));
                        objectArray2[1] = RetryOnError.decodeString("", (short) PrefixFilteredLines.xor(RandomSource.nextInt(), 16107));
                        short s = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 11139);
                        int n3 = RandomSeeds.nextSeed();
                        objectArray2[2] = ContentChangeObserver.decode("", s, (short) (n3 ^ 0x76c2));
                        objectArray2[3] = SettingsMessage2.class;
                        objectArray2[4] = StringDecoder7.decodeString("", (short) ForwardingCollection.xor(RandomSource.nextInt(), 27382));
                        objectArray2[5] = SummaryMessage.class;
                        int n4 = RandomSource.nextInt();
                        short s2 = (short) (n4 ^ 0x22d);
                        int[] nArray = new int["".length()];
                        CharCursor charCursor = new CharCursor("");
                        int index = 0;
                        while (charCursor.hasNext()) {
                            int ch = charCursor.nextChar();
                            CodePointCategory codePointCategory = CodePointCategory.of(ch);
                            int value = codePointCategory.byteLength(ch);
                            nArray[index] = codePointCategory.toCodePoint(s2 + s2 + index + value);
                            index++;
                        }
                        objectArray2[6] = new String(nArray, 0, index);
                        short s3 = (short) ForwardingCollection.xor(RandomSeeds.nextSeed(), 8989);
                        int[] nArray2 = new int["".length()];
                        CharCursor charCursor2 = new CharCursor("");
                        int n6 = 0;
                        while (charCursor2.hasNext()) {
                            int n7 = charCursor2.nextChar();
                            CodePointCategory codePointCategory = CodePointCategory.of(n7);
                            nArray2[n6] = codePointCategory.toCodePoint(codePointCategory.byteLength(n7) - CacheLoadTask.add(s3 + s3, n6));
                            n6 = IntMath2.add(n6, 1);
                        }
                        objectArray2[7] = new String(nArray2, 0, n6);
                        short s4 = (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -29301);
                        int[] nArray3 = new int["".length()];
                        CharCursor charCursor3 = new CharCursor("");
                        int n8 = 0;
                        while (charCursor3.hasNext()) {
                            int n9 = charCursor3.nextChar();
                            CodePointCategory codePointCategory = CodePointCategory.of(n9);
                            nArray3[n8] = codePointCategory.toCodePoint(codePointCategory.byteLength(n9) - IntMath2.add(s4, n8));
                            n8++;
                        }
                        return GeneratedMessage.dispatchStatic(356879, DEFAULT_INSTANCE, new String(nArray3, 0, n8), objectArray2);
                    }
                    case 7: {
                        return null;
                    }
                    case 4: {
                        return DEFAULT_INSTANCE;
                    }
                    case 5: {
                        // Double-checked locking: the unlocked read returns a cached parser
                        // quickly, and the second read under the class lock stops two threads from
                        // each creating a TypedWrapper.
                        Dispatchable143<ConfigMessage4> parser = parserCache;
                        if (parser == null) {
                            synchronized (ConfigMessage4.class) {
                                parser = parserCache;
                                if (parser == null) {
                                    TypedWrapper wrapper = new TypedWrapper<ConfigMessage4>(DEFAULT_INSTANCE);
                                    parser = wrapper;
                                    parserCache = wrapper;
                                }
                            }
                        }
                        return parser;
                    }
                    case 6: {
                        // Returns the byte 1 for this index whatever the message holds.
                        return (byte) 1;
                    }
                }
                // Any other value from the index table ends here with
                // UnsupportedOperationException.
                throw new UnsupportedOperationException();
            }
        }
        // Codes that reduce to anything other than 1 or 23 are handled by GeneratedMessage.
        return super.invoke(code, objectArray);
    }

    public static Object getDefaultInstance(int n, Object ... objectArray) {
        // Returns DEFAULT_INSTANCE only when the reduced code is 4, and null for any other code.
        switch (n % (0x4F9F5F50 ^ KeyState.key())) {
            case 4: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    static {
        // Runs once, at class load, with the default instance created above.
        GeneratedMessage.register(ConfigMessage4.class, DEFAULT_INSTANCE);
    }

    @Override
    public Object invoke(int n, Object ... objectArray) {
        // This is the single entry point that GeneratedMessage calls; all the logic is in
        // dispatchProto.
        return this.dispatchProto(n, objectArray);
    }
}
