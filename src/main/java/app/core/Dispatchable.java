package app.core;

public interface Dispatchable {
    public Object dispatch(int code, Object... args);

    /** The dispatch key under the name some callers read it by: each switch reduces its code by 0x4f9f5f50 ^ this value. */
    static int dispatchSalt() {
        return KeyState.key();
    }
}
