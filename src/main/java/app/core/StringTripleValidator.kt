/*
 * Builds a log message from a decoded prefix followed by the separator, then decodes a tag and
 * writes both through Log.log. Each text is rebuilt from its source code points, each shifted by a
 * key and by that code point's index.
 */
package app.core

internal object StringTripleValidator : ThreeArgFunction<String, String, Int, Unit> {
    override fun invoke(separator: String, value: String, count: Int) {
        // Decodes the embedded message prefix code point by code point
        val prefixKey = Scramble.mask(KeySeed.current(), 16915).toShort()
        // One slot per source char is enough because every code point spans at least one char.
        val prefixCodes = IntArray("".length)
        val prefixReader = CodePointReader("")
        var prefixLength = 0
        while (prefixReader.hasMore()) {
            val codePoint = prefixReader.next()
            val category = CodePointCategory.of(codePoint)
            prefixCodes[prefixLength] =
                category.toCodePoint(category.byteLength(codePoint) - Numbers.sum(prefixKey.toInt(), prefixLength))
            prefixLength++
        }
        val message = StringBuilder().append(String(prefixCodes, 0, prefixLength)).append(separator).toString()

        // Decodes the embedded log tag code point by code point
        val tagKey = (KeySalt.current() xor 0xffffef7d.toInt()).toShort()
        val tagCodes = IntArray("".length)
        val tagReader = CodePointReader("")
        var tagLength = 0
        while (tagReader.hasMore()) {
            val codePoint = tagReader.next()
            val category = CodePointCategory.of(codePoint)
            val base = category.byteLength(codePoint)
            tagCodes[tagLength] = category.toCodePoint(Arith.add(KeyMix.offset(tagKey.toInt(), tagLength), base))
            tagLength = Numbers.sum(tagLength, 1)
        }
        Log.log(353009, String(tagCodes, 0, tagLength), message)
    }
}
