/*
 * Supplies a Dispatchable51 by forwarding to a wrapped supplier, and a shared static instance lets
 * isEnabled read a Boolean flag from the supplied object. Construction wraps a FlagHolder6 through
 * PaintStyle.wrap, then NotificationDrawables10.wrapValue, and keeps the result in delegate.
 */
package app.core;

@KeepMarker4
public final class NkkSupplier implements Dispatchable96<Dispatchable51> {
  public static NkkSupplier instance = new NkkSupplier();

  public static Object isEnabled(int what, Object... extras) {
    switch (what % (0x4f9f5f50 ^ KeyState.key())) {
      case 4:
        // Asks the shared instance for its supplied object, then returns that object's
        // dispatch(277546) as a Boolean; a null from either step fails here.
        return ((Boolean) ((Dispatchable51) (Object) instance.dispatch(331421)).dispatch(277546))
            .booleanValue();
      default:
        return null;
    }
  }

  public NkkSupplier() {
    this((Dispatchable96<Dispatchable51>) PaintStyle.wrap(226391, new FlagHolder6()));
  }

  @KeepMarker4
  private NkkSupplier(Dispatchable96<Dispatchable51> supplier) {
    // delegate is final and assigned only here, so each instance forwards to one wrapped supplier
    // for its whole life.
    delegate = (Dispatchable96<Dispatchable51>) NotificationDrawables10.wrapValue(118949, supplier);
  }

  private Object getDelegate(int what, Object... extras) {
    switch (what % (0x4f9f5f50 ^ KeyState.key())) {
      case 1439:
        return (Dispatchable51) (Object) delegate.dispatch(250844);
      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int what, Object... extras) {
    // Every code goes to getDelegate, which returns null unless the code selects case 1439.
    return getDelegate(what, extras);
  }

  @KeepMarker4
  public final Dispatchable96<Dispatchable51> delegate;
}
