/*
 * Forwards clicks on a view to the view model's onGetStarted through a coded dispatch call. Its
 * companion trims trailing elements of a boolean array while a predicate accepts them.
 */
package app.core

import android.view.View

import com.fendaria.clarity.mobile.mvvm.tabs.profile.profileWalgreens.ProfileWalgreensViewModel

@Keep
class ProfileClickHandler(
    @JvmField val model: ProfileWalgreensViewModel,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The clicked view is passed along, but the branch acts only on the model.
        dispatch(244462, view)
    }

    // Dispatch codes are reduced by a runtime-derived modulus before matching.
    fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor RuntimeKey.value())) {
            2731 -> {
                val view = args[0] as View?
                model.onGetStarted()
            }
        }
        return null
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor RuntimeKey.value())) {
                2 -> {
                    val flags = args[0] as BooleanArray
                    val predicate = args[1] as Dispatchable16<*, *>
                    // Drops trailing elements while the predicate holds.
                    var index = ArrayIndices.lastIndex(88262, flags) as Int
                    while (index >= 0) {
                        if (!(predicate.dispatch(104897, flags[index]) as Boolean)) {
                            return ArraySlices.take(168835, flags, index + 1) as List<*>?
                        }
                        index--
                    }
                    return EmptyListHolder.value
                }
            }
            return null
        }
    }
}
