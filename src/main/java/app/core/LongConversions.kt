/*
 * Returns VarintUtils' varint length for a Long when the id reduces to 3, and null otherwise.
 */
package app.core

@Keep
object LongConversions {
    @JvmStatic
    fun toVarintLength(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor KeyState.key())) {
            3 -> {
                val value = args[0] as Long
                return VarintUtils.varintLength(299291, value) as Int
            }
        }
        return null
    }
}
