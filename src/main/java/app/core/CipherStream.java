/*
 * A CipherInputStream whose available() reports the wrapped stream's count, taken from
 * FilterInputStream's in field, instead of the cipher's buffered output.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;

public class CipherStream extends CipherInputStream {
    public CipherStream(InputStream inputStream, Cipher cipher) {
        super(inputStream, cipher);
    }

    @Override
    @KeepMarker4
    public int available() throws IOException {
        return this.in.available();
    }
}
