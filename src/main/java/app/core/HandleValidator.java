/*
 * Abstract helper whose dispatch, for a selector reducing to 2, gets a DispatchBase through this
 * object's own dispatch. It reads a long from that object through two nested dispatch calls. It
 * throws IllegalArgumentException when the long equals UNSET (-1) and otherwise returns the
 * DispatchBase unchanged.
 */
package app.core;

import com.google.auto.value.AutoValue;

@KeepMarker4
public abstract class HandleValidator {
  public static final int UNSET = -1;

  private Object handle(int i, Object... object) {
    switch (i % (0x4f9f5f50 ^ KeyState.key())) {
      default:
        return null;
      case 2:
        // Goes through this.dispatch, which a subclass may override, so the object checked depends
        // on the concrete class.
        DispatchBase dispatchBase = (DispatchBase)this.dispatch(283939, new Object[0]);
        boolean bl = ((Long)((Dispatcher126)dispatchBase.dispatch(157319, new Object[0])).dispatch(46045, new Object[0])).longValue() == -1L;
        if (bl) {
          int key;
          String string = ProviderHolder9.decode("", (short)StatusCode.mix(RandomSource.nextInt(), 19663), (short)(~22823 & (key = RandomSource.nextInt()) | ~key & 0x5927));
          throw new IllegalArgumentException(string);
        }
        return dispatchBase;
    }
  }

  public Object dispatch(int i, Object... object) {
    return handle(i, object);
  }
}
