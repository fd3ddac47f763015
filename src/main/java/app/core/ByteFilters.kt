/*
 * Filters a ByteArray into a caller-supplied collection, keeping each byte the dispatched
 * predicate accepts, and returns that same collection.
 */
package app.core

class ByteFilters private constructor() {
    companion object {
        @JvmField
        val instance: ByteFilters? = null

        @JvmStatic
        fun filterBytesInto(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor RuntimeSeed.value())) {
                3 -> {
                    val bytes = args[0] as ByteArray
                    @Suppress("UNCHECKED_CAST")
                    val destination = args[1] as MutableCollection<Byte>
                    val predicate = args[2] as Dispatchable16<*, *>
                    for (byte in bytes) {
                        // Bytes are tested in array order, with one add per match; for [1,2,2]
                        // under an is-even predicate, add(2) runs twice.
                        if (predicate.dispatch(31994, byte) as Boolean) destination.add(byte)
                    }
                    destination
                }
                else -> null
            }
        }
    }
}
