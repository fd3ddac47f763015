/*
 * Stores booleans in a fixed-capacity array and routes every operation through one integer-coded
 * dispatch. The opcode is reduced modulo a divisor built from SwitchKey, and the remainder picks
 * the case. Remainders it does not handle go to the superclass dispatch.
 */
package app.core

@KeepMarker4
class BooleanBuffer(size: Int) : RingBuffer2<BooleanArray>(size) {
    @JvmField
    val bits = BooleanArray(size)

    private fun dispatchBuffer(opcode: Int, vararg args: Any?): Any? {
        val reduced = opcode % (0x4f9f5f50 xor SwitchKey.value())
        when (reduced) {
            1 -> {
                val value = args[0] as Boolean
                val array = bits
                val index = size
                size = IntAdd.apply(index, 1)
                // The value is written at the old count, so the count must stay below bits.size or
                // this store throws ArrayIndexOutOfBoundsException.
                array[index] = value
            }
            2 -> return dispatch(53724, bits, BooleanArray(dispatch(280106) as Int)) as BooleanArray?
            4 -> return (args[0] as BooleanArray).size
            else -> return super.dispatch(reduced, *args)
        }
        return null
    }

    override fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return dispatchBuffer(opcode, *args)
    }
}
