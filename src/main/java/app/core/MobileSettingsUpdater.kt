/*
 * Applies newly received MobileSettings to a card view model. It stores the settings on the view
 * model, hands them to the host's data store if one exists, and passes their very-high target
 * range back into the view model. A companion helper formats a Long as unsigned text in a checked
 * radix.
 */
package app.core

import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.MobileSettings

@KeepMarker4
class MobileSettingsUpdater(@JvmField val presenter: VeryHighDetailsCardViewModel) : LambdaBase<UnitValue>(1), Dispatchable16<MobileSettings, UnitValue> {
    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        val reduced = selector % (0x4f9f5f50 xor KeyState.key())
        when (reduced) {
            1298 -> {
                val settings = args[0] as MobileSettings
                // The assignment happens before both dispatches below, so the view model already
                // holds the new settings when they run.
                this.presenter.mobileSettings = settings
                // The ?. call skips the store when the host has none. The view model dispatch on
                // the next line still runs, and it receives null when targetRanges is null.
                this.presenter.viewModelHost.appDataStore?.dispatch(122785, settings)
                this.presenter.dispatch(165000, settings.targetRanges?.veryHigh)
                return UnitValue.INSTANCE
            }
            else -> return super.dispatch(reduced, *args)
        }
    }

    companion object {
        @JvmStatic
        fun formatTime(selector: Int, vararg args: Any?): Any? {
            when (selector % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val value = args[0] as Long
                    // The radix goes through ObjCall.checkRadix before it is used for formatting.
                    val radix = ObjCall.checkRadix(args[1] as Int)
                    return UnsignedLongFormatter.toUnsignedString(203363, value, radix) as String
                }
                else -> return null
            }
        }
    }
}
