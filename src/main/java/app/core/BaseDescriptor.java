/*
 * Wraps an EmptyTag and routes every call through an integer selector. dispatch reduces the
 * selector by a key-derived modulus and picks a case; invoke only forwards to dispatch so
 * subclasses can replace it, and toString goes through dispatch.
 */
package app.core;

public abstract class BaseDescriptor {
  public final EmptyTag wrapped;

  protected BaseDescriptor(EmptyTag wrapped) {
    this.wrapped = wrapped;
  }

  public Object dispatch(int _i, Object... _arguments){
    int _flags = _i % (0x4f9f5f50 ^ KeyState.key());

    switch (_flags) {
      case 18:
        return this.wrapped;

      case 3460:
        Object _result =
            (String) invoke(368369);

        return _result;

      default:
    }

    return null;
  }

  public Object invoke(int _i, Object... _arguments){
    return dispatch(_i, _arguments);
  }

  @Override
  public final String toString() {
    Object _result =
        dispatch(245191);

    return (String)
        _result
    ;
  }
}
