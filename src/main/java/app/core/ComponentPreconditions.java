package app.core;

/**
 * The controller's checks on a component before it hands it out: 8 fails when it has not been
 * made; 2 (the components built on ActionBase) and 3 (those built on ObjectBase) also fail when it
 * has not been started.
 */
public final class ComponentPreconditions {
    private ComponentPreconditions() {
    }

    public static Object checkNotNull(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 2: {
                ActionBase component = (ActionBase) args[0];
                if (component == null) {
                    throw new IllegalStateException();
                }
                if (!component.active) {
                    throw new IllegalStateException(String.valueOf(component.getClass()));
                }
                return null;
            }
            case 3: {
                ObjectBase component = (ObjectBase) args[0];
                if (component == null) {
                    throw new IllegalStateException();
                }
                if (!component.initialized) {
                    throw new IllegalStateException(String.valueOf(component.getClass()));
                }
                return null;
            }
            case 8:
                if (args[0] == null) {
                    throw new IllegalStateException();
                }
                return null;
            default:
                return null;
        }
    }
}
