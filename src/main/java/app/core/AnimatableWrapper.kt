/*
 * Wraps an Android Animatable behind an integer-coded dispatch. Each call's code is reduced modulo
 * a divisor computed from RuntimeSeed, and the remainder chooses the action: start, stop, or hand
 * the call on to the ControllerBase dispatch. The companion adds a separate coded entry that
 * null-checks a map and reports whether it is empty.
 */
package app.core

import android.graphics.drawable.Animatable
import kotlin.jvm.internal.Intrinsics

@KeepMarker4
open class AnimatableWrapper(@JvmField val animatable: Animatable) : ControllerBase(null) {

    /**
     * Remainders 3 and 4 drive the animatable and return null. Every other remainder goes to
     * ControllerBase.dispatch. The parent receives the reduced opcode, not the caller's original
     * code.
     */
    private fun control(code: Int, vararg args: Any?): Any? {

        val opcode = code % (0x4f9f5f50 xor RuntimeSeed.value())
        when (opcode) {
            3 -> {
                animatable.start()
            }
            4 -> {
                animatable.stop()
            }
            else -> return super.dispatch(opcode, *args)
        }
        return null
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = control(code, *args)

    companion object {
        @JvmStatic
        fun mapDispatch(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor RuntimeSeed.value())) {
                6 -> {
                    val map = args[0] as Map<*, *>?
                    // Decode the parameter name used in the null check
                    val firstKey = KeyMix.mix(RuntimeSeed.value(), 13346).toShort()
                    val secondKey = KeyMix.mix(RuntimeSeed.value(), 29699).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val current = cursor.nextCode()
                        val codec = CharCodec.of(current)
                        codes[index] = codec.fromValue(
                            Increments.add(
                                Totals.add((firstKey.toInt() and index) + (firstKey.toInt() or index), codec.toValue(current)),
                                secondKey.toInt()
                            )
                        )
                        index = Sums.add(index, 1)
                    }
                    Intrinsics.checkParameterIsNotNull(map, String(codes, 0, index))
                    return map!!.isEmpty()
                }
                else -> return null
            }
        }
    }
}
