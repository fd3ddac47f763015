/*
 * Builds a compound card by inflating one fixed layout that holds a gauge and three text views,
 * placing it inside this ViewGroup, and filling it from attributes read into a StyleAttributes
 * object. Property reads and writes, and the measure and layout passes, all go through one
 * dispatcher keyed by an integer code. Setters update the matching child view and record the value
 * in style, so later reads return it. The constructor reads style before touching any child.
 */
package app.core

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

@KeepMarker4
class DetailCardView(
    @KeepMarker4
    context: Context,
    @KeepMarker4
    attrs: AttributeSet?
) : ViewGroup(
    context,
    attrs
) {

    /**
     * Holds the current values: getter codes return its fields, and setter codes write to it after
     * changing a child view.
     */
    lateinit var style: StyleAttributes
    lateinit var contentView: View
    /**
     * Never gets individual values; after a change to maxSteps, stepLimit or backgroundColor the
     * whole style object is passed to it with a code.
     */
    lateinit var bodyView: CircularGaugeView
    lateinit var titleView: TextView
    lateinit var subtitleView: TextView
    lateinit var footerView: TextView

    /**
     * Operator form, so callers can write card(code, args); it behaves exactly as dispatch.
     */
    operator fun invoke(i: Int, vararg os: Any?): Any? {
        return dispatch(i, *os)
    }

    // Доступ к свойствам и обработчики разметки по числовому коду
    fun dispatch(i: Int, vararg os: Any?): Any? {
        // The branch is the remainder of the code modulo a value mixed from KeyState.key(), so a
        // given code reaches a given branch only for that key; unmatched remainders return null.
        // Getter branches return a style field, and setter branches fall through to return null.
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> return style.footer
            2 -> return style.activeDotColor
            3 -> return style.paddingVertical
            4 -> return style.description
            5 -> return style.dotColor
            6 -> return style.paddingHorizontal
            7 -> return style.textColor
            8 -> return style.maxSteps
            9 -> return style.stepLimit
            10 -> return style.backgroundColor
            11 -> return style.title
            12 -> return style.accentColor
            13 -> return style.iconSize
            14 -> return style.cancelable
            15 -> return style.fullScreen
            16 -> return style.showDivider
            17 -> {
                // Setters read os[0] with a hard cast, so an empty argument list or a value of
                // another type throws instead of being ignored.
                val intValue = os[0] as Int
                footerView.setTextColor(intValue)
                style.activeDotColor = intValue
            }

            18 -> {
                val intValue = os[0] as Int
                footerView.textSize = intValue.toFloat()
                style.paddingVertical = intValue
            }

            19 -> {
                val booleanValue = os[0] as Boolean
                // Hiding uses INVISIBLE rather than GONE, so the text keeps its space and the
                // other children do not shift.
                footerView.visibility = if (booleanValue) View.VISIBLE else View.INVISIBLE
                style.cancelable = booleanValue
            }

            20 -> {
                val sequence = os[0] as CharSequence
                subtitleView.text = sequence
                style.description = sequence
            }

            21 -> {
                val intValue = os[0] as Int
                subtitleView.setTextColor(intValue)
                style.dotColor = intValue
            }

            22 -> {
                val intValue = os[0] as Int
                subtitleView.textSize = intValue.toFloat()
                style.paddingHorizontal = intValue
            }

            23 -> {
                val booleanValue = os[0] as Boolean
                subtitleView.visibility = if (booleanValue) View.VISIBLE else View.INVISIBLE
                style.fullScreen = booleanValue
            }

            24 -> {
                val intValue = os[0] as Int
                // The value is only stored here; the gauge sees it only through the style object
                // passed on the next line.
                style.maxSteps = intValue
                bodyView.invoke(329987, style)
            }

            25 -> {
                val intValue = os[0] as Int
                style.stepLimit = intValue
                bodyView.invoke(241736, style)
            }

            26 -> {
                val intValue = os[0] as Int
                style.backgroundColor = intValue
                bodyView.invoke(218714, style)
            }

            27 -> {
                val sequence = os[0] as CharSequence
                titleView.text = sequence
                style.title = sequence
            }

            28 -> {
                val intValue = os[0] as Int
                titleView.setTextColor(intValue)
                style.accentColor = intValue
            }

            29 -> {
                val intValue = os[0] as Int
                titleView.textSize = intValue.toFloat()
                style.iconSize = intValue
            }

            30 -> {
                val booleanValue = os[0] as Boolean
                titleView.visibility = if (booleanValue) View.VISIBLE else View.INVISIBLE
                style.showDivider = booleanValue
            }

            32 -> {
                // Places the single child over the padded interior. For a 400x300 measured size
                // with 10 px padding on every side, the bounds are (10, 10, 390, 290).
                val paddingLeft = this.paddingLeft
                val paddingTop = this.paddingTop
                val measuredWidth = this.measuredWidth - this.paddingRight
                val measuredHeight = this.measuredHeight - this.paddingBottom
                contentView.layout(paddingLeft, paddingTop, measuredWidth, measuredHeight)
            }

            33 -> {
                val widthMeasureSpec = os[0] as Int
                val heightMeasureSpec = os[1] as Int
                // This view's own size asks only for padding plus the suggested minimum. With 16
                // px padding on each side and a minimum of 0, an EXACTLY 400 spec gives 400, while
                // AT_MOST 400 or UNSPECIFIED gives 32.
                val measuredWidth2 =
                    View.resolveSizeAndState(
                        paddingLeft + paddingRight + suggestedMinimumWidth,
                        widthMeasureSpec,
                        0
                    )
                val measuredHeight2 =
                    View.resolveSizeAndState(
                        paddingTop + paddingBottom + suggestedMinimumHeight,
                        heightMeasureSpec,
                        0
                    )
                setMeasuredDimension(measuredWidth2, measuredHeight2)
                // The child is measured with this view's incoming specs unchanged, not reduced by
                // padding.
                contentView.measure(widthMeasureSpec, heightMeasureSpec)
            }

            else -> return null
        }
        return null
    }

    protected override fun onLayout(
        changed: Boolean,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int
    ) {
        // Forwards to dispatch; the layout branch works from measured size and padding, not from
        // these arguments.
        dispatch(145838, changed, left, top, right, bottom)
    }

    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        // The specs go in width-then-height order, which matches os[0] and os[1] in the measure
        // branch.
        dispatch(
            95958,
            widthMeasureSpec,
            heightMeasureSpec
        )
    }

    /**
     * The layout is inflated against this view without attaching, so it gets layout params from
     * this parent; addView at the end attaches it as the only child.
     */
    init {
        // Must come first, because every child setup below reads from style.
        style = StyleAttributes(context, attrs)

        // Получаем ссылку на макет
        contentView = LayoutInflater.from(context).inflate(R.layout.progress_ring_content, this, false)

        // Находим элементы макета и обновляем их данными из style
        bodyView = contentView.findViewById(R.id.circular_progress_view)

        // Each text view takes its text, color and size from a fixed trio of style fields, the
        // same fields its setter codes write later. Sizes are stored as Int and applied as sp
        // floats.
        titleView = contentView.findViewById(R.id.progress_ring_top_text)
        titleView.text = style.title
        titleView.setTextColor(style.accentColor)
        titleView.textSize = style.iconSize.toFloat()

        subtitleView = contentView.findViewById(R.id.progress_ring_center_text)
        subtitleView.text = style.description
        subtitleView.setTextColor(style.dotColor)
        subtitleView.textSize = style.paddingHorizontal.toFloat()

        footerView = contentView.findViewById(R.id.progress_ring_bottom_text)
        footerView.text = style.footer
        footerView.setTextColor(style.activeDotColor)
        footerView.textSize = style.paddingVertical.toFloat()

        // Передаём стиль в индикатор
        invoke(103623, style.maxSteps)

        // Добавляем contentView в DetailCardView
        addView(contentView)
    }
}
