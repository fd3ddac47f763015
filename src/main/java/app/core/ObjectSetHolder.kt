/*
 * A lambda-style holder. Its code 948 asks the resolver for a set of flags, passing the flag
 * selector and a null argument, and other codes go to the base class. A static helper pairs longs
 * with the items of an iterable through a two-argument transform and stops at the shorter input.
 */
package app.core

@Keep2
class ObjectSetHolder(
  val owner: ResolverImpl,
) : LambdaBase<Set<@JvmWildcard NamedFlag>>(0),
  Invoker13<Set<@JvmWildcard NamedFlag>> {
  override fun dispatch(
    i: Int,
    vararg args: Any?,
  ): Any? {
    // Operation codes are reduced by a runtime key before being matched.
    val code = i % (0x4f9f5f50 xor KeyState.key())
    return when (code) {
      948 -> owner.dispatch(326148, FlagSelector.INSTANCE, null) as Set<*>?
      else -> super.dispatch(code, *args)
    }
  }

  companion object {
    @JvmStatic
    fun mapZipLongs(
      i: Int,
      vararg args: Any?,
    ): Any? =
      when (i % (0x4f9f5f50 xor KeyState.key())) {
        2 -> {
          val values = args[0] as LongArray
          val iterable = args[1] as Iterable<*>
          val transform = args[2] as BinaryOp<Any?, Any?, Any?>
          val length = values.size
          // The capacity is the smaller of the iterable's size (10 when that size is unknown) and
          // the array length.
          val list = ArrayList<Any?>(minOf(ListUtils.collectionSizeOrDefault(iterable, 10), length))
          var index = 0
          for (item in iterable) {
            // With 3 longs and 5 items the loop stops at index 3 and the list holds 3 results;
            // with 5 longs and 2 items it holds 2.
            if (index >= length) {
              break
            }
            val next = IntMath2.add(index, 1)
            list.add(transform.invoke(values[index], item))
            index = next
          }
          list
        }

        else -> null
      }
  }
}
