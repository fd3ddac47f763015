/*
 * Builds the detail card for a Pattern and posts it to the target holder's items. Given a Context,
 * it picks an icon by comparing the pattern key with two keys rebuilt at runtime. It reads the
 * localized title, summary and considerations, and numbers the considerations into one text block.
 * The companion's helper returns an empty CompanionState for one reduced flag value.
 */
package app.core

import android.content.Context
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.summary.model.Pattern
import java.text.NumberFormat

@KeepMarker4
class PatternSummaryMapper(
    @JvmField val target: CardHolder,
    @JvmField val pattern: Pattern
) : LambdaBase<Done>(1), Dispatchable16<Context, Done> {

    private fun buildState(flags: Int, vararg args: Any?): Any? {
        val reduced = flags % (0x4f9f5f50 xor KeyState.key())
        when (reduced) {
            1298 -> {
                val context = args[0] as Context

                val key = pattern.getPatternKey()
                val firstSalt = SaltState.salt()
                // This is the salt XORed with a constant, cut to 16 bits and sign-extended; each
                // rebuilt code point is shifted up by this plus its index.
                val firstShift = ((firstSalt or 0xffff955d.toInt()) and (firstSalt.inv() or (-27299).inv())).toShort().toInt()
                val firstCodes = IntArray("".length)
                val firstReader = CodePointReader("")
                var firstLength = 0
                while (firstReader.hasNext()) {
                    val codePoint = firstReader.next()
                    val codec = GlyphCodec.forChar(codePoint)
                    val offset = codec.toOffset(codePoint)
                    firstCodes[firstLength] = codec.fromOffset(PlusOps.plus(SumOps.sum(firstShift, firstLength), offset))
                    // Adds one, because (n and 1) + (n or 1) equals n + 1; for example, n = 2
                    // gives 0 + 3 = 3.
                    firstLength = (firstLength and 1) + (firstLength or 1)
                }
                // Both recognised pattern keys use the daytime icon; any other key uses the nighttime one.
                val icRes = if (key == String(firstCodes, 0, firstLength))
                    R.drawable.ic_daytime
                else {
                    val secondKey = pattern.getPatternKey()
                    val secondSeed = KeyState.key()
                    // This is the key XORed with a constant; here each code point is shifted down
                    // by this plus its index and by a second offset.
                    val secondShift = ((27902.inv() and secondSeed) or (secondSeed.inv() and 0x6cfe)).toShort().toInt()
                    val secondOffset = (KeyState.key() xor 0x59de).toShort().toInt()
                    val secondCodes = IntArray("".length)
                    val secondReader = CodePointReader("")
                    var secondLength = 0
                    while (secondReader.hasNext()) {
                        val codePoint = secondReader.next()
                        val codec = GlyphCodec.forChar(codePoint)
                        secondCodes[secondLength] =
                            codec.fromOffset(codec.toOffset(codePoint) - (secondShift + secondLength) - secondOffset)
                        secondLength = (secondLength and 1) + (secondLength or 1)
                    }
                    if (secondKey == String(secondCodes, 0, secondLength))
                        R.drawable.ic_daytime
                    else
                        R.drawable.ic_nighttime
                }

                // A missing title becomes empty text rather than null.
                val title = pattern.getLocalizedTitle(context).orEmpty()

                var considerations = ""

                val value = pattern.getLocalizedSummary(context)

                val beforeLoop = pattern.getLocalizedConsiderations(context)

                // Numbering starts at 1 and uses the default locale's number format. Two
                // considerations A and B give 1, separator, A, newline, then 2, separator, B,
                // newline; an empty list leaves the text empty.
                var i = 0
                for (s in beforeLoop) {
                    val formatter = NumberFormat.getInstance()
                    i = PlusOps.plus(i, 1)
                    val plus = formatter.format(i)
                    val separatorKey = BlendOps.blend(SeedState.seed(), 866).toShort()
                    val separatorSeed = SeedState.seed()
                    // The separator is rebuilt on every pass from the current seed.
                    val separator = DualKeyDecoder.decode("", separatorKey,
                        ((14291.inv() and separatorSeed) or (separatorSeed.inv() and 0x37d3)).toShort())
                    considerations = considerations + plus + separator + s + "\n"
                }

                val entry = PatternDetails(icRes, title, value, considerations)
                // The result is posted, not returned; the method itself returns Done.
                target.items.postValue(entry)
                return Done.INSTANCE
            }
        }
        return super.dispatch(reduced, *args)
    }

    override fun dispatch(flags: Int, vararg args: Any?): Any? =
        buildState(flags, *args)

    companion object {
        @JvmStatic
        fun newCompanion(flags: Int, vararg args: Any?): Any? {
            when (flags % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    return CompanionState(null)
                }
            }
            return null
        }
    }

}
