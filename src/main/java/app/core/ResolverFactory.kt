/*
 * Chooses how a feature name and a pair of `Description`s turn into a resolution. Branch 387 of
 * `handle` first decodes a reference string and compares the feature with it. If they differ, it
 * assembles a text from decoded pieces, the feature and both descriptions, and returns whatever
 * `TypeFactory.parse` makes of it. If they match, the batch's battery-info flag decides between a
 * `SyncRequest` and a `DefaultResolution`. `dispatch` just forwards to `handle`, and any other
 * remainder returns null.
 */
package app.core

object ResolverFactory : Raiser {

    private fun handle(nodeId: Int, vararg params: Any?): Any? {
        return when (nodeId % (KeyState.key() xor 0x4f9f5f50)) {
            387 -> {
                // The cast is to `EventBatchImpl`, so any other `EventBatch` implementation throws
                // ClassCastException.
                val `object`: EventBatch = params[0] as EventBatchImpl
                val feature = params[1] as String
                val primary = params[2] as Description
                val fallback = params[3] as Description

                // Decodes the reference string that the feature is compared with.
                val referenceKey = MixOps.mix(SaltState.salt(), 1869).toShort()
                // The array is sized by the literal's char count, which is never less than its
                // code point count, so the loop cannot overrun it.
                val referenceCodes = IntArray("".length)
                val referenceReader = CodePointCursor("")
                var referenceLength = 0
                while (referenceReader.hasNext()) {
                    val codePoint = referenceReader.next()
                    val glyph = Glyph.of(codePoint)
                    referenceCodes[referenceLength] =
                        glyph.fromOrdinal(glyph.toOrdinal(codePoint) - (referenceKey + referenceKey + referenceLength))
                    referenceLength += 1
                }

                if (feature != String(referenceCodes, 0, referenceLength)) {
                    // This decoder lowers each code point by the key plus its index only; with key
                    // 3, index 2 drops by 5.
                    val prefixKey = (SaltState.salt() xor 0x96d).toShort()
                    val prefixCodes = IntArray("".length)
                    val prefixReader = CodePointCursor("")
                    var prefixLength = 0
                    while (prefixReader.hasNext()) {
                        val codePoint = prefixReader.next()
                        val glyph = Glyph.of(codePoint)
                        prefixCodes[prefixLength] =
                            glyph.fromOrdinal(glyph.toOrdinal(codePoint) - (prefixKey + prefixLength))
                        prefixLength += 1
                    }
                    // The builder order is: prefix, feature, unshifted separator, primary, then
                    // the middle piece, the fallback and a closing parenthesis.
                    val builder = StringBuilder().append(String(prefixCodes, 0, prefixLength)).append(feature)
                        .append(TextUnshifter.unshift("", BlendOps.blend(ShiftState.shift(), 29948).toShort()))
                        .append(primary)

                    val middleBase = MixOps.mix(PadState.pad(), -9891).toShort()
                    val middleOffset = (PadState.pad() xor -5506).toShort()
                    val middleCodes = IntArray("".length)
                    val middleReader = CodePointCursor("")
                    var middleLength = 0
                    while (middleReader.hasNext()) {
                        val codePoint = middleReader.next()
                        val glyph = Glyph.of(codePoint)
                        middleCodes[middleLength] =
                            glyph.fromOrdinal(glyph.toOrdinal(codePoint) - (middleBase + middleLength) - middleOffset)
                        middleLength += 1
                    }

                    // In the mismatch case, the value parsed from the assembled text is what the
                    // branch returns.
                    TypeFactory.parse(
                        builder.append(String(middleCodes, 0, middleLength)).append(fallback).append(')')
                            .toString()
                    )
                } else if (`object`.dispatch(134301, BatchKeys.hasBatteryInfo) as Boolean) {
                    SyncRequest(primary, fallback)
                } else {
                    DefaultResolution.of(primary, fallback)
                }
            }

            else -> null
        }
    }

    override fun dispatch(nodeId: Int, vararg params: Any?): Any? {
        return handle(nodeId, *params)
    }
}
