package app.core

/**
 * A string helper under the names callers use: it hands the text back as it stands and
 * decodes nothing.
 */
object StringDecoder3 {
    /** Hands the text back as it stands; the keys are not used. */
    @JvmStatic
    fun decode(text: String, key: Short): String = text

    @JvmStatic
    fun decode(text: String, key1: Short, key2: Short): String = text

    @JvmStatic
    fun decodeString(text: String, key: Short): String = text

    @JvmStatic
    fun decodeString(text: String, key1: Short, key2: Short): String = text

    @JvmStatic
    fun decodeTwoKeys(text: String, key1: Short, key2: Short): String = text

    @JvmStatic
    fun report(text: String, key: Short): String = text

    /** The exclusive or of the two values. */
    @JvmStatic
    fun dummyXor(a: Int, b: Int): Int = a xor b
}
