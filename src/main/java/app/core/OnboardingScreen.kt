/*
 * Card screen whose constructor builds two strings with code-point loops, puts them in order into
 * a ScreenAdapter together with host, and disables swipe-to-refresh. Case 1 of dispatch returns
 * host, and other codes go to CardFragment3.
 */
package app.core

/**
 * Card screen listing two decoded entries; swipe-to-refresh is disabled.
 */
class OnboardingScreen(
    val host: ViewHost2
) : CardFragment3() {
    init {
        // Decode the first entry
        val seed = SeedProvider.seed()
        // The expression (~27550 and seed) or (~seed and 0x6b9e) equals seed xor 0x6b9e, truncated
        // to a short.
        val firstKey = ((27550.inv() and seed) or (seed.inv() and 0x6b9e)).toShort()
        val firstCodes = IntArray("".length)
        val firstIterator = CodePointIterator("")
        var firstIndex = 0
        while (firstIterator.hasNext()) {
            val codePoint = firstIterator.next()
            val codec = CharCodec.of(codePoint)
            var value = codec.toValue(codePoint)
            // sum starts as 2·firstKey mixed with the index. The inner loop then adds value to sum
            // without using +: xor gives the sum without carries, and the and-shift gives the
            // carries, repeating until no carry is left. For example, 5 + 3 goes through the pairs
            // 6/2, 4/4, 0/8 and 8/0, giving 8.
            var sum = IntMix.combine(Arith.add(firstKey.toInt(), firstKey.toInt()), firstIndex)
            while (value != 0) {
                val partial = sum xor value
                value = (sum and value) shl 1
                sum = partial
            }
            firstCodes[firstIndex] = codec.fromValue(sum)
            firstIndex = Arith.add(firstIndex, 1)
        }
        val first = String(firstCodes, 0, firstIndex)

        // Decode the second entry
        val secondKey = (NoiseProvider.noise() xor 0xffffca42.toInt()).toShort()
        val secondCodes = IntArray("".length)
        val secondIterator = CodePointIterator("")
        var secondIndex = 0
        while (secondIterator.hasNext()) {
            val codePoint = secondIterator.next()
            val codec = CharCodec.of(codePoint)
            val value = codec.toValue(codePoint)
            // The same carry loop, seeded with secondKey for both inputs, produces secondKey +
            // secondKey.
            var sum = secondKey.toInt()
            var carry = secondKey.toInt()
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            // (sum and i) + (sum or i) equals sum + i, so each value has 2·secondKey + index
            // subtracted from it.
            secondCodes[secondIndex] = codec.fromValue(value - ((sum and secondIndex) + (sum or secondIndex)))
            // (i and 1) + (i or 1) equals i + 1; for example, 2 gives 0 + 3 = 3.
            secondIndex = (secondIndex and 1) + (secondIndex or 1)
        }

        val list = ArrayListFactory.of(arrayOf(first, String(secondCodes, 0, secondIndex)))
        cardAdapter = ScreenAdapter(list, this.host, this)
        // The card list cannot be refreshed by swiping.
        allowSwipeToRefresh = false
    }

    private fun handle(id: Int, vararg elements: Any?): Any? {
        val key = id % (0x4f9f5f50 xor KeyProvider.key())
        return when (key) {
            1 -> host
            else -> super.dispatch(key, *elements)
        }
    }

    override fun dispatch(id: Int, vararg elements: Any?): Any? {
        return handle(id, *elements)
    }
}
