/*
 * Creates a named single-thread executor. Its threads come from a factory that
 * ThreadFactoryProvider builds for the name, and the executor is registered with LookupMapLoader
 * under the name before it is returned.
 */
package app.core;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Utility class for creating single-thread executors from a name.
 */
@KeepMarker4
@Deprecated
public final class ThreadPools {

    @Deprecated
    @KeepMarker4
    public static final int DEFAULT_CAPACITY = 512;

    private ThreadPools() {}

    public static Object newSerialExecutor(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                String serialExecutorName = (String) args[0];
                // A single thread runs the submitted tasks one at a time, in the order they were
                // submitted.
                ExecutorService executorService =
                        Executors.newSingleThreadExecutor(
                                (ThreadFactory) ThreadFactoryProvider.dispatch(122786, serialExecutorName));
                // Registration happens before the executor is returned.
                LookupMapLoader.registerShutdownHook(264755, serialExecutorName, executorService);
                return executorService;
            default:
                return null;
        }
    }
}
