/*
 * Sets up a card fragment for a ViewHost2 model. On construction it prepares three strings, wraps
 * them in a list and hands them, with the model and this fragment, to a ScreenAdapter. Dispatch
 * answers code 1 with the model and passes other reduced codes to CardFragment3.
 */
package app.core

class ModelPresenter(val model: ViewHost2) : CardFragment3() {

    init {

        val first = TitleDecoder.decode("", (FieldIterator2.value() xor 0x401f).toShort(),
            MixOps.mix(FieldIterator2.value(), 2344).toShort())
        val k1 = SaltState.value()
        val k2 = SaltState.value()
        val second = MessageDecoder.decode("",
            (((-18771).inv() and k1) or (k1.inv() and 0x4952.inv())).toShort(),
            ((k2 or 0xffff8671.toInt()) and (k2.inv() or (-31119).inv())).toShort())
        val s2 = MixOps.mix(KeyState.key(), 1445).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var n = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val glyph = Glyph.of(c)
            val value = glyph.toValue(c)
            val doubled = s2 + s2
            // mixed is doubled + s2, that is 3 * s2, and each character is lowered by mixed + n;
            // with s2 = 5, position 2 is lowered by 17.
            val mixed = (doubled and s2) + (doubled or s2)
            codes[n] = glyph.fromValue(value - ((mixed and n) + (mixed or n)))
            n = AddOps.sum(n, 1)
        }
        val flat = ListUtils.arrayListOf(
            arrayOf(first, second, String(codes, 0, n)))
        // cardAdapter is assigned only after all three strings exist, so the adapter receives the
        // complete list.
        cardAdapter = ScreenAdapter(flat, model, this)
    }

    private fun dispatchModel(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor KeyState.key())
        when (code) {
            1 -> return model
            else -> {}
        }
        // Unhandled codes reach the superclass already reduced.
        return super.dispatch(code, *os)
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchModel(i, *os)
    }

}
