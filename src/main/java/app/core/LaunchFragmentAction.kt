/*
 * Handles a StoreRecordResult by ending the owner's loading state and asking its view model to
 * open a fragment, with arguments built from a tag, a title and the record's value. It also hosts
 * a static helper that builds a child MeasureSpec from a parent size, mode and padding. The launch
 * path runs only when the selector's remainder is 1298. It posts nothing when the owner has no
 * base view model or that model has no launchFragment holder, but it still returns
 * UnitValue.instance.
 */
package app.core

import android.view.View

@KeepMarker4
class LaunchFragmentAction(
    @JvmField val tag: String,
    @JvmField val title: String,
    @JvmField val owner: SharingCodeAndDobCard
) : LambdaBase<UnitValue>(1), Dispatchable16<StoreRecordResult, UnitValue> {

    companion object {
        // Child measure spec for a scrollable or fixed parent dimension
        @JvmStatic
        fun computeMeasureSpec(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor PrimarySeed.value())) {
            // Modes follow View.MeasureSpec: 1073741824 is EXACTLY, Int.MIN_VALUE is AT_MOST and 0
            // is UNSPECIFIED. A child size of -1 or -2 is the MATCH_PARENT or WRAP_CONTENT layout
            // size. Example: size 500, padding 40, parent EXACTLY, child -1 and no scrolling give
            // 460 with the parent's mode kept.
            2 -> {
                val size = os[0] as Int
                var mode = os[1] as Int
                val padding = os[2] as Int
                var childDimension = os[3] as Int
                val canScroll = os[4] as Boolean
                // The space left after padding, clamped so it never goes below zero.
                val max = Math.max(0, size - padding)
                // When scrolling, a match-parent child fills the space only if the parent is
                // bounded; any other negative size, including -2, becomes an unspecified size of
                // zero.
                if (canScroll) {
                    if (childDimension < 0) {
                        if (childDimension == -1
                            && (mode == Int.MIN_VALUE || mode != 0 && mode == 1073741824)
                        ) {
                            childDimension = max
                        } else {
                            mode = 0
                            childDimension = 0
                        }
                    } else {
                        mode = 1073741824
                    }
                } else if (childDimension < 0) {
                    if (childDimension == -1) {
                        childDimension = max
                    } else if (childDimension == -2) {
                        // Wrap-content under a bounded parent becomes AT_MOST the remaining space;
                        // under an unspecified parent the remaining space is passed with
                        // UNSPECIFIED mode.
                        if (mode != Int.MIN_VALUE && mode != 1073741824) {
                            childDimension = max
                            mode = 0
                        } else {
                            childDimension = max
                            mode = Int.MIN_VALUE
                        }
                    } else {
                        mode = 0
                        childDimension = 0
                    }
                } else {
                    mode = 1073741824
                }
                View.MeasureSpec.makeMeasureSpec(childDimension, mode)
            }

            else -> null
        }
    }

    private fun launch(i: Int, vararg os: Any?): Any? {
        val index = i % (0x4f9f5f50 xor PrimarySeed.value())
        return when (index) {
            1298 -> {
                val result = os[0] as StoreRecordResult
                owner.loadingLiveData.postValue(false)
                val info = result.info
                val value = info.value ?: ""
                @Suppress("UNCHECKED_CAST")
                val map = ArgumentsBuilder.instance.dispatch(264754, tag, title, value) as Map<String, String>
                val baseViewModel = owner.baseViewModel
                if (baseViewModel != null) {
                    val launchFragment = baseViewModel.launchFragment
                    launchFragment?.postValue(
                        FragmentLaunch(
                            StringShroud.reveal(
                                "",
                                BitMix.apply(SecondarySeed.value(), -16555).toShort(),
                                BitFold.apply(SecondarySeed.value(), -25237).toShort()
                            ),
                            map
                        )
                    )
                }
                UnitValue.instance
            }

            else -> super<LambdaBase>.dispatch(index, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return launch(i, *os)
    }
}
