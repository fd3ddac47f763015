/*
 * Iterates over a SubList's source after skipping its offset elements, doing the skip lazily on
 * the first hasNext or next call. The remaining count is shared state: dispatch can read it or
 * reset it, and a reset above zero makes the next call skip that many more elements. fromArray
 * wraps an array in a GenericTypeCollection.
 */
package app.core

@Keep2
class SkippingIterator @Keep2 constructor(@JvmField val source: SubList<*>) : Iterator<Any?>, Tag2 {
  @JvmField
  var remaining: Int = source.offset
  @Keep2
  @JvmField
  val iterator: Iterator<Any?> = source.source.iterator()

  // Drops the first [remaining] elements before anything is read.
  private fun skipElements() {
    // Stops early when the source runs out, leaving remaining above zero.
    while (remaining > 0 && iterator.hasNext()) {
      iterator.next()
      --remaining
    }
  }

  // Routes an operation code to the matching member.
  fun dispatch(code: Int, vararg args: Any?): Any? {
    when (code % (0x4f9f5f50 xor DispatchMask.value())) {
      1 -> return iterator
      2 -> return remaining
      3 -> remaining = args[0] as Int
      6 -> skipElements()
      2168 -> return hasNext()
      2608 -> return next()
      3115 -> remove()
    }
    return null
  }

  override fun hasNext(): Boolean {
    skipElements()
    return this.iterator.hasNext()
  }

  @Keep2
  override fun next(): Any? {
    skipElements()
    return this.iterator.next()
  }

  fun remove() {
    throw UnsupportedOperationException(StringDecoder.decodeString("", ShortKeys.derive(KeySeed.value(), 31212).toShort()))
  }

  companion object {

    @JvmStatic
    fun fromArray(code: Int, vararg args: Any?): Any? {
      when (code % (0x4f9f5f50 xor DispatchMask.value())) {
        5 -> {
          val items = args[0] as Array<Any?>
          return GenericTypeCollection(items)
        }
      }
      return null
    }
  }
}
