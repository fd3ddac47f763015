/*
 * Singleton Invoker106 that returns a Long from LambdaBase3.call for one opcode and null for any
 * other.
 */
package app.core;

public final class LongSource implements Invoker106 {
    public static final Invoker106 INSTANCE = new LongSource();

    private LongSource() {
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        switch (i % ((0x4f9f5f50 ^ KeyState.key()))) {
            case 1439:
                // The cast throws ClassCastException if the call yields a non-Long.
                return (Long) LambdaBase3.call(38422);
            default:
                return null;
        }
    }
}
