package app.core

/**
 * A string helper under the name its callers use: it hands the text back as it stands and
 * decodes nothing.
 */
object dHi {
    /** Hands the text back as it stands; the keys are not used. */
    @JvmStatic
    fun A(text: String, key1: Short, key2: Short): String = text
}
