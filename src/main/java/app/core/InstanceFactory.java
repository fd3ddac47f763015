package app.core;

import java.lang.reflect.Type;

@KeepMarker
public interface InstanceFactory<T> {

  Object dispatch(int operation, Object... args);

  @KeepMarker
  T createInstance(Type t);
}
