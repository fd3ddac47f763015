/*
 * Extends RoundedShape with a selector dispatch that either computes a float from three arguments
 * or stores count, and forwards every other reduced selector to the parent's handle.
 */
package app.core

@KeepMarker4
open class FractionCalc() :
    RoundedShape() {
    var count = 0
    var limit = 0

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        var result: Float? = null
        val reduced = selector % (Algorithm.key() xor 0x4f9f5f50)
        when (reduced) {
            12 -> {
                val a = args[0] as Float
                val b = args[1] as Float
                val c = args[2] as Float
                val base: Float = FloatOps.blend(a, 0.0f)

                // c times what is left of 1000 after b and base, divided by 1000, is combined with
                // base through FloatOps.blend.
                result = FloatOps.blend(base, c * (1000.0f - b - base) / 1000.0f)
            }
            13 -> this.count = args[0] as Int
            else -> return super.handle(reduced, *args)
        }
        return result
    }

    override fun handle(selector: Int, vararg args: Any?): Any? {
        return dispatch(selector, *args)
    }
}
