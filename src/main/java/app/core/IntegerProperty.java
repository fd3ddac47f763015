/*
 * An android.util.Property of type Integer that lets animation code read and write an int on an
 * AnimationCallback. set and get both route through handle. Its branches cast the target and pass
 * the value into, or read it out of, the callback's dispatch.
 */
package app.core;

import android.util.Property;

@Keep2
public class IntegerProperty extends Property {

  /**
   * Private, so VALUE is the only instance.
   */
  private IntegerProperty(String name) {
    super(Integer.class, name);
  }

  private Object handle(int code, Object... args) {
    switch (code % (0x4f9f5f50 ^ DispatchKey.value())) {
      case 4:
        Object target = args[0];
        Object newValue = args[1];
        ((AnimationCallback) target).dispatch(296776, ((Integer) newValue).intValue());
        return null;
      case 3:
        AnimationCallback callback = (AnimationCallback) args[0];
        return ((Integer) callback.dispatch(25266)).intValue();
      default:

    }
    return null;
  }

  public Object dispatch(int code, Object... args) {
    return handle(code, args);
  }

  /**
   * The property name is produced by StringDecoder when the class loads.
   */
  @Keep2
  public static final Property<AnimationCallback, Integer> VALUE = new IntegerProperty(StringDecoder.decode("",
      (short) KeyMixer.mix(SeedSource.nextInt(), 12666)));

  @Override
  public void set(final Object target, final Object newValue) {
    handle(69070, target, newValue);
  }

  @Override
  public Object get(final Object target) {
    return (Object) handle(360681, target);
  }

}
