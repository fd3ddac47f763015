/*
 * Singleton NamedBase whose dispatch answers reduced code 1 with 0 and hands every other code,
 * already reduced, to the superclass.
 */
package app.core;

@ys
public final class DefaultInstance3 extends NamedBase {
  public final static DefaultInstance3 INSTANCE = new DefaultInstance3();
  private DefaultInstance3(){}
  private Object dispatchZero(int _fc, Object... _args) {int code = _fc%(0x4f9f5f50 ^ KeyState.key());
switch (code) {
case 1: return 0;
}return super.dispatch(code, _args);}
@Override public Object dispatch(int fc, java.lang.Object... args){return dispatchZero(fc, args);}
}
