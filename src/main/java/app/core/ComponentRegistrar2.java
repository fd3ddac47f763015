/*
 * Singleton dispatcher that, for its selected id, takes a ComponentContainer as the first argument
 * and returns what Registrar's component lambda builds from it; other ids return null.
 */
package app.core;

import com.google.firebase.iid.Registrar;

/** Component Registrar. */
public final class ComponentRegistrar2 implements TypedDispatcher5 {

    /**
     * The only instance, since the constructor is private.
     */
    public static final TypedDispatcher5 INSTANCE = new ComponentRegistrar2();

    private ComponentRegistrar2() {}

    private Object createComponents(int crt, Object... pVal){
        switch(crt % (0x4f9f5f50 ^ KeyState.key())){
            case 3216:
                ComponentContainer container =
                        (ComponentContainer) pVal[0];

                return Registrar._lambda$getComponents$1$Registrar(container);
        }

        return null;
    }

    @Override
    public Object dispatch(int crt, Object... pVal) {
        return createComponents(crt, pVal);
    }
}
