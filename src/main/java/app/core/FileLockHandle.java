/*
 * Opens a named file in the app's files directory, locks it through its FileChannel and wraps the
 * channel and lock in a handle. The handle's invoke later releases the lock and closes the
 * channel. open returns null when the file can't be created, opened or locked, and releases
 * whatever it had acquired before doing so. Both methods select their work by an op code reduced
 * modulo a key-derived value.
 */
package app.core;

import android.content.Context;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;

public class FileLockHandle {
    private static final String TAG;

    static {
        short s = (short) (RandomSource.nextInt() ^ 0x78d5);
        int key = RandomSource.nextInt();
        TAG = StringDecoder9.decode("", s, (short) (~32433 & key | ~key & 0x7eb1));
    }

    /**
     * The channel and the lock are owned by the handle for its lifetime, and close gives them back
     * in lock-then-channel order.
     */
    public final FileChannel channel;

    public final FileLock lock;

    private FileLockHandle(FileChannel fileChannel, FileLock fileLock) {
        this.channel = fileChannel;
        this.lock = fileLock;
    }

    /**
     * args are a Context and a file name. On success the caller owns the returned handle and must
     * close it to free the lock.
     */
    public static Object open(int i, Object... objArr) {
        switch (i % (KeyState.key() ^ 0x4f9f5f50)) {
            case 4:
                Context context = (Context) objArr[0];
                String fileName = (String) objArr[1];
                // The failure path returns this value, and nothing ever assigns it, so every
                // failure yields null.
                FileLockHandle fileLockHandle = null;
                FileChannel fileChannel = null;
                FileLock tryLock = null;

                File file;
                // An Error while building the File is caught and leaves file null, which skips
                // straight to cleanup.
                try {
                    file = new File(context.getFilesDir(), fileName);
                } catch (Error unused) {
                    file = null;
                }

                if (file != null) {
                    short s1 = (short) (RandomSource.nextInt() ^ 0x94b);
                    int modeKey = RandomSource.nextInt();
                    short s2 = (short) ((modeKey | 0x1633) & (~modeKey | ~5683));
                    int[] codePoints = new int["".length()];
                    CharCursor decoder = new CharCursor("");
                    int index = 0;
                    while (decoder.hasNext()) {
                        int c = decoder.nextChar();
                        CodePointCategory cu = CodePointCategory.of(c);
                        codePoints[index] = cu.toCodePoint(IntMath.add(cu.byteLength(c) - IntMath.add(s1, index), s2));
                        index = IntMath.add(index, 1);
                    }
                    // Access mode string for RandomAccessFile, built per character from
                    // key-derived offsets.
                    String mode = new String(codePoints, 0, index);

                    try {
                        RandomAccessFile randomAccessFile = new RandomAccessFile(file, mode);
                        fileChannel = randomAccessFile.getChannel();

                        // FileChannel.lock() blocks until an exclusive lock on the whole file is
                        // granted. After that, ownership passes to the new handle.
                        tryLock = fileChannel.lock();

                        return new FileLockHandle(fileChannel, tryLock);
                    } catch (IOException | Error unused) {
                        // fall through to the cleanup below
                    }
                }

                int logKey = KeyState.key();
                StringDecoder8.decode("", (short) (~2992 & logKey | ~logKey & 0xbb0));
                ContentChangeObserver.decode("", (short) ViewStyle.mix(RandomSource3.nextInt(), -32413), (short) PrefixFilteredLines.xor(RandomSource3.nextInt(), -5265));

                // The lock is released before the channel is closed. IOExceptions here are
                // swallowed, so cleanup never throws.
                if (tryLock != null) {
                    try {
                        tryLock.release();
                    } catch (IOException unused2) {
                    }
                }
                if (fileChannel != null) {
                    try {
                        fileChannel.close();
                    } catch (IOException unused3) {
                    }
                }
                return fileLockHandle;
        }
        return null;
    }

    /**
     * Releases the lock, then closes the channel. An IOException from either step ends the
     * attempt, and the method returns null in every case.
     */
    private Object close(int i, Object... objArr) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1:
                try {
                    this.lock.release();
                    this.channel.close();
                    return null;
                } catch (IOException unused) {
                    StringDecoder7.decodeString("", (short) ForwardingCollection.xor(RandomSource.nextInt(), 11164));
                    StringDecoder6.decodeString("", (short) (KeyState.key() ^ 0x5c4f));
                    return null;
                }
        }
        return null;
    }

    public Object invoke(int i, Object... objArr) {
        return close(i, objArr);
    }
}
