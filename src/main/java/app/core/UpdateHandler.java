/*
 * Routes ordinal-keyed calls through dispatch to a private handler whose two branches unpack a
 * GroupView, a position and, in the second branch, an extra int, then return null.
 */
package app.core;

@AttrResolverUtils6
public abstract class UpdateHandler {
    public Object dispatch(int ordinal, Object... args) {
        return handleUpdate(ordinal, args);
    }

    private Object handleUpdate(int ordinal, Object... args) {
        switch (ordinal % (0x4f9f5f50 ^ KeyState.key())) {
            // The arguments are only cast and unboxed, so a wrong type throws ClassCastException
            // and a null position throws NullPointerException.
            case 1: {
                GroupView holder = (GroupView) args[0];
                int pos = (Integer) args[1];
                return null;
            }
            case 2: {
                GroupView holder = (GroupView) args[0];
                int pos = (Integer) args[1];
                int payloads = (Integer) args[2];
                return null;
            }
            default:
                return null;
        }
    }
}
