/*
 * Stateless singleton TypedDispatcher5 that hands Firebase Installations component creation to
 * FirebaseInstallationsRegistrar. The static getInstance returns the shared INSTANCE in its
 * matching selector case. Instance dispatch calls the registrar's lambda with the first argument
 * cast to ComponentContainer. Both return null when the key-reduced selector does not match.
 */
package app.core;

import com.google.firebase.installations.FirebaseInstallationsRegistrar;

public final class InstallationsComponentFactory implements TypedDispatcher5 {
    public static final InstallationsComponentFactory INSTANCE = new InstallationsComponentFactory();

    private InstallationsComponentFactory() {
    }

    public static Object getInstance(int selector, Object... args) {
        switch (selector % (0x4f9f5f50 ^ KeyState.key())) {
            case 3:
                return INSTANCE;
            default:
                return null;
        }
    }

    private Object createComponents(int selector, Object... args) {
        return selector % (0x4f9f5f50 ^ KeyState.key()) != 3216 ? null : FirebaseInstallationsRegistrar._lambda$getComponents$0((ComponentContainer) args[0]);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return createComponents(selector, args);
    }
}
