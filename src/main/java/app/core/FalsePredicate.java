/*
 * Stateless singleton whose dispatch answers false for its one matching code remainder and null
 * for any other code. Callers must tell null apart from false.
 */
package app.core;

@KeepMarker4
public final class FalsePredicate implements Dispatchable127 {
  public static final FalsePredicate INSTANCE = new FalsePredicate();

  private FalsePredicate() {
  }

  private Object test(int op, Object... args) {
    switch (op % (1335844688 ^ KeyState.key())) {
      case 1338:
        return false;
      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int op, Object... args) {
    return test(op, args);
  }
}
