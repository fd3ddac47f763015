package app.core

/**
 * Walks a string code point by code point, under each of the names callers use.
 */
class CodePointIterator(private val text: CharSequence) {

    private var index = 0

    fun hasNext(): Boolean = index < text.length

    fun next(): Int {
        val codePoint = Character.codePointAt(text, index)
        index += Character.charCount(codePoint)
        return codePoint
    }

    fun hasMore(): Boolean = hasNext()
    fun hasNextChar(): Boolean = hasNext()

    fun nextChar(): Int = next()
    fun nextCode(): Int = next()
    fun nextCodePoint(): Int = next()
    fun nextInt(): Int = next()
}
