/*
 * Hosts one CardListLayout as its content view, sized to match the parent in both directions
 * through the shared childParams. Framework callbacks such as onFinishInflate, onTouchEvent and
 * performClick route through dispatch, whose case is picked by i modulo a value derived from
 * KeyState.key().
 */
package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout

@KeepName
open class TouchFrameLayout : FrameLayout, Dispatchable {

    constructor(@KeepName context: Context) : super(context)

    constructor(@KeepName context: Context, @KeepName attr: AttributeSet) : super(context, attr)

    @JvmField
    var contentView: CardListLayout? = null

    @JvmField
    val childParams = FrameLayout.LayoutParams(-1, -1)

    private fun dispatch(i: Int, vararg os: Any?): Any? = run {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            4 -> {
                // The content view is created and added once, on first request; later calls return
                // the same instance.
                return@run if (contentView == null) {
                    contentView = CardListLayout(context)
                    contentView!!.setLayoutParams(childParams)
                    addView(contentView)
                    contentView!!
                } else {
                    contentView!!
                }
            }

            5 -> {
                val layout = os[0] as CardListLayout?
                if (layout != null) {
                    contentView = layout
                }
                null
            }

            14 -> {
                super.onFinishInflate()
                // Each CardListLayout child gets childParams; if several exist, the last one
                // becomes contentView.
                for (i in 0 until childCount) {
                    val view = getChildAt(i)
                    if (view is CardListLayout) {
                        view.setLayoutParams(childParams)
                        contentView = view
                    }
                }
                null
            }

            16 -> {
                performClick()
                true
            }

            17 -> {
                // True is returned whatever super.performClick reports.
                super.performClick()
                true
            }

            15 -> false
            18 -> {
                val listener = os[0] as View.OnTouchListener
                (call(88255) as CardListLayout).setOnTouchListener(listener)
                null
            }

            819 -> {
                val floatValue = os[0] as Float
                // The content view is fetched again through call on each step, and each
                // Dispatchable child receives the float via call(119766).
                for (j in 0 until (call(326149) as CardListLayout).childCount) {
                    if ((call(287779) as CardListLayout).getChildAt(j) is Dispatchable) {
                        ((call(260920) as CardListLayout).getChildAt(j) as FloatTarget).call(119766, floatValue)
                    }
                }
                null
            }

            else -> return null
        }
    }

    override fun call(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

    override fun onFinishInflate() {
        dispatch(95939)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = dispatch(30712, event) as Boolean

    @KeepName
    @SuppressLint("ClickableViewAccessibility")
    override fun setOnTouchListener(listener: View.OnTouchListener) {
        dispatch(76758, listener)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean =
        dispatch(107451, event) as Boolean

    override fun performClick(): Boolean = dispatch(80594) as Boolean
}
