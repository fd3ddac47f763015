/*
 * Stateless singleton whose only handled case returns an OptionValue fetched from OptionProvider4;
 * every other remainder gives null.
 */
package app.core;

public final class LazyProvider3 implements Dispatchable61 {

    /**
     * The private constructor makes this the only instance.
     */
    public static final Dispatchable61 INSTANCE = new LazyProvider3();

    private LazyProvider3() {
    }

    private Object provide(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 1642:
                return (OptionValue) OptionProvider4.dispatchStatic(88260);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return provide(i, objArr);
    }
}
