/*
 * A card view whose identifier is fixed per instance: cardIdValue is computed once by
 * StringDecoder from a literal and a key-derived short, and the cardId getter reads it back
 * through dispatch. Dispatch keys other than 1903 fall through to HeaderBodyChevronCard. The
 * companion builds defaultKey once at class load by shifting each code point of a literal.
 */
package app.core

import android.content.Context

@Preserved
class CardIdProvider(context: Context) : HeaderBodyChevronCard(context) {

    @Preserved
    @JvmField
    val cardIdValue: String = StringDecoder.decode("0,+-:", (DispatchKey.get() xor 0x6e6d).toShort())

    private fun handle(id: Int, vararg args: Any?): Any? {
        val key = id % (0x4f9f5f50 xor DispatchKey.get())
        return when (key) {
            1903 -> cardIdValue
            else -> super.dispatch(key, *args)
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    @Preserved
    override val cardId: String
        get() = handle(328048) as String

    companion object {
        @Preserved
        @JvmField
        val defaultKey: String

        init {
            // Both seed and offset come from SeedSource, so the shift applied below depends on
            // that source's value at class load.
            val seed = (SeedSource.get() xor 0x9d3).toShort()
            val offset = KeyOps.mix(SeedSource.get(), 6747).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            // Each code point is moved within its Glyph range by seed, its position and offset;
            // count is also the write index, so the string holds exactly the code points read.
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val glyph = Glyph.of(codePoint)
                val index = glyph.toIndex(codePoint)
                codes[count] = glyph.fromIndex(AddOps.add(seed + count, index) + offset)
                count = AddOps.add(count, 1)
            }
            defaultKey = String(codes, 0, count)
        }
    }
}
