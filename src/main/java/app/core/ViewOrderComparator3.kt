/*
 * Orders Renderable objects by the difference of a value read from each, and provides a static
 * check on whether a ViewGroup has children.
 */
package app.core

import android.view.ViewGroup

@Instrumented
class ViewOrderComparator3 : Comparator<Any?> {

    private fun compare(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1563 -> {
                val first = os[0] as Renderable
                val second = os[1] as Renderable
                return (first.dispatch(351302) as Int) - (second.dispatch(44342) as Int)
            }
            else -> return null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return compare(i, *os)
    }

    override fun compare(o1: Any?, o2: Any?): Int {
        // The fixed id has to reach case 1563. Both arguments must be Renderable, or the casts
        // fail.
        return compare(300849, o1, o2) as Int
    }

    companion object {

        // Reports whether the view group has any children.
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val group = os[0] as ViewGroup
                    return group.childCount != 0
                }
                else -> return null
            }
        }
    }

}
