/*
 * Handles clicks on a settings screen. The view model is cast to TargetRangesViewModel, and an
 * analytics event is sent whose type depends on isAlternate. The same flag, the settings' target
 * ranges and a tag decoded from a key-shifted string are then passed to that view model's
 * dispatch. The companion's wrapLong wraps a Long in a LongValue.
 */
package app.core

import android.view.View

import com.fendaria.clarity.mobile.api.models.TargetRanges
import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.MobileSettings

@KeepMarker4
class SettingsClickListener(@JvmField val viewModel: ScreenViewModel) :
    View.OnClickListener {

    companion object {
        fun wrapLong(index: Int, vararg args: Any?): Any? {
            when (index % (0x4f9f5f50 xor PrimaryKey.get())) {
                2 -> {
                    val value = args[0] as Long
                    return LongValue(value)
                }
            }
            return null
        }
    }

    private fun onClickImpl(index: Int, vararg args: Any?): Any? {
        // Only slot 2731 handles the click; for any other slot nothing happens.
        if (index % (0x4f9f5f50 xor PrimaryKey.get()) != 2731) return null
        val v = args[0] as View
        // The cast throws ClassCastException if the view model is of another type.
        val tr = viewModel as TargetRangesViewModel
        if (tr.isAlternate) {
            // If baseViewModel or its analyticsDelegate is null, no event is sent, but the ranges
            // are still passed on below.
            tr.baseViewModel?.analyticsDelegate?.dispatch(315086, AnalyticsEvent.ALTERNATE)
        } else {
            tr.baseViewModel?.analyticsDelegate?.dispatch(315086, AnalyticsEvent.STANDARD)
        }
        val isAltVal = tr.isAlternate
        val settings: MobileSettings = tr.settings
        val trObj: TargetRanges = settings.targetRanges
        // decode the tag passed along with the target ranges
        val key = KeyBlender.blend(QuaternaryKey.get(), -14727).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var count = 0
        while (reader.hasNext()) {
            val point = reader.next()
            val codec = CharCodec.of(point)
            codes[count] = codec.fromCode(IntAdder.add(key + key, count) + codec.toCode(point))
            count = IntSum.sum(count, 1)
        }
        val tag = String(codes, 0, count)
        tr.dispatch(3848, isAltVal, trObj, tag)
        return null
    }

    fun dispatch(index: Int, vararg args: Any?): Any? = onClickImpl(index, *args)

    override fun onClick(view: View) {
        // The fixed selector only reaches the handler if its remainder comes to 2731.
        onClickImpl(382594, view)
    }
}
