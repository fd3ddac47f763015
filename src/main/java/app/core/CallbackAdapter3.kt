/*
 * Handles integer-coded calls by clearing the owner's pending service entry, and provides a static
 * helper that slices a float array by an index range. Both dispatch entry points reduce the code
 * modulo a key-derived value before matching.
 */
package app.core

class CallbackAdapter3(
  @JvmField val owner: ReportGenerator,
) : LoadingDialog<UnitValue>(3),
  ContextOps<String, String, Int, UnitValue> {
  private fun invoke(
    p1: String,
    p2: String,
    p3: Int,
  ): UnitValue {
    // The pending value is cleared whether or not its dispatch check passes, so the three
    // arguments are logged only when that check returns false.
    val prev = owner.service.pending
    if (prev != null && !(prev.dispatch(292678) as Boolean)) owner.logger.dispatch(31209, p1, p2, p3)
    owner.service.pending = null
    return UnitValue.instance
  }

  override fun dispatch(
    i: Int,
    vararg os: Any?,
  ): Any? {
    val reduced = i % (0x4f9f5f50 xor DispatchKey.value())
    return when (reduced) {
      513 -> invoke(os[0] as String, os[1] as String, (os[2] as Number).toInt())
      else -> super.dispatch(reduced, *os)
    }
  }

  companion object {
    @JvmStatic
    fun dispatchFloats(
      i: Int,
      vararg os: Any?,
    ): Any? =
      when (i % (0x4f9f5f50 xor DispatchKey.value())) {
        2 -> {
          val values = os[0] as FloatArray
          val range = os[1] as IndexRange
          if (range.isEmpty()) {
            EmptyListHolder.instance
          } else {
            val start = range.dispatch(99767) as Int
            // The range's second value is raised by one before copying. For example, a range that
            // yields 2 and 4 copies indices 2, 3 and 4.
            val end = PlusOp.combine(range.dispatch(372193) as Int, 1)
            FloatArrayView(FloatArrayCopier.dispatchStatic(326146, values, start, end) as FloatArray)
          }
        }
        else -> null
      }
  }
}
