/*
 * Reads an InputStream fully into a byte array. It fills chunks, using a helper to size each next
 * chunk, and then joins them into one array. Another branch wraps a stream in a bounded reader.
 * Reading stops at the end of the stream or at a cap just under Integer.MAX_VALUE, and a longer
 * stream raises OutOfMemoryError.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayDeque;
import java.util.Queue;

/**
 * Utilities for working with streams.
 */
public final class StreamUtil {
  private static final OutputStream nullOutput = new DiscardingOutputStream();


  /**
   * Assembles the {@code chunks} into an array of {@code expectedSize} bytes.
   */
  @KeepMarker4
  private static byte[] assembleBytes(Queue<byte[]> chunks, int expectedSize) throws IOException {
    // Reaches the joining branch through getEntryPoint with a fixed selector.
    return (byte[]) getEntryPoint(49885, chunks, expectedSize);
  }

  public static Object getEntryPoint(int i, Object... b) throws IOException  {
    switch (i % (1339464016 ^ KeyState.key())) {
      case 2:
          InputStream delegate = (InputStream) b[0];
          long maxBytes = (long)b[1];
          // The limit passed on is fixed at 1048577 bytes, that is 1024 * 1024 + 1.
          return new BoundedInputStream(delegate, (long)(1024 * 1024) + 1);
      case 3:
          InputStream stream = (InputStream) b[0];
          KeyAnimator2.requireNonNull(349172, stream);
          // The cap is Integer.MAX_VALUE - 8, which keeps totalBytes within int range.
          final int maxBytes2 = Integer.MAX_VALUE - 8;
          final int INITIAL_CHUNK_SIZE = 8 * 1024;
           Queue<byte[]> chunks = new ArrayDeque<byte[]>(20);
           int totalBytes = 0;
           int nextChunkSize = INITIAL_CHUNK_SIZE;
           while (totalBytes < maxBytes2) {
             // No chunk is larger than what remains under the cap, so the running total can never
             // exceed it.
             int readSize = Math.min(nextChunkSize, maxBytes2 - totalBytes);
             byte[] chunk = new byte[readSize];
             chunks.add(chunk);
             int read = 0;
             // read may return fewer bytes than requested, so the loop repeats until the chunk is
             // full or the stream ends.
             while (read < readSize) {
               int justRead = stream.read(chunk, read, (readSize - read));
               if (justRead == -1) {
                 // At end of stream only totalBytes are joined, which drops the unfilled tail of
                 // the last chunk. A 5000-byte stream fills 5000 bytes of the first 8192-byte
                 // chunk and returns 5000 bytes.
                 return assembleBytes(chunks, totalBytes);
               }
               read += justRead;
               totalBytes += justRead;
             }
             nextChunkSize = (Integer) IntegerToFloatFunction2.getEntryPoint(122786, nextChunkSize, 2);
           }
           // Once the cap is reached, a one-byte probe checks whether the stream ends exactly
           // there. If it does not, the data cannot fit and the error below is thrown.
           if (stream.read() == -1) {
             return assembleBytes(chunks, maxBytes2);
           }
           String param = PlaybackErrorInfo.decode("",
               (short) SeedMask.apply(SaltSource.next(), 1401),
               (short) (SaltSource.next() ^ 0x2aad));
           throw new OutOfMemoryError(param);
      case 4:
          Queue<byte[]> chunks2 = (Queue<byte[]>) b[0];
          int expectedSize = (int) b[1];
          byte[] assembled = new byte[expectedSize];
           int remaining = expectedSize;
           while (remaining > 0) {
             // Chunks come out in insertion order, and the last one may be copied only in part.
             // With 10000 bytes expected and a first chunk of 8192, those 8192 bytes are copied,
             // then 1808 bytes from the next chunk.
             byte[] chunk = chunks2.remove();
             int toCopy = Math.min(remaining, chunk.length);
             System.arraycopy(chunk, 0, assembled, expectedSize - remaining, toCopy);
             remaining -= toCopy;
           }
           return assembled;
    }
    return null;
  }
}
