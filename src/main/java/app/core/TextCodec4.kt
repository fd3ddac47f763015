package app.core

/**
 * The string helper that callers read as TextCodec.decode; TextCodec is the JSON type adapter, so
 * the helper takes this free name. It hands the text back as it stands and decodes nothing.
 */
object TextCodec4 {
    /** Hands the text back as it stands; the key is not used. */
    @JvmStatic
    fun decode(text: String, key: Short): String = text

    /** Hands the text back as it stands; the keys are not used. */
    @JvmStatic
    fun decode(text: String, key1: Short, key2: Short): String = text
}
