/*
 * Groups a DoubleArray into the given map, keying each element through the key function and
 * keeping input order within each list.
 */
package app.core

@Keep2
object Grouper2 {
  @JvmStatic
  fun groupByKey(code: Int, vararg args: Any?): Any? {
    when (code % (0x4f9f5f50 xor DispatchMask.value())) {
      3 -> {
        val receiver = args[0] as DoubleArray
        val destination = args[1] as MutableMap<Any?, Any?>
        val functionk = args[2] as Dispatchable16<*, *>
        for (element in receiver) {
          val k = functionk.dispatch(377324, element)
          var list = destination.get(k)
          // A new key gets a fresh list, stored in the map before the first add.
          if (list == null) {
            list = ArrayList<Double>()
            destination.put(k, list)
          }
          (list as MutableList<Double>).add(element)
        }
        return destination
      }
    }
    return null
  }
}
