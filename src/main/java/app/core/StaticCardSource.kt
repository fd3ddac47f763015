/*
 * A context-backed card source whose card id is a fixed string computed once per instance at
 * construction. One dispatch case returns that stored value, cardId is read through handle, and
 * other reduced codes go to the base class. The companion holds a string constant computed once
 * when the class loads.
 */
package app.core

import android.content.Context

@Keep
class StaticCardSource(@Keep context: Context) : ContextCardSource(context) {
    @Keep
    @JvmField
    val storedCardId: String = TwoKeyDecoder.decode(
        "",
        (MaskSalt.value() xor 0x6e70).toShort(),
        BitMix.apply(MaskSalt.value(), 30304).toShort()
    )

    private fun handle(code: Int, vararg args: Any?): Any? {
        val reduced = code % (0x4f9f5f50 xor DispatchKey.value())
        when (reduced) {
            1903 -> return storedCardId
            else -> return super.dispatch(reduced, *args)
        }
    }

    override fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)

    @Keep
    override val cardId: String get() = handle(93991) as String

    companion object {
        @Keep
        @JvmField
        val IDENTIFIER: String = PairKeyDecoder.decode(
            "",
            BitMix.apply(MaskSeed.value(), -21744).toShort(),
            (MaskSeed.value() xor -29228).toShort()
        )
    }
}
