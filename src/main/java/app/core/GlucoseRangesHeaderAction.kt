/*
 * Acts as a one-argument callback bound to a GlucoseRangesVm. Given a Context, it looks up the
 * generic no-data string, posts it together with the view model's header into headerBodyArgs and
 * returns UnitValue. Its companion merges two bytes through ByteBits.combine.
 */
package app.core

import android.content.Context
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.mvvm.tabs.profile.glucoseRanges.GlucoseRangesVm

@KeepMarker4
class GlucoseRangesHeaderAction(@JvmField val viewModel: GlucoseRangesVm) : LambdaBase<UnitValue>(1),
    Dispatchable16<Context, UnitValue> {

    private fun dispatchInternal(selector: Int, vararg args: Any?): Any? {
        val key = selector % (0x4f9f5f50 xor SwitchKey.value())
        return when (key) {
            1298 -> {
                val context = args[0] as Context
                val noData = context.resources.getString(R.string.generic_noDataAvailable)
                // The header is read from the view model at call time, so the posted pair carries
                // its current value next to the no-data text.
                viewModel.headerBodyArgs.postValue(
                    StringPair4(
                        viewModel.header, noData
                    )
                )
                UnitValue.INSTANCE
            }
            else -> super.dispatch(key, *args)
        }
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? = dispatchInternal(selector, *args)

    companion object {

        @JvmStatic
        fun dispatchStatic(selector: Int, vararg args: Any?): Any? {
            return when (selector % (0x4f9f5f50 xor SwitchKey.value())) {
                // The combined result is narrowed to a Byte before it is returned.
                2 -> ByteBits.combine(args[0] as Byte, args[1] as Byte).toByte()
                else -> null
            }
        }
    }
}
