/*
 * Shows the time-in-range help dialog. It inflates the help layout, makes the OK button dismiss
 * the dialog, hands an edit-ranges tap to HelpClickListener2, and shows a target-ranges text taken
 * from the fragment arguments. Two string arguments are read, one for the listener and one for the
 * text, each under its own key.
 */
package app.core

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.fendaria.clarity.mobile.R

@KeepClassWithMembers
class TargetRangeHelpDialog : AlertDialogFragment() {
    companion object {
        private val KEY_TARGET_RANGE = KeyDecoder.decode(
            "",
            KeyMixer.mix(SeedSource.seed(), -27877).toShort(),
            (SeedSource.seed() xor -4700).toShort()
        )

        private val ARGUMENT_KEY = run {
            val key = KeyMixer.mix(SeedProvider.seed(), 27551).toShort()
            val offset = KeyFolder.fold(SeedProvider.seed(), 21628).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CodePointCodec.of(codePoint)
                val value = codec.decode(codePoint)
                codePoints[index] = codec.encode(
                    OffsetMath.add(IndexMath.add(IndexMath.add(key.toInt(), index), value), offset.toInt())
                )
                index++
            }
            String(codePoints, 0, index)
        }
    }

    @KeepClassWithMembers
    override fun onCreateView(
        @KeepClassWithMembers inflater: LayoutInflater,
        @KeepClassWithMembers container: ViewGroup?,
        @KeepClassWithMembers savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment attaches the returned view itself.
        val view = inflater.inflate(R.layout.help_tir_dialog, container, false)
        // A missing bundle or key falls back to an empty string, so the listener never receives
        // null.
        val rangeVisibility = arguments?.getString(
            ArgumentKeyDecoder.decode("", (SeedSource.seed() xor -8802).toShort())
        ) ?: ""

        view.findViewById<TextView>(R.id.help_button_ok).setOnClickListener { dismiss() }
        // The listener keeps this fragment and the string captured now, so later changes to the
        // arguments don't reach it.
        view.findViewById<TextView>(R.id.text_view_edit_ranges)
            .setOnClickListener(HelpClickListener2(this, rangeVisibility))

        val targetRangesView = view.findViewById<TextView>(R.id.text_view_target_ranges)
        // Without arguments, or when the key is absent, the text becomes null, which a TextView
        // shows as empty.
        targetRangesView.text = arguments?.let { args ->
            // The argument key is decoded only when arguments are present
            val key = KeyFolder.fold(SeedHolder.seed(), 31584).toShort()
            val codePoints = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CodePointCodec.of(codePoint)
                val value = codec.decode(codePoint)
                val shift = CounterMath.add(key + key, index)
                codePoints[index] = codec.encode(shift + value)
                index++
            }
            args.getString(String(codePoints, 0, index))
        }

        return view
    }
}
