/*
 * Narrows a Short argument to a byte for ByteBoxer2.box, keeping its low 8 bits, so 300 becomes
 * 44.
 */
package app.core

object ByteHelper {

    @JvmStatic
    fun wrapByte(p0: Int, vararg p1: Any?): Any? {
        when (p0 % (0x4f9f5f50 xor KeyState.key())) {
            3 -> {
                val short = p1[0] as Short
                return ByteBoxer2.box(short.toByte())
            }
        }
        return null
    }

}
