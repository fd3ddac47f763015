/*
 * Handles freshly loaded MobileSettings for a TirDetailsViewModel. It stores them in the
 * presenter's data store when one exists, reports a settings-updated analytics event, then posts
 * navigation options to the launch-fragment holder. Unhandled opcodes go to the superclass
 * dispatch, and the handled case returns UnitValue.INSTANCE. A static helper sums the element
 * hashes of a set.
 */
package app.core

import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.MobileSettings

@KeepMarker4
class SettingsHandler(@JvmField val viewModel: TirDetailsViewModel) : LambdaBase<UnitValue>(1), Dispatchable16<MobileSettings, UnitValue> {

    companion object {
        @JvmStatic
        fun hashOfSet(opcode: Int, vararg args: Any?): Any? {
            when (opcode % (0x4f9f5f50 xor SwitchKey.value())) {
                2 -> {
                    val set = args[0] as Set<*>
                    // Adds element hash codes with Int wraparound, with nulls counting as 0. For
                    // example, a set of the Ints 1 and 2 gives 3, and an empty set gives 0. The
                    // double inv() leaves the sum unchanged.
                    return set.fold(0) { acc, el -> acc + (el?.hashCode() ?: 0) }.inv().inv()
                }
            }
            return null
        }
    }

    private fun onSettingsLoaded(opcode: Int, vararg args: Any?): Any? {
        val reduced = opcode % (0x4f9f5f50 xor SwitchKey.value())
        when (reduced) {
            1298 -> {
                val it = args[0] as MobileSettings

                val appDataStore = viewModel.presenter.appDataStore
                // The steps are independent: a missing data store, analytics delegate or launch
                // fragment only skips that one step.
                if (appDataStore != null) {
                    appDataStore.dispatch(95926, it)
                }

                viewModel.baseViewModel?.analyticsDelegate?.dispatch(226835, AnalyticsEvent.SETTINGS_UPDATED)

                val launchFragment = viewModel.baseViewModel?.launchFragment
                if (launchFragment != null) {
                    // Both decode keys are xor forms of MaskSource; the second expression equals
                    // mask xor 0xffffb5fe.
                    val first = (MaskSource.value() xor 0xffff964e.toInt()).toShort()
                    val mask = MaskSource.value()
                    launchFragment.postValue(NavOptions(ApplicationUtility2.decode("",
                        first,
                        (((-18946).inv() and mask) or (mask.inv() and 0x4a01.inv())).toShort())))
                }
            }
            else -> return super.dispatch(reduced, *args)
        }
        // Reached only after the handled case, since other remainders return the superclass result
        // directly.
        return UnitValue.INSTANCE
    }

    override fun dispatch(opcode: Int, vararg args: Any?): Any? {
        return onSettingsLoaded(opcode, *args)
    }
}
