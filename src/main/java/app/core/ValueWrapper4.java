/*
 * Animation listener that keeps the AnimationHost2 it was built with and returns that host's value
 * from dispatcher case 1. A static helper reports whether a double is finite: 1.5 gives true,
 * while NaN or infinity gives false. Ids are reduced modulo a value built from KeyState.key()
 * before a case is chosen.
 */
package app.core;

@KeepMarker4
public class ValueWrapper4 extends ScaledAnimationListener {
  public final AnimationHost2 wrapped;
  public ValueWrapper4(final AnimationHost2 wrapped) {
    super(wrapped, null);
    this.wrapped = wrapped;
  }
  public static Object isFinite(int id,Object... args) {
    switch(id%(0x4f9f5f50^KeyState.key())) {
      case 3: {
          double d=(Double)args[0];
          return !Double.isInfinite(d)&&!Double.isNaN(d);
        }
      default: {
          return null;
        }
    }
  }
  private Object dispatchWrapped(int id,Object... args) {
    int reducedId= id%(0x4f9f5f50^KeyState.key());
    switch(reducedId) {
      case 1: {
          return wrapped.value;
        }
      default: {
          // Remainders other than 1 go to ScaledAnimationListener's dispatcher with the reduced
          // id.
          return super.dispatch(reducedId,args);
        
      }
    }
  }

  @Override
  public Object dispatch(int id,Object... args) {
    return dispatchWrapped(id,args);
  }
}
