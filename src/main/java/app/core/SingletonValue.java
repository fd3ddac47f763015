/*
 * A shared function object whose dispatch returns its first argument unchanged when the id reduces
 * to 1298. Every other id goes to LambdaBase.dispatch with the reduced index, not the original id.
 */
package app.core;

@KeepMarker4
public final class SingletonValue extends LambdaBase<Object> implements Dispatchable16<Object, Object> {
    private Object resolveValue(final int methodId, final Object... args) {
        int index = methodId % (0x4f9f5f50 ^ RuntimeKey.get());
        switch (index) {
            case 1298:
                // args must hold at least one element, otherwise this throws
                // ArrayIndexOutOfBoundsException.
                return args[0];
            default:
                return super.dispatch(index, args);
        }
    }

    public static final SingletonValue INSTANCE = new SingletonValue();
    public SingletonValue() {
        super(1);
    }
    @Override
    public Object dispatch(int methodId, Object... args) {
        return resolveValue(methodId, args);
    }

}
