/*
 * Card view built from the glucose stats layout, whose `cardId` is assembled character by
 * character during construction. Selector calls return that id, cast content to `GlucoseEa1cCard`,
 * or fall through to `StatsCardView`.
 */
package app.core

import android.content.Context
import com.fendaria.clarity.mobile.R

class GlucoseStatsCard(context: Context) : StatsCardView(R.layout.card_glucose_stats, context) {
    @JvmField
    val cardId: String

    private fun handle(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4F9F5F50 xor app.core.KeyState.key())
        return when (i1) {
            1903 -> cardId
            // The double cast throws ClassCastException unless the argument is a
            // `GlucoseEa1cCard`.
            6 -> os[0] as CardContent as GlucoseEa1cCard
            else -> super.dispatch(i1, *os)
        }
    }

    /**
     * Reads the id through the dispatcher instead of the field.
     */
    override val cardId: String get() = handle(274330) as String

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    companion object {
        @JvmField
        val TEXT: String

        /**
         * Runs once, when the companion is first initialized.
         */
        init {
            val key = KeyMixer.mix(RandomSeeds.nextSeed(), 18499).toShort()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var index = 0
            while (cursor.hasNext()) {
                val ch = cursor.nextChar()
                val category = CodePointCategory.of(ch)
                codes[index] = category.toCodePoint(key + index + category.byteLength(ch))
                index = IntMath2.mix(index, 1)
            }
            TEXT = String(codes, 0, index)
        }
    }

    init {
        val seed = RandomSource3.nextInt()
        val key = (((-17401).inv() and seed) or (seed.inv() and 0x43f8.inv())).toShort()
        val offset = (RandomSource3.nextInt() xor 0xfffff65d.toInt()).toShort()
        val db = "".length
        val intsCls = IntArray(db)
        var ldb = CharCursor("")
        var index = 0
        while (ldb.hasNext()) {
            val dig = ldb.nextChar()
            val dc = CodePointCategory.of(dig)
            var fm = dc.byteLength(dig)
            var k = IntMixer.mix(key.toInt(), index)
            // Adds `fm` to `k` without `+`: xor gives the sum without carries and the shifted AND
            // gives the carries, repeated until no carry remains; e.g. 5 and 3 pass through 6, 4
            // and 0 to end at 8.
            while (fm != 0) {
                val spot = k xor fm
                fm = (k and fm) shl 1
                k = spot
            }
            intsCls[index] = dc.toCodePoint(IntMath2.mix(k, offset.toInt()))
            index = IntMath2.mix(index, 1)
        }
        // `cardId` must be assigned here, since it has no initializer.
        cardId = String(intsCls, 0, index)
    }
}
