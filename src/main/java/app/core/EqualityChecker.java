/*
 * Compares pairs of values through coded cases. Each case first checks every argument for null,
 * calling fail with an index unique across all cases. It then yields a Boolean: two cases ask an
 * ItemComparator with different codes, one calls equals, and two return false. fail assembles a
 * format pattern and three format arguments from text routines chosen by that index, and throws
 * IllegalArgumentException. Codes with no case return null.
 */
package app.core;

public class EqualityChecker implements Dispatcher58 {
    // Codes are reduced modulo a runtime key before a case is chosen.
    private Object handle(int code, Object... args) {
        Boolean result;
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 716:
                {
                    AbstractValue left = (AbstractValue) args[0];
                    AbstractValue right = (AbstractValue) args[1];
                    ItemComparator itemComparator = (ItemComparator) args[2];
                    // Indexes 0, 1 and 2 name the three argument positions of this case; fail uses
                    // the index to pick its message pieces.
                    if (left == null) {
                        fail(103600, 0);
                    }
                    if (right == null) {
                        fail(103600, 1);
                    }
                    if (itemComparator == null) {
                        fail(103600, 2);
                    }
                    // The comparator's reply for code 15349 is cast to Boolean; a reply of another
                    // type would throw ClassCastException.
                    result = ((Boolean) itemComparator.dispatch(15349, left, right)).booleanValue();
                    break;
                }
            case 1180:
                {
                    AbstractValue value = (AbstractValue) args[0];
                    ExtendedArgDispatcher extendedArgDispatcher = (ExtendedArgDispatcher) args[1];
                    if (value == null) {
                        fail(103600, 8);
                    }
                    if (extendedArgDispatcher == null) {
                        fail(103600, 9);
                    }
                    // Once both are non-null the result is always false; the ExtendedArgDispatcher
                    // is checked for null but never called.
                    result = false;
                    break;
                }
            case 1239:
                {
                    ExtendedDispatchable left = (ExtendedDispatchable) args[0];
                    ExtendedDispatchable right = (ExtendedDispatchable) args[1];
                    if (left == null) {
                        fail(103600, 3);
                    }
                    if (right == null) {
                        fail(103600, 4);
                    }
                    // The result comes from the equals method of left's runtime class.
                    result = left.equals(right);
                    break;
                }
            case 2416:
                {
                    AbstractValue left = (AbstractValue) args[0];
                    AbstractValue right = (AbstractValue) args[1];
                    if (left == null) {
                        fail(103600, 10);
                    }
                    if (right == null) {
                        fail(103600, 11);
                    }
                    // Like case 1180, the result is false whenever both arguments are non-null.
                    result = false;
                    break;
                }
            case 2506:
                {
                    AbstractValue left = (AbstractValue) args[0];
                    AbstractValue right = (AbstractValue) args[1];
                    ItemComparator itemComparator = (ItemComparator) args[2];
                    if (left == null) {
                        fail(103600, 5);
                    }
                    if (right == null) {
                        fail(103600, 6);
                    }
                    if (itemComparator == null) {
                        fail(103600, 7);
                    }
                    // Same checks as case 716 with indexes 5 to 7, but the comparator is asked
                    // with code 7677.
                    result = ((Boolean) itemComparator.dispatch(7677, left, right)).booleanValue();
                    break;
                }
            default:
                // Unknown codes return null rather than a Boolean, so callers unboxing the result
                // must use known codes.
                return null;
        }
        return result;
    }

    // Builds the argument-check message and throws it.
    public static Object fail(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            // Throws in every path, so case 1 never returns normally.
            case 1:
                {
                    // This index, from the caller's null check, selects the first and third format
                    // arguments; the second is the same for all indexes.
                    int intValue = (Integer) args[0];
                    Object[] formatArgs = new Object[3];
                    switch (intValue) {
                        case 1:
                        case 4:
                            {
                                int nextInt = RandomSource.nextInt();
                                formatArgs[0] = TextDecoder2.decode("", (short) (~8733 & nextInt | ~nextInt & 0x221d));
                                break;
                            }
                        case 2:
                        case 7:
                            {
                                short s = (short) (RandomSeeds.nextSeed() ^ 0x73a7);
                                int[] codePoints = new int["".length()];
                                CharCursor charCursor = new CharCursor("");
                                int position = 0;
                                while (charCursor.hasNext()) {
                                    int nextChar = charCursor.nextChar();
                                    CodePointCategory category = CodePointCategory.of(nextChar);
                                    int value = category.toIndex(nextChar);
                                    // The loop below adds carry into sum bit by bit, ending at s +
                                    // s. For example, s = 3: partial 0, carry 6, then partial 6,
                                    // carry 0, giving 6.
                                    int sum = s;
                                    int carry = s;
                                    // addition by carry propagation
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    // Each code point is the character's index minus that doubled
                                    // value combined with position.
                                    codePoints[position] = category.toCodePoint(value - CacheLoadTask.add(sum, position));
                                    position = IntMath2.add(position, 1);
                                }
                                formatArgs[0] = new String(codePoints, 0, position);
                                break;
                            }
                        case 5:
                        case 10:
                            formatArgs[0] = StringDecoder6.decodeString("", (short) SeedBits.mix(RandomSource3.nextInt(), -29481));
                            break;
                        case 6:
                        case 11:
                            {
                                short s = (short) SeedBits.mix(RandomSource3.nextInt(), -27554);
                                int[] codePoints = new int["".length()];
                                CharCursor charCursor = new CharCursor("");
                                int position = 0;
                                while (charCursor.hasNext()) {
                                    int nextChar = charCursor.nextChar();
                                    CodePointCategory category = CodePointCategory.of(nextChar);
                                    int value = category.toIndex(nextChar);
                                    int doubled = IntOps.add(s, s);
                                    // This combines doubled and s as their sum, since (a & b) + (a
                                    // | b) equals a + b.
                                    int sum = (doubled & s) + (doubled | s);
                                    int carry = position;
                                    // addition by carry propagation
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    codePoints[position] = category.toCodePoint(sum + value);
                                    position = IntOps.add(position, 1);
                                }
                                formatArgs[0] = new String(codePoints, 0, position);
                                break;
                            }
                        case 8:
                            {
                                short s = (short) (RandomSource3.nextInt() ^ 0xffff878f);
                                int nextInt = RandomSource3.nextInt();
                                short s1 = (short) ((nextInt | 0xffffa601) & (~nextInt | ~-23039));
                                int[] codePoints = new int["".length()];
                                CharCursor charCursor = new CharCursor("");
                                int position = 0;
                                while (charCursor.hasNext()) {
                                    int nextChar = charCursor.nextChar();
                                    CodePointCategory category = CodePointCategory.of(nextChar);
                                    int value = category.toIndex(nextChar);
                                    int shift = CacheLoadTask.add(s, position);
                                    // The bit expression equals shift + value, from which s1 is
                                    // then taken away.
                                    codePoints[position] = category.toCodePoint((shift & value) + (shift | value) - s1);
                                    position = (position & 1) + (position | 1);
                                }
                                formatArgs[0] = new String(codePoints, 0, position);
                                break;
                            }
                        case 9:
                            formatArgs[0] = RetryOnError.decodeString("", (short) KeyBits.mix(RandomSource.nextInt(), 31697));
                            break;
                        // Indexes 0 and 3 have no case of their own and take this default first
                        // argument.
                        default:
                            formatArgs[0] = TextCodecKt.decodeString("", (short) KeyBits.mix(RandomSource.nextInt(), 15764), (short) KeyBits.mix(RandomSource.nextInt(), 16495));
                            break;
                    }
                    formatArgs[1] = StringDecoder3.decode("", (short) KeyBits.mix(KeyState.key(), 28342));
                    // Indexes 0, 1 and 2 fall to the default third argument.
                    switch (intValue) {
                        case 3:
                        case 4:
                            {
                                short s = (short) (KeyState.key() ^ 0x47c4);
                                short s1 = (short) KeyBits.mix(KeyState.key(), 18685);
                                int[] codePoints = new int["".length()];
                                CharCursor charCursor = new CharCursor("");
                                int position = 0;
                                while (charCursor.hasNext()) {
                                    int nextChar = charCursor.nextChar();
                                    CodePointCategory category = CodePointCategory.of(nextChar);
                                    int value = category.toIndex(nextChar);
                                    int shift = IntMath2.add(s, position);
                                    // As above, the bit expression is shift + value, less s1.
                                    codePoints[position] = category.toCodePoint((shift & value) + (shift | value) - s1);
                                    // This advances position by one, since (a & b) + (a | b)
                                    // equals a + b.
                                    position = (position & 1) + (position | 1);
                                }
                                formatArgs[2] = new String(codePoints, 0, position);
                                break;
                            }
                        case 5:
                        case 6:
                        case 7:
                            formatArgs[2] = RetryOnError.decodeString("", (short) (KeyState.key() ^ 0x45fb));
                            break;
                        case 8:
                        case 9:
                            {
                                short s = (short) SaltBits.mix(RandomSeeds.nextSeed(), 18106);
                                int nextSeed = RandomSeeds.nextSeed();
                                formatArgs[2] = TextCodecKt.decodeString("", s, (short) ((nextSeed | 0x1095) & (~nextSeed | ~4245)));
                                break;
                            }
                        case 10:
                        case 11:
                            {
                                short s = (short) (KeyState.key() ^ 0x1ef4);
                                int key = KeyState.key();
                                short s1 = (short) ((key | 0x443f) & (~key | ~17471));
                                int[] codePoints = new int["".length()];
                                CharCursor charCursor = new CharCursor("");
                                int position = 0;
                                while (charCursor.hasNext()) {
                                    int nextChar = charCursor.nextChar();
                                    CodePointCategory category = CodePointCategory.of(nextChar);
                                    int value = category.toIndex(nextChar);
                                    int sum = s;
                                    // The loop adds position to s by carry propagation. For
                                    // example, s = 5 and position 2 give partial 7 with carry 0.
                                    int carry = position;
                                    // addition by carry propagation
                                    while (carry != 0) {
                                        int partial = sum ^ carry;
                                        carry = (sum & carry) << 1;
                                        sum = partial;
                                    }
                                    codePoints[position] = category.toCodePoint(CacheLoadTask.add(IntOps.add(sum, value), s1));
                                    position = IntOps.add(position, 1);
                                }
                                formatArgs[2] = new String(codePoints, 0, position);
                                break;
                            }
                        default:
                            formatArgs[2] = ProviderHolder3.decodeStringCustom("",
                                    (short) SeedBits.mix(RandomSource.nextInt(), 29260), (short) (RandomSource.nextInt() ^ 0x4bca));
                            break;
                    }
                    short s = (short) SaltBits.mix(RandomSource.nextInt(), 29867);
                    int[] codePoints = new int["".length()];
                    CharCursor charCursor = new CharCursor("");
                    int position = 0;
                    while (charCursor.hasNext()) {
                        int nextChar = charCursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(nextChar);
                        int value = category.toIndex(nextChar);
                        int sum = s;
                        int carry = s;
                        // addition by carry propagation
                        while (carry != 0) {
                            int partial = sum ^ carry;
                            carry = (sum & carry) << 1;
                            sum = partial;
                        }
                        // Sum is s + s after the loop, so offset is three times s. For example, s
                        // = 4 gives 12.
                        int offset = sum + s;
                        // The inner expression equals offset + position before the character's
                        // index is combined in.
                        codePoints[position] = category.toCodePoint(IntOps.add((offset & position) + (offset | position), value));
                        position = IntMath2.add(position, 1);
                    }
                    // The rebuilt text is used as a format pattern filled with the three arguments
                    // chosen above.
                    String message = String.format(new String(codePoints, 0, position), formatArgs);
                    throw new IllegalArgumentException(message);
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
