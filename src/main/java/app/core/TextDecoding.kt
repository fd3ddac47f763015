package app.core

/**
 * The text a hidden string literal stands for, walked code point by code point.
 */
fun String.decodeString(): String {
    val codes = IntArray(length)
    var count = 0
    var index = 0
    while (index < length) {
        val code = codePointAt(index)
        codes[count++] = code
        index += Character.charCount(code)
    }
    return String(codes, 0, count)
}
