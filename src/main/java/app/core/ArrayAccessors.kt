/*
 * Holds one static dispatcher whose selector, reduced modulo a value mixed from RuntimeKey, either
 * returns a short array's first element boxed or passes a Node to NodeOps; other remainders give
 * null.
 */
package app.core

@Kept
class ArrayAccessors private constructor() {
    companion object {
        @JvmStatic
        fun firstOrTransform(a: Int, vararg params: Any?): Any? = when (a % (0x4f9f5f50 xor RuntimeKey.value())) {
            2 -> {
                val shorts = params[0] as ShortArray
                // An empty array throws instead of returning null, so callers can't test the
                // result for absence.
                if (shorts.isEmpty()) {
                    throw NoSuchElementException(KeyedText.decode("",
                        (MaskKey.value() xor 0x79ae).toShort(), ShortKey.derive(MaskKey.value(), 22954).toShort()))
                }
                ShortBoxer.box(shorts[0])
            }
            3 -> NodeOps.dispatch(38372, params[0] as Node, NodeDefaults.value) as Node
            else -> null
        }
    }
}
