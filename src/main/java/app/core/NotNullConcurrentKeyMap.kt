/*
 * Concurrent key map whose code 865 forwards a key and an Invoker13 to the parent's operation
 * 296314 and throws NullPointerException if that returns null; other codes pass to
 * ConcurrentKeyMap. Its companion folds a float array with an index-aware transformer.
 */
package app.core

import java.util.concurrent.ConcurrentMap

@Keep2
open class NotNullConcurrentKeyMap<K, V> @Keep2 private constructor(
    @Keep2 lock: Lock2, @Keep2 map: ConcurrentMap<KeyValueHolder<K, V>, Any>
) : ConcurrentKeyMap<K, V>(lock, map, null), ValueHolder7 {

    private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
        val index = i % (0x4f9f5f50 xor KeyState.key())
        return when (index) {
            865 -> super.dispatch(296314, os[0], os[1] as Invoker13<V>)!!
            else -> super.dispatch(index, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? =
        dispatchInternal(i, *os)

    companion object {
        @JvmStatic
        fun error(i: Int, vararg os: Any?): Any? =
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                // Folds the array, passing index, accumulator and element to the transformer
                14 -> { val ar = os[0] as FloatArray
                    val transform = os[2] as Transformer<*>
                    // For [1f, 2f] with initial value a, the transformer is called with (0, a,
                    // 1f), then (1, previous result, 2f); an empty array returns os[1] unchanged.
                    ar.foldIndexed(os[1]) { idx, acc, c ->
                        transform.dispatch(315147, idx, acc, c) } }
                else -> null
            }
    }
}
