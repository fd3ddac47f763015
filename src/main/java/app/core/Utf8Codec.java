/*
 * UTF-8 helpers behind a selector switch. They count the encoded length of a char sequence, and
 * fold a lead byte plus up to two following bytes into an int state for an unfinished trailing
 * sequence. They also hand encoding, validity and string-building work to a ByteArrayProbe chosen
 * once at class load. Byte tests compare signed values, so -12 is 0xF4 and -65 is 0xBF.
 */
package app.core;

public final class Utf8Codec {
    /**
     * Utf8Codec2 is used only when both FeatureFlags checks hold and the ClassRefs check is false;
     * every other combination gets Utf8Codec3. The choice is fixed once the class is loaded.
     */
    public static final ByteArrayProbe impl = ((Boolean) FeatureFlags.dispatchStatic(310810)).booleanValue() && FeatureFlags.enabled
            && !((Boolean) ClassRefs.resolve(314637)).booleanValue() ? new Utf8Codec2() : new Utf8Codec3();

    public static Object dispatchStatic(int selector, Object... args) {
        Object result;
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                int first = (Integer) args[0];
                // Signed values above -12 cover ASCII and 0xF5 to 0xFF, none of which can start an
                // unfinished multi-byte sequence, so they give -1. For example, 0xE2 (-30) is
                // returned unchanged.
                result = first > -12 ? -1 : first;
                break;
            }
            case 3: {
                int first = (Integer) args[0];
                int second = (Integer) args[1];
                result = ((Integer) dispatchStatic(226392, first, second)).intValue();
                break;
            }
            case 4: {
                int first = (Integer) args[0];
                int second = (Integer) args[1];
                int third = (Integer) args[2];
                result = ((Integer) dispatchStatic(333829, first, second, third)).intValue();
                break;
            }
            case 5: {
                // Counts the encoded length; a count that wrapped past int is reported as an error
                CharSequence sequence = (CharSequence) args[0];
                int length = sequence.length();
                int extra = 0;
                int index = 0;
                // Skips the ASCII prefix. Those chars cost one byte each, which total already
                // counts by starting at length.
                while (index < length && sequence.charAt(index) < '\u0080') {
                    index++;
                }
                int total = length;
                while (index < length) {
                    char c = sequence.charAt(index);
                    if (c < '\u0800') {
                        // (127 - c) >>> 31 is 1 only for c above 127, which adds the second byte.
                        // For 'é' (233) it yields 1, so "héllo" counts 5 + 1 = 6.
                        total += 127 - c >>> 31;
                        index++;
                        continue;
                    }
                    int fullLength = sequence.length();
                    // Once a char at or above U+0800 appears, this inner loop counts the rest of
                    // the sequence, and the break below then leaves the outer loop.
                    while (index < fullLength) {
                        char next = sequence.charAt(index);
                        if (next < '\u0800') {
                            extra += 127 - next >>> 31;
                        } else {
                            // A three-byte char adds two on top of the one byte already counted
                            // through length.
                            extra += 2;
                            if ('\ud800' <= next && next <= '\udfff') {
                                // A lone surrogate gives a code point below 65536 and is rejected.
                                // A valid pair skips its low half, so the pair's two chars plus
                                // these two count four bytes.
                                if (Character.codePointAt(sequence, index) < 65536) {
                                    throw new SurrogateException(index, fullLength);
                                }
                                index++;
                            }
                        }
                        index++;
                    }
                    total = Adder.add(total, extra);
                    break;
                }
                if (total >= length) {
                    result = total;
                    break;
                }
                // Adding 2^32 restores the true count for the message. For example, a wrapped
                // total of -2 reports 4294967294.
                long overflowed = total + 4294967296L;
                StringBuilder builder = new StringBuilder(54);
                short key = (short) KeyMix.combine(RandomSource.nextInt(), 22305);
                int[] codes = new int["".length()];
                CharCursor cursor = new CharCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int codePoint = cursor.nextChar();
                    CodePointCategory category = CodePointCategory.of(codePoint);
                    int value = category.byteLength(codePoint);
                    int shift = Adder.add(key, key) + key + count;
                    codes[count] = category.toCodePoint(value - shift);
                    count = Adder.add(count, 1);
                }
                String message = builder.append(new String(codes, 0, count)).append(overflowed).toString();
                throw new IllegalArgumentException(message);
            }
            case 6: {
                CharSequence sequence = (CharSequence) args[0];
                byte[] bytes = (byte[]) args[1];
                int offset = (Integer) args[2];
                int limit = (Integer) args[3];
                // Passes the sequence and the target byte range to impl and returns its Integer
                // result unchanged.
                result = ((Integer) impl.invoke(337658, sequence, bytes, offset, limit)).intValue();
                break;
            }
            case 7: {
                byte[] bytes = (byte[]) args[0];
                ByteArrayProbe probe = impl;
                int length = bytes.length;
                // Covers the whole array by passing offset 0 and the array's full length.
                result = ((Boolean) probe.invoke(322312, bytes, 0, length)).booleanValue();
                break;
            }
            case 8: {
                byte[] bytes = (byte[]) args[0];
                int offset = (Integer) args[1];
                int limit = (Integer) args[2];
                result = ((Boolean) impl.invoke(291616, bytes, offset, limit)).booleanValue();
                break;
            }
            case 9: {
                int first = (Integer) args[0];
                int second = (Integer) args[1];
                int value;
                if (first <= -12 && second <= -65) {
                    // The lead byte must be at most 0xF4 and the follower a continuation byte
                    // (0x80 to 0xBF, -128 to -65). The follower is shifted up into the second byte
                    // of the state. Any other pair gives -1.
                    value = first ^ second << 8;
                } else {
                    value = -1;
                }
                result = value;
                break;
            }
            case 10: {
                int first = (Integer) args[0];
                int second = (Integer) args[1];
                int third = (Integer) args[2];
                int value;
                // The same checks are extended to a third continuation byte, which is placed from
                // bit 16 up.
                if (first <= -12 && second <= -65 && third <= -65) {
                    int mixed = Bits.mix(first, second << 8);
                    int high = third << 16;
                    value = mixed ^ high;
                } else {
                    value = -1;
                }
                result = value;
                break;
            }
            case 11: {
                byte[] bytes = (byte[]) args[0];
                int offset = (Integer) args[1];
                int limit = (Integer) args[2];
                result = (String) impl.invoke(72906, bytes, offset, limit);
                break;
            }
            case 12: {
                byte[] bytes = (byte[]) args[0];
                int offset = (Integer) args[1];
                int limit = (Integer) args[2];
                result = ((Integer) dispatchStatic(34546, bytes, offset, limit)).intValue();
                break;
            }
            case 13: {
                byte[] bytes = (byte[]) args[0];
                int index = (Integer) args[1];
                int limit = (Integer) args[2];
                // bytes[index - 1] is the lead byte, so index must be at least 1. remaining is the
                // number of bytes that follow it before limit.
                int state = bytes[-1 + index];
                int remaining = limit - index;
                if (remaining != 0) {
                    if (remaining != 1) {
                        if (remaining != 2) {
                            // More than two trailing bytes cannot belong to one unfinished
                            // sequence, so any larger remaining count is treated as impossible.
                            throw new AssertionError();
                        }
                        byte second = bytes[index];
                        byte third = bytes[CacheLoadTask.add(index, 1)];
                        state = (Integer) dispatchStatic(333829, state, (int) second, (int) third);
                    } else {
                        byte second = bytes[index];
                        state = (Integer) dispatchStatic(226392, state, (int) second);
                    }
                } else if (state > -12) {
                    state = -1;
                }
                result = state;
                break;
            }
            default:
                return null;
        }
        return result;
    }
}
