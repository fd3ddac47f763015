package app.core

/**
 * A string helper under the name its callers use: it hands the text back as it stands and
 * decodes nothing.
 */
object SymbolCodec {
    /** Hands the text back as it stands; the key is not used. */
    @JvmStatic
    fun decode(text: String, key1: Short): String = text

    /** Hands the text back as it stands; the keys are not used. */
    @JvmStatic
    fun decode(text: String, key1: Short, key2: Short): String = text
}
