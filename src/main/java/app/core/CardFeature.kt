/*
 * Supplies a fixed card identifier for an OwnerView. The cardId property reads cardId4 through the
 * dispatch path, and every other remainder goes to OwnerView. The companion builds label once, at
 * class load, by rewriting each code point of a source string with two seeds and a
 * position-dependent offset.
 */
package app.core

import android.content.Context

@Keep2
class CardFeature(context: Context) : OwnerView(context) {
    override val cardId: String
        get() = readCardId(40273) as String

    private fun `readCardId`(i: Int, vararg objArr: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor Constants3.key())
        if (i1 != 1903) {
            return super.dispatch(i1, *objArr)
        } else {
            return cardId4
        }
    }

    override fun dispatch(i: Int, vararg objArr: Any?): Any? {
        return `readCardId`(i, *objArr)
    }

    @JvmField
    @Keep2
    val cardId4: String = MessageDecoder.decode("", ShortKey.derive(Constants3.key(), 30300).toShort())

    companion object {
        @JvmField
        @Keep2
        val label: String

        @JvmField
        val empty: MapDefaults = MapDefaults(null)

        init {
            val s = ShortKey.derive(SeedSource.nextInt(), 15714).toShort()
            val seed = SeedSource.nextInt()
            val s2 = ((17011.inv() and seed) or (seed.inv() and 0x4273)).toShort()
            // The buffer holds one int per UTF-16 char of the source. Code points never outnumber
            // chars, so i2 stays within it.
            val iArr3: IntArray = IntArray("".length)
            val codePoints: CodePointIterator = CodePointIterator("")
            var i2: Int = 0
            while (codePoints.hasNext()) {
                val codePoint: Int = codePoints.nextInt()
                val codec: CharCodec = CharCodec.of(codePoint)
                val value: Int = codec.decode(codePoint)
                // Each output depends on its position i2, so equal input characters can produce
                // different outputs.
                iArr3[i2] = codec.encode(Plus.apply(s + i2 + value, s2.toInt()))
                i2++
            }
            // Only the first i2 entries form the label.
            label = String(iArr3, 0, i2)
        }
    }
}
