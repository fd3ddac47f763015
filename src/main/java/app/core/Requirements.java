package app.core;

/** The copied Gson's argument checks, reached by codes. */
public final class Requirements {

    private Requirements() {
    }

    public static Object call(int code, Object... args) {
        switch (code % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                // the value itself, which must not be null
                if (args[0] == null) {
                    throw new NullPointerException();
                }
                return args[0];
            default:
                return null;
        }
    }
}
