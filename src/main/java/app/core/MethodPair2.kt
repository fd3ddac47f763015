/*
 * Wraps a primary and an optional secondary reflective method; the instance dispatcher describes
 * the primary method, and the companion dispatcher computes a distance between two points.
 */
package app.core

import java.lang.reflect.Method

@Preserved
class MethodPair2(
    @Preserved
    val primary: Method,
    @Preserved
    val secondary: Method?,
) : BaseCard() {

    override operator fun invoke(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            6 -> {
                // Only the primary method is described; secondary is not read here.
                return MethodDescriptors.describeMethod(341495, primary) as String
            }
            else -> return null
        }
    }

    companion object {
        operator fun invoke(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val x1 = args[0] as Float
                    val y1 = args[1] as Float
                    val x2 = args[2] as Float
                    val y2 = args[3] as Float
                    val dx = x2 - x1
                    val dy = y2 - y1
                    // Euclidean distance via hypot in double precision, then narrowed to Float;
                    // e.g. (0,0) to (3,4) gives 5.
                    return Math.hypot(dx.toDouble(), dy.toDouble()).toFloat()
                }
                else -> return null
            }
        }
    }
}
