package app.core

/**
 * The text a hidden string literal stands for, given its two keys: the literal walked code point
 * by code point.
 */
object PairKeyedDecoder {
    @JvmStatic
    fun decode(encoded: String, first: Short, second: Short): String = encoded.decodeString()
}
