/*
 * Combines a static metered-network check with an iterator over a HybridSortedMap. The iterator
 * first drains the lazily created entrySet iterator of entryMap, then walks the entries list from
 * its end toward index 0. index starts at the list size and only moves down, and remove is
 * refused.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import java.util.Iterator;
import java.util.Map;

@Keep2
public final class MapListIterator implements Iterator {

  /**
   * Returns whether the active network of the given {@link ConnectivityManager}
   * is metered.
   */
  public static Object isMeteredNetwork(int fixed, Object... keys) {
    switch (fixed % (KeyState.key() ^ 0x4f9f5f50)) {
    case 3:
      ConnectivityManager manager = (ConnectivityManager) keys[0];
      boolean metered;
      // From API 16 the platform answers directly. On older devices, no active network counts as
      // metered, and only network types 1, 7 and 9 (Wi-Fi, Bluetooth and Ethernet) count as
      // unmetered.
      if (Build.VERSION.SDK_INT >= 16) {
         metered = manager.isActiveNetworkMetered();
      } else {
         NetworkInfo info = manager.getActiveNetworkInfo();
         if (info == null) {
            metered = true;
         } else {
            int type = info.getType();
            metered = type != 1 && type != 7 && type != 9;
         }
      }

      return metered;
    }

    return null;
  }

  public final HybridSortedMap owner;

  public int index;

  @Keep2
  public Iterator entryIterator;

  private MapListIterator(HybridSortedMap owner) {
    this.owner = owner;
    this.index = owner.entries.size();
  }

  public MapListIterator(HybridSortedMap owner, NumberValue value) {
     this(owner);
  }

  private Object handleIterate(int fixed, Object... keys) {
    switch (fixed % (KeyState.key() ^ 0x4f9f5f50)) {
    case 4:
      // Creates the entry iterator on first use.
      if (this.entryIterator == null) {
         this.entryIterator = this.owner.entryMap.entrySet().iterator();
      }

      return this.entryIterator;
    case 2168:
      int current = this.index;
      // With three entries, once the map iterator is drained, index goes 3, 2, 1, 0 as next is
      // called, yielding entries 2, 1 and 0. At index 0 only the map iterator can keep this true.
      return current > 0 && current <= this.owner.entries.size() || this.currentIterator().hasNext();
    case 2608:
      Object next;
      if (this.currentIterator().hasNext()) {
         next = (Map.Entry)this.currentIterator().next();
      } else {
         // index is updated before get, so it points at the entry just returned.
         next = (Map.Entry)this.owner.entries.get(this.index = CacheLoadTask.add(this.index, -1));
      }

      return next;
    case 3115:
      throw new UnsupportedOperationException();
    }

    return null;
  }

  @Keep2
  private final Iterator currentIterator() {
    return (Iterator) this.handleIterate(199528);
  }

  public Object dispatch(int fixed, Object... keys) {
    return handleIterate(fixed, keys);
  }

  @Override
  public final boolean hasNext() {
    return (Boolean) this.handleIterate(190181);
  }

  @Override
  public final Object next() {
    return (Object) this.handleIterate(267361);
  }

  @Override
  public final void remove() {
    this.handleIterate(313912);
  }
}
