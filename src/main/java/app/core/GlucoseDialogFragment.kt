/*
 * Builds a single-choice dialog that lists glucose values from the fragment arguments, with the
 * matching entry pre-selected and a cancel button. onCreateDialog sends its call through
 * handleCall, where case 16 reads the arguments and works out whether whole numbers are shown. It
 * then formats each value as a label and gives the labels, the selected index and a
 * UnitChoiceListener to a DialogBuilder. The companion builds several key strings once, when the
 * class loads, by shifting characters with key-derived amounts. Codes that handleCall does not
 * match go to BaseDialogFragment.
 */
package app.core

import android.app.Dialog
import android.os.Bundle

import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.services.models.GlucoseValue

@KeepMarker4
open class GlucoseDialogFragment : BaseDialogFragment() {

    companion object {
        // Decoded once when the class loads
        private val KEY_TITLE: String = ShortKeyDecoder.decode("", KeyMix.combine(SeedProvider.get(), 5105).toShort())

        /**
         * Both decoder arguments reduce to XOR: (a or k) and (a.inv() or k.inv()) equals a xor k,
         * and the second argument is the same identity written the other way.
         */
        private val KEY_VALUES: String = run {
            val first = KeyProvider.get()
            val second = KeyProvider.get()
            PairKeyDecoder.decode(
                "",
                ((first or 0x765b) and (first.inv() or 30299.inv())).toShort(),
                ((30263.inv() and second) or (second.inv() and 0x7637)).toShort()
            )
        }

        private val KEY_SELECTION: String = run {
            val shift = (SeedProvider.get() xor 0x6807).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val nextChar = cursor.nextChar()
                val codec = CharCodec.of(nextChar)
                val code = codec.byteLength(nextChar)
                // sum starts at three times shift, and the carry loop below adds count to it
                // without the plus operator, so each code is 3*shift + count + the character's
                // code.
                var sum = SumOps.add(SumOps.add(shift, shift), shift)
                // carry-propagating addition of count
                var carry = count
                while (carry != 0) {
                    val partial = sum xor carry
                    carry = (sum and carry) shl 1
                    sum = partial
                }
                codes[count] = codec.toCodePoint(SumOps.add(sum, code))
                count = PlusOps.add(count, 1)
            }
            String(codes, 0, count)
        }

        private val KEY_UNIT: String = run {
            val key = KeyState.key()
            val shift = ((29679.inv() and key) or (key.inv() and 0x73ef)).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val nextChar = cursor.nextChar()
                val codec = CharCodec.of(nextChar)
                val code = codec.byteLength(nextChar)
                val mixed = AddOps.add(SumOps.add(shift, shift), count)
                // (mixed and code) + (mixed or code) equals mixed + code, so each output is the
                // character's code plus 2*shift plus its index.
                codes[count] = codec.toCodePoint((mixed and code) + (mixed or code))
                count = PlusOps.add(count, 1)
            }
            String(codes, 0, count)
        }

        private val KEY_LABEL: String = run {
            val shift = KeyMix.combine(SeedProvider.get(), 11231).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var count = 0
            while (cursor.hasNext()) {
                val nextChar = cursor.nextChar()
                val codec = CharCodec.of(nextChar)
                val code = codec.byteLength(nextChar)
                val doubled = shift + shift
                // Each output is the character's code minus (2*shift + count), with the sum again
                // written as (a and b) + (a or b).
                codes[count] = codec.toCodePoint(code - ((doubled and count) + (doubled or count)))
                // carry-propagating increment of count
                var carry = 1
                while (carry != 0) {
                    val partial = count xor carry
                    carry = (count and carry) shl 1
                    count = partial
                }
            }
            String(codes, 0, count)
        }
    }

    @KeepMarker4
    override fun onCreateDialog(@KeepMarker4 savedInstanceState: Bundle?): Dialog {
        // The dialog is built in handleCall rather than here, so it is reached through the same
        // reduced-code dispatch as any other caller.
        return handleCall(111289, savedInstanceState) as Dialog
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handleCall(i, *os)
    }

    private fun handleCall(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.key())
        when (i1) {
            16 -> {
                val savedInstanceState = os[0] as Bundle?

                val dialog: Dialog
                val currentContext = context
                // Without a context no DialogBuilder can be made, so the fragment falls back to
                // the base dialog.
                if (currentContext != null) {
                    val bundle = arguments

                    val selectedValue = bundle?.getString(ArgKeyDecoder.decode("", KeyMix.combine(SeedProvider.get(), 8407).toShort()))
                    val arguments2 = arguments
                    // A missing array becomes an empty one, which gives a dialog with no entries
                    // and leaves selectedIndex at -1.
                    val values = arguments2?.getDoubleArray(LabelDecoder.decode("", KeyMix.combine(SaltProvider.get(), -31457).toShort())) ?: DoubleArray(0)

                    val arguments3 = arguments
                    // Bundle.getDouble returns 0.0 for a missing key, so -1.0 appears only when
                    // there are no arguments at all.
                    val selected = arguments3?.getDouble(
                        DualKeyDecoder.decode("", ShortMix.mix(KeyState.key(), 4198).toShort(), ShortMix.mix(KeyState.key(), 12475).toShort())
                    ) ?: -1.0
                    val arguments4 = arguments
                    val unit = arguments4?.getString(
                        MixedKeyDecoder.decode("", PrefixFilteredLines.xor(KeyState.key(), 5447).toShort(), PrefixFilteredLines.xor(KeyState.key(), 12397).toShort())
                    ) ?: ""

                    val arguments5 = arguments
                    val values2: String
                    if (arguments5 != null) {
                        // The key for values2 is decoded inline: each character becomes its code
                        // plus shift plus its index, minus offset.
                        val shift = ShortMix.mix(KeyState.key(), 92).toShort().toInt()
                        val offset = PrefixFilteredLines.xor(KeyState.key(), 22663).toShort().toInt()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var count = 0
                        while (cursor.hasNext()) {
                            val nextChar = cursor.nextChar()
                            val codec = CharCodec.of(nextChar)
                            codes[count] = codec.toCodePoint(SumOps.add(shift + count, codec.byteLength(nextChar)) - offset)
                            count = AddOps.add(count, 1)
                        }
                        values2 = arguments5.getString(String(codes, 0, count)) ?: ""
                    } else {
                        values2 = ""
                    }

                    val builder = DialogBuilder(currentContext)
                    builder.dispatch(38401, selectedValue)
                    val unitResolver = UnitPreference.resolver
                    // The unit preference is resolved from the hosting activity's MainApplication,
                    // and only the INTEGER preference, compared by identity, switches the labels
                    // to whole numbers.
                    val useWholeNumbers = (unitResolver.dispatch(226384, activity?.application as MainApplication) as UnitPreference) === UnitPreference.INTEGER
                    var selectedIndex = -1
                    val labels = ArrayList<String>()
                    val length = values.size
                    var index = 0
                    while (index < length) {
                        val value = values[index]
                        // Doubles are matched within 1e-05 rather than by equality, and the loop
                        // does not stop, so the last match wins. For example, values [5.0, 5.5,
                        // 6.0] with selected 5.5 give index 1, and no match leaves -1.
                        if (Math.abs(value - selected) < 1e-05) {
                            selectedIndex = index
                        }
                        // In whole-number mode toInt truncates toward zero, so 5.7 is labelled as
                        // 5 while the listener still receives the original doubles.
                        labels.add((if (useWholeNumbers) GlucoseValue(value.toInt()) else GlucoseValue(value)).localizedValueAndSymbol(currentContext))
                        index = AddOps.add(index, 1)
                    }
                    val labelArray: Array<out CharSequence> = labels.toTypedArray()
                    // The listener gets the same values array the labels were built from, so a
                    // chosen position maps back to the matching double.
                    val listener = UnitChoiceListener(useWholeNumbers, values, unit, values2, this)
                    builder.dispatch(176531, labelArray, selectedIndex, listener)
                    builder.dispatch(218724, getString(R.string.buttons_cancel), DismissListener)
                    dialog = builder.dispatch(157318) as AppDialog
                } else {
                    dialog = super.onCreateDialog(savedInstanceState)
                }
                return dialog
            }
        }
        return super.dispatch(i1, *os)
    }

}
