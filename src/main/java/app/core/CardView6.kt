/*
 * A card view that keeps a bound ShareCodeViewModel and a card id string built once at
 * construction. Its cardId getter and both onBindToModel overloads send fixed numbers into one
 * integer-coded dispatch method. That method reduces each number modulo a value mixed from
 * DispatchKey. Codes it does not match go on to the superclass's String dispatcher.
 */
package app.core

import android.content.Context

@KeepMarker4
class CardView6(context: Context) : HeaderBodyChevronCard(context) {
    @JvmField
    var model: ShareCodeViewModel? = null

    @JvmField
    val cardIdValue: String

    init {
        // The seed is truncated to a Short, so only its low 16 bits, sign-extended, take part in
        // the per-character shift.
        val seed = (CipherSeed.get() xor 0x5d5).toShort()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.of(codePoint)
            val doubled = PlusOp.apply(seed.toInt(), seed.toInt())
            // Each code point is lowered by 2*seed + seed + index, that is three times the seed
            // plus its position; with seed 10 at index 2 the shift is 32.
            codes[count] = codec.fromValue(codec.toValue(codePoint) - (doubled + seed + count))
            count = SumOp.apply(count, 1)
        }
        // Only the first count entries form the string, matching how many code points the reader
        // produced.
        cardIdValue = kotlin.text.String(codes, 0, count)
    }

    private fun dispatch(t: Int, vararg args: Any?): Any? {
        var result: String? = null
        // Branches are chosen on the remainder, so every t that leaves the same remainder reaches
        // the same branch.
        val code = t % (0x4f9f5f50 xor DispatchKey.get())
        when (code) {
            4 -> {
                val model = args[0] as ContentBody7
                val callback = args[1] as DownloadCallback10
                // The parent binds first and only then is the model stored; if the model is not a
                // ShareCodeViewModel the cast throws ClassCastException after the parent has
                // already bound it.
                super.onBindToModel(model, callback)
                this.model = model as ShareCodeViewModel
            }
            1903 -> result = cardIdValue
            2719 -> {
                val model = args[0] as BaseCardModel
                val callback = args[1] as DownloadCallback10
                // The BaseCardModel overload is rerouted to the ContentBody7 overload, which
                // enters dispatch again with its own code.
                onBindToModel(model as ContentBody7, callback)
            }
            else -> return super.String(code, *args)
        }
        return result
    }
    override fun String(t: Int, vararg args: Any?): Any? = dispatch(t, *args)

    override val cardId: String get() = dispatch(143872, ) as String

    override fun onBindToModel(model: ContentBody7, callback: DownloadCallback10) { dispatch(88255, model, callback) }
    override fun onBindToModel(model: BaseCardModel, callback: DownloadCallback10) { dispatch(229102, model, callback) }

    companion object {
        @JvmField
        val KEY: String

        init {
            val salt1 = CipherSalt.get()
            val salt2 = CipherSalt.get()
            // KEY is set once, when the companion is initialised, from two CipherSalt reads that
            // are each mixed with their own constant.
            KEY = StringUnmasker.decode("", (salt1 xor -7511).toShort(), (salt2 xor -23195).toShort())
        }
    }
}
