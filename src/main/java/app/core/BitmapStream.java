/*
 * Pairs a URL with an input stream and a pending bitmap task. One dispatch branch submits a
 * BitmapFetcher built over this object to a given Executor through JobCoordinator and keeps the
 * returned task. close() routes to the other branch, which closes the current stream through
 * StreamUtils3. The stream field is volatile, so a write made on another thread is visible when
 * close reads it.
 */
package app.core;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import java.io.Closeable;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Executor;

public class BitmapStream implements Closeable {
    /**
     * Fixed at construction and never reassigned.
     */
    public final URL url;
    /**
     * Read by the close branch; it may still be null when close runs.
     */
    @KeepMarker4
    @Nullable
    public volatile InputStream stream;
    /**
     * Null until the submit branch runs, and replaced each time that branch runs again.
     */
    @KeepMarker4
    @Nullable
    public BaseTask2<Bitmap> bitmapFuture;

    public BitmapStream(URL url) {
        this.url = url;
    }

    private Object closeStreamQuietly(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1: {
                Executor arg = (Executor) args[0];
                // The fetcher receives this instance, so it can reach url and stream; the task
                // comes back from JobCoordinator with a fixed key.
                bitmapFuture = (BaseTask2<Bitmap>) JobCoordinator.submitAsync(207207, arg, new BitmapFetcher(this));
                return null;
            }

            case 1549: {
                try {
                    // A NullPointerException raised during closing is caught, so close() does not
                    // propagate it; the catch block builds two strings and keeps neither.
                    StreamUtils3.closeQuietly(141972, stream);
                } catch (NullPointerException e) {
                    // Two messages are decoded and discarded.
                    short key1 = (short) KeyMixer1.mix(KeyState2.key(), -18741);
                    short key2 = (short) KeyMixer2.mix(KeyState2.key(), -24771);
                    int[] data = new int["".length()];
                    CharCursor cursor = new CharCursor("");
                    int z = 0;
                    while (cursor.hasNext()) {
                        int currentValue = cursor.nextChar();
                        CodePointCategory category = CodePointCategory.of(currentValue);
                        int pos = category.byteLength(currentValue);
                        data[z] = category.toCodePoint(IntMath2.add(ArithmeticKt.add(CacheLoadTask.add(key1, z), pos), key2));
                        z = ArithmeticKt.add(z, 1);
                    }
                    new String(data, 0, z);

                    short key3 = (short) (KeyState3.key() ^ 0x7c60);
                    short key4 = (short) (KeyState3.key() ^ 0x3134);
                    int[] data2 = new int["".length()];
                    CharCursor cursor2 = new CharCursor("");
                    int z2 = 0;
                    while (cursor2.hasNext()) {
                        int currentValue = cursor2.nextChar();
                        CodePointCategory category = CodePointCategory.of(currentValue);
                        data2[z2] = category.toCodePoint(ArithmeticKt.add(category.byteLength(currentValue) - CacheLoadTask.add(key3, z2), key4));
                        z2 = CacheLoadTask.add(z2, 1);
                    }
                    new String(data2, 0, z2);
                }
                // Returns null whether or not closing succeeded.
                return null;
            }
        }
        return null;
    }

    public Object dispatch(int i, Object... args) {
        return closeStreamQuietly(i, args);
    }

    @Override
    public void close() {
        // Passes a fixed key and no arguments; the close branch reads none.
        closeStreamQuietly(262465);
    }
}
