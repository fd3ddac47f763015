/*
 * For the matching remainder, returns the lowest set bit of a Short masked with 65535, boxed as a
 * Short; 12 gives 4, and 0 gives 0.
 */
package app.core

@Keep2
object ShortBitUtils {
    @JvmStatic
    fun lowestBit(i: Int, vararg objArr: Any?): Any? {
        when (i % (0x4F9F5F50 xor LMotionPrediction.key())) {
            3 -> return ShortBoxer.box(Integer.lowestOneBit(MaskOps.mask((objArr[0] as Short).toInt(), 65535)).toShort())
            else -> return null
        }
    }

}
