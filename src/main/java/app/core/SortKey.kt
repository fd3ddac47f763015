package app.core

import java.util.Comparator

/** Holds a key together with its index and a [MapExtractor]. */
internal class SortKey(
  val key: EntryKey,
  val index: Int,
  val extractor: MapExtractor<*, *>
) {

  companion object {
    fun newSorter(): Comparator<SortKey> {
      return ComparatorWrapper(SortComparators.create())
    }
  }
}
