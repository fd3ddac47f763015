package app.core

/** Text helper: hands the text back. */
object NameText {
    @JvmStatic
    fun decode(text: String, key1: Short): String = text
}
