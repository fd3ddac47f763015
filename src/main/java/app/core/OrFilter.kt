/*
 * Combines two ItemListBase filters into one node whose dispatch branches merge their answers. The
 * node is built only through or, which routes a fixed key into dispatchStatic and its remainder-13
 * branch. Boolean queries short-circuit, so second is not consulted once first answers true.
 * Transforming queries feed first's output into second.
 */
package app.core

import kotlin.jvm.JvmStatic

@Keep2
class OrFilter private constructor(
    @JvmField val first: ItemListBase,
    @JvmField val second: ItemListBase
) : ItemListBase() {

    private fun dispatchOr(key: Int, vararg args: Any?): Any? {
        val index = key % (0x4f9f5f50 xor Lifetimes2.key())
        return when (index) {
            // Remainders 1 and 2 ask each child with its own key and are true when either child
            // is.
            1 -> first.dispatchField(318472) as Boolean || second.dispatchField(195688) as Boolean
            2 -> first.dispatchField(130460) as Boolean || second.dispatchField(322310) as Boolean
            4 -> {
                val config = args[0] as ConfigTwo
                // The config goes through first, and second receives first's result, not the
                // original.
                second.dispatchField(103603, first.dispatchField(69070, config) as ConfigTwo) as ConfigTwo
            }
            5 -> {
                val value = args[0] as AbstractValue
                // first's result is used unless it is null, in which case second is asked with the
                // same value.
                first.dispatchField(379868, value) as ExtendedArgDispatcher? ?: second.dispatchField(61397, value) as ExtendedArgDispatcher?
            }
            // Remainder 6 always answers false, whatever the children hold.
            6 -> false
            7 -> {
                val value = args[0] as AbstractValue
                val context = args[1] as Context5
                // Both children share the same context while the value is chained through them.
                second.dispatchField(95932, first.dispatchField(99769, value, context) as AbstractValue, context) as AbstractValue
            }
            else -> super.dispatchField(index, *args)
        }
    }

    override fun dispatchField(key: Int, vararg args: Any?): Any? = dispatchOr(key, *args)

    companion object {
        @JvmStatic @Keep2
        fun or(first: ItemListBase, second: ItemListBase): ItemListBase =
            dispatchStatic(249418, first, second) as ItemListBase

        @JvmStatic
        fun dispatchStatic(key: Int, vararg args: Any?): Any? {
            return when (key % (0x4f9f5f50 xor Lifetimes2.key())) {
                13 -> {
                    val first = args[0] as ItemListBase
                    val second = args[1] as ItemListBase
                    combine(first, second)
                }
                else -> null
            }
        }

        // Wraps both filters in a single node that matches when either one does.
        private fun combine(first: ItemListBase, second: ItemListBase): ItemListBase = OrFilter(first, second)
    }
}
