/*
 * A single shared handler whose one case reads its argument and returns null. Every other
 * remainder is passed on to LambdaBase.dispatch.
 */
package app.core;

@KeepMarker4
public final class NoOpResponder extends LambdaBase implements Dispatchable16 {
    public static final NoOpResponder INSTANCE = new NoOpResponder();

    public NoOpResponder() {
        super(1);
    }

    public Object dispatch(int selector, Object... args) {
        int reduced = selector % (0x4f9f5f50 ^ DispatchKey.value());
        switch (reduced) {
            case 1298:
                {
                    // The argument is read and ignored.
                    Object argument = args[0];
                    return null;
                }
            default:
                // The reduced value, not the original selector, is handed to the base class, so
                // its switch sees the remainder directly.
                return super.dispatch(reduced, args);
        }
    }

    public Object invoke(int selector, Object... args) {
        return dispatch(selector, args);
    }
}
