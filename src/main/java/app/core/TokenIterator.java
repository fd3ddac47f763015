/*
 * Iterates over values that a Reader2 reads from a character stream, and also offers a static
 * thresholding helper for image blocks. hasNext, next and remove each call iterate with a fixed
 * id. iterate has three working cases: one compares the reader's token with END_DOCUMENT under a
 * lock, one reads a value and maps failures to ParsingException or NoSuchElementException, and one
 * rejects removal. filterBlocks is independent of the reader: it marks each pixel whose value is
 * at most the average of the surrounding 5x5 blocks.
 */
package app.core;

import com.google.gson.stream.JsonToken;
import java.io.EOFException;
import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.util.Iterator;
import java.util.NoSuchElementException;

@Keep2
public final class TokenIterator implements Iterator {
    /**
     * Token checks on the reader are made while holding this lock.
     */
    public final Object lock;
    public final Reader2 reader;

    public TokenIterator(Reader input) {
        this.reader = new Reader2(input);
        // Lenient mode is set once here, before any read.
        this.reader.setLenient(true);
        this.lock = new Object();
    }

    public TokenIterator(String str) {
        this(new StringReader(str));
    }

    public static Object filterBlocks(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ Constants3.key())) {
            case 3: {
                byte[] pixels = (byte[]) args[0];
                int blocksX = (Integer) args[1];
                int blocksY = (Integer) args[2];
                int width = (Integer) args[3];
                int height = (Integer) args[4];
                int[][] blockValues = (int[][]) args[5];
                BitMatrix bitMatrix = (BitMatrix) args[6];
                for (int blockY = 0; blockY < blocksY; blockY++) {
                    // Each block starts at blockY * 8 and is clamped to height - 8 so the 8x8
                    // block stays inside the image. For example, height 20 and blockY 2 give top
                    // 16, which is clamped to 12.
                    int top = blockY << 3;
                    int maxTop = ArithmeticKt.add(height, -8);
                    if (top > maxTop) {
                        top = maxTop;
                    }
                    for (int blockX = 0; blockX < blocksX; blockX = IntMath2.add(blockX, 1)) {
                        int left = blockX << 3;
                        int maxLeft = IntMath2.add(width, -8);
                        if (left > maxLeft) {
                            left = maxLeft;
                        }
                        // Bounds 2 and blocksX - 3 keep the window columns centerX - 2 to centerX
                        // + 2 within 0 to blocksX - 1. For example, with blocksX 10, blockX 0 is
                        // moved to 2 and its window covers columns 0 to 4.
                        int centerX = (Integer) TimeSpanUtils.clamp(11516, blockX, 2, ArithmeticKt.add(blocksX, -3));
                        int centerY = (Integer) TimeSpanUtils.clamp(11516, blockY, 2, CacheLoadTask.add(blocksY, -3));
                        // Sum of the 5x5 neighbourhood of block values around the clamped center.
                        int sum = 0;
                        for (int dy = -2; dy <= 2; dy = CacheLoadTask.add(dy, 1)) {
                            int[] row = blockValues[CacheLoadTask.add(centerY, dy)];
                            int farLeft = row[ArithmeticKt.add(centerX, -2)];
                            int nearLeft = row[centerX - 1];
                            sum = CacheLoadTask.add(sum,
                                    CacheLoadTask.add(IntMath2.add(IntMath2.add(farLeft + nearLeft, row[centerX]), row[1 + centerX]),
                                    row[IntMath2.add(centerX, 2)]));
                        }
                        // Integer division truncates. For example, a sum of 1262 gives an average
                        // of 50.
                        int average = sum / 25;
                        int offset = IntMath2.add(top * width, left);
                        for (int y = 0; y < 8; y++) {
                            for (int x = 0; x < 8; x++) {
                                // Masking with 255 turns a signed byte such as -1 into 255, so
                                // pixels compare on a 0 to 255 scale.
                                if (Bits.and(pixels[offset + x], 255) <= average) {
                                    bitMatrix.dispatch(38379, left + x, top + y);
                                }
                            }
                            // Moves the offset down one image row within the same block.
                            offset += width;
                        }
                    }
                }
                return null;
            }
            default:
                return null;
        }
    }

    private Object iterate(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ Constants3.key())) {
            case 2168: {
                boolean more;
                synchronized (this.lock) {
                    try {
                        if (false) {
                            throw (ParcelWriteException) null;
                        }
                        // The returned token is compared with END_DOCUMENT, so reaching the end of
                        // the document yields false.
                        more = ((JsonToken) this.reader.invoke(157334)) != JsonToken.END_DOCUMENT;
                    } catch (ParcelWriteException e) {
                        // Both failures are rethrown as unchecked exceptions, because hasNext
                        // cannot declare checked ones.
                        throw new WrappedException2(e);
                    } catch (IOException e) {
                        throw new DataException(e);
                    }
                }
                return Boolean.valueOf(more);
            }
            case 2608: {
                // Decodes the message used for parse failures.
                int key = StringKeys.current();
                short mask = (short) (key ^ 0x5c57);
                short shift = (short) KeyMixer.mix(StringKeys.current(), 7586);
                int[] decoded = new int["".length()];
                CodePointReader source = new CodePointReader("");
                int count = 0;
                while (source.hasMore()) {
                    int codePoint = source.nextCodePoint();
                    CharMapper mapper = CharMapper.forCodePoint(codePoint);
                    int index = mapper.toIndex(codePoint);
                    decoded[count] = mapper.fromIndex(IntMath2.add(IntMath2.add(IntMath2.add(mask, count), index), shift));
                    count = CacheLoadTask.add(count, 1);
                }
                String message = new String(decoded, 0, count);
                // Checking hasNext first makes an exhausted stream raise NoSuchElementException
                // before any read is attempted.
                if (!hasNext()) {
                    throw new NoSuchElementException();
                }
                try {
                    return (SerializableBase) AnimationDurations.staticCall(168830, this.reader);
                } catch (StackOverflowError e) {
                    throw new ParsingException(message, e);
                } catch (OutOfMemoryError e) {
                    throw new ParsingException(message, e);
                } catch (ParsingException e) {
                    // A ParsingException caused by EOFException means the input ended, so it
                    // becomes NoSuchElementException. Any other ParsingException is rethrown
                    // unchanged.
                    throw e.getCause() instanceof EOFException ? new NoSuchElementException() : e;
                }
            }
            // Removal is never supported.
            case 3115:
                throw new UnsupportedOperationException();
            default:
                return null;
        }
    }

    /**
     * Exposes the same id-based entry point as iterate to outside callers.
     */
    public Object dispatch(int id, Object... args) {
        return iterate(id, args);
    }

    @Override
    public boolean hasNext() {
        // Unboxes the Boolean that iterate returns for this id.
        return ((Boolean) iterate(109604)).booleanValue();
    }

    @Override
    public Object next() {
        return iterate(21793);
    }

    @Override
    public void remove() {
        iterate(156595);
    }

}
