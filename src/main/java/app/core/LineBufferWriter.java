/*
 * A Writer that collects written characters line by line in a StringBuilder. Each newline in
 * write's input triggers a dispatch call, and the case that checks the buffer reads the tag and
 * the buffered text and then clears the buffer when it holds anything. close and flush each call
 * dispatchBuffer with their own codes, and text written after the last newline stays buffered
 * until one of those runs.
 */
package app.core;

import androidx.annotation.RestrictTo;

import java.io.Writer;

@KeepMarker4
public class LineBufferWriter extends Writer {
    /**
     * Starts with room for 128 characters and grows as needed; the buffer is cleared, not
     * replaced, between lines.
     */
    public StringBuilder buffer = new StringBuilder(128);
    public final String tag;

    public LineBufferWriter(String str) {
        this.tag = str;
    }

    private Object dispatchBuffer(int n, Object... objArr) {
        int noLicense = KeyState.key();
        switch (n % (noLicense ^ 0x4f9f5f50)) {
            case 2:
                // An empty buffer is left as is, so a blank line or an extra flush has no effect.
                if (this.buffer.length() > 0) {
                    String str = this.tag;
                    this.buffer.toString();
                    StringBuilder sb = this.buffer;
                    // delete keeps the builder's capacity, so long lines do not force a new
                    // allocation each time.
                    sb.delete(0, sb.length());
                }
                return null;
            case 3:
                char[] cArr = (char[]) objArr[0];
                int i = ((Integer) objArr[1]).intValue();
                int i2 = ((Integer) objArr[2]).intValue();
                // Reads cArr from index i for i2 characters; a range past the array end throws
                // ArrayIndexOutOfBoundsException.
                for (int i3 = 0; i3 < i2; i3++) {
                    char c = cArr[i + i3];
                    // A newline ends the line and is not stored: writing "ab\ncd" leaves "ab"
                    // handed to the line-ending call and "cd" in the buffer.
                    if (c == '\n') {
                        dispatchBuffer(287777);
                    } else {
                        this.buffer.append(c);
                    }
                }
                return null;
            case 1549:
                dispatchBuffer(287777);
                return null;
            case 1817:
                dispatchBuffer(287777);
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int n, Object... objArr) {
        return dispatchBuffer(n, objArr);
    }

    @Override // java.io.Closeable, java.lang.AutoCloseable, java.io.Writer
    public void close() {
        dispatchBuffer(231769);
    }

    @Override // java.io.Flushable, java.io.Writer
    public void flush() {
        dispatchBuffer(247385);
    }

    @Override // java.io.Writer
    public void write(char[] cArr, int i, int i2) {
        dispatchBuffer(23025, cArr, Integer.valueOf(i), Integer.valueOf(i2));
    }
}
