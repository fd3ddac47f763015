/*
 * Exposes the mask, laser and border color resource ids as fields. The companion maps each char of
 * an array, together with a running index, through a two-argument function. The results are
 * collected in order into an ArrayList presized to the array length.
 */
package app.core

import com.fendaria.clarity.mobile.R

@Keep
object ViewfinderColors2 {
    @JvmField
    val viewfinderMaskColor = R.color.viewfinder_mask

    @JvmField
    val viewfinderLaserColor = R.color.viewfinder_laser

    @JvmField
    val viewfinderBorderColor = R.color.viewfinder_border

    @JvmStatic
    fun dispatchStatic(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor PrimarySalt.value())) {
            2 -> {
                val chars = args[0] as CharArray
                val efk = args[1] as BinaryOp<Any?, Any?, Any?>
                val collection: MutableCollection<Any?> = ArrayList(chars.size)
                val length = chars.size
                var position = 0
                var index = 0
                while (position < length) {
                    val c = chars[position]
                    // The first call receives index 0. Later indices come from IntPlus.of(index,
                    // 1).
                    val current = index
                    index = IntPlus.of(index, 1)
                    collection.add(efk.invoke(current, c))
                    // Adds 1 to position with xor and carry bits. For example, position 3 goes
                    // 2/2, then 0/4, then 4/0, which ends at 4.
                    var carry = 1
                    while (carry != 0) {
                        val partial = position xor carry
                        carry = (position and carry) shl 1
                        position = partial
                    }
                }
                return collection
            }
            else -> return null
        }
    }
}
