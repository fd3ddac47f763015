/*
 * Holds a weight and an array of CaseKey parts. computeWeight either sums the parts' major values
 * or multiplies weight by the int that dispatchCall(84415) returns. dispatchStatic returns
 * whatever ChannelMessageHandler.nextOrNull gives for an iterable's iterator.
 */
package app.core;

/** A weight together with a group of parts. */
@KeepMarker4
public final class WeightedGroup {
  public final CaseKey[] parts;
  public final int weight;

  public WeightedGroup(final int weight, final CaseKey... parts) {
    this.weight = weight;
    this.parts = parts;
  }

  public static Object dispatchStatic(int fromId, Object... args) {
    switch (fromId % (0x4f9f5f50 ^ KeyState.key())) {
      case 4: {
        Iterable iterable = (Iterable) args[0];
        Object defaultValue = (Object) args[1];
        Object found = null;
        found = ChannelMessageHandler.nextOrNull(
26861,
            iterable.iterator(),
            null);
        return found;
      }
      default: {
        return null;
      }
    }
  }

  private Object computeWeight(int fromId, Object... args) {
    switch (fromId % (0x4f9f5f50 ^ KeyState.key())) {
      case 1: {
        int totalWeight = 0;
        // An empty parts array gives 0; parts with major 2 and 5 give 7.
        for (CaseKey part : parts) {
          totalWeight += part.major;
        }
        return totalWeight;
      }
      case 2: {
        // The multiplication is done in int and can overflow for large weights.
        return (int) (weight * (Integer )dispatchCall(84415));
      }
      default: {
        return null;
      }
    }
  }

  public Object dispatchCall(int fromId, Object... args) {
    return computeWeight(fromId, args);
  }
}
