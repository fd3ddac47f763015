package app.core

/**
 * A string helper under the name its callers use: it hands the text back as it stands and
 * decodes nothing.
 */
object ContextListener {
    /** Hands the text back as it stands; the key is not used. */
    @JvmStatic
    fun decodeString(text: String, key1: Short): String = text
}
