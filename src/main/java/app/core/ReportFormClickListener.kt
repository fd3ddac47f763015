/*
 * On click, gathers one text hint for each checked box and builds each hint with its own
 * transform, keyed from a random seed. It then sends every hint, with the host's context and the
 * message field's text, through Defaults.instance.dispatch. Hints go out in checkbox order: name,
 * date of birth, phone, then email. The companion's maxOfFloats is a standalone helper.
 */
package app.core

import android.view.View
import android.widget.CheckBox
import android.widget.EditText

@KeepMarker4
class ReportFormClickListener(val nameCheckBox: CheckBox, val dobCheckBox: CheckBox, val phoneCheckBox: CheckBox, val emailCheckBox: CheckBox, val host: ContextInitializer, val messageField: EditText) : View.OnClickListener {

    companion object {
        @JvmStatic
        fun maxOfFloats(floats: Array<Float>): Float? {
            if (floats.isEmpty()) return null
            var max = floats[0]
            // A NaN anywhere is returned at once, so [1f, NaN, 5f] gives NaN; otherwise the
            // largest wins, e.g. [2f, 7f, 3f] gives 7f; empty gives null.
            if (max.isNaN()) return max
            for (i in 1..floats.lastIndex) {
                val current = floats[i]
                if (current.isNaN()) return current
                if (max < current) max = current
            }
            return max
        }
    }

    override fun onClick(view: View?) {
        val hints = mutableListOf<String>()
        if (nameCheckBox.isChecked) {
            val key = Mixer.mix(RandomSource3.nextInt(), -11096).toShort().toInt()
            hints += decodeString("") { decoded, index -> Adder.add(key + key, key) + index + decoded }
        }
        if (dobCheckBox.isChecked) {
            val seed = RandomSeeds.nextSeed()
            // (seed or c) and (seed.inv() or c.inv()) equals seed xor c; 0x637f is 25471, so the
            // mask is seed xor 25471 truncated to a Short.
            val mask = ((seed or 0x637f) and (seed.inv() or 25471.inv())).toShort()
            hints += StringDecoder.decode("", mask)
        }
        if (phoneCheckBox.isChecked) {
            val seed = RandomSeeds.nextSeed()
            // Same identity as above, with 0x7ef3 equal to 32499.
            val mask = ((seed or 0x7ef3) and (seed.inv() or 32499.inv())).toShort().toInt()
            hints += decodeString("") { decoded, index -> Totaler.total(mask + index, decoded) }
        }
        if (emailCheckBox.isChecked) {
            val shift = Blender.blend(RandomSource3.nextInt(), -2087).toShort().toInt()
            val mask = Blender.blend(RandomSource3.nextInt(), -589).toShort().toInt()
            hints += decodeString("") { decoded, index -> Totaler.total(shift + index, decoded) + mask }
        }
        // The text is read once, so every hint is sent with the same message.
        val message = messageField.text.toString()
        hints.forEach {
            ScreenRouter()
            val ctx = host.context
            Defaults.instance.dispatch(69067, it, ctx, message)
        }
    }

}

// Rebuilds a string code point by code point, using the given function to compute each new value.
private inline fun decodeString(encoded: String, transform: (Int, Int) -> Int): String {
    // Slots past index stay unused and are left out of the built string.
    val codePoints = IntArray(encoded.length)
    val reader = CodePointReader(encoded)
    var index = 0
    while (reader.hasNext()) {
        val codePoint = reader.next()
        val codec = CharCodec.forCodePoint(codePoint)
        codePoints[index] = codec.encode(transform(codec.decode(codePoint), index))
        index++
    }
    return String(codePoints, 0, index)
}
