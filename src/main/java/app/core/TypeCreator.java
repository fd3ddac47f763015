/*
 * Pairs an InstanceFactory with a Type and, through dispatch, asks the factory for an instance of
 * that type. The static checkNotNull helper rejects a null first argument.
 */
package app.core;

import java.lang.reflect.Type;

/**
 * Creates instances of a type through an instance creator.
 */
@KeepMarker4
public class TypeCreator implements TypedDispatchable {

  public final InstanceFactory instanceCreator;
  public final ObjectConstructors constructorConstructor;
  public final Type type;

  public TypeCreator(ObjectConstructors constructorConstructor, InstanceFactory instanceCreator, Type type) {
    this.constructorConstructor = constructorConstructor;
    this.instanceCreator = instanceCreator;
    this.type = type;
  }

  public static Object checkNotNull(int code, Object... args) {
    switch (code % (0x4f9f5f50 ^ KeyState.key())) {
      case 2:
        Object podExtension = args[0];
        Object autoPauseOnPlaybackFailed = args[1];
        // A null args[0] throws IllegalArgumentException with String.valueOf(args[1]) as its
        // message, so a null message argument gives "null". A non-null value returns null, not the
        // value itself.
        if (podExtension == null) {
          throw new IllegalArgumentException(String.valueOf(autoPauseOnPlaybackFailed));
        }
        return null;
    }
    return null;
  }

  private Object createInstance(int dispatch, Object... args) {
    switch (dispatch % (0x4f9f5f50 ^ KeyState.key())) {
      case 3023:
        // Codes that miss case 3023 return null without calling the factory.
        return instanceCreator.createInstance(type);
    }
    return null;
  }

  @Override
  public Object dispatch(int i, Object... a) {
    return createInstance(i, a);
  }
}
