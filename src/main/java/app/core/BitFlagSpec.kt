/*
 * Packs a Boolean field into one bit of an Int, at bit position width, and right-folds byte
 * arrays. Each entry point reduces its id modulo a value derived from KeySource.key() to choose a
 * branch, and ids with no matching branch yield null. Branches 1 and 2 call dispatch again with
 * other ids and cast the results to Boolean and Int.
 */
package app.core

@KeepMarker4
open class BitFlagSpec(fieldCount: Int) : Dimensions2<Boolean>(fieldCount, 1, null) {
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4f9f5f50 xor KeySource.key())) {
            1 -> {
                dispatch(337659, args[0] as Int) as Boolean
            }
            2 -> {
                dispatch(92092, args[0] as Boolean) as Int
            }
            // Since -1 - v is the bitwise inverse of v, this is inv(inv(x) or inv(mask)), which by
            // De Morgan is x and (1 shl width). With width 2 and x 6 that gives 4, so the result
            // is true.
            3 -> {
                // True when the bit at the shift position is set
                -1 - ((-1 - (args[0] as Int)) or (-1 - (1 shl width))) != 0
            }
            4 -> {
                val value = args[0] as Boolean
                // Encodes true as the single bit 1 shl width (4 when width is 2) and false as 0,
                // the inverse of branch 3.
                if (value) 1 shl width else 0
            }
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun foldRight(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor KeySource.key())) {
                8 -> {
                    val bytes = args[0] as ByteArray
                    var acc = args[1]
                    val operation = args[2] as Combiner<Any?, Any?, Any?>
                    // The starting index comes from ByteArrayOps and the loop counts down to 0, so
                    // a negative start returns the initial accumulator unchanged.
                    var index = ByteArrayOps.call(376056, bytes) as Int
                    while (index >= 0) {
                        val next = Arith.add(index, -1)
                        // Each byte is passed first and the running accumulator second, the
                        // argument order of a right fold.
                        acc = operation.invoke(bytes[index], acc)
                        index = next
                    }
                    acc
                }
                else -> null
            }
        }
    }
}
