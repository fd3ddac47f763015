/*
 * Forwards view clicks to a stored action object and also offers a static helper that builds a
 * PorterDuff color filter from a mode and a color. A click passes through the private
 * selector-based handler, which calls the action's dispatch with a fixed selector and returns
 * null.
 */
package app.core

import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View

@Keep2
open class ClickHandler8(
    @JvmField val action: BundleArrayCreator
) : View.OnClickListener {
    companion object {

        /**
         * Builds a PorterDuffColorFilter with the mode first and the color second in the
         * arguments, while the constructor takes color then mode; any unmatched selector returns
         * null.
         */
        @JvmStatic
        fun createColorFilter(
            i: Int, vararg os: Any?
        ): Any? {
            val xorKey = 0x4f9f5f50 xor KeyState.key()
            return when (i % xorKey) {
                2 -> {
                    val mode = os[0] as PorterDuff.Mode
                    val color = os[1] as Int
                    run {
                        PorterDuffColorFilter(
                            color, mode
                        )
                    }
                }

                else -> null
            }
        }
    }

    private fun handleClick(
        i: Int, vararg os: Any?
    ): Any? {
        val xorKey = 0x4f9f5f50 xor KeyState.key()
        return when (i % xorKey) {
            2731 -> {
                val view = os[0] as View?
                run {
                    // The clicked view is cast but not passed on, so the action runs the same way
                    // for any view, including null.
                    action.dispatch(7685)
                }
                null
            }

            else -> null
        }
    }

    fun dispatch(i: Int, vararg os: Any?) = handleClick(i, *os)
    override fun onClick(p0: View?) {
        handleClick(298180, p0)
    }
}
