/*
 * Holds ten public string constants, each set once when the class loads, in declaration order.
 * Some come from decode helpers given one or two key-derived shorts. The rest are rebuilt in
 * static blocks: each block derives a short s from a key or random source, maps every input code
 * point through the CharCodec chosen for it, shifts its value by a term built from s and the
 * position index, and keeps only the filled prefix of the array. The private constructor prevents
 * instantiation.
 */
package app.core;

@KeepMarker4
public final class ResourceKeys {

    public static final String firstKey;

    static {
        short s = (short) KeyMixer.mix(KeyState.key(), 27370);
        // Sized by char count, which is never below the code-point count. Only the first index
        // slots are filled and used.
        int[] is = new int["".length()];
        CodePointIterator reader = new CodePointIterator("");
        int index = 0;
        while (reader.hasNextChar()) {
            int c = reader.nextChar();
            CharCodec codec = CharCodec.forChar(c);
            int value = codec.toValue(c);
            int mixed = IntMixer.combine(s, s);
            // The offset subtracted from each value is computed from s combined with itself, s
            // again, and the current index.
            is[index] = codec.fromValue(value - IntOps.sum(mixed + s, index));
            index++;
        }
        firstKey = new String(is, 0, index);
    }

    /**
     * Decoded by a helper from two shorts taken from the same key source.
     */
    public static final String secondKey = ContentChangeObserver.decode("", (short) (KeyState.key() ^ 0x301b), (short) (KeyState.key() ^ 0x7b3f));

    public static final String thirdKey;

    static {
        short s = (short) (RandomSource3.nextInt() ^ 0xfffff832);
        int[] is = new int["".length()];
        CodePointIterator reader = new CodePointIterator("");
        int index = 0;
        while (reader.hasNextChar()) {
            int c = reader.nextChar();
            CharCodec codec = CharCodec.forChar(c);
            int value = codec.toValue(c);
            // Unlike the subtracting blocks, this one passes the position-dependent term and the
            // input value together to IntMixer.combine.
            int mixed = IntMixer.combine(s, s) + s + index;
            is[index] = codec.fromValue(IntMixer.combine(mixed, value));
            index++;
        }
        thirdKey = new String(is, 0, index);
    }

    /**
     * Decoded from a single key-derived short.
     */
    public static final String fourthKey = StringDecoder6.decodeString("", (short) KeyMixer.mix(KeyState.key(), 22562));

    public static final String fifthKey;

    static {
        short s = (short) (RandomSource3.nextInt() ^ 0xffffbb36);
        int[] is = new int["".length()];
        CodePointIterator reader = new CodePointIterator("");
        int index = 0;
        while (reader.hasNextChar()) {
            int c = reader.nextChar();
            CharCodec codec = CharCodec.forChar(c);
            // The offset subtracted here is built from s twice and the position index.
            is[index] = codec.fromValue(codec.toValue(c) - IntArith.plus(IntArith.plus(s, s), index));
            index++;
        }
        fifthKey = new String(is, 0, index);
    }

    public static final String sixthKey;

    static {
        short s = (short) KeyBlend.blend(KeyState.key(), 26861);
        int[] is = new int["".length()];
        CodePointIterator reader = new CodePointIterator("");
        int index = 0;
        while (reader.hasNextChar()) {
            int c = reader.nextChar();
            CharCodec codec = CharCodec.forChar(c);
            int value = codec.toValue(c);
            // The offset is plain s + index. For s = 10, the code point at index 2 has 12
            // subtracted.
            is[index] = codec.fromValue(value - (s + index));
            index++;
        }
        sixthKey = new String(is, 0, index);
    }

    public static final String seventhKey;

    static {
        short s = (short) (KeyState.key() ^ 0x5390);
        int[] is = new int["".length()];
        CodePointIterator reader = new CodePointIterator("");
        int index = 0;
        while (reader.hasNextChar()) {
            int c = reader.nextChar();
            CharCodec codec = CharCodec.forChar(c);
            int value = codec.toValue(c);
            // The position enters through s + index, which is combined with the input value.
            is[index] = codec.fromValue(IntMixer.combine(s + index, value));
            index = IntArith.plus(index, 1);
        }
        seventhKey = new String(is, 0, index);
    }

    public static final String eighthKey;

    static {
        short s5 = (short) KeyBlend.blend(RandomSource3.nextInt(), -3413);
        short s6 = (short) KeyBlend.blend(RandomSource3.nextInt(), -3774);
        int[] is = new int["".length()];
        CodePointIterator reader = new CodePointIterator("");
        int index = 0;
        while (reader.hasNextChar()) {
            int c = reader.nextChar();
            CharCodec codec = CharCodec.forChar(c);
            // Two separate shorts are used: the first is combined with the index and the second is
            // subtracted afterwards.
            is[index] = codec.fromValue(codec.toValue(c) - IntArith.plus(s5, index) - s6);
            index++;
        }
        eighthKey = new String(is, 0, index);
    }

    /**
     * Decoded from two shorts, both derived from KeyState.key().
     */
    public static final String ninthKey = StringDecoder3.decode("", (short) (KeyState.key() ^ 0x49a5), (short) KeyMixer.mix(KeyState.key(), 27410));

    public static final String tenthKey = FuncCodes.decodeString("", (short) (KeySource.value() ^ 0x7262), (short) (KeySource.value() ^ 0x4b59));



    // 私有构造函数，防止类实例化
    private ResourceKeys() {
    }

}
