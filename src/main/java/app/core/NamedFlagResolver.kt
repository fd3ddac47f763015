/*
 * Resolves type tags and named flags. The instance dispatcher turns an Int into a TypeTag through
 * TypeTag's static dispatch. The companion's resolve looks up a flag in a given domain by a
 * derived name, and falls back to a second derived name when the first lookup returns null.
 */
package app.core

class NamedFlagResolver : Dispatcher147<TypeTag> {
    override fun dispatch(token: Int, vararg args: Any?): Any? {
        return when (token % (0x4f9f5f50 xor DispatchKey.value())) {
            // Only branch 844 yields a value; any other reduced token returns null.
            844 -> TypeTag.dispatchStatic(218712, args[0] as Int) as TypeTag
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun resolve(token: Int, vararg args: Any?): Any? {
            when (token % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val domain = args[0] as NamedFlag
                    val offset = KeyFold.fold(RandomKeyGen3.nextKey(), -7526).toShort()
                    val shift = KeyMix.mix(RandomKeyGen3.nextKey(), -19033).toShort()
                    val codes = IntArray("".length)
                    val cursor = CharCursor("")
                    var index = 0
                    while (cursor.hasNext()) {
                        val codePoint = cursor.next()
                        val category = CodePointCategory.of(codePoint)
                        // Each code point is lowered by offset plus position and raised by shift,
                        // so at position 1 with offset o and shift s it changes by s - o - 1.
                        codes[index] = category.fromCodePoint(
                            category.codePointAt(codePoint) - IntAdd.sum(offset.toInt(), index) + shift
                        )
                        index += 1
                    }
                    // The primary lookup passes 12 as its fifth argument and the fallback passes
                    // 8; the other arguments are the same apart from the name.
                    val primary = NamedFlagOps.dispatchStatic(
                        172666,
                        domain,
                        String(codes, 0, index),
                        false,
                        null,
                        12,
                        null
                    ) as NamedFlag?
                    return primary ?: NamedFlagOps.dispatchStatic(
                        172666,
                        domain,
                        StringDecoder.decode("", KeyBlend.blend(StringKey.value(), 29108).toShort()),
                        false,
                        null,
                        8,
                        null
                    ) as NamedFlag
                }
            }
            // Tokens other than branch 2 return null.
            return null
        }
    }
}
