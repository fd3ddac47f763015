/*
 * Defines a block codec with compress and decompress calls, each working between an input and an
 * output byte array at given offsets and returning an int. It also has a reset operation and a
 * window size.
 */
package app.core;

public interface Codec2 {
   void reset() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

   int compressBlock(byte[] inputBuffer, int startInclusive, byte[] outputBuffer, int startOutput) throws
      ClassNotFoundException,
      IllegalAccessException,
      NoSuchMethodException;

   int decompressBlock(byte[] inputBuffer, int startOutputInclusive, byte[] outputBuffer, int startInclusive) throws
      ClassNotFoundException,
      IllegalAccessException,
      NoSuchMethodException;

   int windowSize();
}
