package app.core

/** A string helper under the names callers use: it hands the text back as it stands and decodes nothing; the keys are not used. */
object NameDecoder {
    @JvmStatic
    fun decode(text: String, key: Short): String = text

    @JvmStatic
    fun decode(text: String, key: Int): String = text

    @JvmStatic
    fun decode(text: String, key1: Short, key2: Short): String = text

    @JvmStatic
    fun decode(text: String, key1: Int, key2: Int): String = text

    @JvmStatic
    fun decodeString(text: String, key: Short): String = text

    @JvmStatic
    fun decodeString(text: String, key: Int): String = text

    @JvmStatic
    fun decodeString(text: String, key1: Short, key2: Short): String = text

    @JvmStatic
    fun decodeString(text: String, key1: Int, key2: Int): String = text

    @JvmStatic
    fun decodeName(text: String, key: Short): String = text
}
