/*
 * Creates threads that wrap each submitted Runnable in RunnableTask6 and name the thread from a
 * prefix and a counter. The AtomicLong is supplied by the caller, so factories given the same
 * counter draw numbers from one sequence. A static helper opens a file as a character reader in a
 * given charset.
 */
package app.core;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.InputStreamReader;
import java.nio.charset.Charset;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

@KeepMarker4
public class NamedThreadFactory7 implements ThreadFactory {
    public final String namePrefix;
    public final AtomicLong counter;

    public NamedThreadFactory7(String namePrefix, AtomicLong counter) {
        this.namePrefix = namePrefix;
        this.counter = counter;
    }

    private Object dispatchNewThread(int key, Object... args) {
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 2605:
                // The thread comes from Executors.defaultThreadFactory, so it is non-daemon with
                // normal priority, and its default name is replaced below.
                Thread thread = Executors.defaultThreadFactory().newThread(new RunnableTask6(this, (Runnable) args[0]));
                // getAndIncrement is atomic, so concurrent calls get distinct numbers: prefix
                // "io-" with counter 4 names the thread "io-4" and leaves the counter at 5.
                thread.setName(new StringBuilder().append(this.namePrefix).append(this.counter.getAndIncrement()).toString());
                return thread;
            default:
                return null;
        }
    }

    public static Object openReader(int key, Object... args) throws FileNotFoundException {
        switch (key % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                // A missing or unreadable file throws FileNotFoundException; the caller owns the
                // returned reader and must close it.
                return new InputStreamReader(new FileInputStream((File) args[0]), (Charset) args[1]);
            default:
                return null;
        }
    }

    public Object dispatch(int key, Object... args) {
        return dispatchNewThread(key, args);
    }

    @Override
    public Thread newThread(Runnable runnable) {
        return (Thread) dispatchNewThread(2605, runnable);
    }
}
