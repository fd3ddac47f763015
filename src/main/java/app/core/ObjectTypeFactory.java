/*
 * Returns a new ObjectTypeAdapter for the given Property2 only when the token's raw class is
 * exactly Object.class; any other type, subclass or op code yields null.
 */
package app.core;

@KeepMarker4
public class ObjectTypeFactory implements Dispatchable17 {
    private Object createAdapter(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 3806:
                Property2 tl = (Property2) args[0];
                return ((TypeToken2) args[1]).rawClass == Object.class ? new ObjectTypeAdapter(tl) : null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return createAdapter(op, args);
    }
}
