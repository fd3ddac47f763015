/*
 * Holds a delegate built once from a DefaultSource wrapped first by PaintStyle.wrap and then by
 * NotificationDrawables10.wrapValue. invoke forwards to getDelegate, which asks the delegate for a
 * Dispatchable160; isEnabled goes through the shared DEFAULT instance to fetch that object and
 * read a Boolean from it.
 */
package app.core;

@KeepMarker4
public final class DefaultHolder implements Dispatchable96<Dispatchable160> {
    public static DefaultHolder DEFAULT = new DefaultHolder();

    @KeepMarker4
    public final Dispatchable96<Dispatchable160> delegate;

    public DefaultHolder() {
        this((Dispatchable96<Dispatchable160>) PaintStyle.wrap(226391, new DefaultSource()));
    }

    @KeepMarker4
    private DefaultHolder(Dispatchable96<Dispatchable160> dispatcher) {
        this.delegate = (Dispatchable96<Dispatchable160>) NotificationDrawables10.wrapValue(118949, dispatcher);
    }

    private Object getDelegate(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 1439:
                return (Dispatchable160) this.delegate.invoke(369791);
        }
        return null;
    }

    public static Object isEnabled(int id, Object... args) {
        switch (id % (0x4f9f5f50 ^ KeyState.key())) {
            case 4:
                // Unboxing throws NullPointerException if the inner call yields null instead of a
                // Boolean.
                return ((Boolean) ((Dispatchable160) DEFAULT.invoke(93527)).invoke(285220)).booleanValue();
        }
        return null;
    }

    @Override
    public Object invoke(int id, Object... args) {
        return getDelegate(id, args);
    }
}
