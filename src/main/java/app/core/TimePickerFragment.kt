/*
 * Shows a time-of-day picker dialog seeded from the fragment arguments and passes the chosen time
 * back to a listener. Both Android callbacks route through invoke, which reduces its integer
 * selector and branches on the result. One branch copies hour, minute, the 24-hour flag, tag and
 * contextId from the arguments into the fields, then builds a TimePickerDialog with this fragment
 * as its OnTimeSetListener. The other branch forwards the picked time, with the stored tag and
 * contextId, to the target fragment's view model. Any other selector goes to the superclass
 * invoke.
 */
package app.core

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.widget.TimePicker

@Keep2
open class TimePickerFragment: BaseDialogFragment(), TimePickerDialog.OnTimeSetListener {

    /**
     * These are public Java fields filled when the dialog is built. They seed the picker, and tag
     * and contextId are sent back with the result.
     */
    @JvmField
    var hour: Int = 0
    @JvmField
    var minute: Int = 0
    @JvmField
    var is24Hour: Boolean = false
    @JvmField
    var tag: String = ""
    @JvmField
    var contextId: String = ""

    companion object {
        // Keys are stored encoded and decoded once when the class is loaded
        private val keyFirst: String = run {
            val seed = KeySeed.code()
            // The and/or form is the identity (a or b) and (not a or not b), which equals seed xor
            // 16664 because 0x4118 is 16664. The offset line gives seedOffset xor 150 in the same
            // way.
            val shift = ((seed or 0x4118) and (seed.inv() or 16664.inv())).toShort()
            val seedOffset = KeySeed.code()
            val offset = ((seedOffset or 0x96) and (seedOffset.inv() or 150.inv())).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                var value = mapper.toValue(codePoint)
                var sum = IntAdd.of(shift.toInt(), count)
                // Bitwise addition of value to sum
                while (value != 0) {
                    // Xor adds without carries, and the shifted and gives the carries, so the loop
                    // repeats until no carry is left. For example, sum 5 and value 3 pass through
                    // sum 6 with carry 2, then sum 4 with carry 4, then sum 0 with carry 8, and
                    // end at 8.
                    val partial = sum xor value
                    value = (sum and value) shl 1
                    sum = partial
                }
                codes[count] = mapper.fromValue(sum - offset)
                count++
            }
            String(codes, 0, count)
        }
        private val keySecond: String = StringDecoder.decode("", KeyBlender.blend(KeySalt.code(), -14278).toShort())
        private val keyThird: String = LabelDecoder.decode("", (KeySeed.code() xor 0x7e35).toShort())
        private val keyFourth: String = run {
            val base = KeyMixer.mix(KeySalt.code(), -23911).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                val value = mapper.toValue(codePoint)
                var delta = IntSum.of(base.toInt(), base.toInt())
                var carry = index
                // Bitwise addition of index to delta
                while (carry != 0) {
                    // This is the same carry loop, so delta ends as delta plus index. An index of
                    // 0 leaves delta unchanged.
                    val partial = delta xor carry
                    carry = (delta and carry) shl 1
                    delta = partial
                }
                codes[index] = mapper.fromValue(value - delta)
                index = IntAdd.of(index, 1)
            }
            String(codes, 0, index)
        }
        private val keyFifth: String = KeyDecoder.decode("", KeyFolder.fold(KeySeed.code(), 11824).toShort())
    }

    override operator fun invoke(i: Int, vararg arg:Any?):Any? {
        // The selector is compared by its remainder modulo a value taken from KeyState.code().
        // Kotlin's % keeps the sign of i, so a negative i gives a non-positive key. The reduced
        // key, not i, is what reaches super.invoke.
        val key = i % (0x4f9f5f50 xor KeyState.code())
        when (key) {

            2864 -> {
                val picker = arg[0] as TimePicker
                val hourOfDay = arg[1] as Int
                val minuteOfHour = arg[2] as Int
                // The safe casts drop the result silently when the target fragment is not a
                // CardFragment2 or its view model does not implement TimePickerListener.
                val cardFragment: CardFragment2? = this.targetFragment as? CardFragment2
                val listener = cardFragment?.baseViewModel as? TimePickerListener
                listener?.onTimePicker(hourOfDay, minuteOfHour, tag, contextId)
                return null
            }

            16 -> {
                arg[0] as Bundle?
                this.hour = this.arguments?.getInt(run {
                    val salt = KeySalt.code()
                    // This equals salt xor -5778, since 0x1691.inv() is -5778 and (-5778).inv() is
                    // 0x1691.
                    val shift = (((-5778).inv() and salt) or (salt.inv() and 0x1691.inv())).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val mapper = GlyphMapper.forCodePoint(codePoint)
                        val value = mapper.toValue(codePoint)
                        codes[index] = mapper.fromValue(IntSum.of(IntAdd.of(shift.toInt(), index), value))
                        index = IntPlus.of(index, 1)
                    }
                    String(codes, 0, index)
                }) ?: 0
                this.minute = this.arguments?.getInt(run {
                    val shift = KeyMixer.mix(KeyState.code(), 4892).toShort()
                    val state = KeyState.code()
                    // As above, this is state xor 1135, since 0x46f is 1135.
                    val offset = ((1135.inv() and state) or (state.inv() and 0x46f)).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val mapper = GlyphMapper.forCodePoint(codePoint)
                        // (shift and index) + (shift or index) equals shift + index, so each code
                        // point is lowered by shift + index + offset. For example, shift 2, index
                        // 1 and offset 3 lower it by 6.
                        codes[index] = mapper.fromValue(mapper.toValue(codePoint) - ((shift.toInt() and index) + (shift.toInt() or index)) - offset)
                        index++
                    }
                    String(codes, 0, index)
                }) ?: 0
                this.is24Hour = this.arguments?.getBoolean(run {
                    val seed = KeySeed.code()
                    // This is seed xor 7332, since 0x1ca4 is 7332.
                    val shift = ((7332.inv() and seed) or (seed.inv() and 0x1ca4)).toShort()
                    val offset = KeyBlender.blend(KeySeed.code(), 21922).toShort()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var index = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val mapper = GlyphMapper.forCodePoint(codePoint)
                        codes[index] = mapper.fromValue(IntSum.of(IntPlus.of(shift + index, mapper.toValue(codePoint)), offset.toInt()))
                        index = IntSum.of(index, 1)
                    }
                    String(codes, 0, index)
                }) ?: false
                this.tag = this.arguments?.getString(run {
                    val first = (KeySeed.code() xor 0xf8d).toShort()
                    val seed = KeySeed.code()
                    NameDecoder.decode("", first, ((23024.inv() and seed) or (seed.inv() and 0x59f0)).toShort())
                }) ?: ""

                this.contextId = this.arguments?.getString(
                    ArgDecoder.decode("", KeyBlender.blend(KeySeed.code(), 498).toShort())) ?: ""
                // Passing this as the listener is what routes the user's choice back into
                // onTimeSet.
                return TimePickerDialog(activity, this, hour, minute, is24Hour)
            }
        }
        return super.invoke(key, *arg)
    }

    @Keep2
    override fun onCreateDialog(@Keep2 savedInstanceState: Bundle?): Dialog {

        // The result is cast to Dialog, so the reduced selector must reach code that returns one.
        // Otherwise a ClassCastException is thrown.
        return invoke(318487, savedInstanceState) as Dialog
    }

    @Keep2
    override fun onTimeSet(@Keep2 view: TimePicker, hourOfDay: Int, minute: Int) {
        // The return value is ignored. The arguments go in the order the 2864 branch reads them:
        // picker, hour, then minute.
        invoke(102626,view,hourOfDay,minute)
    }

}
