/*
 * Singleton that answers op code case 1439 with an Integer read from ConfigStore.invoke4 and
 * returns null for every other reduced code.
 */
package app.core;

public final class IntProvider2 implements Dispatcher106 {
    private IntProvider2() {
    }
    public static final Dispatcher106 INSTANCE = new IntProvider2();
    private Object queryInteger(int opCode, Object... opParams) {
        final int sum = opCode  % (0x4f9f5f50 ^ KeyState.key());
        switch (sum) {
            case 1439:
                return (Integer) ConfigStore.invoke4(84453);
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int opCode, Object... opParams) {
        return queryInteger(opCode, opParams);
    }
}
