package app.core

/** Hands the text back as it stands (the keys are not used); [value] is the dispatch key, [KeyState.key]. */
object StringMask {
    @JvmStatic
    fun value(): Int = KeyState.key()

    @JvmStatic
    fun decode(text: String, key: Short): String = text

    @JvmStatic
    fun unmask(text: String, key: Short): String = text

    @JvmStatic
    fun unmask(text: String, key: Short, key2: Short): String = text
}
