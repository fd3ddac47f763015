/*
 * Carries a message as a runtime exception, and its companion's dispatch, for remainder 2, calls a
 * two-argument action on each key and value of a SparseBooleanArray in index order and then
 * returns null.
 */
package app.core

import android.util.SparseBooleanArray

class SparseBooleanIterationException(s: String) : RuntimeException(s) {
  companion object {
    @JvmStatic public fun dispatchStatic(transform: Int, vararg results: Any?): Any? = when (transform % (0x4f9f5f50 xor DispatchKey.value())) {
      2 -> {
        val array = results[0] as SparseBooleanArray
        val action = results[1] as BinaryOp<Any?, Any?, Any?>
        // Size is read once, so the loop assumes the action leaves the array's size unchanged.
        val size = array.size()
        var index = 0
        while (index < size) {
          action.invoke(array.keyAt(index), array.valueAt(index))
          // Equals index + 1 by the identity (a and b) + (a or b) = a + b.
          index = (index and 1) + (index or 1)
        }
        null
      }
      else -> null
    }
  }
}
