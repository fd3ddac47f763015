/*
 * Builds a LinkedHashSet sized for an expected number of distinct keys, lets a SetInitializer fill
 * it through dispatch, and returns it for the matching reduced code.
 */
package app.core;

import java.util.LinkedHashSet;

/** Creates insertion-ordered sets filled by a callback. */
@Preserved
public final class SetFactory {
  private SetFactory() {}

  public static Object createSet(int msgType, Object... datum) {
    switch (msgType % (0x4f9f5f50 ^ KeyState.key())) {

    case 2:
      int distinctKeys = (Integer) datum[0];
      SetInitializer initializer = (SetInitializer) datum[1];
      // MapCapacity.initialCapacity turns the key count into the capacity given to the set.
      LinkedHashSet<Object> set = new LinkedHashSet<>(MapCapacity.initialCapacity(distinctKeys));
      initializer.dispatch(81875, set);
      return set;
    }
    return null;
  }
}
