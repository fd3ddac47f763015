/*
 * Serves as a one-argument callback that applies a fetched points balance to a profile view model.
 * The companion offers a reverse search over a `BooleanArray` for `dispatchStatic`.
 */
package app.core

import com.fendaria.clarity.mobile.mvvm.tabs.profile.model.WalgreensBalancePoints
import com.fendaria.clarity.mobile.mvvm.tabs.profile.profileWalgreens.ProfileWalgreensViewModel

@KeepMarker4
class WalgreensPointsHandler(@JvmField val viewModel: ProfileWalgreensViewModel) :
    LambdaBase<UnitValue>(1), Dispatchable16<WalgreensBalancePoints, UnitValue> {

    /**
     * Logs the points, then posts the UI updates in order: clear the success alert, show the
     * points, dismiss the connect dialog, and post the get-started state. `postValue` delivers its
     * value to observers later, on the main thread.
     */
    fun handlePoints(points: WalgreensBalancePoints) {
        val s1 = points.toString()
        Log.log(360685, TextDecoder2.decode("", PrefixFilteredLines.xor(KeyState.key(), 19894).toShort()), s1) as Int
        viewModel.showAccountLinkSuccessAlert.postValue(null)
        // The points are first turned into a `Pair` through the view model's static dispatch.
        // `showPoints` is then called directly, not posted.
        viewModel.showPoints(ProfileWalgreensViewModel.dispatch(310798, points) as Pair<*, *>)
        viewModel.dismissConnectFlowDialog.postValue(true)
        viewModel.showVipGetStarted.postValue(IntPoint(8, 0))
    }

    // Routes an encoded selector to the matching member; unknown selectors go to the base class.
    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        val route = selector % (0x4f9f5f50 xor KeyState.key())
        return when (route) {
            // Returning `UnitValue.INSTANCE` lets this act as a function that yields a unit
            // result.
            1298 -> {
                handlePoints(args[0] as WalgreensBalancePoints)
                UnitValue.INSTANCE
            }
            else -> super.dispatch(route, *args)
        }
    }

    companion object {
        // Returns the last flag, searching from the end, that the predicate accepts.
        fun lastAcceptedFlag(flags: BooleanArray, predicate: Dispatchable16<*, *>): Boolean? {
            // An empty array, or one where no element is accepted, returns null. For example,
            // [true, false, false] with "is true" checks indices 2, 1 and 0, then returns true.
            var visited = true
            var result: Boolean? = null
            var index = flags.size
            while (visited) {
                // The index is decremented before it is read, so the scan starts at `size - 1` and
                // stops once it goes below 0.
                index = IntMath2.add(index, -1)
                if (index < 0) {
                    visited = false
                    result = null
                } else {
                    val item = flags[index]
                    if (!(predicate.dispatch(181637, item) as Boolean)) {
                        continue
                    }
                    result = item
                    visited = false
                }
            }
            return result
        }

        @JvmStatic
        fun dispatchStatic(selector: Int, vararg args: Any?): Any? {
            return when (selector % (0x4f9f5f50 xor KeyState.key())) {
                2 -> lastAcceptedFlag(args[0] as BooleanArray, args[1] as Dispatchable16<*, *>)
                else -> null
            }
        }
    }
}
