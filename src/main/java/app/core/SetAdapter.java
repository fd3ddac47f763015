/*
 * Adapts a wrapped Invoker13 so that its result comes back as a Set of NamedFlag values.
 */
package app.core;

import java.util.Set;

@KeepMarker4
public final class SetAdapter extends LambdaBase<Set<? extends NamedFlag>> implements Invoker13<Set<? extends NamedFlag>>{

  /**
   * Source invoker whose result is converted to a set on each call.
   */
  public final Invoker13 delegate;

  public SetAdapter(Invoker13 pdelegate) {
    super(0);
    delegate = pdelegate;
  }

  public static Object signum(int key, Object... args) {
    switch (key % (0x4f9f5f50 ^ KeyState.key())) {
        // Returns Math.signum of the float argument: -1, 0 or 1 in float, and NaN for NaN.
        case 2:
          return Math.signum(((Float) args[0]).floatValue());
        default:
          return null;
    }
  }

  private Object dispatchInternal(int key, Object... args) {
    int selector = key % (0x4f9f5f50 ^ KeyState.key());
    switch (selector) {
        case 948:
          // Calls the delegate, treats its result as an Iterable, and has ColorIds build a Set
          // from it; the set is rebuilt on every call.
          return (Set) ColorIds.dispatchStatic(172667, (Iterable) (Object) delegate.dispatch(376974));
        default:
          return super.dispatch(selector, args);
    }
  }

  @Override
  public Object dispatch(int key, Object... args) {
    return dispatchInternal(key, args);
  }

}
