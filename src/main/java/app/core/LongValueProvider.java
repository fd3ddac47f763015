/*
 * Stateless singleton; remainder 1439 returns the Long given by LongValues, and other remainders
 * return null.
 */
package app.core;

public final class LongValueProvider implements Dispatcher106 {
    public static final Dispatcher106 INSTANCE = new LongValueProvider();
    private LongValueProvider() {}
    @Override public Object invoke(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ DispatchKey.get())) {
            case 1439: return (Long) LongValues.dispatch(42269);
        }
        return null;
    }
}
