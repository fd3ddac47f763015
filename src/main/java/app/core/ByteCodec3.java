/*
 * Contract for byte codecs that process an array slice, transform a whole array, or compute an int
 * checksum.
 */
package app.core;

public interface ByteCodec3 {
    byte[] processBytes(byte[] data, int offset, int length) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;

    int checksum(byte[] data);

    byte[] transform(byte[] data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException;
}
