/*
 * Writes one segment: it collects chars from a StringDecoder's state into a builder, writes a
 * length prefix of one or two chars, then emits every char through the state. The prefix slot is
 * reserved at index 0 before any data, so the length is known only after collection. Both dispatch
 * methods key on the remainder of fid modulo a value derived from KeyState.key(). A data-bearing
 * call leaves result null, and a value-bearing call returns 5.
 */
package app.core;

import java.io.IOException;

/**
 * A {@link SegmentWriter} that writes segment data behind a length prefix of one or two chars.
 */
public final class LengthPrefixedWriter implements SegmentWriter {
    private Object dispatchIsEqualTo(
        int fid,
        Object... args
    ) throws IOException {
        Integer result = null;
        switch (fid % (0x4f9f5f50 ^ KeyState.key())) {
            case 492: {
                StringDecoder state = (StringDecoder) args[0];
                StringBuilder builder = new StringBuilder();
                int index = 0;
                // Placeholder for the length prefix
                builder.append('\0');
                // Collection goes on while the state reports more input. After each char, the
                // position advances by one and the text is scanned from there for a marker. The
                // first scan result that differs from the sentinel from dispatch(241409) is stored
                // as the cursor and ends the loop.
                while ((Boolean) state.dispatch(226388)) {
                    builder.append(((Character) state.dispatch(188016)).charValue());
                    int position = state.position;
                    // The carry loop adds carry to position without using +, so with position 7 it
                    // leaves 8.
                    int carry = 1;
                    while (carry != 0) {
                        int sum = position ^ carry;
                        carry = (position & carry) << 1;
                        position = sum;
                    }
                    state.position = position;
                    String text = state.text;
                    int current = state.position;
                    // The marker and the sentinel come from this class's own dispatch, so both
                    // follow the same remainder-based switch.
                    int marker = (Integer) dispatch(18863);
                    int found = (Integer) CharScanner.dispatch(337672, text, current, marker);
                    if (found != ((Integer) dispatch(241409)).intValue()) {
                        state.cursor = found;
                        break;
                    }
                }
                int length = builder.length() - 1;
                int total = CacheLoadTask.add((Integer) state.dispatch(134296), length);
                // (total & 1) + (total | 1) equals total + 1, so total 6 gives 0 + 7 = 7.
                int end = (total & 1) + (total | 1);
                state.dispatch(23030, end);
                // hasRoom is 1 only when the chunk size is strictly greater than end.
                int hasRoom = state.chunk.size - end > 0 ? 1 : 0;

                // Lengths up to 249 fit in the prefix char; longer ones take two chars
                if ((Boolean) state.dispatch(61397) || hasRoom != 0) {
                    // The first prefix char for a long segment is 249 plus length / 250, and the
                    // second is length % 250. For length 600 that gives 249 + 2 = 251 and then
                    // 100.
                    int base = 249;
                    if (length <= 249) {
                        builder.setCharAt(0, (char) length);
                    } else {
                        // Above 1555, length / 250 would reach 7 and push the first prefix char
                        // past 255. Such lengths throw IllegalStateException, with a message that
                        // ends in the length.
                        if (length > 1555) {
                            int seed = RandomSource3.nextInt();
                            short key = (short) (~-26673 & seed | ~seed & ~0x6830);
                            int[] codes = new int["".length()];
                            CharCursor cursor = new CharCursor("");
                            int count = 0;
                            while (cursor.hasNext()) {
                                int ch = cursor.next();
                                CharCodec codec = CharCodec.of(ch);
                                int code = codec.toCode(ch);
                                codes[count] = codec.fromCode(MathUtil.add((key & key) + (key | key), count) + code);
                                count = CacheLoadTask.add(count, 1);
                            }
                            String message = new String(codes, 0, count);
                            String text = new StringBuilder(message).append(length).toString();
                            throw new IllegalStateException(text);
                        }
                        int high = length / 250;
                        while (base != 0) {
                            int sum = high ^ base;
                            base = (high & base) << 1;
                            high = sum;
                        }
                        builder.setCharAt(0, (char) high);
                        builder.insert(1, (char) (length % 250));
                    }
                }
                int count = builder.length();
                for (; index < count; index = MathUtil.add(index, 1)) {
                    char c = builder.charAt(index);
                    // Each char is mixed with the state's next value plus one before it is
                    // written, so the prefix chars are transformed as well as the data.
                    int next = (Integer) state.dispatch(234058);
                    int carry = 1;
                    while (carry != 0) {
                        int sum = next ^ carry;
                        carry = (next & carry) << 1;
                        next = sum;
                    }
                    state.dispatch(107445, ((Character) TranslationListener2.mixChar(360680, c, next)).charValue());
                }
                break;
            }
            case 3515:
                result = 5;
                break;
            default:
                return null;
        }
        return result;
    }

    @Override

    public Object dispatch(
        int fid,
        Object... args
    ) throws IOException {
        return dispatchIsEqualTo(fid, args);
    }
}
