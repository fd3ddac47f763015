/*
 * Singleton that exposes one shared ComparisonOperator, built once from ParamChecker.INSTANCE,
 * through its code-driven getValue. Other remainders give null.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

@KeepMarker4
public final class Defaults14 {
  public static final Defaults14 INSTANCE = new Defaults14();
  @KeepMarker4
  @NotNull("")
  public static final ComparisonOperator DEFAULT_VALUE = new ComparisonOperator(ParamChecker.INSTANCE);

  private Defaults14() {
  }

  private Object getValue(int op, Object... args) {
    switch (op % (1335844688 ^ KeyState.key())) {
      case 1:
        // The same static object is returned on each call.
        return DEFAULT_VALUE;
      default:
        return null;
    }
  }

  public Object dispatch(int op, Object... args) {
    return getValue(op, args);
  }
}
