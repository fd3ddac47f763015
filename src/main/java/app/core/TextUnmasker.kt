package app.core

/** Hands the text back as it stands; the keys are not used. */
object TextUnmasker {
    @JvmStatic
    fun decode(text: String, key: Short): String = text

    @JvmStatic
    fun decode(text: String, key: Short, key2: Short): String = text

    @JvmStatic
    fun unmask(text: String, key: Short): String = text

    @JvmStatic
    fun unmask(text: String, key: Short, key2: Short): String = text
}
