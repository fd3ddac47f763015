/*
 * Reads two boolean flags through a Handler8 obtained from a wrapped delegate. A shared DEFAULT
 * instance backs the static checkFlags entry point.
 */
package app.core;

@KeepMarker4
public final class FlagProvider implements Dispatchable96<Handler8> {
    /**
     * checkFlags always goes through this shared instance; reassigning it changes which delegate
     * answers.
     */
    public static FlagProvider DEFAULT = new FlagProvider();
    @KeepMarker4 public final Dispatchable96<Handler8> _delegate;
    @SuppressWarnings("unchecked")
    public FlagProvider() { this((Dispatchable96) PaintStyle.wrap(226391, new FlagHolder8())); }
    @SuppressWarnings("unchecked")
    @KeepMarker4 private FlagProvider(Dispatchable96<Handler8> delegate) {
        // The given delegate is wrapped before being stored.
        this._delegate = (Dispatchable96) NotificationDrawables10.wrapValue(118949, delegate);
    }
    @Override public Object dispatch(int op, Object... args) {
        switch (op % (0x4f9f5f50 ^ DispatchKey.get())) {
            // Only remainder 1439 returns the delegate's Handler8; any other remainder returns
            // null.
            case 1439: return (Handler8) _delegate.dispatch(212474);
        }
        return null;
    }

    public static Object checkFlags(int op, Object... args) {
        Boolean flag;
        switch (op % (0x4f9f5f50 ^ DispatchKey.get())) {
            case 4:
                // Cases 4 and 5 query two different flags on the handler from DEFAULT; any other
                // remainder returns null.
                flag = ((Boolean) ((Handler8) DEFAULT.dispatch(20624)).dispatch(350449)).booleanValue();
                break;
            case 5:
                flag = ((Boolean) ((Handler8) DEFAULT.dispatch(112712)).dispatch(89375)).booleanValue();
                break;
            default:
                return null;
        }
        return flag;
    }
}
