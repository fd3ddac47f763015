/*
 * Converts between UTF-8 bytes and Java characters through three op codes. Op 3 decodes a byte
 * range into a String. Op 1 checks a byte range for well-formed UTF-8 and returns a pending state.
 * Op 2 encodes a CharSequence into a byte array and returns the end position. Every byte-array
 * read and write here goes through ByteArrayAccess with a long index, and multi-byte characters
 * are assembled by Utf8Decoder2. Unknown codes go to ByteArrayProbe, and any Throwable is rethrown
 * unchanged through sneakyThrow, so callers see the original exception type.
 */
package app.core;

public final class Utf8Codec3 extends ByteArrayProbe {

    @Override
    public Object dispatch(int operation, Object... p) {
        try {
            // The raw operation is reduced modulo a value derived from KeyState.key(); the reduced
            // value is also what the default case passes on.
            int op = operation % (0x4f9f5f50 ^ KeyState.key());
            switch (op) {
                case 3: {
                    // decodes bytes[index, index + size) as UTF-8 into a String
                    byte[] bytes = (byte[]) p[0];
                    int index = (Integer) p[1];
                    int size = (Integer) p[2];
                    // The OR of index and size is negative if either is, and bytes.length - index
                    // - size is negative if the range runs past the end. For example, length 10,
                    // index 4 and size 8 give -2 and throw before any byte is read.
                    if ((IntBits.or(index, size) | bytes.length - index - size) < 0) {
                        Object[] formatArgs = {bytes.length, index, size};
                        String message = String.format(FormatKeys.decode("",
                                (short) SeedMix.apply(SeedSource.nextSeed(), 1155)), formatArgs);
                        throw new ArrayIndexOutOfBoundsException(message);
                    }
                    int limit = IntOps.add(index, size);
                    // Sized to size because no byte yields more than one char: one, two or three
                    // bytes give one char, and four bytes give two.
                    char[] chars = new char[size];
                    int used = 0;
                    // leading run of single-byte characters
                    while (index < limit) {
                        // Stops at the first byte SingleByteTest rejects; until then each byte is
                        // cast straight to char, so index and used advance together.
                        byte b = (Byte) ByteArrayAccess.dispatchStatic(191853, bytes, (long) index);
                        if (!(Boolean) SingleByteTest.dispatchStatic(42210, b)) {
                            break;
                        }
                        index++;
                        int nextUsed = IntOps.add(used, 1);
                        chars[used] = (char) b;
                        used = nextUsed;
                    }
                    // Each pass takes one lead byte and tries SingleByteTest, TwoByteTest and
                    // ThreeByteTest in that order; a byte matching none is decoded as a four-byte
                    // lead. index moves past the whole sequence before each continue.
                    while (index < limit) {
                        int next = index + 1;
                        byte b = (Byte) ByteArrayAccess.dispatchStatic(191853, bytes, (long) index);
                        if ((Boolean) SingleByteTest.dispatchStatic(42210, b)) {
                            int nextUsed = used + 1;
                            chars[used] = (char) b;
                            // After one single-byte char, the bytes that follow it are copied here
                            // while they keep passing SingleByteTest, without going back through
                            // the width tests.
                            while (next < limit) {
                                byte b1 = (Byte) ByteArrayAccess.dispatchStatic(191853, bytes, (long) next);
                                if (!(Boolean) SingleByteTest.dispatchStatic(42210, b1)) {
                                    break;
                                }
                                next++;
                                int after = IntOps.add(nextUsed, 1);
                                chars[nextUsed] = (char) b1;
                                nextUsed = after;
                            }
                            index = next;
                            used = nextUsed;
                            continue;
                        }
                        if ((Boolean) TwoByteTest.dispatchStatic(360680, b)) {
                            // A two-byte lead needs one byte after it; if next already equals
                            // limit, the input ends mid-character and a DecodeException is thrown.
                            if (next >= limit) {
                                throw (DecodeException) TypeValue.create(92090);
                            }
                            index = next + 1;
                            byte b1 = (Byte) ByteArrayAccess.dispatchStatic(191853, bytes, (long) next);
                            Utf8Decoder2.decodeUtf8(65232, b, b1, chars, used);
                            used++;
                            continue;
                        }
                        if ((Boolean) ThreeByteTest.dispatchStatic(341497, b)) {
                            // Both continuation bytes, at next and next + 1, must lie below limit,
                            // so next must be below limit - 1.
                            if (next >= IntMath.add(limit, -1)) {
                                throw (DecodeException) TypeValue.create(92090);
                            }
                            int second = next + 1;
                            byte b1 = (Byte) ByteArrayAccess.dispatchStatic(191853, bytes, (long) next);
                            index = second + 1;
                            byte b2 = (Byte) ByteArrayAccess.dispatchStatic(191853, bytes, (long) second);
                            int nextUsed = IntAdder.add(used, 1);
                            Utf8Decoder2.decodeUtf8(199526, b, b1, b2, chars, used);
                            used = nextUsed;
                            continue;
                        }
                        // Three continuation bytes must fit. With limit 10 and a lead at 7, next
                        // is 8, which is not below limit - 2 = 8, so the missing fourth byte
                        // throws.
                        if (next >= limit - 2) {
                            throw (DecodeException) TypeValue.create(92090);
                        }
                        int second = next + 1;
                        byte b1 = (Byte) ByteArrayAccess.dispatchStatic(191853, bytes, (long) next);
                        int third = second + 1;
                        byte b2 = (Byte) ByteArrayAccess.dispatchStatic(191853, bytes, (long) second);
                        index = IntAdder.add(third, 1);
                        byte b3 = (Byte) ByteArrayAccess.dispatchStatic(191853, bytes, (long) third);
                        Utf8Decoder2.decodeUtf8(207199, b, b1, b2, b3, chars, used);
                        // a four-byte sequence fills a surrogate pair
                        used += 2;
                    }
                    // used counts the filled chars and can be less than size, so only that prefix
                    // becomes the String.
                    return new String(chars, 0, used);
                }
                case 1: {
                    // partial UTF-8 validation of bytes[index, limit); returns the pending state
                    ((Integer) p[0]).intValue();
                    byte[] bytes = (byte[]) p[1];
                    int index = (Integer) p[2];
                    int limit = (Integer) p[3];
                    int state = 0;
                    // Requires index, limit and bytes.length - limit all non-negative. Otherwise
                    // it skips to the ArrayIndexOutOfBoundsException below, formatted with length,
                    // index and limit.
                    if ((index | limit | bytes.length - limit) >= 0) {
                        long offset = index;
                        int remaining = (int) (limit - offset);
                        int asciiCount = 0;
                        // The bulk count runs only when at least 16 bytes remain. It stops at the
                        // first byte whose signed value is negative, that is, whose high bit is
                        // set.
                        if (remaining >= 16) {
                            long pos = offset;
                            while (true) {
                                if (asciiCount >= remaining) {
                                    asciiCount = remaining;
                                    break;
                                }
                                long nextPos = pos + 1L;
                                if (((Byte) ByteArrayAccess.dispatchStatic(191853, bytes, pos)).byteValue() < 0) {
                                    break;
                                }
                                asciiCount++;
                                pos = nextPos;
                            }
                        }
                        // left is the number of bytes still unchecked, and offset points at the
                        // first of them.
                        int left = remaining - asciiCount;
                        offset += asciiCount;
                        while (true) {
                            byte lead = 0;
                            // Skips bytes below 0x80. When a high-bit byte is found, offset moves
                            // past it, but left is only decremented afterwards, so left stays
                            // above zero.
                            while (left > 0) {
                                long nextOffset = offset + 1L;
                                lead = (Byte) ByteArrayAccess.dispatchStatic(191853, bytes, offset);
                                if (lead < 0) {
                                    offset = nextOffset;
                                    break;
                                }
                                left--;
                                offset = nextOffset;
                            }
                            // left reaching zero here means the range ended on a complete
                            // character, and state 0 is returned.
                            if (left == 0) {
                                break;
                            }
                            left--;
                            // A signed lead below -32 covers 0x80 to 0xDF. With nothing after it,
                            // the lead itself becomes the state. lead >= -62 rejects 0xC0, 0xC1
                            // and stray continuation bytes, and the next byte must be at most -65,
                            // that is 0x80 to 0xBF.
                            if (lead < -32) {
                                // two-byte sequence
                                if (left == 0) {
                                    state = lead;
                                } else {
                                    left = IntMath.add(left, -1);
                                    if (lead >= -62) {
                                        long nextOffset = offset + 1L;
                                        if (((Byte) ByteArrayAccess.dispatchStatic(191853, bytes, offset)).byteValue() <= -65) {
                                            offset = nextOffset;
                                            continue;
                                        }
                                    }
                                    // -1 marks malformed input and ends the scan at the break
                                    // below.
                                    state = -1;
                                }
                            } else if (lead < -16) {
                                // three-byte sequence
                                if (left < 2) {
                                    // Leads -32 to -17 (0xE0 to 0xEF) need two continuation bytes;
                                    // when fewer remain, PartialUtf8 derives the state from the
                                    // bytes that are present.
                                    state = (Integer) PartialUtf8.dispatchStatic(287778, bytes, (int) lead, offset, left);
                                } else {
                                    left = IntMath.add(left, -2);
                                    long next = offset + 1L;
                                    byte second = (Byte) ByteArrayAccess.dispatchStatic(191853, bytes, offset);
                                    // After lead 0xE0 (-32) the second byte must be at least 0xA0
                                    // (-96), which excludes overlong forms. After 0xED (-19) it
                                    // must be below 0xA0, which excludes the surrogate range.
                                    if (second <= -65 && (lead != -32 || second >= -96)
                                            && (lead != -19 || second < -96)) {
                                        offset = LongMath.add(next, 1L);
                                        if (((Byte) ByteArrayAccess.dispatchStatic(191853, bytes, next)).byteValue() <= -65) {
                                            continue;
                                        }
                                    }
                                    state = -1;
                                }
                            } else if (left < 3) {
                                // Leads from -16 up (0xF0 and above) need three continuation
                                // bytes; with fewer left, PartialUtf8 again supplies the state.
                                state = (Integer) PartialUtf8.dispatchStatic(287778, bytes, (int) lead, offset, left);
                            } else {
                                // four-byte sequence
                                left = IntAdder.add(left, -3);
                                long next = LongSum.add(offset, 1L);
                                byte second = (Byte) ByteArrayAccess.dispatchStatic(191853, bytes, offset);
                                if (second <= -65) {
                                    // The sum shifted right by 30 is zero only for allowed lead
                                    // and second pairs. For lead 0xF0, high is 0, so second must
                                    // be at least 0x90. For 0xF4, high is 0x40000000, so second
                                    // must be below 0x90. Leads 0xF5 and up make the shifted sum
                                    // non-zero. For example, 0xF0 0x8F gives low -1 and is
                                    // rejected.
                                    int high = lead << 28;
                                    int low = second + 112;
                                    if ((high + low) >> 30 == 0) {
                                        long third = LongSum.add(next, 1L);
                                        if (((Byte) ByteArrayAccess.dispatchStatic(191853, bytes, next)).byteValue() <= -65) {
                                            offset = LongMath.add(third, 1L);
                                            if (((Byte) ByteArrayAccess.dispatchStatic(191853, bytes, third)).byteValue() <= -65) {
                                                continue;
                                            }
                                        }
                                    }
                                }
                                state = -1;
                            }
                            // Reached only after state is set, so the scan stops at the first
                            // malformed or unfinished character.
                            break;
                        }
                        // 0 means the range ended on a complete character, -1 means malformed;
                        // otherwise it is the lead byte or the value from PartialUtf8.
                        return state;
                    }
                    Object[] formatArgs = {bytes.length, index, limit};
                    int seed = KeySeed.value();
                    short shift = (short) (seed ^ 0xffffcd1e);
                    short offsetKey = (short) KeyMix.apply(KeySeed.value(), -7682);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int value = codec.toOffset(codePoint);
                        codes[count] = codec.fromOffset(IntAdder.add(IntMath.add(shift, count), value) - offsetKey);
                        count++;
                    }
                    String message = String.format(new String(codes, 0, count), formatArgs);
                    throw new ArrayIndexOutOfBoundsException(message);
                }
                case 2: {
                    // encodes a char sequence as UTF-8 into bytes[offset, offset + length); returns the end position
                    CharSequence sequence = (CharSequence) p[0];
                    byte[] bytes = (byte[]) p[1];
                    int offset = (Integer) p[2];
                    int length = (Integer) p[3];
                    // out is the next write position; outLimit = offset + length is one past the
                    // last writable byte.
                    long out = offset;
                    long outLimit = LongOps.add(length, out);
                    int charCount = sequence.length();
                    short shift = (short) SeedMix.apply(KeyState.key(), 15799);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int count = 0;
                    while (reader.hasNext()) {
                        int codePoint = reader.nextCodePoint();
                        GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                        int value = codec.toOffset(codePoint);
                        codes[count] = codec.fromOffset(IntMath.add(IntOps.add(shift, shift) + shift + count, value));
                        count++;
                    }
                    String messageMiddle = new String(codes, 0, count);
                    String messageHead = StringKeys.decode("", (short) KeyMix.apply(KeySeed.value(), -11548));
                    // Rejects up front when there are more chars than bytes of room, since each
                    // char needs at least one byte, or when the region runs past the array. The
                    // message carries the last char and offset + length.
                    if (charCount > length || bytes.length - length < offset) {
                        char last = sequence.charAt(charCount - 1);
                        String message = new StringBuilder(37).append(messageHead).append(last).append(messageMiddle)
                                .append(offset + length).toString();
                        throw new ArrayIndexOutOfBoundsException(message);
                    }
                    // The single-byte fast path needs no room check, because charCount <= length
                    // was verified and each char written here takes one byte.
                    int i = 0;
                    while (i < charCount) {
                        char c = sequence.charAt(i);
                        if (c >= '\u0080') {
                            break;
                        }
                        long nextOut = LongOps.add(1L, out);
                        ByteArrayAccess.dispatchStatic(103611, bytes, out, (byte) c);
                        i = IntOps.add(i, 1);
                        out = nextOut;
                    }
                    // Returns the absolute index one past the last byte written, not a byte count.
                    if (i == charCount) {
                        return (int) out;
                    }
                    while (i < charCount) {
                        char c = sequence.charAt(i);
                        long nextOut;
                        encoded: {
                            // From here each char is checked against outLimit, since multi-byte
                            // forms can run out of room.
                            if (c < '\u0080' && out < outLimit) {
                                nextOut = LongOps.add(out, 1L);
                                ByteArrayAccess.dispatchStatic(103611, bytes, out, (byte) c);
                            } else if (c < '\u0800' && out <= outLimit - 2L) {
                                long second = LongMath.add(out, 1L);
                                // The byte cast keeps the low eight bits, so OR with 0x3c0 gives
                                // the 0xC0 lead prefix. For example, 'é' (U+00E9) gives 3 | 0x3c0
                                // = 0x3C3, written as 0xC3, then 0x29 | 0x80 = 0xA9.
                                ByteArrayAccess.dispatchStatic(103611, bytes, out, (byte) (c >>> 6 | 0x3c0));
                                nextOut = second + 1L;
                                byte low = (byte) BitOr.apply(BitAnd.apply(c, 63), 128);
                                ByteArrayAccess.dispatchStatic(103611, bytes, second, low);
                            } else {
                                // Taken for any surrogate, or when fewer than three bytes of room
                                // are left. With at least four bytes of room, only a surrogate
                                // gets here.
                                if (c >= '\ud800' && '\udfff' >= c || out > outLimit - 3L) {
                                    if (out <= outLimit - 4L) {
                                        int nextIndex = IntOps.add(i, 1);
                                        if (nextIndex != charCount) {
                                            char lowSurrogate = sequence.charAt(nextIndex);
                                            // A valid pair is written as four bytes from the code
                                            // point shifted by 18, 12, 6 and 0. For example,
                                            // U+1F600 becomes 0xF0, 0x9F, 0x98, 0x80.
                                            if (Character.isSurrogatePair(c, lowSurrogate)) {
                                                int codePoint = Character.toCodePoint(c, lowSurrogate);
                                                long out1 = LongSum.add(out, 1L);
                                                int top = codePoint >>> 18;
                                                ByteArrayAccess.dispatchStatic(103611, bytes, out, (byte) (top | 0xf0));
                                                long out2 = LongMath.add(out1, 1L);
                                                byte b1 = (byte) BitOr.apply(codePoint >>> 12 & 0x3f, 128);
                                                ByteArrayAccess.dispatchStatic(103611, bytes, out1, b1);
                                                long out3 = LongMath.add(out2, 1L);
                                                int mid = codePoint >>> 6;
                                                byte b2 = (byte) IntBits.or(mid & 0x3f, 128);
                                                ByteArrayAccess.dispatchStatic(103611, bytes, out2, b2);
                                                nextOut = out3 + 1L;
                                                byte b3 = (byte) BitOr.apply(BitAnd.apply(codePoint, 63), 128);
                                                ByteArrayAccess.dispatchStatic(103611, bytes, out3, b3);
                                                // i now points at the low surrogate, and the i++
                                                // after the block steps past it.
                                                i = nextIndex;
                                                break encoded;
                                            }
                                            i = nextIndex;
                                        }
                                        // A high surrogate with no matching low one, or a lone low
                                        // surrogate, ends in SurrogateMismatchException.
                                        throw new SurrogateMismatchException(IntAdder.add(i, -1), charCount);
                                    }
                                    // With too little room, a bad surrogate is still reported as
                                    // SurrogateMismatchException first. A valid pair or any other
                                    // char gets the out-of-bounds error with the char and the
                                    // position out.
                                    if ('\ud800' <= c && c <= '\udfff') {
                                        int nextIndex = i + 1;
                                        if (nextIndex == charCount
                                                || !Character.isSurrogatePair(c, sequence.charAt(nextIndex))) {
                                            throw new SurrogateMismatchException(i, charCount);
                                        }
                                    }
                                    String message = new StringBuilder(46).append(messageHead).append(c).append(messageMiddle)
                                            .append(out).toString();
                                    throw new ArrayIndexOutOfBoundsException(message);
                                }
                                long out1 = LongOps.add(out, 1L);
                                // This is the three-byte form for the remaining chars up to
                                // U+FFFF. The cast turns 0x1e0 into the 0xE0 prefix, so '€'
                                // (U+20AC) becomes 0xE2, 0x82, 0xAC.
                                ByteArrayAccess.dispatchStatic(103611, bytes, out, (byte) (c >>> 12 | 0x1e0));
                                long out2 = LongOps.add(out1, 1L);
                                int mid = c >>> 6;
                                ByteArrayAccess.dispatchStatic(103611, bytes, out1, (byte) (mid & 0x3f | 128));
                                nextOut = out2 + 1L;
                                byte low = (byte) IntBits.or(MaskOps.and(c, 63), 128);
                                ByteArrayAccess.dispatchStatic(103611, bytes, out2, low);
                            }
                        }
                        i++;
                        out = nextOut;
                    }
                    // As on the fast path, the result is the index one past the last byte written.
                    return (int) out;
                }
                default:
                    return super.dispatch(op, p);
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword here only tells the compiler that this
            // path ends.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the Throwable is neither checked nor wrapped.
        throw (T) thrown;
    }
}
