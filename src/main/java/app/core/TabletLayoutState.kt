/*
 * A value object for the tablet layout kind, carrying layout info read once from a BooleanBoxer at
 * construction. dispatch answers the kind, the info and a true flag, and defers other codes to
 * AbstractValueObject. The companion decides whether the device counts as a tablet and caches that
 * answer in FeatureCache.
 */
package app.core

import android.content.res.Resources

class TabletLayoutState(source: BooleanBoxer) : AbstractValueObject() {

    val layoutInfo: AbstractValue

    init {
        this.layoutInfo = source.dispatch(0x4FA18) as Description
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? =
        when (val index = i % (0x4f9f5f50 xor KeyState.key())) {
            203 -> Kind7.TABLET_LAYOUT
            276 -> layoutInfo
            380 -> true
            2205 -> {
                val key = args[0] as Dispatcher20
                this
            }
            else -> super.dispatch(index, *args)
        }

    companion object {
        fun isTablet(i: Int, vararg args: Any?): Any? =
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val resources = args[0] as Resources?
                    if (resources != null) {
                        if (FeatureCache.tablet == null) {
                            // Masks the screen-size bits, where only the xlarge size (4) exceeds
                            // 3.
                            val sizeXLarge = (resources.configuration.screenLayout and 15) > 3
                            FeatureCache.tablet = if (sizeXLarge) {
                                true
                            } else {
                                // The smallest-width answer is also computed once: a screen of
                                // size 3 or less with smallestScreenWidthDp 600 counts, and one at
                                // 599 does not.
                                if (FeatureCache.sw600 == null) {
                                    val config = resources.configuration
                                    FeatureCache.sw600 = (config.screenLayout and 0xF) <= 3 &&
                                        config.smallestScreenWidthDp >= 600
                                }
                                FeatureCache.sw600 == true
                            }
                        }
                        // After the first call with non-null Resources, later calls reuse the
                        // cached answer and ignore their own resources; null resources return
                        // false and cache nothing.
                        FeatureCache.tablet ?: false
                    } else {
                        false
                    }
                }
                else -> null
            }
    }
}
