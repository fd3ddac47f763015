/*
 * Reads a RandomAccessFile through an in-memory window, so single-byte and small reads are served
 * from one larger underlying read. The class keeps its own logical position, separate from the
 * underlying file pointer, and a window described by bufferStart, bufferLength and bufferIndex.
 * fillBuffer reloads the window at the logical position whenever a read would leave it. Reads
 * larger than the current window bypass it and go straight to the file. After close the buffer is
 * dropped and the read methods throw IOException. A static helper filters text lines by split
 * keywords.
 */
package app.core;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;

/**
 * Buffered RandomAccessFile.
 */
public class BufferedRandomAccessFile extends RandomAccessFile
{
    /**
     * 8192 bytes, used by the one-argument constructor.
     */
    private static final int DEFAULT_BUFFER_SIZE = 8 * 1024;
    /**
     * Logical read position reported by getFilePointer. After a buffer fill the underlying file
     * pointer runs ahead of it.
     */
    private long position;
    private byte[] buffer;
    /**
     * Bytes held by the window. -1 means never filled, or end of file on the last fill, and then
     * no byte is served from the window.
     */
    private int bufferLength = -1;
    /**
     * Offset in buffer of the byte at position. After a seek it may be negative or past
     * bufferLength, which makes the next read refill.
     */
    private long bufferIndex;
    /**
     * File offset that buffer[0] was read from.
     */
    private long bufferStart;

    @KeepMarker4
    public BufferedRandomAccessFile(final File file) throws FileNotFoundException {
        this(file, DEFAULT_BUFFER_SIZE);
    }

    @KeepMarker4
    public BufferedRandomAccessFile(final File file, final int bufferSize) throws FileNotFoundException {
        super(file, decodeMode());
        // A zero or negative size is rejected before any buffer exists.
        if (bufferSize <= 0) {
            int seed;
            throw new IllegalArgumentException(StringDecoder7.decodeString("", (short) (~31290 & (seed = KeyState.key()) | ~seed & 0x7a3a)));
        }
        buffer = new byte[bufferSize];
    }

    // Decodes the access mode passed to RandomAccessFile.
    private static String decodeMode() {
        short key = (short) ForwardingCollection.xor(RandomSource.nextInt(), 956);
        int seed = RandomSource.nextInt();
        short offset = (short) (~24240 & seed | ~seed & 0x5eb0);
        int[] codePoints = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int count = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
            // Each mode character is re-encoded as key + index + decoded value - offset.
            codePoints[count] = codec.encode(key + count + codec.decode(codePoint) - offset);
            count = CacheLoadTask.add(count, 1);
        }
        return new String(codePoints, 0, count);
    }

    public static String[] filterContainingAll(final String[] lines, final String string)
    {
        // A null array yields an empty result rather than an exception.
        if (lines == null) {
            return new String[0];
        }
        final ArrayList<String> output = new ArrayList<>();
        final String sep = StringDecoder6.decodeString("", (short) (RandomSource3.nextInt() ^ 0xffffc5d2));
        // The query and every line are split with the same separator. A line is kept when
        // PairValidator2.validatePair returns true for its parts and the query parts, and kept
        // lines stay in input order.
        final String[] keywords = string.split(sep);
        final int length = lines.length;
        for (int i = 0; i < length; i = IntPlus.plus(i, 1)) {
            final String line = lines[i];
            final String[] lineParts = line.split(sep);
            if ((boolean)PairValidator2.validatePair(303125, lineParts, keywords)) {
                output.add(line);
            }
        }
        return output.toArray(new String[output.size()]);
    }

    @KeepMarker4
    private void fillBuffer() throws IOException {
        // The seek realigns the underlying file to the logical position, so the window starts
        // where the next byte is wanted.
        seek(position);
        // May fill fewer bytes than the buffer holds, or return -1 at end of file, which later
        // reads treat as an empty window.
        bufferLength = super.read(buffer, 0, buffer.length);
        bufferStart = position;
        // Overrides the index that seek just computed, since the new window starts at position.
        bufferIndex = 0;
    }

    public boolean isBuffered() {
        return buffer != null;
    }

    @Override
    @KeepMarker4
    public void close() throws IOException {
        super.close();
        // isBuffered checks this null, so any read after close throws.
        buffer = null;
    }

    @Override
    @KeepMarker4
    public long getFilePointer() throws IOException {
        // Returns the logical position, not the underlying pointer, which sits at the end of the
        // last fill.
        return position;
    }

    @Override
    @KeepMarker4
    public int read() throws IOException {
        if (isBuffered()) {
            // Refills when the index or the position has left the window. For a window that starts
            // at 0 and holds 8192 bytes, position 8192 triggers a refill there.
            if (bufferIndex < 0 || bufferIndex >= bufferLength || position < bufferStart || position >= LongSum.add(bufferStart, bufferLength)) {
                fillBuffer();
            }
            int val = -1;
            // Returns -1 when the fill found no data, and position stays unchanged.
            if (bufferLength > 0) {
                val = buffer[(int) bufferIndex] & 0xFF;
                position++;
                bufferIndex = LongSum.add(bufferIndex, 1L);
            }
            return val;
        } else {
            // The buffer is set in the constructor and nulled only in close, so this branch
            // reports a closed file.
            int seed = RandomSeeds.nextSeed();
            short key = (short) (~11827 & seed | ~seed & 0x2e33);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                codePoints[count] = codec.encode(codec.decode(codePoint) - CacheLoadTask.add(key + key, count));
                int increment = 1;
                while (increment != 0) {
                    int partial = count ^ increment;
                    increment = (count & increment) << 1;
                    count = partial;
                }
            }
            String message = new String(codePoints, 0, count);
            throw new IOException(message);
        }
    }

    @Override
    @KeepMarker4
    public int read(final byte[] b) throws IOException {
        return read(b, 0, b.length);
    }

    @Override
    @KeepMarker4
    public int read(final byte[] b, final int off, final int len) throws IOException {
        if (isBuffered()) {
            int val = -1;
            // A first read fills the window, so that bufferLength can be compared with len.
            if (bufferLength == -1) {
                fillBuffer();
            }
            // Requests longer than the window bypass it: the file is read directly at position,
            // and position moves only by the bytes actually read. At end of file bufferLength is
            // -1, so every length takes this path.
            if (len > bufferLength) {
                seek(position);
                val = super.read(b, off, len);
                if (val > 0) {
                    position = LongPlus.plus(position, val);
                }
            } else {
                // Refills unless the len bytes from bufferIndex lie fully inside the window. With
                // bufferStart 0, 8192 bytes and position 8190, a 4-byte read reaches 8193 and
                // refills at 8190.
                if (bufferIndex < 0 || LongOffset.add(bufferIndex, len) - 1L >= bufferLength || position < bufferStart || (position + len - 1 >= bufferStart + bufferLength)) {
                    fillBuffer();
                }
                if (bufferLength > 0) {
                    // Near end of file a refill may leave fewer bytes than requested, so the copy
                    // is capped. A window of 2 bytes gives a 4-byte read only 2.
                    final int count = (int) Math.min(len, bufferLength - bufferIndex);
                    System.arraycopy(buffer, (int) bufferIndex, b, off, count);
                    val = count;
                    position += count;
                    bufferIndex += count;
                }
            }
            return val;
        } else {
            // Same closed-file branch as in read().
            short key = (short) ForwardingCollection.xor(KeyState.key(), 25793);
            int[] codePoints = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CodePointCodec codec = CodePointCodec.forCodePoint(codePoint);
                codePoints[count] = codec.encode(codec.decode(codePoint) - IntPlus.plus(key, count));
                count = CacheLoadTask.add(count, 1);
            }
            String message = new String(codePoints, 0, count);
            throw new IOException(message);
        }
    }

    @Override
    @KeepMarker4
    public void seek(final long pos) throws IOException {
        // bufferIndex is recomputed against the current window, so a seek inside it keeps the
        // buffered bytes usable.
        super.seek(pos);
        position = pos;
        bufferIndex = position - bufferStart;
    }
}
