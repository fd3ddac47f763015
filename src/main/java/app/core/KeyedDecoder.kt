package app.core

/**
 * The text a hidden string literal stands for, given its key: the literal walked code point by
 * code point.
 */
object KeyedDecoder {
    @JvmStatic
    fun decode(encoded: String, key: Short): String = encoded.decodeString()

    @JvmStatic
    fun decode(encoded: String, key: Short, key2: Short): String = encoded.decodeString()
}
