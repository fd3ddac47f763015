/*
 * Dispatcher that returns the object fixed at construction. The matching case takes a
 * ComponentContainer argument but returns the stored value whatever the container holds, and every
 * other remainder returns null.
 */
package app.core;

public final class ConstantSupplier implements TypedDispatcher5 {
    public final Object value;

    public ConstantSupplier(final Object value) {
        this.value = value;
    }

    private Object dispatchGet(final int n, final Object... array) {
        switch (n % (KeyState.key() ^ 0x4f9f5f50)) {
            default: {
                return null;
            }
            case 3216: {
                final ComponentContainer container = (ComponentContainer) array[0];
                return this.value;
            }
        }
    }

    @Override
    public Object dispatch(final int n, final Object... array) {
        return this.dispatchGet(n, array);
    }
}
