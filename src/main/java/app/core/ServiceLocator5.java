/*
 * Singleton that holds one shared DispatchTarget, a LayoutHelper created in the static
 * initializer. dispatch with a selector reducing to 1 returns that object; every other remainder
 * returns null.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

@Keep2
public final class ServiceLocator5 {
    @Keep2
    @NotNull("")
    public static final DispatchTarget EMPTY;
    public static final ServiceLocator5 INSTANCE;

    private ServiceLocator5() {
    }

    private Object getEmpty(int composite, Object... a) {
        switch (composite % (0x4F9F5F50 ^ app.core.KeyState.key())) {
            case 1:
                return EMPTY;
        }
        return null;
    }

    public Object dispatch(int composite, Object... a) {
        return getEmpty(composite, a);
    }

    static {
        // The static block runs once at class initialization, so INSTANCE and EMPTY are both set
        // before any caller can use them.
        ServiceLocator5 instance = new ServiceLocator5();
        INSTANCE = instance;
        EMPTY = new LayoutHelper();
    }
}
