/*
 * A vertical LinearLayout whose card children are kept in step with three shared settings: a state
 * value and outer and inner Insets. Every override routes through one dispatch table keyed by the
 * code modulo 3837. Setting a value stores it and forwards it to each CardItem child, and a child
 * being added is given all three before it is attached. After inflation, card children are
 * stretched to full width and the ThemedView's padding, margin and color are applied through the
 * same setters. The layout never intercepts touches but consumes every touch that reaches it.
 */
package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

open class CardListLayout : LinearLayout, CardContainer, Dispatcher2 {

    @JvmField var cardState: Int = 0
    @JvmField var outerStyle: Insets = Insets()
    @JvmField var innerStyle: Insets = Insets()
    @JvmField val cardModel: ThemedView

    override fun dispatch(i: Int, vararg args: Any?): Any? = dispatchLocal(i, *args)

    private fun dispatchLocal(i: Int, vararg args: Any?): Any? = when(i % 3837) {
        2625 -> {
            cardState = args[0] as Int
            // Only CardItem children receive the new state; other child views are skipped.
            for (i in 0 until childCount) {
                if (getChildAt(i) as? CardItem != null)
                    (getChildAt(i) as CardItem).dispatch(47182, cardState)
            }
            null
        }
        1717 -> cardState
        1750 -> {
            outerStyle = args[0] as Insets
            for (i in 0 until childCount) {
                if (getChildAt(i) as? CardItem != null)
                    (getChildAt(i) as CardItem).dispatch(221200, outerStyle)
            }
            null
        }
        431 -> innerStyle
        3496 -> {
            innerStyle = args[0] as Insets
            for (i in 0 until childCount) {
                if (getChildAt(i) as? CardItem != null)
                    (getChildAt(i) as CardItem).dispatch(3052, innerStyle)
            }
            null
        }
        3509 -> outerStyle
        2 -> {
            val child = args[0] as CardItem
            val view = child as View
            child.dispatch(40995, cardState)
            child.dispatch(226042, innerStyle)
            child.dispatch(82327, outerStyle)
            // The child is configured before it is appended at index childCount, the end of the
            // list, so it never shows without the shared settings.
            super.addView(view, childCount)
            null
        }
        3 -> {
            super.removeView(args[0] as CardItem as View)
            null
        }
        1 -> {
            super.removeAllViews()
            null
        }
        6 -> {
            super.onFinishInflate()
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child is CardItem) {
                    val layoutParams = getChildAt(i).getLayoutParams()
                    // Only card children are forced to full width; other children keep their
                    // layout params.
                    layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
                    getChildAt(i).setLayoutParams(layoutParams)
                }
            }
            // 260575, 70816 and 44832 reduce modulo 3837 to 3496, 1750 and 2625, so padding
            // becomes the inner insets, margin the outer insets and color the card state, each
            // also forwarded to the children.
            dispatch(260575, cardModel.padding)
            dispatch(70816, cardModel.margin)
            dispatch(44832, cardModel.color)
            null
        }
        8 -> {
            val ev = args[0] as MotionEvent
            // Returning true consumes every touch event that reaches the layout itself.
            true
        }
        // Never intercepting lets card children receive touch events first.
        7 -> false
        9 -> {
            super.performClick()
            true
        }
        10 -> {
            val l = args[0] as View.OnTouchListener
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                if (child is CardItem) {
                    // The listener is attached to the CardItem children only, not to the layout.
                    child.setOnTouchListener(l)
                }
            }
            null
        }
        else -> {
            null
        }
    }

    constructor(context: Context) : super(context) {
        cardModel = ThemedView(context)
        setOrientation(VERTICAL)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        cardModel = ThemedView(context, attrs)
        setOrientation(VERTICAL)
    }

    override fun onFinishInflate() {
        // 310803 % 3837 is 6, the inflation branch, which calls super.onFinishInflate before
        // touching the children.
        dispatchLocal(310803)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
            dispatchLocal(34540, ev) as Boolean

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean =
            dispatchLocal(92096, ev) as Boolean

    override fun performClick(): Boolean = dispatchLocal(257088) as Boolean


    override fun setOnTouchListener(l: View.OnTouchListener) {
        dispatchLocal(199534, l)
    }


}
