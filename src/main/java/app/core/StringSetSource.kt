/*
 * StringSetSource provides strings from an optional set. One request renders the set as text
 * through ListUtils, and other codes go to the parent. The static dispatcher returns the last n
 * elements of an array as a list.
 */
package app.core

class StringSetSource(@JvmField val set: Set<String>?) : LambdaBase<String>(0), ValueProvider<String> {
  // Routes an operation code to the member it selects.
  private fun dispatch(code: Int, vararg args: Any?): Any? {
    val reduced = code % (0x4f9f5f50 xor KeyState.key())
    return when (reduced) {
      // The fixed trailing arguments are passed as they stand, and ListUtils does the joining of
      // set.
      948 -> {
        StringBuilder().append("").append(ListUtils.dispatch(237914, set, null, null, null, 0, null, null, 63, null) as String?).toString()
      }
      else -> super.recall(reduced, *args)
    }
  }

  override fun recall(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

  companion object {
    @JvmStatic
    fun staticRecall(code: Int, vararg args: Any?): Any? {
      return when (code % (0x4f9f5f50 xor KeyState.key())) {
        2 -> {
          val array = args[0] as Array<*>
          val n = args[1] as Int
          val takeLastAsList = (when {
            // A negative n throws IllegalArgumentException with n in its message.
            !(n >= 0) -> throw IllegalArgumentException(("" + n + ""))
            n == 0 -> EmptyListHolder.INSTANCE
            // When n is at least the array length, the whole array is returned as a list. For n
            // equal to 1, a one-element list holding the last element is returned.
            n >= array.size -> ArrayHelpers.toList(array)
            n == 1 -> CalculatorResult.listOf(array.get(array.size - 1))
            else -> {
              val list = java.util.ArrayList<Any?>(n)
              // Copying starts n elements before the end. For example, with 5 elements and n = 3,
              // it copies the elements at indexes 2, 3 and 4.
              var index = array.size - n
              while ((index < array.size)) {
                list.add(array.get(index))
                index += 1
              }
              list
            }
          })
          takeLastAsList
        }
        else -> null
      }
    }
  }
}
