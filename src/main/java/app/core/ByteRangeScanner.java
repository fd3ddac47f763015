package app.core;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.nio.charset.StandardCharsets;

/**
 * Checks UTF-8 a piece at a time, as a rope checks its halves: each call takes the state the
 * previous piece ended in and answers the state this one ends in. 0 means every character so far
 * is complete, -1 that the bytes are malformed; any other state holds the bytes of a character
 * left unfinished at the end of the piece (its count in the top byte, the bytes below it).
 */
public final class ByteRangeScanner {
    private static final int MALFORMED = -1;
    private static final int COMPLETE = 0;

    private ByteRangeScanner() {
    }

    public static Object scan(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                int state = (Integer) args[0];
                byte[] bytes = (byte[]) args[1];
                int index = (Integer) args[2];
                int limit = (Integer) args[3];
                if (state == MALFORMED) {
                    return MALFORMED;
                }
                int carried = state >>> 24;
                byte[] input = new byte[carried + limit - index];
                for (int i = 0; i < carried; i++) {
                    input[i] = (byte) (state >>> (8 * i));
                }
                System.arraycopy(bytes, index, input, carried, limit - index);
                ByteBuffer in = ByteBuffer.wrap(input);
                CharsetDecoder decoder = StandardCharsets.UTF_8.newDecoder();
                CoderResult result = decoder.decode(in, CharBuffer.allocate(input.length), false);
                if (result.isError()) {
                    return MALFORMED;
                }
                int left = in.remaining();
                if (left == 0) {
                    return COMPLETE;
                }
                int next = left << 24;
                for (int i = 0; i < left; i++) {
                    next |= (input[in.position() + i] & 0xff) << (8 * i);
                }
                return next;
            }
            default:
                return null;
        }
    }
}
