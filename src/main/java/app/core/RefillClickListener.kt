/*
 * Forwards a click to the profile view model's refill action, either from Android's click callback
 * or through dispatch with a code that reduces to 2731. A static helper builds a Region from a
 * Rect.
 */
package app.core

import android.graphics.Rect
import android.graphics.Region
import android.view.View
import com.fendaria.clarity.mobile.mvvm.tabs.profile.profileWalgreens.ProfileWalgreensViewModel

class RefillClickListener(@JvmField val viewModel: ProfileWalgreensViewModel) : android.view.View.OnClickListener {
    override fun onClick(view: android.view.View?) {
        viewModel.onRefillPrescription()
    }

    private fun handleClick(i: Int, vararg args: Any?): Any? {
        return when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            2731 -> {
                // A non-null argument that is not a View throws ClassCastException before the
                // refill action runs.
                val view = args[0] as View?
                viewModel.onRefillPrescription()
                null
            }
            else -> null
        }
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return handleClick(i, *args)
    }

    companion object {
        @JvmStatic
        fun createRegion(type: Int, vararg args: Any?): Any? {
            return when (type % (0x4f9f5f50 xor DispatchKey.value())) {
                // The region covers exactly the rectangle's bounds, and a non-Rect argument throws
                // ClassCastException.
                2 -> Region(args[0] as Rect)
                else -> null
            }
        }
    }
}
