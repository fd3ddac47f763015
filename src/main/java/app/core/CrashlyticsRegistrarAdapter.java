/*
 * Adapts a CrashlyticsRegistrar to the code-based TypedDispatcher5 interface. dispatch reduces the
 * code by a run-time modulus and, for one remainder, passes the ComponentContainer argument to the
 * registrar's lambda accessor.
 */
package app.core;

import com.google.firebase.crashlytics.CrashlyticsRegistrar;

public final class CrashlyticsRegistrarAdapter implements TypedDispatcher5 {
    public final CrashlyticsRegistrar registrar;

    private Object delegateToRegistrar(int code, Object... args) {
        // Every remainder other than 3216 returns null and does not touch the registrar.
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 3216:
                ComponentContainer arg = (ComponentContainer) args[0];
                return CrashlyticsRegistrar.access$lambda$0(this.registrar, arg);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return delegateToRegistrar(code, args);
    }

    public CrashlyticsRegistrarAdapter(CrashlyticsRegistrar registrar) {
        this.registrar = registrar;
    }
}
