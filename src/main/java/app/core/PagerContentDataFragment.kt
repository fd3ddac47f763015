package app.core

/**
 * A string helper under the name callers use: it hands the text back as it stands and
 * decodes nothing.
 */
object PagerContentDataFragment {
    /** Hands the text back as it stands; the key is not used. */
    @JvmStatic
    fun decodeString(text: String, key1: Short): String = text
}
