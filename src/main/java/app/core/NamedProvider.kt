/*
 * Extends Account2 with a factory result, a name and a Dispatcher167-to-Dispatchable135 lookup,
 * each chosen by selector in resolve. Unmatched selectors go to Account2's dispatch with the
 * reduced value.
 */
package app.core

@KeepMarker4
class NamedProvider(resolver: EntityResolver) : Account2(1, resolver), Dispatchable16<Dispatcher167, Dispatchable135> {
    override fun dispatch(i: Int, vararg os: Any?): Any? = resolve(i, *os)

    private fun resolve(i: Int, vararg os: Any?): Any? {
        val reduced = i % (KeyState.key() xor 0x4F9F5F50)
        when (reduced) {
            4 -> return ReflectionLookup.dispatchFactory(19191, EntityResolver::class.java) as OpenableSource
            6 -> return ContentChangeObserver.decode("", (KeyState.key() xor 0x626).toShort(), PrefixFilteredLines.xor(KeyState.key(), 3843).toShort())
            // Casts receiver to EntityResolver and os[0] to Dispatcher167, so any other argument
            // type throws ClassCastException.
            1298 -> return EntityResolver.dispatchStatic(203369, receiver as EntityResolver, os[0] as Dispatcher167) as Dispatchable135
            2023 -> {
                val seed = PrefixFilteredLines.xor(KeyState.key(), 2804).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var i0 = 0
                // Builds the name one code point at a time. Each point is lowered by three times
                // the seed plus its index, and i0 counts the points written for the final String.
                while (cursor.hasNext()) {
                    val code = cursor.nextChar()
                    val category = CodePointCategory.of(code)
                    val len = category.byteLength(code)
                    val doubled = seed.toInt() + seed.toInt()
                    val res = len - ((doubled and seed.toInt()) + (doubled or seed.toInt()) + i0)
                    codes[i0] = category.toCodePoint(res)
                    i0 = (i0 and 1) + (i0 or 1)
                }
                return String(codes, 0, i0)
            }
        }
        return super.dispatch(reduced, *os)
    }

    /**
     * The name depends entirely on how 316657 reduces in resolve.
     */
    override val name: String
        get() = resolve(316657) as String
}
