/*
 * Singleton that answers one flag query by reading a static ConfigFlag value; the private
 * constructor leaves INSTANCE as the only instance.
 */
package app.core;

public final class FlagProvider13 implements Dispatchable57 {
    public static final Dispatchable57 INSTANCE = new FlagProvider13();

    private FlagProvider13() {
    }

    /**
     * Unmatched selectors return null, so callers that unbox the result need the matching
     * selector.
     */
    private Object dispatchFlag(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ SwitchKey.value())) {
            case 1282:
                return ((Boolean) ConfigFlag.dispatchStatic(153497)).booleanValue();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return this.dispatchFlag(selector, args);
    }
}
