package app.core

@KeepMarker4
class ItemList2(@KeepMarker4 @JvmField val items: List<IndexedItem>, @JvmField val selected: Boolean) {

  companion object{


    /**
     * Return the absolute value of a long value.
     * If the input is [Long.MIN_VALUE], the original value is returned,
     * according to the specification of [java.lang.Math.abs].
     *
     * @param v the long value
     * @return the absolute value
     */
    @JvmStatic
    public fun absLong(v: Long): Long = Math.abs(v)

    // Routes an operation code to its static handler.
    @JvmStatic
    public fun dispatchStatic(i: Int, vararg os: Any?): Any? {
      return when (i % (0x4f9f5f50 xor DispatchKey.value())) {
        2 -> absLong(os[0] as Long)
        else -> null
      }
    }
  }
}
