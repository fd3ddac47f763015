/*
 * Builds a two-entry map from a list and an int by pairing each value with a derived key as a
 * KeyValuePair and then passing both pairs to BundleKeys8.pairsToMap.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

@KeepMarker4
class PairListFactory private constructor() {
    constructor(marker: DefaultConstructorMarker?) : this()

    fun buildPairList(intValue: Int, list: ArrayList<*>): Map<*, *> {
        val key1 = StringDecoder6.decodeString("", (KeyState.key() xor 0x1A45).toShort())
        val pair1 = ValueHolder7.dispatchStatic(333821, key1, list) as KeyValuePair
        val s = KeyMixer.mix(NonceSource.current(), -11949).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var n = 0
        while (reader.hasNext()) {
            val cp = reader.next()
            val codec = GlyphCodec.forCodePoint(cp)
            // Shifts each code point down within its codec's index range by twice s plus its
            // position n, so later characters move further.
            codes[n] = codec.fromIndex(codec.toIndex(cp) - (s + s + n))
            n++
        }
        // Only the first n filled slots become the key.
        val key2 = String(codes, 0, n)
        val pair2 = ValueHolder7.dispatchStatic(333821, key2, intValue) as KeyValuePair
        val pairs = arrayOf(pair1, pair2)
        return BundleKeys8.pairsToMap(pairs)
    }
}
