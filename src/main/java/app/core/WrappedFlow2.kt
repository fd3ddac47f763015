/*
 * Collector wrapper that hands each value and its completion to the mapper's scope together with
 * the upstream collector. The two routed cases differ only in the code they pass to the scope. The
 * companion dispatch tells whether any element of a float array satisfies a predicate.
 */
package app.core

@Keep
class WrappedFlow2(
    @JvmField val upstream: ValueCollector<Any?>,
    @JvmField val mapper: TransformingFlow
) : ValueCollector<Any?> {

  private fun dispatchCollect(i: Int, vararg args: Any?): Any? {
    return when (i % (0x4f9f5f50 xor ModulusSeed.value())) {
      1 -> {
        val value = args[0]
        // The completion may be null and is passed on unchanged.
        val completion = args[1] as Dispatchable124<*>?
        mapper.scope.dispatch(380376, upstream, value, completion)
      }
      3691 -> {
        val value = args[0]
        val completion = args[1] as Dispatchable124<*>?
        mapper.scope.dispatch(165504, upstream, value, completion)
      }
      else -> null
    }
  }

  override fun dispatch(i: Int, vararg args: Any?): Any? {
    return dispatchCollect(i, *args)
  }

  companion object {
    // Tells whether any element of a float array matches the predicate.
    @JvmStatic
    fun dispatchStatic(i: Int, vararg args: Any?): Any? {
      return when (i % (0x4f9f5f50 xor ModulusSeed.value())) {
        3 -> {
          val values = args[0] as FloatArray
          val predicate = args[1] as Dispatchable16<*, *>
          val length = values.size
          // Stops at the first match, and an empty array gives false without calling the
          // predicate.
          var found = false
          for (index in 0 until length) {
            if (predicate.dispatch(315932, values[index]) as Boolean) {
              found = true
              break
            }
          }
          found
        }
        else -> null
      }
    }
  }
}
