/*
 * Answers an enabled query by integer-coded dispatch over a shared instance. Construction wraps a
 * new FeatureFlag4 through PaintStyle.wrap and then NotificationDrawables10.wrapValue into
 * delegate. isEnabled takes an Invoker17 from the static instance, asks it for a Boolean and
 * returns it. Every dispatch call goes to handle, which reduces the op code modulo a value derived
 * from KeyState.key() to pick a case.
 */
package app.core;

@KeepMarker4
public final class FlagHolder3 implements Dispatchable96<Invoker17> {
    public static FlagHolder3 instance = new FlagHolder3();
    @KeepMarker4
    public final Dispatchable96<Invoker17> delegate;

    public FlagHolder3() {
        this((Dispatchable96<Invoker17>) PaintStyle.wrap(226391, new FeatureFlag4()));
    }

    @KeepMarker4
    private FlagHolder3(Dispatchable96<Invoker17> dispatchable) {
        this.delegate = (Dispatchable96<Invoker17>) NotificationDrawables10.wrapValue(118949, dispatchable);
    }

    public static Object isEnabled(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                Invoker17 invoker = (Invoker17) (Object) instance.dispatch(312236);
                // Unboxing throws if the invoker answers null, so this case needs a Boolean back
                // from it.
                return Boolean.valueOf(((Boolean) invoker.dispatch(162436)).booleanValue());
            default:
                return null;
        }
    }

    private Object handle(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ KeyState.key())) {
            case 1439:
                return (Invoker17) (Object) this.delegate.dispatch(362117);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int op, Object... args) {
        return handle(op, args);
    }
}
