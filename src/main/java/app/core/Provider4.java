/*
 * Stateless singleton whose dispatch returns an Operator fetched from LockedHolder for case 1642
 * and null otherwise.
 */
package app.core;

public final class Provider4 implements Dispatchable61 {
    public static final Dispatchable61 INSTANCE = new Provider4();

    private Provider4() {
    }

    @Override
    public Object dispatch(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 1642:
                return (Operator) LockedHolder.fetch(88260);
            default:
                return null;
        }
    }
}
