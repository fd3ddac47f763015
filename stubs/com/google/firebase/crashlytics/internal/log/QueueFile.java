// Stand-in: the file-backed ring buffer of Crashlytics' log store, which Maven Central does not
// serve. Only what the app's reader (app.core.QueueFileInputStream) calls: a file whose bytes past
// a fixed header form a ring, the position wrap and the ring read.
package com.google.firebase.crashlytics.internal.log;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

public class QueueFile {
    static final int HEADER_LENGTH = 16;
    static final int INITIAL_LENGTH = 4096;

    private final RandomAccessFile raf;
    int fileLength;

    public QueueFile(File file) throws IOException {
        raf = new RandomAccessFile(file, "rw");
        if (raf.length() < INITIAL_LENGTH) {
            raf.setLength(INITIAL_LENGTH);
        }
        fileLength = (int) raf.length();
    }

    /** Wraps a position past the end of the file back to just after the header. */
    int wrapPosition(int position) {
        return position < fileLength ? position : HEADER_LENGTH + position - fileLength;
    }

    /** Reads count bytes from the ring at position, wrapping around the end of the file. */
    void ringRead(int position, byte[] buffer, int offset, int count) throws IOException {
        position = wrapPosition(position);
        if (position + count <= fileLength) {
            raf.seek(position);
            raf.readFully(buffer, offset, count);
        } else {
            int beforeEof = fileLength - position;
            raf.seek(position);
            raf.readFully(buffer, offset, beforeEof);
            raf.seek(HEADER_LENGTH);
            raf.readFully(buffer, offset + beforeEof, count - beforeEof);
        }
    }

    static <T> T nonNull(T value, String name) {
        if (value == null) {
            throw new NullPointerException(name);
        }
        return value;
    }

    public static int access$100(QueueFile file, int position) {
        return file.wrapPosition(position);
    }

    public static <T> T access$200(T value, String name) {
        return nonNull(value, name);
    }

    public static void access$300(QueueFile file, int position, byte[] buffer, int offset, int count)
            throws IOException {
        file.ringRead(position, buffer, offset, count);
    }

    public static RandomAccessFile access$400(QueueFile file) {
        return file.raf;
    }

    public void close() throws IOException {
        raf.close();
    }
}
