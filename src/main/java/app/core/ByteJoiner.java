/*
 * Joins byte arrays into one new array in their given order through a static dispatcher, and gives
 * the elapsed-realtime clock through an instance dispatcher. Each dispatcher reduces its code
 * modulo a value derived from KeyState.key() to pick a case, and returns null when no case
 * matches.
 */
package app.core;

import android.os.SystemClock;

import java.util.Arrays;

public class ByteJoiner implements Dispatcher66 {
    private Object dispatchInstance(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 232:
                // Milliseconds since boot, boxed as a Long, and not affected by wall-clock
                // changes.
                return SystemClock.elapsedRealtime();
            default:
                return null;
        }
    }

    public static Object dispatchStatic(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                {
                    // Concatenates all given byte arrays in order
                    byte[][] chunks = (byte[][]) args[0];
                    byte[] joined;
                    // With no chunks the result is a fresh empty array, so chunks[0] is never
                    // read.
                    if (chunks.length == 0) {
                        joined = new byte[0];
                    } else {
                        int totalSize = 0;
                        for (int index = 0; index < chunks.length; index = AddOps.add(index, 1)) {
                            totalSize = SumOps.sum(totalSize, chunks[index].length);
                        }
                        // Copies chunk 0 and zero-pads the copy to the full size, so only the
                        // remaining chunks need copying.
                        joined = Arrays.copyOf(chunks[0], totalSize);
                        int offset = chunks[0].length;
                        for (int index = 1; index < chunks.length; index++) {
                            byte[] chunk = chunks[index];
                            System.arraycopy(chunk, 0, joined, offset, chunk.length);
                            int chunkLength = chunk.length;
                            // Adds chunkLength to offset, since (a & b) + (a | b) equals a + b;
                            // for example, offset 3 and length 5 give 1 + 7 = 8.
                            offset = (offset & chunkLength) + (offset | chunkLength);
                        }
                    }
                    return joined;
                }
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return dispatchInstance(code, args);
    }
}
