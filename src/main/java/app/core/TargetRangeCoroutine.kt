/*
 * A suspending handler that passes four arguments to its scope's parent through a dispatched call
 * and emits the result to the collector. A companion helper boxes an int.
 */
package app.core

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

@Keep2
internal class TargetRangeCoroutine(
  private val scope: FilteredCollector,
) : CharMapper {
  override suspend operator fun invoke(
    collector: ValueCollector<*>, arguments: Array<Any?>
  ) {
    val transform = scope.parent
    // Needs at least four arguments; with fewer, indexing throws.
    val first = arguments[0]
    val second = arguments[1]
    val third = arguments[2]
    val fourth = arguments[3]
    // The dispatched calls take the continuation as their last argument and may suspend.
    val result = suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
      transform.dispatch(62503, first, second, third, fourth, continuation)
    }
    // Runs only after the first call has produced its result.
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
      collector.dispatch(249259, result, continuation)
    }
  }

  companion object {
    @JvmStatic
    fun boxInt(value: Int): Any {
      return java.lang.Integer(value)
    }
  }
}
