/*
 * Singleton dispatcher. When the selector's remainder is 3216, it calls the Firebase Registrar
 * component lambda, passing args[0] cast to ComponentContainer. Any other remainder returns null.
 */
package app.core;

import com.google.firebase.iid.Registrar;

public final class ComponentFactory implements TypedDispatcher5 {
    public static final TypedDispatcher5 INSTANCE = new ComponentFactory();

    private ComponentFactory() {
    }

    private Object dispatchRegistrar(int i, Object... args) {
        switch (i % (0x4f9f5f50 ^ KeyState.key())) {
            case 3216:
                return Registrar._lambda$getComponents$0$Registrar((ComponentContainer) args[0]);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchRegistrar(i, args);
    }
}
