/*
 * For selector 3, fills a caller-supplied map from a DoubleArray, using one function for keys and
 * another for values. Every instance dispatch returns null.
 */
package app.core

@Keep
class DoubleMapper private constructor() : Invocable24 {
    constructor(grouper: LongGrouper) : this()

    companion object {
        @JvmStatic
fun fillDoubleMap(n: Int, vararg ctx: Any?): Any? = when (n % (0x4f9f5f50 xor KeyState.key())) {
    3 -> {
        val values = ctx[0] as DoubleArray
        @Suppress("UNCHECKED_CAST")
        val destination = ctx[1] as MutableMap<Any?, Any?>
        val keySelector = ctx[2] as Dispatchable16<*, *>
        val valueTransform = ctx[3] as Dispatchable16<*, *>
        // Maps every element's key to its transformed value.
        for (element in values) {
            // put replaces earlier entries, so when two doubles give the same key, the later
            // element's value is kept.
            destination.put(keySelector.dispatch(81875, element), valueTransform.dispatch(338954, element))
        }
        // The map that was passed in is returned, not a new one.
        destination
    }
    else -> null
}
    }

    // No code of this dispatcher yields a value.
    override fun dispatch(n: Int, vararg ctx: Any?): Any? = when (n % (0x4f9f5f50 xor KeyState.key())) {
        459, 931, 1153, 1263, 2477, 2657, 3711 -> null
        else -> null
    }
}
