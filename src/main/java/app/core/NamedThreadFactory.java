/*
 * Creates threads that run the given Runnable and are named with a decoded prefix followed by a
 * running number. The counter starts at 1 and grows atomically, so concurrent newThread calls get
 * distinct numbers. maxShort is an unrelated static helper.
 */
package app.core;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** ThreadFactory that names threads with a fixed prefix and a running number. */
@KeepMarker4
public final class NamedThreadFactory implements ThreadFactory {
    /**
     * Gives suffix 1 to the first thread and 2 to the second.
     */
    public final AtomicInteger counter = new AtomicInteger(1);

    public static Object maxShort(int orig, Object... pVal){
        switch (orig % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                short x = (short)pVal[0];
                short y = (short)pVal[1];
                // The shorts are widened to int for Math.max and cast back; -3 and 7, for example,
                // give 7.
                return (short)Math.max(x, y);
        }

        return null;
    }

    private Object createThread(int orig, Object... pVal){
        switch (orig % (0x4f9f5f50 ^ KeyState.key())){
            case 2605:
                Runnable target = (Runnable) pVal[0];

                // The prefix is decoded again on every call, but the number comes from the shared
                // counter.
                return
                        new Thread(
                                target,
                                StringDecoder.decode("", (short) KeyFolder.fold(SeedProvider.value(), 19764), (short) KeyBlender.blend(SeedProvider.value(), 12017))
                                        + counter.getAndIncrement());
        }

        return null;
    }

    public Object dispatch(int orig, Object... pVal){
        return createThread(orig, pVal);
    }

    @Override
    public Thread newThread(Runnable target) {
        return (Thread) createThread(340261, target);
    }
}
