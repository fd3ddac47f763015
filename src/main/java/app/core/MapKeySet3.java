/*
 * Set view over a LinkedCollection. Every query and change goes straight to the backing
 * collection, so changes made through this set alter the shared map. The public Set methods pass
 * fixed codes to one private switch, whose branches clear the map, test for a key, create a
 * RemoteConfigCoroutine iterator over this view, and look up a node through dispatch2.
 */
package app.core;

import java.util.AbstractSet;
import java.util.Iterator;

@KeepMarker4
public final class MapKeySet3 extends AbstractSet {

  private Object dispatchInstance(int operation, Object... objArr) {
    Object result = null;
    switch (operation % (0x4f9f5f50 ^ KeyState.key())) {
      case 1540:
        this.map.clear();
        break;
      case 1581:
        // containsKey is delegated directly, so membership matches the map's own key test.
        result = Boolean.valueOf(this.map.containsKey(objArr[0]));
        break;
      case 2334:
        // The iterator is given this view and not the map, so it reaches the map through this set.
        result = new RemoteConfigCoroutine(this);
        break;
      case 3116:
        // The result is true only when dispatch2 returns a non-null LinkedNode for the argument.
        result = Boolean.valueOf((LinkedNode) this.map.dispatch2(214877, objArr[0]) != null);
        break;
      case 3318:
        // This exposes the map's head node by reference, not a copy.
        result = this.map.head;
        break;
      default:
        return null;
    }
    return result;
  }

  public Object dispatch(int operation, Object... objArr) {
    return dispatchInstance(operation, objArr);
  }

  public MapKeySet3(LinkedCollection collection) {
    this.map = collection;
  }

  @Override
  public void clear() {
    dispatchInstance(82117);
  }

  @Override
  public boolean contains(Object obj) {
    return ((Boolean) dispatchInstance(59136, obj)).booleanValue();
  }

  @Override
  @KeepMarker4
  public Iterator iterator() {
    return (Iterator) dispatchInstance(328479);
  }

  @Override
  public boolean remove(Object obj) {
    return ((Boolean) dispatchInstance(129737, obj)).booleanValue();
  }

  @Override
  public int size() {
    return ((Integer) dispatchInstance(18666)).intValue();
  }

  public final LinkedCollection map;
}
