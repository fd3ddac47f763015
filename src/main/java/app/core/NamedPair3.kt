/*
 * Holds a name and a value behind a private constructor, and offers a static sum of ints produced
 * by a mapper.
 */
package app.core

@Keep
open class NamedPair3 private constructor(@JvmField val name: String, @JvmField val value: String) {
    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor KeyState.key())) {
                3 -> sumInts(args[0] as Array<*>, args[1] as Dispatchable16<*, *>)
                else -> null
            }
        }

        fun sumInts(values: Array<*>, mapper: Dispatchable16<*, *>): Int {
            var result = 0
            // Each result is truncated by toInt, so a mapper returning 2.9 adds 2; an empty array
            // gives 0.
            for (element in values) result = result + (mapper.dispatch(0x2F27C, element) as Number).toInt()
            return result
        }
    }
}
