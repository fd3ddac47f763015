/*
 * Gives a set type its equality, hash and iteration behaviour by routing each public method
 * through one slot-keyed dispatcher. Each slot is reduced modulo a value mixed with a runtime key.
 * The case it reaches then answers directly, hands off to a helper class, or falls through to the
 * superclass dispatcher. One case builds a view object lazily and keeps it in a shared field.
 */
package app.core;

import java.util.Iterator;
import java.util.Set;

import org.checkerframework.checker.nullness.compatqual.NullableDecl;

@KeepMarker4
public abstract class AbstractSetBase<E> extends hgl<E> implements Set<E> {

  /**
   * Lazily filled cache of the view built by the dispatcher; being transient, it is left out of
   * serialized form and is rebuilt on the next request while it is null.
   */
  @NullableDecl
  @KeepMarker4 public transient Aqk<E> cachedView;

  private Object dispatchSet(int slot, Object... args) {
    int index = slot % (0x4f9f5f50 ^ RuntimeKey.key());
    switch (index) {
      case 1:
        return false;
      case 2:
        return Aqk.P(toArray());
      case 11:
        {
          // The view is built only on first use; later calls return the cached instance.
          Aqk<E> v = cachedView;
          if (v == null) {
            v = (Aqk<E>) dispatch(353006);
            cachedView = v;
          }
          return v;
        }
      case 1749:
        {
          Object other = args[0];
          if (other == this) {
            return true;
          }
          // Hash codes are compared as a shortcut only when both sets report the flag from their
          // own dispatch; otherwise the full comparison below decides.
          if (other instanceof AbstractSetBase) {
            Boolean cachedFlag = (Boolean) ((AbstractSetBase) this).dispatch(30697);
            if (cachedFlag == true) {
              Boolean otherFlag = (Boolean) ((AbstractSetBase) other).dispatch(306961);
              if (otherFlag == true) {
                if (hashCode() != other.hashCode()) {
                  return false;
                }
              }
            }
          }
          return ((Boolean) AsyncAction.setEquals(134298, this, other)).booleanValue();
        }
      case 2175:
        return ((Integer) SettingsHandler.hashOfSet(218711, this)).intValue();
      case 2334:
        return (ReadOnlyIterator4) dispatch(372199);
      default:
        return super.dispatch(index, args);
    }
  }

  @Override
  public Object dispatch(int slot, Object... args) {
    return dispatchSet(slot, args);
  }

  @Override
  public boolean equals(@NullableDecl @KeepMarker4 Object object) {
    return (Boolean) dispatchSet(51630, object);
  }

  @Override
  public int hashCode() {
    return (Integer) dispatchSet(163329);
  }

  @Override
  public Iterator iterator() {
    return (Iterator) dispatchSet(33030);
  }
}
