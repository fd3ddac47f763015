/*
 * Checks a throwable-handler argument. The static checkInstance branch null-checks the handler,
 * makes a reifiedOperationMarker call with a name built from code points, and answers whether the
 * handler is an Any. isHandler is the typed entry point: it passes a fixed code and casts the
 * result to Boolean.
 */
package app.core

import kotlin.jvm.internal.Intrinsics
import org.jetbrains.annotations.NotNull

@KeepMarker4
class ReifiedCheck {
    companion object {
        @JvmStatic
        fun checkInstance(i: Int, vararg args: Any?): Any? {
            when (i % (0x4F9F5F50 xor KeyState.key())) {
                1 -> {
                    val handler = args[0] as Dispatchable16<*, *>?
                    val seed = RandomSource3.nextInt()
                    val shift = (((-32470).inv() and seed) or (seed.inv() and 0x7ed5.inv())).toShort()
                    val seed2 = RandomSource3.nextInt()
                    val offset = ((seed2 or 0xffffc18b.toInt()) and (seed2.inv() or (-15989).inv())).toShort()
                    val codePoints = IntArray("".length)
                    val reader = CodePointReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.nextCodePoint()
                        val mapper = CodePointMapper.of(codePoint)
                        // Each value drops by shift + index and then by offset.
                        codePoints[count] = mapper.fromValue(mapper.toValue(codePoint) - AddUtil.add(shift.toInt(), count) - offset)
                        count++
                    }
                    // A null handler fails here, so the is Any test below only ever sees a
                    // non-null handler.
                    Intrinsics.checkParameterIsNotNull(handler, String(codePoints, 0, count))
                    val seed3 = RandomSource.nextInt()
                    val base = ((6191.inv() and seed3) or (seed3.inv() and 0x182f)).toShort()
                    val mask = XorOps.xor(RandomSource.nextInt(), 31586).toShort()
                    val codePoints2 = IntArray("".length)
                    val reader2 = CodePointReader("")
                    var count2 = 0
                    while (reader2.hasNext()) {
                        val codePoint = reader2.nextCodePoint()
                        val mapper = CodePointMapper.of(codePoint)
                        // (base and count2) + (base or count2) equals base + count2.
                        val sum = AddOps.add((base.toInt() and count2) + (base.toInt() or count2), mapper.toValue(codePoint))
                        // The same identity adds the mask; e.g. sum 6 and mask 3 give 2 + 7 = 9.
                        codePoints2[count2] = mapper.fromValue((sum and mask.toInt()) + (sum or mask.toInt()))
                        count2 = AddHelper.add(count2, 1)
                    }
                    Intrinsics.reifiedOperationMarker(3, String(codePoints2, 0, count2))
                    return handler is Any
                }
            }
            // Selectors other than 1 return null.
            return null
        }

        @KeepMarker4
        @JvmStatic
        fun <T> isHandler(@KeepMarker4 @NotNull("") handler: Dispatchable16<in Throwable, UnitValue>): Boolean {
            // The cast requires the code to reach the branch that returns a Boolean.
            return checkInstance(42208, handler) as Boolean
        }
    }
}
