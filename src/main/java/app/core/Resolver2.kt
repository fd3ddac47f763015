package app.core

/**
 * A string helper under the names callers use: it hands the text back as it stands and
 * decodes nothing.
 */
object Resolver2 {
    /** Hands the text back as it stands; the keys are not used. */
    @JvmStatic
    fun decodeString(text: String, key1: Short): String = text
}
