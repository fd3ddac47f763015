/*
 * Builds an Element3 through ElementFactory behind a coded dispatch. Before building, it applies a
 * default-argument mask to the scale.
 */
package app.core

@Keep
class PmFactory {
    companion object {
        @JvmStatic
        fun dispatch(op: Int, vararg args: Any?): Any? = when (op % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                val value = args[0] as Double
                val scale = args[1] as Int
                // With mask 3, 3 + 1 - 3 = 1, so the scale becomes 0. With mask 2, 3 - 3 = 0, so
                // the given scale is kept.
                val mask = args[2] as Int
                // The lowest bit of the mask selects the default of 0.
                val effectiveScale = if (mask + 1 - (mask or 1) != 0) 0 else scale
                ElementFactory.dispatch(38372, value, effectiveScale) as Element3
            }
            else -> null
        }
    }
}
