/*
 * Builds a sorted, labeled list of ListItem values from a ListSource when invoked. An empty source
 * list gives the shared empty holder. Otherwise each wrapper is mapped to a ListItem, sorted with
 * an ItemComparator built from the source's state and order spec, and wrapped in a LabeledList.
 * Codes this class does not handle fall through to LambdaBase.
 */
package app.core

@Keep2
class MappedList(@JvmField val source: ListSource) : LambdaBase<ListItem>(0), Invoker13<ListItem> {

  private fun handle(i: Int, vararg os: Any?): Any? {
    val key = i % (0x4f9f5f50 xor SwitchKey.value())
    when (key) {
      948 -> {
        val result: Any?
        if ((source.dispatch(211872) as List<*>).isEmpty()) {
          result = EmptyListHolder.INSTANCE
        } else {
          val iterable: Iterable<ItemWrapper> = source.dispatch(334656) as List<ItemWrapper>
          // The initial capacity comes from the iterable's size, or 10 when ListUtils cannot
          // determine one.
          val collection: MutableCollection<ListItem> = ArrayList(ListUtils.sizeOrDefault(iterable, 10))
          for (p in iterable) {
            collection.add(p.dispatch(32196) as ListItem)
          }
          val list = CollectionUtils.sortedWith(collection, ItemComparator(source.state, source.dispatch(319394) as OrderSpec))
          // The label joins built text pieces with the source's order spec and the state's
          // descriptor through string templates of their toString values.
          result = LabeledList(TextUnmasker.unmask("",
                  BitBlender.blend(CipherKey.value(), 1912).toShort()) + (source.dispatch(50804) as OrderSpec)
                  + TextDescrambler.descramble("", BitBlender.blend(CipherKey.value(), 28222).toShort(), BitCombiner.combine(CipherKey.value(), 6726).toShort())
                  + (source.state.dispatch(35446) as Descriptor), list)
        }
        return result
      }
      else -> return super.dispatch(key, *os)
    }
  }

  /**
   * Overriding dispatch sends inherited callers through this class's branch first.
   */
  override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

  companion object {
    @JvmStatic
    fun dispatchStatic(i: Int, vararg os: Any?): Any? {
      when (i % (0x4f9f5f50 xor SwitchKey.value())) {
        // This maps a BooleanArray to a list through an indexed transform. For example, [true,
        // false] gives [transform(0, true), transform(1, false)], in array order.
        2 -> {
          val array = os[0] as BooleanArray
          val transform = os[1] as IndexedTransform<*, *>
          val collection: MutableCollection<Any?> = ArrayList(array.size)
          var index = 0
          for (item in array) {
            collection.add(transform.invoke(index++, item))
          }
          return collection
        }
        else -> return null
      }
    }
  }
}
