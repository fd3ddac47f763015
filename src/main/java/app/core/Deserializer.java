/*
 * Declares conversion of a parsed tree value into a requested type, alongside a slot dispatcher.
 */
package app.core;

import java.lang.reflect.Type;

@KeepMarker4
public interface Deserializer<T> {

  Object dispatch(int slot, Object... args);

  @KeepMarker4
  T deserialize(SerializableBase json, Type typeOfT, Dispatchable64 context);
}
