/*
 * Builds one shared ExecutorService when the class initializes, using a GlobalConfig dispatcher
 * and a named thread factory, and hands it out through getExecutor.
 */
package app.core;

import java.util.concurrent.ExecutorService;

public final class ExecutorHolder3 {
    public static final ExecutorService executor;

    static {
        Dispatcher dispatcher = (Dispatcher) GlobalConfig.getInstance(42209);
        int seed;
        NamedThreadFactory5 threadFactory = new NamedThreadFactory5(StringDecoder7.decodeString("", (short) (((seed = RandomSeeds.nextSeed()) | 0x4dd) & (~seed | ~1245))));
        // Runs once per class load. An exception here surfaces as ExceptionInInitializerError on
        // first use of the class.
        executor = (ExecutorService) dispatcher.dispatch(216031, 2, threadFactory, 9);
    }

    public static Object getExecutor(int i, Object... objArr) {
        // The executor is returned only for the matching opcode, and other opcodes get null.
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 2:
                return executor;
            default:
                return null;
        }
    }
}
