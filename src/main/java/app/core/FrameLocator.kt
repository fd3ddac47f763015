/*
 * Dispatches on an integer selector that is reduced modulo a value built from a constant and
 * KeyState.key(). One remainder builds a TimePeriodCard2 bound to host, and every other remainder
 * goes to LambdaBase. The companion uses the same reduction to find the nearest enclosing
 * FrameLayout.
 */
package app.core

import android.view.ViewGroup
import android.widget.FrameLayout

@Keep2
class FrameLocator(val host: ViewHost2) : LambdaBase<TimePeriodCard2>(0), Invoker13<TimePeriodCard2> {

    /**
     * Only the reduced remainder picks a branch, and that remainder, not the raw i, is what the
     * superclass receives.
     */
    private fun createHolder(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            948 -> TimePeriodCard2(host)
            else -> super.dispatch(i % (0x4f9f5f50 xor KeyState.key()), *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return createHolder(i, *os)
    }

    companion object {
        @JvmStatic
        fun findFrameLayoutAncestor(i: Int, vararg os: Any?): Any? {
            // Only remainder 2 runs the walk and reads os[0], which must be a ViewGroup; any other
            // remainder returns null.
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    // Walks up from the given group to the nearest FrameLayout, itself included.
                    var vg = os[0] as ViewGroup
                    while (vg !is FrameLayout) {
                        val parent = vg.parent
                        // A null parent, as at the root or on a detached view, also fails this
                        // test, so the walk ends with null.
                        if (parent !is ViewGroup) return null
                        vg = parent
                    }
                    vg as FrameLayout
                }
                else -> null
            }
        }
    }
}
