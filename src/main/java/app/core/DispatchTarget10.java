/*
 * Redeclares the keyed dispatch method inherited from SessionCallbacks, taking an int key and
 * variable arguments.
 */
package app.core;

public interface DispatchTarget10 extends SessionCallbacks {
  @Override
  public Object dispatch(int key, Object... args);
}
