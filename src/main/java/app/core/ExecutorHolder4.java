/*
 * Singleton value source whose createExecutor case wraps a fresh single-thread executor in
 * WrappingExecutor2 and passes it through a non-null check with a message. get() and invoke both
 * route through createExecutor.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

@KeepMarker4
public final class ExecutorHolder4 implements ValueSource5 {
    public static final ExecutorHolder4 INSTANCE = new ExecutorHolder4();

    /**
     * Returns the shared INSTANCE for case 3 and null for any other remainder.
     */
    public static Object getInstance(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                return INSTANCE;
            default:
                return null;
        }
    }

    private Object createExecutor(int opcode, Object... args) {
        switch (opcode % (0x4f9f5f50 ^ KeyState.key())) {
            // Each call reaching this case creates a new executor; nothing here stores it, so
            // repeated calls yield separate executors.
            case 1870:
                return (Executor) StringIds.requireNonNull(15350, new WrappingExecutor2(Executors.newSingleThreadExecutor()),
                        TextDecoder2.decode("", (short) ViewStyle.mix(KeyState.key(), 25793)));
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return this.createExecutor(opcode, args);
    }

    @Override
    public Object get() {
        return this.createExecutor(32566);
    }
}
