/*
 * Shows a card listing pattern rows from a PatternsVm. `onBindToModel` must run before
 * `registerObservers`, because the observer reads the lateinit `patternsVm`, and reading it
 * earlier throws. Every emission of `fullPatternInfo` clears the group and inflates one row per
 * Descriptor2, with a click handler attached to each row. `dispatch` maps reduced codes onto these
 * members.
 */
package app.core

import app.core.KeyState.key

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer

import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.tabs.summary.patterns.PatternsVm

@KeepMarker4
class PatternsCardView(@KeepMarker4 context: Context) : HelpCard<ScreenViewModel>(R.layout.card_patterns, context) {
    lateinit var patternsVm: PatternsVm

    override val titleViewId: Int
        get() = R.id.text_view_header

    // Decoded from its encoded form when the card is created.
    @KeepMarker4
    override val cardId: String = run {
        // The random seed is XORed with a constant, truncated to a Short, then sign-extended back
        // to an Int.
        val seed = PrefixFilteredLines.xor(RandomSeeds.nextSeed(), -24898).toShort().toInt()
        // Sized by the input's char count, which bounds the number of code points the loop can
        // write.
        val codePoints = IntArray("".length)
        val iter = CharCursor("")
        var index = 0
        while (iter.hasNext()) {
            val curr = iter.nextChar()
            val kind = CodePointCategory.of(curr)
            val len = kind.byteLength(curr)
            val shift = (seed and index) + (seed or index)
            codePoints[index] = kind.toCodePoint((shift and len) + (shift or len))
            index++
        }
        // Only the first `index` entries are used.
        String(codePoints, 0, index)
    }

    override fun onBindToModel(@KeepMarker4 model: ScreenViewModel, @KeepMarker4 settings: MobileSettingsViewModel) {
        super.onBindToModel(model, settings)
        // Throws ClassCastException if the model is not a PatternsVm.
        patternsVm = model as PatternsVm
    }

    override fun registerObservers(@KeepMarker4 model: ScreenViewModel, @KeepMarker4 owner: LifecycleOwner) {
        super.registerObservers(model, owner)
        val group = findViewById<ViewGroup>(R.id.patterns_layout)
        patternsVm.fullPatternInfo.observe(owner,
            Observer { patterns ->
                group.removeAllViews()
                for (pattern in patterns) {
                    addPatternField(group, pattern)
                }
            })
        // Runs after the observer is attached, so the update it starts reaches the observer.
        model.onUpdateData()
    }

    private fun addPatternField(group: ViewGroup, pattern: Descriptor2) {
        val field = LayoutInflater.from(context).inflate(R.layout.field_pattern, group, false) as ViewGroup
        // Uses the descriptor's `size` as the drawable resource id for the icon background.
        field.findViewById<ImageView>(R.id.icon_and_range_icon).setBackgroundResource(pattern.size)
        field.findViewById<TextView>(R.id.icon_and_range_text).text = pattern.label
        // The separator is removed from layout entirely when the pattern is disabled.
        field.findViewById<View>(R.id.icon_and_range_separator).visibility = if (pattern.enabled) View.VISIBLE else View.GONE
        group.addView(field)
        field.setOnClickListener(PatternClickHandler(this, pattern))
    }

    // Routes dispatch codes to the members above; other codes go to the base card.
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val index = i % (0x4f9f5f50 xor key())
        // Codes 4, 5 and 9 run their member and then fall through to return null.
        when (index) {
            2 -> return titleViewId
            4 -> onBindToModel(os[0] as ScreenViewModel, os[1] as MobileSettingsViewModel)
            5 -> registerObservers(os[0] as ScreenViewModel, os[1] as LifecycleOwner)
            9 -> addPatternField(os[0] as ViewGroup, os[1] as Descriptor2)
            1903 -> return cardId
            else -> return super.dispatch(index, *os)
        }
        return null
    }

    companion object {
        /**
         * Decoded once when the class loads, using a fresh seed from RandomSeeds.
         */
        @KeepMarker4
        @JvmField
        val TAG: String = StringDecoder.decode(
            "",
            PrefixFilteredLines.xor(
                RandomSeeds.nextSeed(),
                -14043
            ).toShort()
        )
    }
}
