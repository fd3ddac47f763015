/*
 * Click listener for a preference fragment that sends each click through a keyed handler. A click
 * calls a static fragment routine with the fragment and true, then asks the activity's fragment
 * manager object to dispatch.
 */
package app.core

import android.view.View

@Keep
class FragmentClickListener(@JvmField val fragment: EnvironmentPreferenceFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        handleClick(202255, view)
    }

    private fun handleClick(n: Int, vararg objArr: Any?): Any? {
        when (n % (0x4f9f5f50 xor KeyState.key())) {
            2731 -> {
                EnvironmentPreferenceFragment.callStatic(19188, fragment, true)
                val activity: HostActivity? = fragment.activity
                // A fragment with no activity skips the fragment manager call; the static call
                // before it still runs.
                if (activity != null) {
                    val supportFragmentManager: ConfigHolder6? = activity.supportFragmentManager
                    supportFragmentManager?.dispatch(176554)
                }
                return null
            }

            else -> return null
        }
    }

    fun dispatch(i: Int, vararg objArr: Any?): Any? {
        return handleClick(
            i,
            *objArr
        )
    }

    companion object {
        @JvmStatic
        fun getSecondValue(n: Int, vararg objArr: Any?): Any? {
            when (n % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    // Throws ArrayIndexOutOfBoundsException for arrays shorter than two.
                    return (objArr[0] as FloatArray).get(1)
                }

                else -> return null
            }
        }
    }
}
