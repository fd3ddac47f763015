/*
 * A HeaderBodySwitchCard that answers one dispatch case with an id string decoded when the card is
 * built, also exposed through cardId. Every other key goes to the parent. Its companion decodes
 * TAG once at class load and holds an EMPTY holder built with null.
 */
package app.core

import android.content.Context

@Keep2
class IdentifiedCard(context: Context) :
        HeaderBodySwitchCard(context) {

    @Keep2
    @JvmField
    val storedCardId: String = StringDecoder.decode("", (LabelSeed.get() xor 0x7728).toShort())

    override fun dispatch(key: Int, vararg args: Any?): Any? {
        val reduced = key % (0x4f9f5f50 xor DispatchSeed.get())
        when (reduced) {
            1903 -> return storedCardId
        }
        // The reduced key is forwarded, so the parent receives the remainder rather than the
        // original key.
        return super.dispatch(reduced, *args)
    }

    @Keep2
    override val cardId: String get() = dispatch(63295) as String

    companion object {
        @Keep2
        @JvmField
        val TAG: String

        @JvmField
        val EMPTY: NoInstanceHolder2

        init {
            val shift = (LabelSeed.get() xor 0x77ff).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasMore()) {
                val c = cursor.nextChar()
                val glyph = Glyph.of(c)
                codes[count] = glyph.fromCode(
                        glyph.toCode(c) - IntSum.of(IntAdder.add(shift.toInt(), shift.toInt()), count))
                count += 1
            }
            TAG = String(codes, 0, count)
            EMPTY = NoInstanceHolder2(null)
        }
    }
}
