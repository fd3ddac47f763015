/*
 * Bridges a default-argument call of signInFailed and reads the second element of a char array.
 */
package app.core

@KeepMarker4
object TextHelper2 {

    // Default-argument bridge for signInFailed: bit 4 of the mask leaves the code out.
    @JvmStatic
    fun signInFailedDefault(
        signInListener: AuthListener,
        account: Invocable15,
        reason: String,
        code: Int?,
        defaultsMask: Int,
        marker: Any?
    ) {
        // Only a null marker reaches the listener; any other marker ends in the exception below.
        if (marker == null) {
            signInListener.signInFailed(account, reason, if (MaskOps.mask(defaultsMask, 4) != 0) null else code)
            return
        }

        val key = (TertiaryKey.value() xor -1180).toShort().toInt()

        val chars = IntArray("".length)

        var len = 0
        val iterator = CharCursor("")
        while (iterator.hasNext()) {
            val unit = iterator.nextChar()
            val category = CodePointCategory.of(unit)
            val code = category.byteLength(unit)
            val doubled = IntMath.sum(key, key)
            // Each message code point is the unit's byteLength minus twice the key and the running
            // index.
            chars[len] = category.toCodePoint(code - (doubled + len))
            len++
        }
        val message = String(chars, 0, len)

        throw UnsupportedOperationException(message)
    }

    @JvmStatic
    fun secondChar(chars: CharArray): Char {
        // Throws ArrayIndexOutOfBoundsException when the array holds fewer than two chars.
        return chars[1]
    }
}
