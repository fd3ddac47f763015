/*
 * Posts a header-and-value pair for the very-high glucose range to the view model, showing the
 * value in the glucose unit chosen in settings. The companion turns a byte array into a set,
 * picking an empty, single-element or LinkedHashSet-based result by array size.
 */
package app.core

import android.content.Context
import com.fendaria.clarity.mobile.R
import com.fendaria.clarity.mobile.services.models.GlucoseValue
import java.util.LinkedHashSet

@KeepName
class VeryHighRangeMessage(
    @JvmField val viewModel: VeryHighDetailsCardViewModel,
    @JvmField val glucoseValue: GlucoseValue?
) : RetryOnError(1), Hook {

    override fun dispatch(action: Int, vararg args: Any?): Any? {
        val code = action % (0x4f9f5f50 xor KeyState.key())
        return when (code) {
            1298 -> {
                val context = args[0] as Context
                val resources = context.resources
                val appGlucoseUnit = this.viewModel.settingsRepository.appGlucoseUnit
                // postValue lets this run off the main thread, and observers receive the value
                // later on the main thread. The value text falls back to an empty string when
                // there is no glucose value or the conversion yields null.
                this.viewModel.dataLiveData.postValue(
                    LabelValue(
                        resources.getString(R.string.profile_glucoseRanges_veryHigh_header),
                        this.glucoseValue?.valueAs(appGlucoseUnit)?.localizedValueAndSymbol(resources)
                            ?: ""
                    )
                )
                UnitValue.value
            }

            else -> super.dispatch(code, *args)
        }
    }

    companion object {
        @JvmStatic
        fun byteArrayToSet(action: Int, vararg args: Any?): Any? = when (action % (0x4f9f5f50 xor KeyState.key())) {
            2 -> args[0].let {
                val bytes = it as ByteArray
                // Arrays of two or more bytes get a LinkedHashSet presized through MapCapacity,
                // which is passed to ArrayCollections.call, and that call's result is cast to Set.
                when (bytes.size) {
                    0 -> EmptySets.instance
                    1 -> SingletonSets.of(bytes[0])
                    else -> ArrayCollections.call(172677, bytes, LinkedHashSet<Byte>(MapCapacity.initialCapacity(bytes.size))) as Set<*>
                }
            }

            else -> null
        }
    }
}
