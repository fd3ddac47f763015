/*
 * Defines a message type holding a timestamp, a label and a count, with one default instance that
 * is registered with GeneratedMessageBase when the class loads. All behaviour is reached through
 * invoke, which forwards an integer code to dispatchImpl. There the code is reduced by a modulus
 * derived from KeyState: one remainder selects a table lookup, and every other remainder falls
 * through to the superclass. The looked-up ordinal then picks an action: a new instance or
 * builder, assembled field metadata, the default instance, a lazily built shared parser, or a
 * fixed value.
 */
package app.core;

@KeepMember
public final class RecordMessage2 extends GeneratedMessageBase<RecordMessage2, DefaultInstanceBuilder> implements MessageAccessor {
    @KeepMember
    public static volatile Dispatchable143<RecordMessage2> PARSER;
    public long timestamp;
    public String label = "";
    public int count;
    /**
     * The one instance the class keeps; ordinal 4 and getDefaultInstance hand back this same
     * object rather than building another.
     */
    public static final RecordMessage2 DEFAULT_INSTANCE = new RecordMessage2();

    private RecordMessage2() {
    }

    private Object dispatchImpl(int i, Object... objArr) {
        // The divisor is recomputed from KeyState on every call; only a remainder of 23 is handled
        // here, and any other remainder goes to the superclass.
        int method = i % (0x4f9f5f50 ^ KeyState.key());
        switch (method) {
            case 23:
                int intValue = ((Integer) objArr[0]).intValue();
                Object obj = objArr[1];
                Object obj2 = objArr[2];
                // The first argument is a 1-based index into MethodSwitchMap.VALUES, so an index
                // of 0, or one past the table's end, throws ArrayIndexOutOfBoundsException before
                // any case runs.
                int ordinal = MethodSwitchMap.VALUES[intValue - 1];
                switch (ordinal) {
                    case 1:
                        return new RecordMessage2();
                    case 2:
                        return new DefaultInstanceBuilder(null);
                    case 3: {
                        // Collects three strings for the metadata call below, each decoded from
                        // source text with keys drawn from RandomSeeds or KeyState at run time.
                        Object[] fieldInfo = new Object[3];
                        int nextSeed = RandomSeeds.nextSeed();
                        fieldInfo[0] = Decoder.decode("", (short) (((~23944) & nextSeed) | ((~nextSeed) & 23944)), (short) (RandomSeeds.nextSeed() ^ 11299));
                        int key = KeyState.key();
                        // (key | 17829) & (~key | ~17829) equals key XOR 17829, truncated to a
                        // short.
                        short offset = (short) ((key | 17829) & ((~key) | (~17829)));
                        short mask = (short) IntMix.mix(KeyState.key(), 22190);
                        // Sized to the source length, which bounds the number of code points;
                        // index counts the filled slots, and only those become the string.
                        int[] codePoints = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int nextChar = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(nextChar);
                            int code = category.byteLength(nextChar);
                            int sum = IntMath.add(offset, index);
                            // adds code to sum bit by bit
                            while (code != 0) {
                                int partial = sum ^ code;
                                code = (sum & code) << 1;
                                sum = partial;
                            }
                            // (sum & mask) + (sum | mask) equals sum + mask; for sum 5 and mask 3
                            // it is 1 + 7 = 8.
                            codePoints[index] = category.toCodePoint((sum & mask) + (sum | mask));
                            index++;
                        }
                        fieldInfo[1] = new String(codePoints, 0, index);
                        int nextSeed2 = RandomSeeds.nextSeed();
                        // The same XOR identity, here applied to the seed and 11324.
                        short offset2 = (short) ((nextSeed2 | 11324) & ((~nextSeed2) | (~11324)));
                        short mask2 = (short) (RandomSeeds.nextSeed() ^ 13965);
                        int[] codePoints2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int index2 = 0;
                        while (cursor2.hasNext()) {
                            int nextChar = cursor2.nextChar();
                            CodePointCategory category = CodePointCategory.of(nextChar);
                            // Lowers each code by offset2 plus its position, then adds mask2
                            // through the same and/or identity used for the first string.
                            int diff = category.byteLength(nextChar) - Addition.add(offset2, index2);
                            codePoints2[index2] = category.toCodePoint((diff & mask2) + (diff | mask2));
                            index2 = IntMath.add(index2, 1);
                        }
                        fieldInfo[2] = new String(codePoints2, 0, index2);
                        short offset3 = (short) (RandomSource3.nextInt() ^ 0xffffe9dc);
                        int[] codePoints3 = new int["".length()];
                        CharCursor cursor3 = new CharCursor("");
                        int index3 = 0;
                        while (cursor3.hasNext()) {
                            int nextChar = cursor3.nextChar();
                            CodePointCategory category = CodePointCategory.of(nextChar);
                            // Each code drops by three times offset3 plus its position; with
                            // offset3 = 2 at position 1, it drops by 7.
                            codePoints3[index3] = category.toCodePoint(category.byteLength(nextChar) - Arithmetic.add(IntMath.add(IntMath.add(offset3, offset3), offset3), index3));
                            index3 = Arithmetic.add(index3, 1);
                        }
                        String info = new String(codePoints3, 0, index3);
                        // Passes the default instance, the third string and the three-entry array
                        // to the base class's static helper, whose result this ordinal returns.
                        return GeneratedMessageBase.invokeStatic(356879, DEFAULT_INSTANCE, info, fieldInfo);
                    }
                    case 4:
                        return DEFAULT_INSTANCE;
                    case 5:
                        // Double-checked locking: the unlocked read skips the lock once the parser
                        // exists, and the second read inside the lock stops two threads that both
                        // saw null from each building one.
                        Dispatchable143<RecordMessage2> parser = PARSER;
                        if (parser == null) {
                            synchronized (RecordMessage2.class) {
                                parser = PARSER;
                                if (parser == null) {
                                    parser = new TypedWrapper<>(DEFAULT_INSTANCE);
                                    PARSER = parser;
                                }
                            }
                        }
                        return parser;
                    case 6:
                        // Returned boxed as a Byte.
                        return (byte) 1;
                    case 7:
                        return null;
                    default:
                        // Ordinals outside 1 to 7 are rejected.
                        throw new UnsupportedOperationException();
                }
            default:
                // Forwards the reduced code rather than the original, together with all arguments.
                return super.invoke(method, objArr);
        }
    }

    /**
     * Uses its own reduction: remainder 3 asks the default instance, through invoke, for a builder
     * and casts it; remainder 4 returns the default instance; any other remainder returns null,
     * and the arguments are never read.
     */
    public static Object getDefaultInstance(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                return (DefaultInstanceBuilder) DEFAULT_INSTANCE.invoke(341517);
            case 4:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    @Override // app.core.GeneratedMessageBase
    public Object invoke(int i, Object... objArr) {
        // Every code goes to dispatchImpl, which handles one remainder itself and sends the rest
        // to the superclass.
        return dispatchImpl(i, objArr);
    }

    static {
        // Runs after the DEFAULT_INSTANCE initializer, because static initializers execute in
        // textual order, so the instance registered is never null.
        GeneratedMessageBase.registerDefaultInstance(RecordMessage2.class, DEFAULT_INSTANCE);
    }
}
