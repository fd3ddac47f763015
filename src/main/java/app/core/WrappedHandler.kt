/*
 * ValueSink that wraps another sink. For its two selectors, it passes the inner sink, the value
 * and an optional Dispatchable124 to the host flow's scope and returns that call's result; any
 * other selector returns null.
 */
package app.core

class WrappedHandler(
  @JvmField val inner: ValueSink,
  @JvmField val host: TransformingFlow
) : ValueSink {
  override fun dispatch(selector: Int, vararg args: Any?): Any? {
    when (selector % (0x4f9f5f50 xor KeyState.key())) {
      1 -> {
        val value = args[0]
        val x = args[1] as Dispatchable124<*>?
        return host.scope.dispatch(200037, inner, value, x)
      }
      3691 -> {
        val value = args[0]
        val x = args[1] as Dispatchable124<*>?
        return host.scope.dispatch(357354, inner, value, x)
      }
    }
    return null
  }
}
