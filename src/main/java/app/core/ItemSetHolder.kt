/*
 * Holds an insertion-ordered LinkedHashSet of ConnectionRoute observers, and a static
 * code-selected helper that sorts a LongArray with a KeyComparator3 built from a caller's
 * Dispatchable16 and returns the result cast to a List.
 */
package app.core

import java.util.LinkedHashSet

@KeepMarker4
class ItemSetHolder {
  @KeepMarker4
  @JvmField
  val observers: MutableSet<ConnectionRoute> = LinkedHashSet()

  companion object {
    @JvmStatic
    fun wrapList(i: Int, vararg os: Any?): Any? {
      when (i % (0x4f9f5f50 xor GpsAlignSizing.key())) {
        2 -> {
          val values: LongArray = os[0] as LongArray
          val selector: Dispatchable16<*, *> = os[1] as Dispatchable16<*, *>
          return MapEntryView.sortedLongArray(214874, values, KeyComparator3(selector)) as List<*>
        }
      }
      return null
    }
  }
}
