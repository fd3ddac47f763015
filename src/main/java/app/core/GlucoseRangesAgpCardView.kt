/*
 * Supplies the card id of a header-and-body switch card. The id is decoded once per instance and
 * returned by handle for one reduced code. Every other code goes to the parent's dispatch already
 * reduced.
 */
package app.core

import android.content.Context

class GlucoseRangesAgpCardView(context: Context): HeaderBodySwitchCard(context) {

    val agpCardId: String = LabelCipher.decode("", (KeyState.key() xor 0x5c5f).toShort())

    companion object {
        val defaultCardId = NameCipher.decode("", (RuntimeKey.value() xor 0x5af7).inv().toShort())
    }

    private fun handle(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        when (i1) {
            1903 -> return agpCardId
            else -> return super.dispatch(i1, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    override val cardId: String
        get() {
        return handle(47947) as String
    }
}
