/*
 * Renders a goal time-in-range card from the card_goal_tir layout, feeding its summary LiveData
 * into the header, value, unit and data/no-data views. onBindToModel must run before
 * registerObservers, because it assigns the lateinit model that the observer setup reads. If the
 * order is reversed, registerObservers throws UninitializedPropertyAccessException. The card id is
 * computed once per instance at construction, and dispatch routes numeric actions to these same
 * methods before falling back to the base card.
 */
package app.core

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.base.BasicCard

@KeepMarker4
open class GoalTirCard2(context: Context) : BasicCard<ScreenViewModel>(R.layout.card_goal_tir, context) {

    /**
     * Set only by onBindToModel; the cast there throws ClassCastException if the screen model is
     * not a GoalTimeInRangeCard.
     */
    lateinit var dispatchedModel: GoalTimeInRangeCard

    protected override val titleViewId: Int = R.id.text_view_header

    @KeepMarker4
    @JvmField
    val cardKey: String = run {
        val key = ShiftKey.value()
        val first = (((-18929).inv() and key) or (key.inv() and 0x49f0.inv())).toShort().toInt()
        val second = KeyBlend.blend(ShiftKey.value(), -22596).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasMore()) {
            val point = reader.nextCode()
            val codec = CharCodec.forChar(point)
            val code = codec.toCode(point)
            val shift = Plus.of(first, count)
            // Since (shift and code) + (shift or code) equals shift + code, each code point shifts
            // by first + count - second.
            codes[count] = codec.fromCode((shift and code) + (shift or code) - second)
            count = Adder.add(count, 1)
        }
        String(codes, 0, count)
    }

    override val cardId: String get() = cardKey

    override fun onBindToModel(model: ScreenViewModel, settingsViewModel: MobileSettingsViewModel) {
        super.onBindToModel(model, settingsViewModel)
        dispatchedModel = model as GoalTimeInRangeCard
    }

    override fun registerObservers(model: ScreenViewModel, owner: LifecycleOwner) {
        super.registerObservers(model, owner)
        // The header lookup is restricted to the value_chevron_layout subtree, so it picks the
        // text_view_header nested there.
        val textViewHeader = findViewById<ViewGroup>(R.id.value_chevron_layout)
            .findViewById<TextView>(R.id.text_view_header)
        val textViewValue = findViewById<TextView>(R.id.text_view_value)
        val textViewUnit = findViewById<TextView>(R.id.text_view_unit)
        val dataLayout = findViewById<ViewGroup>(R.id.data_layout)
        val noDataLayout = findViewById<ViewGroup>(R.id.no_data_layout)
        val detailsLayout = findViewById<ViewGroup>(R.id.layout_details_chevron)
        // SummaryRowBinder receives summary updates while owner is at least started, and the
        // observer is removed when the owner is destroyed.
        dispatchedModel.summaryData.observe(
            owner,
            SummaryRowBinder(textViewHeader, textViewValue, textViewUnit, dataLayout, detailsLayout, noDataLayout)
        )
    }

    override fun dispatch(action: Int, vararg a: Any?): Any? {
        // The reduced key, not the original action, is what falls through to super.dispatch.
        val key = action % (0x4f9f5f50 xor RouteKey.value())
        when (key) {
            // Two keys lead to onBindToModel and two lead to registerObservers, so either number
            // of each pair reaches the same method.
            2719 -> {
                onBindToModel(a[0] as ScreenViewModel, a[1] as MobileSettingsViewModel)
                return null
            }
            3109 -> {
                registerObservers(a[0] as ScreenViewModel, a[1] as LifecycleOwner)
                return null
            }
            1903 -> return cardKey
            2 -> return titleViewId
            4 -> {
                onBindToModel(a[0] as ScreenViewModel, a[1] as MobileSettingsViewModel)
                return null
            }
            5 -> {
                registerObservers(a[0] as ScreenViewModel, a[1] as LifecycleOwner)
                return null
            }
        }
        return super.dispatch(key, *a)
    }

    companion object {
        @KeepMarker4
        @JvmField
        val TAG: String = run {
            val first = KeyBlend.blend(MaskKey.value(), 26773).toShort().toInt()
            val second = KeyMix.mix(MaskKey.value(), 2115).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasMore()) {
                val point = reader.nextCode()
                val codec = CharCodec.forChar(point)
                codes[count] = codec.fromCode(codec.toCode(point) - Plus.of(first, count) + second)
                count++
            }
            String(codes, 0, count)
        }
    }
}
