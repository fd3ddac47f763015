/*
 * Supplies PaintCache values through a delegate built from a new FlagConfig. The public
 * constructor wraps it with PaintStyle.wrap, and the private one wraps it again with
 * NotificationDrawables10.wrapValue. Instance requests use case 1439 to fetch the PaintCache from
 * the delegate. Static cases 4 and 5 fetch a PaintCache through the shared INSTANCE and read a
 * Boolean from it.
 */
package app.core;

@KeepMarker4
public final class FlagsProvider implements Dispatchable96<PaintCache> {

    public static FlagsProvider INSTANCE = new FlagsProvider();
    @KeepMarker4
    public final Dispatchable96<PaintCache> delegate;

    @KeepMarker4
    private FlagsProvider(Dispatchable96<PaintCache> supplier) {
        this.delegate = (Dispatchable96) NotificationDrawables10.wrapValue(118949, supplier);
    }

    public static Object dispatchStatic(int request, Object... args) {
        Boolean result;
        switch (request % (0x4f9f5f50 ^ LayoutConstraints.key())) {
            case 4:
                // The Boolean is unboxed and then reboxed, so a null reply throws
                // NullPointerException and a non-Boolean reply throws ClassCastException.
                result = ((Boolean) ((PaintCache) INSTANCE.dispatch(220148)).dispatch(281383)).booleanValue();
                break;
            case 5:
                result = ((Boolean) ((PaintCache) INSTANCE.dispatch(174104)).dispatch(192974)).booleanValue();
                break;
            default:
                return null;
        }
        return result;
    }

    public FlagsProvider() {
        this((Dispatchable96) PaintStyle.wrap(226391, new FlagConfig()));
    }

    private Object handle(int request, Object... args) {
        switch (request % (0x4f9f5f50 ^ LayoutConstraints.key())) {
            case 1439:
                return (PaintCache) this.delegate.dispatch(212474);
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int request, Object... args) {
        return handle(request, args);
    }
}
