/*
 * Holds the state of a suspended call made on owner: invokeSuspend passes its argument to handle
 * under a fixed code, and branch 3 stores it in result, updates state and calls owner again with
 * this continuation. The fields result, pending, value and state stay on the object between calls.
 * Codes that handle does not know go to BaseContinuation. The companion looks up the single
 * registered instance of a type.
 */
package app.core

@KeepMarker4
class PendingContinuation(@JvmField val owner: SuspendOwner, completion: Dispatchable124<*>) : BaseContinuation(completion) {
    @JvmField
    var result: Any? = null
    @JvmField
    var pending: Any? = null
    @JvmField
    var value: Any? = null
    @JvmField
    var state: Int = 0

    private fun handle(i: Int, vararg args: Any?): Any? {
        val code = i % (0x4f9f5f50 xor KeyState.key())
        when (code) {
            3 -> {
                // The incoming value is stored before owner runs, so owner can read it from this
                // continuation.
                result = args[0]
                state = IntFlag.apply(state, Int.MIN_VALUE)
                return owner.dispatch(127236, null, this)
            }

            else -> return super.dispatch(code, *args)
        }
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return this.handle(i, *args)
    }

    override fun invokeSuspend(obj: Any?): Any? {
        return handle(299289, obj)
    }

    companion object {
        @JvmStatic
        fun findSingleInstance(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                8 -> {
                    val type = args[0] as Class<*>
                    val fallback = args[1] as FallbackFactory
                    val instances = InstanceLoader.find(376031, type) as List<*>
                    val found: Any?
                    if (instances.isEmpty()) {
                        // With no registered instances the value comes from the fallback factory.
                        found = fallback.dispatch(281743)
                    } else {
                        // More than one registered instance is an error
                        if (instances.size != 1) {
                            // The message is the decoded prefix, followed by the class name when
                            // that name is not empty.
                            val key = KeyState.key()
                            val prefix = StringDecoder.decode(
                                "",
                                ((key or 0x5a56) and (key.inv() or 23126.inv())).toShort(),
                                (KeyState.key() xor 0x3f8e).toShort()
                            )
                            val name: String = type.name
                            val message = if (name.length != 0) prefix + name else prefix
                            throw IllegalStateException(message)
                        }
                        // Exactly one instance: it is returned unchanged.
                        found = instances[0]
                    }
                    return found
                }

                else -> return null
            }
        }
    }
}
