/*
 * A one-argument callback for new MobileSettings. It stores them on the view model, passes the
 * view model's settings to the app data store when one exists, then hands isAlternate and the
 * settings back to the view model. Codes it does not handle go to LambdaBase. The companion's
 * takeLast returns the trailing part of an int array.
 */
package app.core

import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.MobileSettings

@KeepMarker4
class SettingsUpdater(val host: TargetRangesViewModel) : LambdaBase<UnitValue>(1), Dispatchable16<MobileSettings, UnitValue> {
    
    private fun applySettings(i: Int, vararg objArr: Any?): Any? {
        val code = i % (0x4f9f5f50 xor KeyState.key())
        when (code) {
            1298 -> {
                val newSettings = objArr[0] as MobileSettings
                
                // Assigned before the data store and the view model are notified.
                host.settings = newSettings
                val dataStore = host.actions.appDataStore
                // Without a data store the persist step is skipped, but the view model is still
                // notified.
                if (dataStore != null) {
                    val settings = host.dispatch(329987) as MobileSettings?
                    dataStore.dispatch(337657, settings)
                }
                val isAlternate = host.isAlternate
                val settings = host.dispatch(268595) as MobileSettings?
                host.dispatch(53733, isAlternate, settings)
                return UnitValue.INSTANCE
            }
            else -> return super.dispatch(code, *objArr)
        }
    }
    
    override fun dispatch(i: Int, vararg objArr: Any?): Any? {
        return applySettings(i, *objArr)
    }
    
    companion object {
        @JvmStatic fun takeLast(i: Int, vararg objArr: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val arr = objArr[0] as IntArray
                    val sizeObj = objArr[1] as Int
                    val size = sizeObj.toInt()
                    // A negative count is rejected, and the message includes that count.
                    if (size < 0) {
                        val seed = RandomSeeds.nextSeed()
                        val message = StringUnmasker.unmask("", ((seed or 0x1133) and (seed.inv() or 4403.inv())).toShort()) +
                                size +
                                StringUnscrambler.unscramble("", KeyBlender.blend(RandomSeeds.nextSeed(), 6169).toShort())
                        throw IllegalArgumentException(message.toString())
                    }
                    // The index where the last size elements begin: for 5 elements and size 2 it
                    // is 3. A size larger than the array gives a negative value, which is clamped
                    // to 0.
                    val resultSize = arr.size - size
                    return ArraySlices.copyRange(126623, arr, if (resultSize < 0) 0 else resultSize) as List<*>?
                }
                else -> return null
            }
        }
    }
}
