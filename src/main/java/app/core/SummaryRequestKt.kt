/*
 * Forwards a summary-statistics request to a Service and returns whatever getSummaryStatistics
 * returns. Case 2 reads args positionally: the service, two strings, an optional third string, an
 * Int mask, and a slot that must be null. Case 1 always throws, and unmatched selectors give null.
 */
package app.core

import com.fendaria.clarity.mobile.summary.model.Service

@KeepMarker4
fun dispatchSummary(selector: Int, vararg args: Any?): Any? = when (selector % (0x4f9f5f50 xor KeyState.key())) {
    1 -> {
        val seed = KeyState.key()
        val key = ((seed or 0x1c2a) and (seed.inv() or 7210.inv())).toShort()
        val codes = IntArray("".length)
        val reader = CodePointIterator("")
        var count = 0
        // Each code point of the source text is shifted through its category using the key and the
        // running index. The resulting string becomes the ResourceUseError message, so this case
        // never returns normally.
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val category = CodePointCategory.of(codePoint)
            codes[count] = category.toCodePoint(category.byteLength(codePoint) - IntPlus.add(key.toInt(), count))
            count = IntSum.add(count, 1)
        }
        throw ResourceUseError(String(codes, 0, count))
    }

    2 -> {
        val service = args[0] as Service
        val firstValue = args[1] as String
        val secondValue = args[2] as String
        val mask = args[4] as Int
        // A non-null args[5] aborts with UnsupportedOperationException before the service is
        // called.
        if (args[5] != null) {
            val seed = RandomSeeds.nextSeed()
            throw UnsupportedOperationException(
                ProviderHolder9.decode(
                    "",
                    ((26034.inv() and seed) or (seed.inv() and 0x65b2)).toShort(),
                    KeyFolder.fold(RandomSeeds.nextSeed(), 15714).toShort()
                )
            )
        }
        // Bit 4 of the mask selects the default for the third argument.
        val thirdValue = if ((mask and 4) != 0) {
            val key = KeyBlender.blend(RandomSource3.nextInt(), -16100).toShort()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.nextCodePoint()
                val category = CodePointCategory.of(codePoint)
                codes[count] = category.toCodePoint(IntSum.add(key + count, category.byteLength(codePoint)))
                count += 1
            }
            // The default is built by the same per-code-point shift as case 1, except that key
            // plus index is added rather than subtracted.
            String(codes, 0, count)
        } else {
            args[3] as String
        }
        // The third argument is either this built default or the cast args[3].
        service.getSummaryStatistics(firstValue, secondValue, thirdValue)
    }

    else -> null
}
