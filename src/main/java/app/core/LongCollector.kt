/*
 * Sends each source value to the collector as a Long, in iteration order. The companion helpers
 * return the larger of two doubles and throw a cancellable's exception once it is inactive.
 */
package app.core

class LongCollector(@JvmField val source: LongValues) : ValueStream<Long> {

  override suspend fun collect(collector: Closer2) {
    for (value in source) {
      collector.emit(value.toLong())
    }
  }

  companion object {
    @JvmStatic
    fun greaterOf(first: Double, second: Double): Double {
      return if (first < second) second else first
    }

    @JvmStatic
    fun ensureActive(cancellable: Cancellable) {
      if (!cancellable.isActive()) throw cancellable.cancellationException()
    }
  }
}
