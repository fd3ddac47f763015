/*
 * Stores up to ten Int values in slots, with a bitmask recording which slots hold a value. Every
 * operation goes through dispatch, where the opcode is reduced modulo a value derived from
 * KeyState.key(). Writes set the mask bit and the slot together, reads check the bit and fall back
 * to a default when it is clear, and a bulk copy pulls each set slot from another instance.
 */
package app.core

@KeepMarker4
class FlagSet5 {

    // One bit per slot, set once a value has been stored in that slot
    @JvmField
    var mask: Int = 0

    /**
     * Slot values are only meaningful where the matching mask bit is set; a clear bit leaves
     * whatever value the slot already had.
     */
    @JvmField
    val slots: IntArray = IntArray(10)

    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        val ekt = 0x4f9f5f50 xor KeyState.key()
        when (opcode % ekt) {
            1 -> {
                val fallback = args[0] as Boolean
                // mask + 4 - (mask or 4) equals mask and 4, so it is nonzero only when bit 2 is
                // set: mask 6 gives 4, mask 2 gives 0.
                return if (mask + 4 - ( mask or 4 ) != 0) slots[SLOT_TWO] == 1 else fallback
            }
            2 -> {
                return if (mask + 2 - ( mask or 2 ) != 0) slots[SLOT_ONE] else -1
            }
            3 -> {
                return if (mask + 128 - ( mask or 128 ) != 0) slots[SLOT_SEVEN] else MASK_16BIT
            }
            4 -> {
                val fallback = args[0] as Int
                return if (mask + 32 - ( mask or 32 ) != 0) slots[SLOT_FIVE] else fallback
            }
            5 -> {
                val fallback = args[0] as Int
                // Unlike the arithmetic tests around it, this check relies on Bits.intersect to
                // isolate bit 6.
                return if (Bits.intersect(mask, 64) != 0) slots[SLOT_SIX] else fallback
            }
            6 -> {
                val bit = args[0] as Int
                return ((1 shl bit) and mask) != 0
            }
            7 -> {
                // Copies every slot that is set in the source
                val src = args[0] as FlagSet5
                var row = 0; val rec = 1
                while (row < 10 ) {
                    // Walks rows 0 to 9, asking the source through opcode 95931 whether a row is
                    // set and storing its value here through opcode 195695.
                    if (src.dispatch(95931, row) as Boolean) {
                        val value = src.slots[row]
                        dispatch(195695, row, value)
                    }
                    row += rec
                }
                return null
            }
            8 -> {
                val bit = args[0] as Int
                // Bits outside 0 until slots.size are ignored; in every case this instance is
                // returned so calls can be chained.
                val value = args[1] as Int; if (bit < 0 || bit >= slots.size) return this
                // Setting a slot again overwrites its value while its bit stays set.
                mask = mask or (1 shl bit)
                slots[bit] = value
                return this
            }
            9 -> {
                // Counts the set bits in mask.
                return Integer.bitCount(mask)
            }
            else -> return null
        }
    }

    companion object {
        const val SLOT_ONE = 1
        const val SLOT_TWO = 2
        const val SLOT_FOUR = 4
        const val SLOT_FIVE = 5
        const val SLOT_SIX = 6
        const val SLOT_SEVEN = 7
        const val SLOT_TEN = 10
        const val MASK_16BIT = 65535
        @JvmField
        val DEFAULT: NonInstantiable4 = NonInstantiable4(null)
    }

}
