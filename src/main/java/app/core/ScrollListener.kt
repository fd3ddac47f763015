package app.core

import android.view.ViewTreeObserver

/** 滚动监听分发器 */
@KeepMarker4 open class ScrollListener(@JvmField val host: ScrollShadowController) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() { handle(248403) }

    open fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

    // Action codes are reduced by the runtime dispatch key before matching.
    private fun handle(action: Int, vararg args: Any?): Any? = when (action % (0x4f9f5f50 xor DispatchKey.value())) {
        2835 -> {
            host.dispatch(314639)
            null
        }
        else -> null
    }

    companion object {
        // Largest value of an iterable of doubles; a NaN is returned as soon as it is met.
        @JvmStatic
        fun maxValue(action: Int, vararg os: Any?): Any? {
            when (action % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val iterator = (os[0] as Iterable<*>).iterator()
                    if (!iterator.hasNext()) return null
                    var max = (iterator.next() as Number).toDouble()
                    if (max.isNaN()) return max
                    while (iterator.hasNext()) {
                        val next = (iterator.next() as Number).toDouble()
                        if (next.isNaN()) return next
                        if (max < next) max = next
                    }
                    return max
                }
                else -> return null
            }
        }
    }
}
