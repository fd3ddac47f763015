/*
 * Returns a stored value for one dispatch code. Its static helpers either trim leading whitespace
 * from a string or turn an inclusive index range of a long array into a list.
 */
package app.core

@KeepMarker4
class ListMapper2(@JvmField val value: Any?) : LambdaBase<Any?>(0), Invoker13<Any?> {
  override operator fun invoke(i: Int, vararg objArr: Any?): Any? {
    val code = i % (0x4f9f5f50 xor DispatchKey.value())
    return when (code) {
      948 -> value
      else -> super.invoke(code, *objArr)
    }
  }

  companion object {
    @JvmStatic
    fun dispatch(i: Int, vararg objArr: Any?): Any? {
      return when (i % (0x4f9f5f50 xor DispatchKey.value())) {
        2 -> (objArr[0] as String).trimStart()
        3 -> {
          val array = objArr[0] as LongArray
          val range = objArr[1] as IntRange3
          // An empty range returns a shared empty list without touching the array.
          if (range.isEmpty()) {
            EmptyListHolder.list
          } else {
            // copies the inclusive range and wraps the copy as a list
            val first = range.invoke(65234) as Int
            // One is added to the inclusive last index to get an exclusive bound, so a range of
            // 2..4 slices indices 2, 3 and 4.
            val end = (range.invoke(318475) as Int) + 1
            LongArrayLists.dispatch(253244,
                LongArrayCopies.dispatch(199526,
                    LongArrayRanges.dispatch(92090, array, first, end) as LongArray) as LongArray) as List<*>
          }
        }
        else -> null
      }
    }
  }
}
