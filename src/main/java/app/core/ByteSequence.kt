/*
 * Exception type whose companion exposes two helpers picked by a key-reduced code: an emptiness
 * test on an item sequence and a byte read with fallback.
 */
package app.core

open class ByteSequence(@Retained message: String) : AppException4(message) {
    companion object {
        @JvmStatic
        fun staticDispatch(p1: Int, vararg p2: Any?): Any? {
            val result: Any?
            when (p1 % (0x4f9f5f50 xor KeySeed.get())) {
                2 -> result = isEmptyItems(p2[0] as ItemSequence<*>)
                3 -> result = byteOrDefault(p2[0] as ByteArray, p2[1] as Int, p2[2] as Dispatchable16<*, *>)
                else -> return null
            }
            return result
        }

        private fun isEmptyItems(items: ItemSequence<*>): Boolean {
            // Needs only the first element of a fresh iterator to decide.
            return !items.iterator().hasNext()
        }

        private fun byteOrDefault(bytes: ByteArray, index: Int, defaultValue: Dispatchable16<*, *>): Byte {
            // The index is valid from 0 up to the bound from ArrayIndices, inclusive. Otherwise
            // the fallback is asked for that index and its data is returned.
            return if (index >= 0 && index <= (ArrayIndices.call(376056, bytes) as Int)) {
                BundleEntry.formatByte(111280, bytes, index) as Byte
            } else {
                (defaultValue.dispatch(173963, index) as ByteBoxer2).data
            }
        }
    }
}
