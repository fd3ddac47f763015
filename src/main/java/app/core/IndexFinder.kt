/*
 * Scans an IntArray from the end and returns the first index whose predicate holds, or -1, which
 * is also the result for an empty array.
 */
package app.core

@Keep2
object IndexFinder {
  @JvmStatic
  fun findLastIndex(code: Int, vararg args: Any?): Any? {
    when (code % (0x4f9f5f50 xor DispatchMask.value())) {
      3 -> {
        val ints = args[0] as IntArray
        val predicate = args[1] as Dispatchable16<*, *>
        for (i in ints.size - 1 downTo 0 step 1) {
          if (predicate.dispatch(315932, ints[i]) as Boolean) return i
        }

        return -1
      }
    }
    return null
  }
}
