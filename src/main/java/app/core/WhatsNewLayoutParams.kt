/*
 * Margin layout params that carry weight, gravity, index and an expanded flag, with constructors
 * for sizes, XML attributes and copying. The companion's callStatic either reports a throwable to
 * a target's exception handler element, falling back to ExceptionReporter2, or returns the first
 * item of a pair.
 */
package app.core

import android.content.Context
import android.util.AttributeSet
import android.util.Pair
import android.view.ViewGroup

@KeepMarker4
open class WhatsNewLayoutParams : ViewGroup.MarginLayoutParams {
    @JvmField var weight: Float = 0f
    @JvmField var gravity = 0
    @JvmField var index = 0

    @JvmField
    var expanded = false

    constructor(width: Int, height: Int) : super(width, height) {
        weight = 0f
    }

    constructor(width: Int, height: Int, gravity: Int) : this(width, height) {
        this.gravity = gravity
    }

    /**
     * Gravity is read from index 0 of DrawerHost.layoutAttrs and defaults to 0; the typed array is
     * recycled right after, so it must not be read again. Weight keeps its field default.
     */
    constructor(@KeepMarker4 c: Context, @KeepMarker4 attrs: AttributeSet?) : super(c, attrs) {
        val a = c.obtainStyledAttributes(attrs, DrawerHost.layoutAttrs)
        gravity = a.getInt(0, 0)
        a.recycle()
    }

    constructor(@KeepMarker4 source: ViewGroup.LayoutParams) : super(source) {
        weight = 0f
    }

    constructor(@KeepMarker4 source: ViewGroup.MarginLayoutParams) : super(source) {
        weight = 0f
    }

    /**
     * Margins come from super, but only gravity is copied here; weight, index and expanded take
     * their defaults.
     */
    constructor(@KeepMarker4 source: WhatsNewLayoutParams) : super(source) {
        gravity = source.gravity
    }

    companion object {

        @JvmStatic
        fun callStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                7 -> {
                    val target = os[0] as Dispatchable134
                    val error = os[1] as Throwable
                    // If the handler itself throws, both throwables are combined and reported
                    // together so neither is lost. The original error alone is reported only when
                    // the target has no handler.
                    try {
                        val handler = target.dispatch(196880, ExceptionHandlerElement.KEY) as ExceptionHandlerElement?
                        if (handler != null) {
                            handler.dispatch(48984, target, error)
                            return null
                        }
                    } catch (secondary: Throwable) {
                        ExceptionReporter2.reportUncaught(
                            322310, target,
                            ThrowableUtils.combine(272462, error, secondary) as Throwable?
                        )
                        return null
                    }
                    ExceptionReporter2.reportUncaught(322310, target, error)
                    return null
                }
                // Returns the pair's first element without checking its type.
                8 -> {
                    val pair = os[0] as Pair<*, *>
                    return pair.first
                }
                else -> return null
            }
        }

        private const val VALUE_TWO = 2
        private const val VALUE_ONE = 1
        private const val VALUE_FOUR = 4

    }
}
