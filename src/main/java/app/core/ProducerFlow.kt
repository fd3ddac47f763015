/*
 * Coroutine built on AbstractCoroutine that also implements Recipe and Dispatcher10, with its
 * operations routed through dispatch. The companion collect hands a receiver to a producer's
 * dispatch, and dispatch calls collect again for one of its own selectors, passing this instance
 * as the producer. Unmatched selectors fall through to the superclass dispatch with the reduced
 * index.
 */
package app.core

@Keep2
open class ProducerFlow<T>(
        @Keep2 parentContext: Dispatchable134,
        active: Boolean
) : AbstractCoroutine<T>(parentContext, active),
        Recipe<T>, Dispatcher10<T> {
    companion object {
        // the producer suspends and resumes through the given continuation
        @JvmStatic
        fun collect(int: Int, vararg params: Any?) = when (int % (0x4f9f5f50 xor DispatchSeed.value())) {
            68 -> {
                val producer = params[0] as ProducerFlow<*>
                val receiver = params[1] as Dispatchable124<*>
                producer.dispatch(245570, receiver)
            }
            else -> null
        }
    }


    override fun dispatch(int: Int, vararg params: Any?): Any? = when (val index = int % (0x4f9f5f50 xor DispatchSeed.value())) {
        // Returns this instance itself.
        1175 -> this@ProducerFlow
        1179 -> dispatch(195693)
        2630 -> {
            // The inner dispatch's result is discarded, so this branch always yields null.
            dispatch(80600, params[0] as Dispatcher21<*>, params[1] as BinaryOp<Any?, Any?, Any?>)
            null
        }
        // Passes this instance as the producer, so collect dispatches back on the same object.
        324 -> collect(303191, this, params[0] as Dispatchable124<*>)
        else -> super.dispatch(index, *params)
    }
}
