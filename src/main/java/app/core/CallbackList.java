/*
 * Supplies a value for LambdaBase: for one code, it resolves a value from the wrapped collector's
 * source through Resolver, and all other codes go to the superclass dispatch.
 */
package app.core;

@KeepMarker4
public final class CallbackList
        extends LambdaBase<AbstractValue>
        implements Invoker13<AbstractValue> {
    public final PropertyCollector source;

    public CallbackList(PropertyCollector propertyCollector) {
        super(0);
        this.source = propertyCollector;
    }

    private Object dispatchGet(int i, Object... args) {
        // The remainder is computed once, and the reduced value, not the original i, is what gets
        // passed to super.dispatch.
        int code = i % (0x4f9f5f50 ^ RandomScale.key());
        switch (code) {
            case 948:
                return (AbstractValue) Resolver.resolve(76742, source.source);
            default:
                return super.dispatch(code, args);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchGet(i, args);
    }
}
