package app.core

/**
 * Walks a string code point by code point, under each of the names callers use.
 */
class GlyphCursor(private val text: CharSequence) {

    private var index = 0

    fun hasNext(): Boolean = index < text.length

    fun next(): Int {
        val codePoint = Character.codePointAt(text, index)
        index += Character.charCount(codePoint)
        return codePoint
    }
}
