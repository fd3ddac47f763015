package app.core

import com.fendaria.clarity.mobile.mvvm.tabs.profile.ProfileTabVm
import java.util.Comparator

// Posts a fragment launch request to the profile tab view model when clicked.
@KeepMarker4
class ProfileLaunchClick @KeepMarker4 constructor(@JvmField val vm: ProfileTabVm, titleRes: Int, iconRes: Int) :
    ScreenViewModel(titleRes, iconRes) {

    companion object {
        // Largest element of an IntArray by the given comparator, or null when the array is empty.
        @JvmStatic
        fun sortedMax(selector: Int, vararg args: Any?): Any? {
            return when (selector % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {

                    val nums = args[0] as IntArray
                    val cmp = args[1] as Comparator<Int>
                    val size = nums.size
                    if (size == 0) return null
                    var maxSoFar = nums[0]
                    val lastIndex = ArrayIndices.call(341524, nums) as Int
                    for (idx in 1..lastIndex) {
                        if (cmp.compare(maxSoFar, nums[idx]) < 0) {
                            maxSoFar = nums[idx]
                        }
                    }
                    return maxSoFar
                }
                else -> null
            }
        }
    }

    // Selector codes are reduced modulo a runtime key before dispatch.
    private fun handle(selector: Int, vararg args: Any?): Any? {
        val reduced = selector % (0x4f9f5f50 xor KeyState.key())
        return when (reduced) {
            29 -> {
                vm.launchFragment.postValue(
                    LaunchRequest(
                        decode("", crazyShift(getSecureRandom(), -29508).toShort())
                    )
                )
                null
            }
            else -> {
                super.dispatch(
                    reduced,
                    *args
                )
            }
        }
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? {
        return handle(selector, *args)
    }

    override fun onClickAction() {
        this.handle(141998)
    }
}
