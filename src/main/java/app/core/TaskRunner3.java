/*
 * Runnable wrapper around a FontLoaderTask whose run passes a fixed selector to handleRun. The
 * static findIndex offers two helpers. One is a backward search over an int array that returns the
 * first value a predicate accepts, or throws NoSuchElementException when none does. The other
 * turns a byte range into a String using a given Charset. As elsewhere, each case is chosen by the
 * selector reduced modulo a value from KeyState.key().
 */
package app.core;

import java.nio.charset.Charset;
import java.util.NoSuchElementException;

@KeepMarker4
public class TaskRunner3 implements Runnable {
    public final FontLoaderTask delegate;

    public TaskRunner3(FontLoaderTask delegate) {
        this.delegate = delegate;
    }

    private Object handleRun(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 3173: {
                FontRequest request = this.delegate.request;
                return null;
            }
            default:
                return null;
        }
    }

    public static Object findIndex(int selector, Object... args) {
        Object instance = null;
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                int[] array = (int[])args[0];
                Dispatchable16 predicate = (Dispatchable16)args[1];
                IntProgression intProgression = ArrayOps3.indexRange(array);
                // The search starts at the value the progression returns here and walks down to
                // its first field, testing indices from high to low, e.g. 4, 3, 2, 1, 0.
                int first = ((Integer) intProgression.dispatch(3839)).intValue();
                int last = intProgression.first;
                // A start below the end skips the loop and goes straight to the exception.
                if (first >= last) {
                    while (true) {
                        int i = IntArrays2.getUnsigned(array, first);
                        // The predicate receives each element wrapped by BitFlags4.wrap. The first
                        // match returns that element, not its index.
                        if (((Boolean)predicate.dispatch(323606, BitFlags4.wrap(i))).booleanValue()) {
                            instance = Integer.valueOf(i);
                            return instance;
                        }
                        // The loop stops only after testing the end index itself, so both ends of
                        // the range are inclusive.
                        if (first == last) {
                            break;
                        }
                        // adds -1 to first
                        int mask = -1;
                        // Carry-propagating addition: each pass XORs the sum bits and shifts the
                        // carry left until none remain. For example, 3 becomes 2 after the carry
                        // shifts out past bit 31.
                        while (mask != 0) {
                            int xorResult = first ^ mask;
                            mask = (first & mask) << 1;
                            first = xorResult;
                        }
                    }
                }
                short s = (short) (RandomSource3.nextInt() ^ 0xffffdd8f);
                // decodes the obfuscated message code point by code point
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int count = 0;
                while (reader.hasNext()) {
                    int c = reader.next();
                    CharCodec codec = CharCodec.of(c);
                    int decoded = codec.decode(c);
                    codes[count] = codec.encode(IntSum.add(IntSum.add(s, count), decoded));
                    // (count & 1) + (count | 1) equals count + 1.
                    count = (count & 1) + (count | 1);
                }
                String v = new String(codes, 0, count);
                // Reached only when no element matched; the message text is built at runtime just
                // above.
                throw new NoSuchElementException(v);
            }
            case 3: {
                byte[] bytes = (byte[])args[0];
                int offset = ((Integer)args[1]).intValue();
                int length = ((Integer)args[2]).intValue();
                Charset charset = (Charset)args[3];
                // The String constructor throws IndexOutOfBoundsException when offset and length
                // fall outside bytes.
                instance = new String(bytes, offset, length, charset);
                break;
            }
            default:
                return null;
        }
        return instance;
    }

    public Object dispatch(int selector, Object... args) {
        return handleRun(selector, args);
    }

    @Override
    public void run() {
        // run discards handleRun's result.
        handleRun(313970, new Object[0]);
    }
}
