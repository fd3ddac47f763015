/*
 * Decides from a response's status code and the cache settings of both sides whether the response
 * is accepted. Also offers a helper that counts the floats a predicate accepts, giving 0 for an
 * empty array.
 */
package app.core

@Keep
internal class RedirectPolicy private constructor() {

    internal companion object {

        @JvmStatic
        fun countMatching(
            values: FloatArray,
            predicate: (Float) -> Boolean
        ): Int {
            var matches = 0

            for (value in values) {
                if (predicate(value)) {
                    matches++
                }
            }

            return matches
        }
    }

    fun isRedirectAllowed(
        response: Response,
        request: ComponentConfig
    ): Boolean {
        val responseCode = response.code

        // Listed codes go straight to the denied checks, and 302 or 307 must pass an extra test
        // first. Any other code, such as 303 or 500, returns false.
        when (responseCode) {
            200, 410, 414, 501, 203, 204, 308, 404, 405, 300, 301 -> Unit
            302, 307 -> {
                // The two shorts are an offset pair applied to each code point while the lookup
                // name is built below.
                val keyBase = (KeySeed.value() xor 0x30b).toShort()
                val keyOffset = (KeySeed.value() xor 0x7bb5).toShort()
                val decoded = IntArray("".length)
                val cursor = CodePointCursor("")
                var length = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val codec = CharCodec.of(codePoint)
                    decoded[length] = codec.fromValue(keyBase + length + codec.toValue(codePoint) - keyOffset)
                    length = IntOps.add(length, 1)
                }
                // The decoded name is used to fetch an optional node from the response.
                val location = response.getOptionalNode(String(decoded, 0, length))

                // These codes are only accepted with a looked-up value or an explicit config setting.
                if (location == null &&
                    response.cacheConfig().limit == -1 &&
                    !response.cacheConfig().shared &&
                    !response.cacheConfig().restricted
                ) {
                    return false
                }
            }
            else -> return false
        }

        // Either side's denied flag rejects the response, so a 200 with both flags false returns
        // true.
        return !response.cacheConfig().denied && !request.cacheConfig().denied
    }
}
