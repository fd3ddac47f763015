/*
 * Forwards Android Handler messages to a ServiceConnector2 and returns the connector's boolean
 * answer as the handled flag. A static case enforces main-thread use: it returns null on the main
 * looper's thread and throws IllegalStateException on any other thread.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class ErrorHandler implements Handler.Callback {

    public ErrorHandler(ServiceConnector2 listener) {
        this.listener = listener;
    }

    public final ServiceConnector2 listener;

    @Override
    public final boolean handleMessage(Message msg) {
        // The result is unboxed to boolean. A code that reaches no case returns null, and unboxing
        // that null throws NullPointerException.
        return (Boolean) forwardMessage(243895, msg);
    }

    private Object forwardMessage(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2164: {
                Message msg = (Message) args[0];
                return ((Boolean) listener.dispatch(368357, msg)).booleanValue();
            }

            default: {
                return null;
            }
        }
    }

    public Object dispatch(int i, Object... args) {
        return forwardMessage(i, args);
    }

    public static Object failOffMainThread(int tag, Object... a) {
        switch (tag % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                String msg = (String) a[0];
                // Compares the calling thread with the main looper's thread. On the main thread
                // the check passes silently.
                if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
                    return null;
                }

                String current = String.valueOf(Thread.currentThread());
                String main = String.valueOf(Looper.getMainLooper().getThread());
                int length = String.valueOf(current).length();
                // adds 57 to length
                int carry = 57;
                // Carry-propagating addition: XOR gives the sum without carries, and AND shifted
                // left gives the next carry. Starting from length 10, the loop yields 67.
                while (carry != 0) {
                    int sum = length ^ carry;
                    carry = (length & carry) << 1;
                    length = sum;
                }
                // The builder's capacity covers both thread descriptions plus the margin of 57.
                int capacity = ArithOps.add(length, String.valueOf(main).length());
                StringBuilder builder = new StringBuilder(capacity);
                short key = (short) MixOps.mix(SeedState.key(), 20597);
                int[] codes = new int[""
                        .length()];
                CodeCursor cursor = new CodeCursor("");
                int count = 0;
                while (cursor.hasNext()) {
                    int code = cursor.next();
                    GlyphMap map = GlyphMap.forCode(code);
                    int value = map.toValue(code);
                    // The per-character shift is three times the key plus the character's
                    // position, added to each code value within its GlyphMap.
                    int shift = ArithOps.add(SumOps.add(AddOps.add(key, key), key), count);
                    codes[count] = map.fromValue((shift & value) + (shift | value));
                    count = ArithOps.add(count, 1);
                }
                builder.append(new String(codes, 0, count)).append(current)
                        .append(StringDecoder.decode("", (short) (KeyState.key() ^ 0x1054)))
                        .append(main)
                        .append(TextShift.decode("", (short) BlendOps.mix(SeedState.key(), 32492)))
                        .toString();
                TextMask.decode("", (short) BlendOps.mix(SaltState.key(), -167));
                // The exception carries the caller's msg argument.
                throw new IllegalStateException(msg);
            }

            default: {
                return null;
            }
        }
    }

}
