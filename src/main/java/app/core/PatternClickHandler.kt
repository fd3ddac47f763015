/*
 * Forwards clicks on a patterns card to its view model, and also holds a static helper that
 * measures a string's encoded byte length. onClick passes the view to handleClick, whose matching
 * branch hands the bound pattern's data to PatternsVm.onPatternClicked; dispatch exposes the same
 * routine. encodeLength decodes a charset name from coded text, encodes the string with it, and
 * adds a LengthCodec value derived from the byte count. An unsupported charset becomes a
 * RuntimeException whose message is decoded in a similar way.
 */
package app.core

import android.view.View

import com.fendaria.clarity.mobile.mvvm.tabs.summary.patterns.PatternsVm

import java.io.UnsupportedEncodingException

@Keep
class PatternClickHandler(
    val owner: PatternsCardView,
    val pattern: Descriptor2
) : View.OnClickListener {
    private fun handleClick(seedLoc: Int, vararg data: Any?): Any? {
        when (seedLoc % (0x4f9f5f50 xor RandomSeeds.seed())) {
            2731 -> {
                val view = data[0] as View
                val patternsVm: PatternsVm = owner.patternsVm
                // The payload comes from the pattern bound at construction, so each handler
                // instance serves one pattern.
                patternsVm.onPatternClicked(pattern.data)
                return null
            }
            else -> return null
        }
    }

    fun dispatch(seedLoc: Int, vararg data: Any?): Any? {
        return handleClick(seedLoc, *data)
    }

    override fun onClick(view: View) {
        // If this selector does not reduce to the click branch, the click does nothing, because
        // handleClick returns null by default.
        handleClick(33427, view)
    }

    companion object {
        @JvmStatic
        fun encodeLength(seedLoc: Int, vararg data: Any?): Any? {
            when (seedLoc % (0x4f9f5f50 xor RandomSeeds.seed())) {
                2 -> {
                    val string = data[0] as String
                    // Decode the embedded encoding name
                    val mask: Short = MixOps.combine(RandomSeeds.seed(), 26508).toShort()
                    val codes = IntArray("".length)
                    val reader = CodeReader("")
                    var count = 0
                    while (reader.hasNext()) {
                        val ch = reader.next()
                        val codec = CharCodec.forChar(ch)
                        codes[count] = codec.fromValue(
                            codec.toValue(ch) - PlusOps.add(
                                AddOps.sum(AddOps.sum(mask.toInt(), mask.toInt()), mask.toInt()),
                                count
                            )
                        )
                        count = AddOps.sum(count, 1)
                    }
                    // Only the first count entries of codes make up the name.
                    val charsetName = String(codes, 0, count)
                    val result: Int
                    try {
                        val bytes = (string as java.lang.String).getBytes(charsetName)
                        // The result is the byte count plus whatever LengthCodec returns for that
                        // count.
                        result = LengthCodec.dispatch(134297, bytes.size) as Int + bytes.size
                    } catch (e: UnsupportedEncodingException) {
                        // The error text is rebuilt character by character with its own
                        // seed-derived offset and shift, and the original exception is kept as the
                        // cause.
                        val offset: Short = MaskOps.combine(SeedProvider.seed(), 3946).toShort()
                        val shift: Short = MaskOps.combine(SeedProvider.seed(), 22044).toShort()
                        val messageCodes = IntArray("".length)
                        val messageReader = CodeReader("")
                        var index = 0
                        while (messageReader.hasNext()) {
                            val ch = messageReader.next()
                            val codec = CharCodec.forChar(ch)
                            val value = codec.toValue(ch)
                            messageCodes[index] = codec.fromValue(
                                SumOps.plus(SumOps.plus(offset.toInt(), index), value) - shift.toInt()
                            )
                            index += 1
                        }
                        val message = String(messageCodes, 0, index)
                        throw RuntimeException(message, e)
                    }
                    return result
                }
                else -> return null
            }
        }
    }

}
