/*
 * Generic factory contract: createInstance builds a T for a reflected Type, next to an int-coded
 * dispatch.
 */
package app.core;

import java.lang.reflect.Type;

@KeepMarker4
public interface InstanceFactory<T> {

  Object dispatch(int operation, Object... args);

  @KeepMarker4
  T createInstance(Type t);
}
