/*
 * Wraps a ByteArray as a lazily iterated Byte sequence through id-selected dispatch; the other
 * matched cases return null.
 */
package app.core

class ReaderFactory {
    companion object {
        @JvmStatic
        fun asSequence(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor RuntimeSeed.value())) {
                1, 2 -> null
                3 -> {
                    val bytes = args[0] as ByteArray
                    LazyIterable<Byte>(ByteIteratorProvider(bytes))
                }
                else -> null
            }
        }

        /**
         * Calls asSequence with a fixed id and no arguments and discards the result.
         */
        @JvmStatic
        fun resetState() {
            asSequence(3839)
        }

        @JvmStatic
        fun clearState() {
            asSequence(291613)
        }
    }
}
