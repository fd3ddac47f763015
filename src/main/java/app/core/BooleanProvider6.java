/*
 * Singleton that answers op code case 1439 with a Boolean read from ConfigStore and returns null
 * for every other reduced code.
 */
package app.core;

public final class BooleanProvider6 implements Dispatcher106 {
    private BooleanProvider6() {
    }
    /**
     * The constructor is private, so this single instance is the only way to reach the query.
     */
    public static final Dispatcher106 INSTANCE = new BooleanProvider6();
    private Object queryBoolean(int opCode, Object... opParams) {
        final int sum = opCode  % (0x4f9f5f50 ^ KeyState.key());
        switch (sum) {
            case 1439:
                return (Boolean) ConfigStore.dispatch(180429);
            default:
                return null;
        }
    }

    @Override
    public Object invoke(int opCode, Object... opParams) {
        return queryBoolean(opCode, opParams);
    }
}
