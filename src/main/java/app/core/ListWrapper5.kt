/*
 * Turns a reduced dispatch code into a list: 1 wraps a nonempty list in ItemList12, otherwise
 * EMPTY.
 */
package app.core

object ListWrapper5 {
  @JvmField
  val EMPTY: ItemList7 = ObiCollection()

  fun dispatch(code: Int, vararg args: Any?): Any? {
    return when (code % (0x4f9f5f50 xor DispatchKey.current())) {
      1 -> {
        val list = args[0] as List<*>
        if (list.isEmpty()) EMPTY else ItemList12(list)
      }
      2 -> EMPTY
      else -> null
    }
  }
}
