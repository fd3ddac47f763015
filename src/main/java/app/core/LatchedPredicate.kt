/*
 * Wraps a Condition with a one-element latch. Evaluation passes the argument to the source and
 * sets fired[0] once the source matches. It then returns the negated latch, so every call after
 * the first match yields false. Other selectors go to the parent class's dispatch. The companion's
 * join builds text from list entries with a decoded separator between them.
 */
package app.core

class LatchedPredicate(
  @JvmField val source: Condition, @JvmField val fired: BooleanArray): Dispatchable16<Any?, Any?>() {

  private fun execute(i: Int, vararg xr: Any?): Any? {
    val key = i % (0x4f9f5f50 xor SwitchKey.value())
    var r: Any?
    when(key) {
      // The parent receives the already reduced key, not the original selector.
      1856 -> r = fired[0]
      2903 -> r = xr[0].let {
        // once the source matches, the latch stays set
        if((source.dispatch(154778, it) as Boolean)) {
          fired[0] = true
        }
        !fired[0] }

      else -> return super.dispatch(key, *xr)
    }
    return r
  }

  override fun dispatch(i: Int, vararg xr: Any?): Any? = execute(i, *xr)

  companion object {
    @JvmStatic
    fun join(i: Int, vararg xr: Any?): Any? {
      when(i % (0x4f9f5f50 xor SwitchKey.value())) {
        2 -> {
          val list = xr[0] as List<*>
          val builder = StringBuilder()
          for(item in list) {
            // The separator goes only between items, never before the first one.
            if(builder.isNotEmpty()) {
              val seed = BitBlend.combine(SeedSource.value(), 7571).toShort()
              val mask = SeedSource.value()
              builder.append(StringDecoder.decode("", seed,
                  ((mask or 0x444b) and (mask.inv() or 17483.inv())).toShort()))
            }
            builder.append(LineItems.describe(291621, item as ListEntry) as String)
          }
          return builder.toString()
        }
        else -> return null
      }
    }
  }
}
