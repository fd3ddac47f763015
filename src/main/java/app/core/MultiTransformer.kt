/*
 * Runs an array of transforms through TaskHolder, passing it the caller's collector and
 * continuation plus wrappers around this instance. The converter is not read directly here. The
 * companion copies a collection of numbers into a LongArray.
 */
package app.core

@KeepMarker4
class MultiTransformer(
	@JvmField val transforms: Array<Dispatcher146<*>>,
	@JvmField val converter: BinaryOp<Any?, Any?, Any?>
) : Dispatcher146<Any?> {
	override fun dispatch(action: Int, vararg args: Any?): Any? {
		return dispatchTransform(action, *args)
	}

	private fun dispatchTransform(action: Int, vararg args: Any?): Any? {
		when (action % (0x4f9f5f50 xor KeyState.key())) {
			615 -> {
				// Returns whatever TaskHolder yields. The other branch throws that result away and
				// returns EmptyResult.INSTANCE instead.
				return TaskHolder.dispatch(337659, args[0] as ValueCollector<*>, transforms, ArrayHolder2(this), SuspendBlock5(null, this), args[1] as Dispatchable124<*>)
			}
			1 -> {
				val target = args[0] as ValueCollector<*>
				val continuation = args[1] as Dispatchable124<*>
				ContinuationStep(this, continuation)
				TaskHolder.dispatch(337659, target, transforms, ArrayHolder2(this), SuspendBlock5(null, this), continuation)
				return EmptyResult.INSTANCE
			}
			else -> return null
		}
	}

    companion object {
        @JvmStatic
        fun dispatchToLongArray(action: Int, vararg args: Any?): Any? {
            when (action % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val collection = args[0] as Collection<*>
                    val result = LongArray(collection.size)
                    var index = 0
                    // Each element must be a Number or the cast throws, and toLong truncates, so
                    // [1, 2.7] gives [1, 2].
                    for (element in collection) result[index++] = (element as Number).toLong()
                    return result
                }
                else -> return null
            }
        }
    }
}
