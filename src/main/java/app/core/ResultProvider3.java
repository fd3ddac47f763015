/*
 * Stateless function object, with arity 1 passed to LambdaBase. For its one selector it asks an
 * AbstractValue for an ExtendedDispatchable and invokes it. It returns the result only if that
 * result is a Dispatcher167; other selectors go to LambdaBase.
 */
package app.core;

@KeepMarker4
public final class ResultProvider3 extends LambdaBase<Dispatcher167> implements Dispatchable16<AbstractValue, Dispatcher167> {

  public static final ResultProvider3 INSTANCE = new ResultProvider3();

  public ResultProvider3() {
    super(1);
  }

  @Override
  public Object dispatch(int n, Object... c) {
    final int code = n % (KeyState.key() ^ 0x4f9f5f50);
    if (code != 1298) {
      return super.dispatch(code, c);
    }
    Dispatcher167 result = null;
    final AbstractValue key = (AbstractValue) c[0];
    final Listener4 fnresult =
        (Listener4) ((ExtendedDispatchable) key.dispatch(3839)).invoke(331435);
    // A result of another type, or null, yields null instead of a ClassCastException.
    result = (Dispatcher167) ((!(fnresult instanceof Dispatcher167)) ? null : fnresult);
    return result;
  }
}
