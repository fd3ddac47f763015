/*
 * Works on list values that MemoryAccess stores under an object key and a long handle. One case
 * makes the stored list mutable by replacing it with a copy, passing 10 for an empty list or
 * double the current size, and writes it back. Another case appends a second key's list to the
 * first key's list and stores the result under the first key. The third case fetches a list and
 * invokes one operation on it.
 */
package app.core;

import java.util.List;

public final class MultiMapHelper extends ModeHolder {
  /**
   * The private constructor passes null to ModeHolder. The public one ignores its AccessMarker
   * argument.
   */
  private MultiMapHelper() {
    super(null);
  }

  public MultiMapHelper(AccessMarker marker) {
    this();
  }

  private Object handle(int m, Object... c) {
    switch (m % (KeyState.key() ^ 0x4f9f5f50)) {
      case 3:
        {
          final Object servicekey = c[0];
          final long headerHandle = (long) c[1];
          IndexedList2 servicelist = (IndexedList2) MemoryAccess.dispatch(157345, servicekey, headerHandle);
          servicelist.dispatch(314925);
          return null;
        }
      case 1:
        {
          final Object servicekey2 = c[0];
          final long hashKVpeekre1 = (long) c[1];
          IndexedList2 servicelist2 = (IndexedList2) MemoryAccess.dispatch(157345, servicekey2, hashKVpeekre1);

          // replace an immutable list by a larger mutable copy
          if (!(boolean) servicelist2.dispatch(289057)) {
            final int currentsize1 = servicelist2.size();
            // The capacity argument is 10 when the list is empty, otherwise the size shifted left
            // once; for example, a size of 6 gives 12.
            servicelist2 = (IndexedList2) servicelist2.dispatch(23788, (currentsize1 == 0) ? 10 : (currentsize1 << 1));
            // The copy must be stored back under the same key and handle, or later reads would
            // still get the old list.
            MemoryAccess.dispatch(234067, servicekey2, hashKVpeekre1, servicelist2);
          }
          return servicelist2;
        }

      case 2:
        {
          final Object servicekey2 = c[0];
          final Object valkey = c[1];
          final long headerHandle = (long) c[2];

          IndexedList2 servicelist2 = (IndexedList2) MemoryAccess.dispatch(157345, servicekey2, headerHandle);
          final IndexedList2 valList = (IndexedList2) MemoryAccess.dispatch(157345, valkey, headerHandle);

          final int currentsize1 = servicelist2.size();
          final int valsize = valList.size();
          // If either list is empty nothing is appended. The stored value is then the first list
          // when only the second is empty, or valList when the first is empty.
          if (currentsize1 > 0 && valsize > 0) {
            if (!(boolean) servicelist2.dispatch(135577)) {
              final int i = currentsize1 + valsize;
              // Passes the combined length, for example 3 + 4 gives 7.
              servicelist2 = (IndexedList2) servicelist2.dispatch(192616, i);
            }
            servicelist2.addAll(valList);
          }
          final List mergedvals = (currentsize1 > 0) ? ((List<?>) servicelist2) : ((List<?>) valList);
          // Writes back on every path, even when nothing was appended. When the first list is
          // empty, valList itself is stored under the first key.
          MemoryAccess.dispatch(234067, servicekey2, headerHandle, mergedvals);
          return null;
        }
    }
    return null;
  }

  @Override
  public Object dispatch(int i, Object... os) {
    return this.handle(i, os);
  }
}
