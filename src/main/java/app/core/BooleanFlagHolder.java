/*
 * Holds a shared instance that wraps a flag object and answers selector-based calls by delegating
 * to it. The public constructor wraps a new UriBooleanFlag through PaintStyle.wrap, and the
 * private one passes that through ValueChecks.check before storing it. isEnabled reads INSTANCE,
 * obtains a CallDispatcher4 from it and unboxes the Boolean that dispatcher returns.
 */
package app.core;

@KeepMarker4
public final class BooleanFlagHolder implements Dispatchable96<CallDispatcher4> {
    /**
     * Not final, so assigning another holder changes what isEnabled consults.
     */
    public static BooleanFlagHolder INSTANCE = new BooleanFlagHolder();
    @KeepMarker4
    public final Dispatchable96<CallDispatcher4> delegate;

    @KeepMarker4
    private BooleanFlagHolder(Dispatchable96<CallDispatcher4> source) {
        this.delegate = (Dispatchable96) ValueChecks.check(118949, source);
    }

    public BooleanFlagHolder() {
        this((Dispatchable96) PaintStyle.wrap(226391, new UriBooleanFlag()));
    }

    private Object getDelegate(int n, Object ... objectArray) {
        // The selector is reduced modulo a value derived from KeyState.key(); only the matching
        // remainder yields the delegate's dispatcher, and every other selector returns null.
        switch (n % (KeyState.key() ^ 0x4f9f5f50)) {
            case 1439: {
                return (CallDispatcher4) (Object) this.delegate.dispatch(300725);
            }
        }
        return null;
    }

    public static Object isEnabled(int n, Object ... objectArray) {
        switch (n % (KeyState.key() ^ 0x4f9f5f50)) {
            case 4: {
                // Unboxing throws if the chained dispatch returns null or something other than a
                // Boolean.
                return ((Boolean) ((CallDispatcher4) (Object) BooleanFlagHolder.INSTANCE.dispatch(281540)).dispatch(361960)).booleanValue();
            }
        }
        return null;
    }

    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.getDelegate(n, objectArray);
    }
}
