/*
 * Starts the host's postponed enter transition, either when run as a Runnable or through dispatch
 * with a code that reduces to 3173. A static helper groups the elements of a float array by a
 * selected key.
 */
package app.core

import java.util.ArrayList
import java.util.LinkedHashMap

class PostponedTransitionRunner(@JvmField val fragment: ActivityHost) : Runnable {
    override fun run() {
        fragment.startPostponedEnterTransition()
    }

    private fun runPostponedTransition(i: Int, vararg args: Any?): Any? {
        return when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            3173 -> {
                fragment.startPostponedEnterTransition()
                null
            }
            else -> null
        }
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return runPostponedTransition(i, *args)
    }

    companion object {
        @JvmStatic
        fun groupByKey(type: Int, vararg args: Any?): Any? {
            return when (type % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val keys = args[0] as FloatArray
                    val keySelector = args[1] as Dispatchable16<*, *>
                    val valueTransform = args[2] as Dispatchable16<*, *>
                    // LinkedHashMap keeps groups in the order their keys first appear. For
                    // example, keys [1.0, 2.0, 1.5] with a selector that truncates to int give
                    // group 1 with two values, then group 2 with one.
                    val result = LinkedHashMap<Any?, Any?>()
                    var i = 0
                    val len = keys.size
                    while (i < len) {
                        val key = keySelector.dispatch(354302, keys[i])
                        // A new list is created only the first time a key is seen, and later
                        // elements with that key append to it. A null key forms its own group.
                        val list = result[key] ?: ArrayList<Any?>().also { result[key] = it }
                        @Suppress("UNCHECKED_CAST")
                        (list as MutableList<Any?>).add(valueTransform.dispatch(181637, keys[i]))
                        i++
                    }
                    result
                }
                else -> null
            }
        }
    }
}
