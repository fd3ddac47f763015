package app.core

import com.fendaria.clarity.mobile.R
import java.util.Calendar
import java.util.Date

@KeepMarker4
class CopyrightCardViewModel constructor(@KeepMarker4 val viewContext: ViewHost2) : BaseHeaderViewModel(R.id.card_id_copyright_card) {
    override fun initData() {
        dispatchCard(214878)
    }

    private fun dispatchCard(i: Int, vararg os: Any?): Any? {
        var result: ViewHost2? = null
        // Kotlin's remainder keeps the sign of i, so a negative selector gives a negative value
        // that matches no branch and falls to the superclass.
        val reduced = i % (0x4f9f5f50 xor KeyState.key())
        when (reduced) {
            1 -> result = viewContext
            6 -> {
                val calendar = Calendar.getInstance()
                // The year comes from a fixed instant rather than the clock, so the text does not
                // change from run to run.
                calendar.time = Date(1629932356823L)
                val year = calendar.get(Calendar.YEAR).toString()
                val resources = viewContext.viewContext.resources
                val headerData = header

                val seed = BlendOp.apply(ShortKey.key(), 23766).toShort()
                val shift = MixOp.apply(ShortKey.key(), 31029).toShort()
                val chars = IntArray("WTTY".length)
                val reader = CodePointIterator("WTTY")
                var count = 0
                while (reader.hasMore()) {
                    val codePoint = reader.nextCodePoint()
                    val glyph = Glyph.of(codePoint)
                    val value = glyph.toValue(codePoint)
                    // Each output code point is computed through SumOp from the seed, its position
                    // and the stored code point, and then the shift is subtracted.
                    chars[count] = glyph.fromValue(SumOp.apply(SumOp.apply(seed.toInt(), count), value) - shift.toInt())
                    count++
                }

                headerData.postValue(resources.getString(R.string.profile_support_version_attributionFormat, String(chars, 0, count), year))
            }
            else -> return super.dispatch(reduced, *os)
        }
        // The text branch returns null; only remainder 1 yields the host.
        return result
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = this.dispatchCard(i, *os)

    companion object {
        @JvmStatic
        fun createViewModel(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val view: View = os[0] as View
                    val mapper: Dispatchable16<Any?, Any?> = os[1] as Dispatchable16<Any?, Any?>
                    DelegatingSource(view, mapper)
                }
                else -> null
            }
        }
    }
}
