package app.core;

import java.util.Collections;

/**
 * Singleton Supplier3 that hands out the JDK's shared immutable empty set. get passes a fixed code
 * to the instance dispatch, which reduces it modulo a value derived from KeyState.key() and
 * returns Collections.emptySet() for the matching case or null otherwise; staticDispatch works the
 * same way but returns INSTANCE.
 */
public final class EmptySetHolder implements Supplier3 {
    public static Object staticDispatch(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 3: {
                return INSTANCE;
            }
        }
        return null;
    }

    public Object dispatch(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 1870: {
                return Collections.emptySet();
            }
        }
        return null;
    }

    public Object invoke(int code, Object... args) {
        return dispatch(code, args);
    }

    /**
     * The private constructor leaves INSTANCE as the only object of this class.
     */
    private EmptySetHolder() {
    }
    public static final EmptySetHolder INSTANCE = new EmptySetHolder();
    @Override
    public Object get() {
        return (Object) dispatch(312667);
    }
}
