/*
 * Converts between UTF-16 text and UTF-8 bytes through one selector-driven invoke. One case scans
 * a byte range and reports whether it is well formed, malformed or ends inside a sequence. Another
 * encodes a CharSequence into a caller-supplied byte window and returns the offset after the last
 * byte written. A third decodes a byte range into a new String. Other selectors fall through to
 * ByteArrayProbe, and every throwable is rethrown with its own type.
 */
package app.core;

public final class Utf8Codec2 extends ByteArrayProbe {

    @Override
    public Object invoke(int what, Object... arguments) {
        return codecDispatch(what, arguments);
    }

    private Object codecDispatch(int what, Object... arguments) {
        try {
            int dispatchSelector = what % (0x4f9f5f50 ^ KeyState.key());
            Object result;
            switch (dispatchSelector) {
                case 1: {
                    // Checks a UTF-8 byte range: 0 when well-formed, -1 when malformed, else the pending state
                    ((Integer) arguments[0]).intValue();
                    byte[] bytes2 = (byte[]) arguments[1];
                    int index = (Integer) arguments[2];
                    // index is the first byte to scan and limit is exclusive.
                    int limit = (Integer) arguments[3];
                    // Skips the leading ASCII run; the carry loop is a bitwise increment that adds
                    // one to index.
                    while (index < limit && bytes2[index] >= 0) {
                        int carry = 1;
                        while (carry != 0) {
                            int sum = index ^ carry;
                            carry = (index & carry) << 1;
                            index = sum;
                        }
                    }
                    // state stays 0 when the whole range validates; the loop leaves early with -1
                    // on a malformed byte, or with a nonzero pending state when the range ends
                    // inside a sequence.
                    int state = 0;
                    if (index < limit) {
                        while (index < limit) {
                            // (x & 1) + (x | 1) equals x + 1, so i is the position after the
                            // current byte.
                            int i = (index & 1) + (1 | index);
                            byte b = bytes2[index];
                            if (b < 0) {
                                if (b < -32) {
                                    // A two-byte lead with nothing after it becomes the pending
                                    // state itself; for example, C3 as the last byte gives -61.
                                    if (i >= limit) {
                                        state = b;
                                        break;
                                    }
                                    // -62 is 0xC2, so 0xC0, 0xC1 and bare continuation bytes
                                    // 0x80..0xBF fall through to -1, and the second byte must be
                                    // at most -65 (0xBF). C3 A9 passes, and index moves two ahead.
                                    if (b >= -62) {
                                        index = IntMath2.add(i, 1);
                                        if (bytes2[i] <= -65) {
                                            continue;
                                        }
                                    }
                                    state = -1;
                                    break;
                                }
                                // Leads 0xE0..0xEF start three-byte sequences; when fewer than two
                                // bytes follow, Utf8Codec works out the pending state from the
                                // tail.
                                if (b < -16) {
                                    if (i >= -1 + limit) {
                                        state = (Integer) Utf8Codec.dispatchStatic(103611, bytes2, i, limit);
                                        break;
                                    }
                                    int next = i + 1;
                                    byte b2 = bytes2[i];
                                    // After 0xE0 (-32) the second byte must be at least 0xA0 (-96)
                                    // to exclude overlong forms, and after 0xED (-19) it must be
                                    // below 0xA0 to exclude encoded surrogates.
                                    if (b2 <= -65 && (b != -32 || b2 >= -96) && (b != -19 || b2 < -96)) {
                                        index = next + 1;
                                        if (bytes2[next] <= -65) {
                                            continue;
                                        }
                                    }
                                    state = -1;
                                    break;
                                }
                                // Leads from 0xF0 need three more bytes; with fewer left, the tail
                                // helper decides the state.
                                if (i >= IntMath2.add(limit, -2)) {
                                    state = (Integer) Utf8Codec.dispatchStatic(103611, bytes2, i, limit);
                                    break;
                                }
                                int carry = 1;
                                int next = i;
                                while (carry != 0) {
                                    int sum = next ^ carry;
                                    carry = (next & carry) << 1;
                                    next = sum;
                                }
                                byte b3 = bytes2[i];
                                if (b3 > -65) {
                                    state = -1;
                                    break;
                                }
                                // high is (lead << 28) + (second + 112), summed by a carry loop,
                                // and its top two bits must be zero. F0 9F gives 15 and is
                                // accepted; F4 90 gives 0x40000000 and is rejected as above
                                // U+10FFFF; F0 80 gives -16 and is rejected as overlong.
                                int high = b << 28;
                                int addend = IntMath2.add(b3, 112);
                                while (addend != 0) {
                                    int sum = high ^ addend;
                                    addend = (high & addend) << 1;
                                    high = sum;
                                }
                                if (high >> 30 != 0) {
                                    state = -1;
                                    break;
                                }
                                int next2 = next + 1;
                                if (bytes2[next] > -65) {
                                    state = -1;
                                    break;
                                }
                                i = next2 + 1;
                                // Both remaining bytes must be continuations; i then points past
                                // the four-byte sequence and becomes the new index.
                                if (bytes2[next2] > -65) {
                                    state = -1;
                                    break;
                                }
                            }
                            index = i;
                        }
                    }
                    result = state;
                    break;
                }

                case 2: {
                    // Encodes the sequence as UTF-8 into the array and returns the end offset
                    CharSequence sequence = (CharSequence) arguments[0];
                    byte[] bytes3 = (byte[]) arguments[1];
                    int index3 = (Integer) arguments[2];
                    // limit2 is a length: end below is index3 + limit2, computed as (a & b) + (a |
                    // b).
                    int limit2 = (Integer) arguments[3];
                    int inLength = sequence.length();
                    int end = (limit2 & index3) + (limit2 | index3);
                    int charIndex;
                    // The ASCII fast path writes one byte per char until it meets a non-ASCII char
                    // or the window end.
                    for (charIndex = 0; charIndex < inLength; charIndex++) {
                        int target = IntMath2.add(charIndex, index3);
                        if (target >= end) {
                            break;
                        }
                        char ch = sequence.charAt(charIndex);
                        if (ch >= '\u0080') {
                            break;
                        }
                        bytes3[target] = (byte) ch;
                    }
                    // If every char was ASCII, the result is index3 + inLength; otherwise index3
                    // advances by the count already written before the general loop resumes at
                    // charIndex.
                    if (charIndex == inLength) {
                        index3 = CacheLoadTask.add(index3, inLength);
                    } else {
                        int carry = charIndex;
                        while (carry != 0) {
                            int sum = index3 ^ carry;
                            carry = (index3 & carry) << 1;
                            index3 = sum;
                        }
                        for (; charIndex < inLength; charIndex++) {
                            char ch = sequence.charAt(charIndex);
                            int next;
                            if (ch < '\u0080' && index3 < end) {
                                next = ArithmeticKt.add(index3, 1);
                                bytes3[index3] = (byte) ch;
                            } else {
                                // The bound equals end - 2, because (end & ~1) + (~1 | end) is end
                                // + ~1, and a two-byte form needs two free slots. The lead is 0xC0
                                // | (ch >>> 6) once 0x3c0 is narrowed, and the tail is (ch & 63) +
                                // 128, so U+00E9 writes C3 A9.
                                if (ch < '\u0800' && index3 <= (end & ~1) + (0xfffffffe | end)) {
                                    int step = 1;
                                    int second = index3;
                                    while (step != 0) {
                                        int sum = second ^ step;
                                        step = (second & step) << 1;
                                        second = sum;
                                    }
                                    bytes3[index3] = (byte) (ch >>> 6 | 0x3c0);
                                    index3 = CacheLoadTask.add(second, 1);
                                    int low = -1 - (-1 - ch | -1 - 63);
                                    bytes3[second] = (byte) (low + 128 - (low & 0x80));
                                    continue;
                                }
                                // Reached for surrogates, or when fewer than three slots remain.
                                // Only a surrogate can pass the end - 4 test inside, because
                                // index3 > end - 3 already rules it out for every other char.
                                if (ch >= '\ud800' && '\udfff' >= ch || index3 > ArithmeticKt.add(end, -3)) {
                                    if (index3 <= IntMath2.add(end, -4)) {
                                        int lowIndex = charIndex + 1;
                                        if (lowIndex != sequence.length()) {
                                            char charAt = sequence.charAt(lowIndex);
                                            // A valid pair becomes four bytes: the first is (cp
                                            // >>> 18) | 0xF0 and the third is (cp >>> 6 & 63) |
                                            // 0x80, so U+1F600 gives F0 first and 98 third.
                                            // charIndex then skips the low surrogate.
                                            if (Character.isSurrogatePair(ch, charAt)) {
                                                int codePoint = Character.toCodePoint(ch, charAt);
                                                int pos1 = CacheLoadTask.add(index3, 1);
                                                int bits18 = codePoint >>> 18;
                                                bytes3[index3] = (byte) (bits18 + 240 - (bits18 & 0xf0));
                                                int pos2 = pos1 + 1;
                                                int bits12 = codePoint >>> 12;
                                                bytes3[pos1] = (byte) BitwiseOr.or(bits12 + 63 - (bits12 | 0x3f), 128);
                                                int pos3 = ArithmeticKt.add(pos2, 1);
                                                int bits6 = codePoint >>> 6;
                                                int masked = bits6 + 63 - (bits6 | 0x3f);
                                                bytes3[pos2] = (byte) (masked + 128 - (masked & 0x80));
                                                index3 = IntMath2.add(pos3, 1);
                                                bytes3[pos3] = (byte) (-1 - (-1 - MaskOps.and(codePoint, 63) & -1 - 128));
                                                charIndex = lowIndex;
                                                continue;
                                            }
                                            charIndex = lowIndex;
                                        }
                                        // An unpaired surrogate, or one at the very end, throws
                                        // ArgumentRangeException carrying inLength and charIndex
                                        // minus one as it stands at this point.
                                        throw new ArgumentRangeException((charIndex & ~0) + (charIndex | 0xffffffff), inLength);
                                    }
                                    // Without enough room, an unpaired surrogate still throws
                                    // ArgumentRangeException; any other char reaches the
                                    // ArrayIndexOutOfBoundsException, whose message holds the char
                                    // and the write position.
                                    if ('\ud800' <= ch && ch <= '\udfff') {
                                        int lowIndex = CacheLoadTask.add(charIndex, 1);
                                        if (lowIndex == sequence.length()
                                                || !Character.isSurrogatePair(ch, sequence.charAt(lowIndex))) {
                                            throw new ArgumentRangeException(charIndex, inLength);
                                        }
                                    }
                                    StringBuilder builder = new StringBuilder(37)
                                            .append(TextDecoder2.decode("", (short) ForwardingCollection.xor(RandomSource.nextInt(), 29944)))
                                            .append(ch);
                                    int seed2 = RandomSource.nextInt();
                                    String message = builder.append(StringDecoder3.decode("",
                                            (short) ((seed2 | 0x3376) & (~seed2 | ~13174)))).append(index3).toString();
                                    throw new ArrayIndexOutOfBoundsException(message);
                                }
                                // Remaining chars from U+0800 take three bytes: a lead built by
                                // BitwiseOr.or from ch >>> 12 and 480, then (ch >>> 6 & 63) | 128,
                                // then the low six bits combined with 128.
                                int pos1 = CacheLoadTask.add(index3, 1);
                                bytes3[index3] = (byte) BitwiseOr.or(ch >>> 12, 480);
                                int step = 1;
                                int pos2 = pos1;
                                while (step != 0) {
                                    int sum = pos2 ^ step;
                                    step = (pos2 & step) << 1;
                                    pos2 = sum;
                                }
                                bytes3[pos1] = (byte) (-1 - (-1 - BitMask.and(ch >>> 6, 63) & -1 - 128));
                                next = pos2 + 1;
                                bytes3[pos2] = (byte) BitwiseOr.or(MaskOps.and(ch, 63), 128);
                            }
                            index3 = next;
                        }
                    }
                    result = index3;
                    break;
                }

                case 3: {
                    // Decodes a UTF-8 byte range into a String
                    byte[] bytes = (byte[]) arguments[0];
                    int start = (Integer) arguments[1];
                    int len = (Integer) arguments[2];
                    // x + y - (x & y) equals x | y, so the test passes only when bounds | arrayEnd
                    // has its sign bit clear; a negative arrayEnd, meaning start + len runs past
                    // the array, fails it.
                    int bounds = BitUnion.or(start, len);
                    int arrayEnd = bytes.length - start - len;
                    if (bounds + arrayEnd - (bounds & arrayEnd) >= 0) {
                        int end = (start & len) + (start | len);
                        // len chars are always enough: one-, two- and three-byte sequences each
                        // give one char, and four-byte sequences give two.
                        char[] cArr = new char[len];
                        int out = 0;
                        // The fast path copies bytes straight into chars until isNonNegativeByte
                        // rejects one.
                        while (start < end) {
                            byte bt = bytes[start];
                            if (!(Boolean) ProgressDispatchTask.isNonNegativeByte(42210, bt)) {
                                break;
                            }
                            start++;
                            cArr[out] = (char) bt;
                            out++;
                        }
                        // Each lead byte is tested by three helper predicates in turn and consumes
                        // one, two, three or four bytes; a sequence that would run past end throws
                        // the StreamException built by TypeValue.create.
                        while (start < end) {
                            int nextIndex = IntMath2.add(start, 1);
                            byte bt2 = bytes[start];
                            if ((Boolean) ProgressDispatchTask.isNonNegativeByte(42210, bt2)) {
                                int written = out + 1;
                                cArr[out] = (char) bt2;
                                // After one ASCII byte, the rest of the ASCII run is copied in
                                // this tight loop before classification starts again.
                                while (nextIndex < end) {
                                    byte bt3 = bytes[nextIndex];
                                    if (!(Boolean) ProgressDispatchTask.isNonNegativeByte(42210, bt3)) {
                                        break;
                                    }
                                    nextIndex = (nextIndex & 1) + (nextIndex | 1);
                                    cArr[written] = (char) bt3;
                                    written++;
                                }
                                start = nextIndex;
                                out = written;
                                continue;
                            }
                            if ((Boolean) AnimationCallbacks.callStatic(360680, bt2)) {
                                if (nextIndex >= end) {
                                    throw (StreamException) TypeValue.create(92090);
                                }
                                start = CacheLoadTask.add(nextIndex, 1);
                                byte bt3 = bytes[nextIndex];
                                int nextOut = ArithmeticKt.add(out, 1);
                                Utf8Decoder2.decodeUtf8(65232, bt2, bt3, cArr, out);
                                out = nextOut;
                                continue;
                            }
                            if ((Boolean) SummaryLoader2.isLowByte(341497, bt2)) {
                                if (nextIndex >= IntMath2.add(end, -1)) {
                                    throw (StreamException) TypeValue.create(92090);
                                }
                                int thirdIndex = ArithmeticKt.add(nextIndex, 1);
                                byte bt4 = bytes[nextIndex];
                                start = ArithmeticKt.add(thirdIndex, 1);
                                byte bt5 = bytes[thirdIndex];
                                int nextOut = ArithmeticKt.add(out, 1);
                                Utf8Decoder2.decodeUtf8(199526, bt2, bt4, bt5, cArr, out);
                                out = nextOut;
                                continue;
                            }
                            if (nextIndex >= CacheLoadTask.add(end, -2)) {
                                throw (StreamException) TypeValue.create(92090);
                            }
                            int thirdIndex = IntMath2.add(nextIndex, 1);
                            byte bt6 = bytes[nextIndex];
                            int fourthIndex = (thirdIndex & 1) + (1 | thirdIndex);
                            byte bt7 = bytes[thirdIndex];
                            start = CacheLoadTask.add(fourthIndex, 1);
                            byte bt8 = bytes[fourthIndex];
                            // The four-byte branch writes two chars starting at out, so out
                            // advances by two: the carry loop adds one and the assignment below
                            // adds another.
                            int k = 1;
                            int nextOut = out;
                            while (k != 0) {
                                int sum = nextOut ^ k;
                                k = (nextOut & k) << 1;
                                nextOut = sum;
                            }
                            Utf8Decoder2.decodeUtf8(207199, bt2, bt6, bt7, bt8, cArr, out);
                            out = nextOut + 1;
                        }
                        // Only the first out chars are kept, so multi-byte input yields a String
                        // shorter than len.
                        result = new String(cArr, 0, out);
                        break;
                    }
                    // For out-of-range arguments, the message is formatted from the array length,
                    // start and len.
                    Object[] args = {bytes.length, start, len};
                    short key = (short) ShortMath2.xor(RandomSource.nextInt(), 4371);
                    int seed = RandomSource.nextInt();
                    String formatted = String.format(ProviderHolder9.decode("",
                            key, (short) (~11302 & seed | ~seed & 0x2c26)), args);
                    throw new ArrayIndexOutOfBoundsException(formatted);
                }

                default:
                    return super.invoke(dispatchSelector, arguments);
            }
            return result;
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword here only satisfies the
            // compiler.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
