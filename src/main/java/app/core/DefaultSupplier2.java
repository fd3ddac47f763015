/*
 * A stateless singleton Invocable whose one recognized code returns the Boolean from
 * FeatureFlags3.dispatch(364542). Every other code returns null.
 */
package app.core;

public final class DefaultSupplier2 implements Invocable {
    public static final Invocable INSTANCE = new DefaultSupplier2();

    private DefaultSupplier2() {
    }

    @Override
    public Object dispatch(int deep, Object... args) {
        return supplyInternal(deep, args);
    }

    private Object supplyInternal(int deep, Object... args) {
        if (deep % (0x4f9f5f50 ^ SelfHealer.getNewSeed()) == 1439) {
            return (Boolean) FeatureFlags3.dispatch(364542);
        }
        return null;
    }
}
