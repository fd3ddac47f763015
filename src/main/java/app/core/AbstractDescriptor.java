/*
 * Extends BaseRequest2 with an extra fixed ItemMap argument and routes every dispatch call through
 * a private switch. The switch reduces the id modulo a value derived from KeyState.key(), so the
 * branch an id reaches depends on that key at run time. One branch builds a three-argument format
 * string from three parts: a prefix chosen by a boolean dispatch result, an optional suffix built
 * from a Kind7 value, and a NamedFlag. Remainders the switch does not handle go to the superclass.
 * A static helper builds a message the same way and throws IllegalArgumentException with it.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractDescriptor extends BaseRequest2 {
    public AbstractDescriptor(@Keep2 @NotNull("") Dispatchable98 dispatchable,@Keep2 @NotNull("") ExtendedDispatcher2 ediator,@Keep2 @NotNull("") NamedFlag ename,@Keep2 @NotNull("") Kind7 mode,final boolean addonIsPersistent,final int addonId,@Keep2 @NotNull("") Dispatcher158 baseDispatcher,@Keep2 @NotNull("") Listener3 baseListener) {
        // ItemMap.DEFAULT fills the third superclass parameter, and the other arguments pass
        // through in their original order.
        super(dispatchable, ediator, ItemMap.DEFAULT, ename, mode, addonIsPersistent, addonId, baseDispatcher, baseListener);
    }

    /**
     * The remainder of $id modulo (0x4f9f5f50 ^ KeyState.key()) picks the branch. For unhandled
     * remainders the default branch passes the reduced $case to super.dispatch, not the original
     * id.
     */
    private Object dispatchDescriptor(int $id, Object... args){int $case=$id%(0x4f9f5f50^KeyState.key());switch($case){case 3460: {
                    Object[] formatArgs = new Object[3];
                    // This goes through this class's own dispatch override, so it re-enters this
                    // switch. The cast unboxes the result, so a null result throws
                    // NullPointerException here.
                    boolean virtual = (Boolean) dispatch(241520);
                    String suffix = "";
                    String prefix;
                    if (virtual) {
                        // unmask the stored text
                        short key = (short) IntCombiner.combine(KeyState.key(), 8950);
                        // The array is sized by the literal's char count, which is never below its
                        // code point count, so index cannot run past the end.
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            int value = codec.toValue(codePoint);
                            int shifted = key;
                            int carry = index;
                            // The XOR/carry loop is plain integer addition: sum = a ^ b, carry =
                            // (a & b) << 1, repeated until no carry is left. For example 5 + 3
                            // goes to 6 carry 2, then 4 carry 4, then 0 carry 8, then 8 carry 0,
                            // giving 8.
                            while (carry != 0) {
                                int sum = shifted ^ carry;
                                carry = (shifted & carry) << 1;
                                shifted = sum;
                            }
                            // The second loop adds the code value in the same way, so each output
                            // code is key + index + value.
                            while (value != 0) {
                                int sum = shifted ^ value;
                                value = (shifted & value) << 1;
                                shifted = sum;
                            }
                            codes[index] = codec.fromValue(shifted);
                            index = IntAdder.add(index, 1);
                        }
                        // Only the first index slots are used, because index counts code points
                        // written, not chars read.
                        prefix = new String(codes, 0, index);
                    } else {
                        prefix = "";
                    }
                    formatArgs[0] = prefix;
                    if ((Kind7) dispatch(224204) != Kind7.DEFAULT) {
                        StringBuilder builder = new StringBuilder().append((Kind7) dispatch(331640));
                        short key = (short) IntCombiner.combine(RandomSource.nextInt(), 10348);
                        int seed = RandomSource.nextInt();
                        // (~c & s) | (~s & c) is s ^ c, and 0x3a5a equals 14938, so the offset is
                        // the seed XOR 14938, truncated to 16 bits.
                        short offset = (short) (~14938 & seed | ~seed & 0x3a5a);
                        int[] codes = new int["".length()];
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int codePoint = cursor.next();
                            CharCodec codec = CharCodec.forCodePoint(codePoint);
                            // Each code is value − (key + index) − offset, the reverse direction
                            // of the prefix loop.
                            codes[index] = codec.fromValue(codec.toValue(codePoint) - IntSum.sum(key, index) - offset);
                            index = IntPlus.plus(index, 1);
                        }
                        suffix = builder.append(new String(codes, 0, index)).toString();
                    }
                    formatArgs[1] = suffix;
                    formatArgs[2] = (NamedFlag) dispatch(192763);
                    short key = (short) IntMerger.merge(RandomSource.nextInt(), 31970);
                    short offset = (short) IntMerger.merge(RandomSource.nextInt(), 27553);
                    int[] codes = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int index = 0;
                    while (cursor.hasNext()) {
                        int codePoint = cursor.next();
                        CharCodec codec = CharCodec.forCodePoint(codePoint);
                        int value = codec.toValue(codePoint);
                        int base = key + index;
                        // (a & b) + (a | b) equals a + b. For example a=6, b=3 gives 2 + 7 = 9, so
                        // this adds the code value to key + index.
                        int shifted = (base & value) + (base | value);
                        int carry = offset;
                        while (carry != 0) {
                            int sum = shifted ^ carry;
                            carry = (shifted & carry) << 1;
                            shifted = sum;
                        }
                        codes[index] = codec.fromValue(shifted);
                        // (index & 1) + (index | 1) is index + 1; for index 4 it gives 0 + 5 = 5.
                        index = (index & 1) + (index | 1);
                    }
					// The decoded text is the format pattern, filled from formatArgs in the order
					// prefix, suffix, flag.
					return String.format(new String(codes, 0, index), formatArgs);
            }
            default: return super.dispatch($case,args);
        }}

    /**
     * Only the remainder 4 branch does any work, and it always ends by throwing. Other remainders
     * return null. args[0] selects how the first format argument is derived.
     */
    public static Object throwFailure2(int bootstrapCase,Object... bootstrapArgs) {
        switch(bootstrapCase%(0x4f9f5f50^KeyState.key())){case 4: {
            // args[0] must be an Integer. Anything else throws ClassCastException, and null throws
            // NullPointerException on unboxing.
            int argumentIndex = (Integer) bootstrapArgs[0];
            Object[] formatArgs = new Object[3];
            if (argumentIndex == 1) {
                short key = (short) IntJoiner.join(RandomSeeds.nextSeed(), 25222);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    // The nested calls add key three times, then index, then the code value: 3·key
                    // + index + value.
                    codes[index] = codec.fromValue(IntAdder.add(IntSum.sum(IntSum.sum(IntAdder.add(key, key), key), index), value));
                    index = IntAdder.add(index, 1);
                }
                formatArgs[0] = new String(codes, 0, index);
            } else if (argumentIndex == 2) {
                int seed = RandomSource.nextInt();
                // (s | c) & (~s | ~c) is s ^ c, and 0x7c9c equals 31900, so the key is the seed
                // XOR 31900.
                short key = (short) ((seed | 0x7c9c) & (~seed | ~31900));
                short offset = (short) IntJoiner.join(RandomSource.nextInt(), 972);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int shifted = key;
                    int carry = index;
                    while (carry != 0) {
                        int sum = shifted ^ carry;
                        carry = (shifted & carry) << 1;
                        shifted = sum;
                    }
                    // The code is key + index + value − offset; the carry loop above supplies key
                    // + index.
                    codes[index] = codec.fromValue(IntAdder.add(shifted, value) - offset);
                    index++;
                }
                formatArgs[0] = new String(codes, 0, index);
            } else if (argumentIndex == 3) {
                int seed = KeyState.key();
                // 0x76d9 equals 30425, so this short argument is KeyState.key() XOR 30425.
                formatArgs[0] = ShortKeyDecoder.decode("", (short) (~30425 & seed | ~seed & 0x76d9));
            } else if (argumentIndex == 4) {
                short key = (short) (KeyState.key() ^ 0x3945);
                short offset = (short) (KeyState.key() ^ 0x7fcb);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    // This subtracts key + index first, then adds the offset through the carry
                    // loop.
                    int shifted = codec.toValue(codePoint) - ((key & index) + (key | index));
                    int carry = offset;
                    while (carry != 0) {
                        int sum = shifted ^ carry;
                        carry = (shifted & carry) << 1;
                        shifted = sum;
                    }
                    codes[index] = codec.fromValue(shifted);
                    index = IntAdder.add(index, 1);
                }
                formatArgs[0] = new String(codes, 0, index);
            } else if (argumentIndex == 5) {
                int seed = RandomSeeds.nextSeed();
                int otherSeed = RandomSeeds.nextSeed();
                // 0x62f5 equals 25333 and 0x3c32 equals 15410, so the two short arguments are each
                // seed XOR its own constant.
                formatArgs[0] = PairKeyDecoder.decode("",
                        (short) ((seed | 0x62f5) & (~seed | ~25333)),
                        (short) (~15410 & otherSeed | ~otherSeed & 0x3c32));
            } else {
                int seed = RandomSource3.nextInt();
                // 0xffffe017 is −8169 as an int, so the key is the seed XOR −8169; narrowing to
                // short keeps the low 16 bits.
                short key = (short) ((seed | 0xffffe017) & (~seed | ~-8169));
                short offset = (short) (RandomSource3.nextInt() ^ 0xffff90c7);
                int[] codes = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.next();
                    CharCodec codec = CharCodec.forCodePoint(codePoint);
                    int value = codec.toValue(codePoint);
                    int shifted = key;
                    int carry = index;
                    while (carry != 0) {
                        int sum = shifted ^ carry;
                        carry = (shifted & carry) << 1;
                        shifted = sum;
                    }
                    // Each code is value − (key + index) − offset.
                    codes[index] = codec.fromValue(value - shifted - offset);
                    index++;
                }
                formatArgs[0] = new String(codes, 0, index);
            }
            // The second and third format arguments do not depend on argumentIndex.
            formatArgs[1] = TextUnmasker.unmask("", (short) IntMerger.merge(RandomSource3.nextInt(), -18141));
            formatArgs[2] = TextUnscrambler.unscramble("", (short) IntMerger.merge(KeyState.key(), 25231));
            short key = (short) (RandomSeeds.nextSeed() ^ 0x1631);
            int[] codes = new int["".length()];
            StringCursor cursor = new StringCursor("");
            int index = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CharCodec codec = CharCodec.forCodePoint(codePoint);
                // The pattern's code is value − (key + index).
                codes[index] = codec.fromValue(codec.toValue(codePoint) - IntPlus.plus(key, index));
                index++;
            }
            String message = String.format(new String(codes, 0, index), formatArgs);
        		// This branch never returns normally, even though the method's return type is
        		// Object.
        		throw new IllegalArgumentException(message);
        }
        default: return null;
        }
    }

		@Override
    public Object dispatch(int $id, Object... args){return dispatchDescriptor($id,args);}

    @Override
    public String toString(){return (String)dispatchDescriptor(187636);}
}
