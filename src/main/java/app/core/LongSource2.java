/*
 * A singleton whose invoke returns the Long that FeatureFlags3 provides for one selector, and null
 * for any other.
 */
package app.core;

/** Источник значения Long. */
public final class LongSource2 implements Dispatcher106 {

    /**
     * The one shared instance; the private constructor prevents others.
     */
    public static final Dispatcher106 INSTANCE = new LongSource2();

    private LongSource2() {
    }

    private Object readLong(int m, Object... a) {
        switch (m % (KeyState.key() ^ 0x4f9f5f50)) {
            case 1439: {
                return (Long) FeatureFlags3.dispatch(3914);
            }
        }
        return null;
    }

    /* единая точка входа */
    @Override
    public Object invoke(int m, Object... a) {
        return readLong(m, a);
    }
}
