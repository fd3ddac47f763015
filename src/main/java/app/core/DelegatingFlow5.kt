/*
 * Forwards a collector to the delegate after wrapping it in a WrappedDelegate bound to this flow,
 * passing the caller's continuation through unchanged. One case returns Unit after the call, the
 * other returns the delegate's own result, and other selectors give null.
 */
package app.core

@DebugMetadata2
class DelegatingFlow5(
  @JvmField val delegate: Dispatcher146<Any?>,
  @JvmField val handler: ThreeArgFunction<*, *, *, *>
) :
  Dispatcher146<Any?> {
  override fun dispatch(select: Int, vararg values: Any?): Any? {
    when (select % (0x4F9F5F50 xor KeyState.key())) {
      1 -> {
        val collector = values[0] as ValueCollector<*>
        val continuation = values[1] as Dispatchable124<ThreeArgFunction<*, *, *, *>>
        SuspendingContinuation(this, continuation)
        val wrapped = WrappedDelegate(collector, this)
        delegate.dispatch(127236, wrapped, continuation)
        return Unit
      }
      615 -> {
        val collector = values[0] as ValueCollector<*>
        val continuation = values[1] as Dispatchable124<ThreeArgFunction<*, *, *, *>>
        val wrapped = WrappedDelegate(collector, this)
        return delegate.dispatch(23637, wrapped, continuation)
      }
    }
    return null
  }
}
