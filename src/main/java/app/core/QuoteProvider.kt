/*
 * Supplies a Quote: code 1 returns the quote of the QuoteOwner reached through source. When that
 * quote is null, it builds a DerivedQuote through TableHelper from a second owner and two default
 * QuoteModes. Code 948 delegates to this.dispatch(368353); other codes go to LambdaBase.
 */
package app.core

@Keep2
class QuoteProvider(val source: ValueSource2) : LambdaBase<Quote>(0), Invoker13<Quote> {
    private fun dispatchInternal(i: Int, vararg os: Any?): Any? {
        val index = i % (0x4f9f5f50 xor KeyState.key())
        return when (index) {
            1 -> ((source.invoke(99765) as ReflectiveProperty<*>).dispatch(195692) as QuoteOwner)
                .dispatch(40953) as Quote? ?: TableHelper.build(368358,
                    (source.invoke(30699) as ReflectiveProperty<*>).dispatch(3842) as QuoteOwner,
                    QuoteMode.defaults.dispatch(7676) as QuoteMode,
                    QuoteMode.defaults.dispatch(199526) as QuoteMode) as DerivedQuote?
            948 -> this.dispatch(368353) as Quote?
            else -> super.dispatch(index, *os)
        }
    }

    companion object {
        @JvmStatic
        fun countBits(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
            // Counts set bits in two's complement; for example 6 (binary 110) gives 2 and -1 gives
            // 32.
            3 -> Integer.bitCount(os[0] as Int)
            else -> null
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? =
        dispatchInternal(i, *os)
}
