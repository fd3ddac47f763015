/*
 * Exposes one action that asks the wrapped RequestContext for a Boolean through that object's own
 * dispatcher; any other reduced key yields null.
 */
package app.core;

/**
 * Supplies the boolean flag held by a {@link RequestContext}.
 */
@KeepMarker4
public final class BooleanFlagSupplier implements Dispatcher156 {

    public final RequestContext flagHolder;

    private BooleanFlagSupplier(RequestContext flagHolder) {
        this.flagHolder = flagHolder;
    }

    public BooleanFlagSupplier(RequestContext flagHolder, AccessMarker token) {
        this(flagHolder);
    }

    private Object dispatchFlag(int option, Object... args) {
        switch (option % (0x4f9f5f50 ^ KeySource.key())) {
            case 3814:
                // Unboxing throws NullPointerException if the holder answers null; the value is
                // boxed again on return.
                return ((Boolean) flagHolder.dispatch(95939)).booleanValue();
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int option, Object... args) {
        return dispatchFlag(option, args);
    }
}
