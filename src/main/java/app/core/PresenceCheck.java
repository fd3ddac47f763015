/*
 * Reports as a boxed Boolean whether Mode.lookup finds a Mode for an integer code. A single shared
 * INSTANCE is exposed only through the Dispatchable38 type.
 */
package app.core;

public final class PresenceCheck implements Dispatchable38 {
    public static final Dispatchable38 INSTANCE = new PresenceCheck();

    private PresenceCheck() {
    }

    private Object isPresent(int cmd, Object... args) {
        switch (cmd % (0x4f9f5f50 ^ KeyState.key())) {
            case 497:
                int code = (Integer) args[0];
                // Any non-null lookup result counts as present. Unmatched command remainders
                // return null rather than false.
                return (Mode) Mode.lookup(257083, code) != null;

            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int cmd, Object... args) {
        return isPresent(cmd, args);
    }
}
