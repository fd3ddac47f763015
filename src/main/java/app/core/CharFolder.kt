package app.core

/**
 * Walks a string code point by code point, under the names its callers use.
 */
class CharFolder(private val text: CharSequence) {

    private var index = 0

    fun hasNext(): Boolean = index < text.length

    fun nextChar(): Int {
        val codePoint = Character.codePointAt(text, index)
        index += Character.charCount(codePoint)
        return codePoint
    }
}
