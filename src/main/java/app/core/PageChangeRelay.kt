/*
 * Records the last two scroll states and forwards scroll and selection events to a pager that it
 * holds only through a weak reference. Once the pager has been collected, every event is dropped.
 */
package app.core

import java.lang.ref.WeakReference

open class PageChangeRelay(pager: PagerControl) : PageChangeListener {
    @JvmField
    var currentScrollState = 0
    @JvmField
    var previousScrollState = 0
    @JvmField
    val listener: WeakReference<PagerControl> = WeakReference(pager)

    override fun dispatch(token: Int, vararg args: Any?): Any? {
        when (token % (0x4f9f5f50 xor KeyState.key())) {
            2813 -> onPageScrollStateChanged(args[0] as Int)
            2814 -> onPageScrolled(args[0] as Int, args[1] as Float, args[2] as Int)
            2815 -> onPageSelected(args[0] as Int)
        }
        return null
    }

    override fun onPageScrollStateChanged(state: Int) {
        // The old state has to be saved before it is overwritten, or the previous state would be
        // lost.
        previousScrollState = currentScrollState
        currentScrollState = state
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        val inner = listener.get()
        if (inner != null) {
            // While the state is 2, both flags come from the previous state; for example, previous
            // 1 gives true, true and previous 0 gives false, false. In any other state, both flags
            // are true.
            inner.dispatch(207228, position, positionOffset, if (currentScrollState == 2) previousScrollState == 1 else true, if (currentScrollState == 2) previousScrollState != 0 else true)
        }
    }

    override fun onPageSelected(position: Int) {
        val pager = listener.get()
        // This is skipped when the pager is gone, when position equals the pager's first query
        // result, or when position is not below its second query result.
        if (pager != null && pager.dispatch(80584) as Int != position && position < pager.dispatch(203370) as Int) {
            // For example, state 2 reached from 0 counts as from idle, while state 2 reached from
            // 1 does not.
            val fromIdle = currentScrollState == 0 || (currentScrollState == 2 && previousScrollState == 0)
            pager.dispatch(276288, pager.dispatch(122792, position) as Event?, fromIdle)
        }
    }

    companion object {
        @JvmStatic
        fun wrapIntArray(token: Int, vararg args: Any?): Any? {
            when (token % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val values = args[0] as IntArray
                    // The given array is wrapped in IntArraySource, which is then wrapped in
                    // SourceWrapper.
                    return SourceWrapper(IntArraySource(values))
                }
                else -> return null
            }
        }
    }
}
