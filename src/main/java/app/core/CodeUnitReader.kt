package app.core

/**
 * Walks a string one UTF-16 code unit at a time.
 */
class CodeUnitReader(private val text: CharSequence) {

    private var index = 0

    fun hasMore(): Boolean = index < text.length

    fun nextUnit(): Int = text[index++].code
}
