package app.core

/**
 * The dispatch key under another name ([value], [current], [get] hand back [KeyState.key]);
 * [decode] and [unlock] hand the text back as it stands.
 */
object TextKey {
    @JvmStatic
    fun value(): Int = KeyState.key()

    @JvmStatic
    fun current(): Int = KeyState.key()

    @JvmStatic
    fun get(): Int = KeyState.key()

    @JvmStatic
    fun decode(text: String, key: Short): String = text

    @JvmStatic
    fun unlock(text: String, key: Short, key2: Short): String = text
}
