/*
 * Abstract Iterator base whose remove sends a fixed code through dispatchUnsupported; that
 * method's single case throws UnsupportedOperationException, and other codes return null.
 */
package app.core;

import java.util.Iterator;

/**
 * An {@link Iterator} that does not support {@link #remove}.
 */
@ys
public abstract class ReadOnlyIterator4<E> implements Iterator<E> {
  protected ReadOnlyIterator4() {}
private Object dispatchUnsupported(int _fc, Object... _args) {switch (_fc%(0x4f9f5f50 ^ KeyState.key())) {
case 3115: throw new UnsupportedOperationException();
}return null;}
public Object dispatch(int fc, java.lang.Object... args){return dispatchUnsupported(fc, args);}@Override
  @Deprecated
  @ys
  public final void remove() {
    dispatchUnsupported(352282);
  }
}
