/*
 * Exposes a DoubleStream as an ItemSequence<Double>. Both iterator() and dispatch() go through one
 * private switch that branches on the id's remainder against a divisor derived from DispatchSeed.
 * A companion entry forwards a source, an initial value and a two-argument operation to
 * AnnotationHolder2.
 */
package app.core

import java.util.stream.DoubleStream

/** Allows iteration over a [DoubleStream]. */
@Keep2
class DoubleStreamIterable(@JvmField val stream: DoubleStream) : ItemSequence<Double> {
  private fun dispatchStream(id: Int, vararg args: Any?): Any? = when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
    // DoubleStream.iterator() is a terminal operation, so a second call on the same stream throws
    // IllegalStateException.
    2334 -> { stream.iterator() }
    else -> null
  }

  override fun dispatch(id: Int, vararg args: Any?): Any? = dispatchStream(id, *args)

  @Keep2
  override fun iterator(): Iterator<Double> = dispatchStream(102096) as Iterator<Double>

  companion object {
    @JvmStatic
    fun combine(id: Int, vararg args: Any?): Any? =
      when (id % (0x4f9f5f50 xor DispatchSeed.value())) {
        2 -> {
          val source = args[0] as ItemSequence<*>?
          val initial = args[1]
          val operation = args[2] as Function2<*, *, *>
          AnnotationHolder2.create(34536, source, initial, operation)
        }
        else -> null
      }
  }
}
