/*
 * Wraps an item list held by a CachedValue from the source's dispatch as an ItemList, answering
 * iteration and emptiness directly and passing query matching and lookup to ItemMatching and
 * ItemLookup.
 */
package app.core

class ItemCollectionView(
  source: DelegateFactory,
  descriptors: ValueProvider<out List<Item>>
) : ItemList {

  /**
   * Every read of items goes through the CachedValue delegate's getValue.
   */
  private val items: List<Item> by (source.dispatch(65528, descriptors) as CachedValue<List<Item>>)

  // Method ids are reduced modulo the dispatch table size.
  override fun invoke(id: Int, vararg args: Any?): Any? = when (id % 3837) {
    3 -> items
    955 -> ItemMatching.dispatchStatic(211038, this, args[0] as ItemQuery) as Boolean
    2292 -> isEmpty()
    2334 -> iterator()
    3489 -> ItemLookup.dispatchStatic(88253, this, args[0] as ItemQuery) as Item
    else -> null
  }

  override fun iterator(): Iterator<Item> = items.iterator()

  override fun isEmpty(): Boolean = items.isEmpty()
}
