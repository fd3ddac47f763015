/*
 * Answers whether a ScopedName equals the globalName held by ScopedNameTable.shared, and is
 * reached through dispatch, which passes the selector and arguments to matchesDefault. Both
 * matchesDefault and the static cosine reduce the selector modulo 0x4f9f5f50 XOR KeyState.key(),
 * act only on one case label, and return null for any other remainder. A null name is rejected
 * with an IllegalArgumentException whose message is built at run time from keyed character strings
 * and String.format.
 */
package app.core;

@Keep2
public final class GlobalTypeCheck implements Dispatchable16<ScopedName, Boolean> {
    private Object matchesDefault(int selector, Object... args) {
        // The remainder, not the raw selector, picks the branch. A caller must pass a selector
        // whose remainder is 1298 under the current KeyState.key(), or it gets null back.
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 1298:
                {
                    ScopedName name = (ScopedName) args[0];
                    // Null is refused before equals is called, so the caller gets an exception
                    // with a formatted message instead of false.
                    if (name == null) {
                        Object[] formatArgs = new Object[3];
                        short key = (short) BitOps.xor(RandomSource3.nextInt(), -13734);
                        short offset = (short) (RandomSource3.nextInt() ^ 0xffffcd43);
                        int[] codes = new int["".length()];
                        CharCursor cursor = new CharCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int ch = cursor.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            // Each code point is the character's value minus key plus index, minus
                            // offset, because (key & index) + (key | index) equals key + index;
                            // with key 5 and index 2 that is 0 + 7 = 7.
                            codes[index] = category.toCodePoint(category.byteLength(ch) - ((key & index) + (key | index)) - offset);
                            // Advances index by one, since (index & 1) + (index | 1) is index + 1:
                            // index 2 gives 0 + 3 = 3.
                            index = (index & 1) + (index | 1);
                        }
                        formatArgs[0] = new String(codes, 0, index);
                        int seed = RandomSource3.nextInt();
                        formatArgs[1] = ClearFieldTask.decodeString("",
                                (short) (~-21621 & seed | ~seed & ~0x5474), (short) (RandomSource3.nextInt() ^ 0xffff99d6));
                        int seed2 = RandomSources.nextSeed();
                        // Because 30433 is 0x76e1, this pair of masks equals seed2 XOR 0x76e1,
                        // truncated to 16 bits.
                        short key2 = (short) ((seed2 | 0x76e1) & (~seed2 | ~30433));
                        short mask2 = (short) (RandomSources.nextSeed() ^ 0x2546);
                        int[] codes2 = new int["".length()];
                        CharCursor cursor2 = new CharCursor("");
                        int index2 = 0;
                        while (cursor2.hasNext()) {
                            int ch = cursor2.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            codes2[index2] = category.toCodePoint(CharMask.apply(category.byteLength(ch) - IntMath.add(key2, index2), mask2));
                            // increments index2 by carry propagation
                            int carry = 1;
                            while (carry != 0) {
                                int sum = index2 ^ carry;
                                carry = (index2 & carry) << 1;
                                index2 = sum;
                            }
                        }
                        formatArgs[2] = new String(codes2, 0, index2);
                        int seed3 = KeyState.key();
                        short key3 = (short) (~16341 & seed3 | ~seed3 & 0x3fd5);
                        int[] codes3 = new int[""
                                .length()];
                        CharCursor cursor3 = new CharCursor("");
                        int index3 = 0;
                        while (cursor3.hasNext()) {
                            int ch = cursor3.nextChar();
                            CodePointCategory category = CodePointCategory.of(ch);
                            int code = category.byteLength(ch);
                            int shift = KeyMix.combine(KeyMix.combine(key3, key3), key3);
                            // adds index3 to shift by carry propagation
                            int carry = index3;
                            while (carry != 0) {
                                int sum = shift ^ carry;
                                carry = (shift & carry) << 1;
                                shift = sum;
                            }
                            codes3[index3] = category.toCodePoint(code - shift);
                            index3 = IntMath.add(index3, 1);
                        }
                        // The third decoded string serves as the format pattern, and formatArgs
                        // fills its placeholders in order.
                        String message = String.format(new String(codes3, 0, index3), formatArgs);
                        throw new IllegalArgumentException(message);
                    }
                    // Equality is decided by ScopedName.equals against the shared table's
                    // globalName. The result goes through BooleanOps.combine with true and is then
                    // boxed as the return value.
                    return BooleanOps.combine(name.equals(ScopedNameTable.shared.globalName), true);
                }
            default:
                return null;
        }
    }

    public static Object cosine(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // Unboxes args[0] as a Float, takes its cosine in double precision and narrows the
                // result back to float.
                return (float) Math.cos(((Float) args[0]).floatValue());
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return matchesDefault(selector, args);
    }
}
