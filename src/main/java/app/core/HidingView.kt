/*
 * A placeholder view that, given the id of a sibling, sets that sibling GONE in the shared parent
 * and keeps a hiddenView whose visibility and hidden flag are restored when the target changes.
 * Every constructor runs the same initialization branch, which applies the default visibility and
 * reads the target id and visibility from XML attributes. In the layout editor it draws a gray box
 * with a label sized to its bounds, and outside edit mode its onDraw branch draws nothing. The
 * layout params of this view and of the target must be ChildLayoutParams, or the casts throw.
 */
package app.core

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.View

class HidingView : View {
    /**
     * The initialization branch replaces this with -1, the value of View.NO_ID, so a fresh view
     * targets nothing until an id arrives.
     */
    var targetId: Int = NO_ID
    var hiddenView: View? = null
    /**
     * The visibility this view gives itself. INVISIBLE keeps its layout slot while drawing
     * nothing.
     */
    var emptyVisibility: Int = INVISIBLE

    constructor(context: Context) : super(context) {
        handle(283948, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        handle(283948, attrs)
    }

    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
    ) : super(context, attrs, defStyleAttr) {
        handle(283948, attrs)
    }

    /**
     * defStyleRes is accepted, but only defStyleAttr reaches the View superclass constructor.
     */
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int,
        defStyleRes: Int,
    ) : super(context, attrs, defStyleAttr) {
        handle(283948, attrs)
    }

    public override fun onDraw(canvas: Canvas) {
        handle(345341, canvas)
    }

    companion object {
        @JvmStatic
        fun boolAt(key: Int, vararg args: Any?): Any? {
            return when (key % (0x4f9f5f50 xor KeyState.key())) {
                9 -> {
                    val values = args[0] as BooleanArray
                    val index = args[1] as Int
                    // Returns null instead of throwing when the index is negative or above the
                    // bound that ArrayTools reports for values.
                    if (index >= 0 && index <= (ArrayTools.dispatchStatic(88262, values) as Int)) values[index] else null
                }
                else -> null
            }
        }
    }

    fun dispatch(key: Int, vararg args: Any?): Any? {
        return handle(key, *args)
    }

    private fun handle(key: Int, vararg args: Any?): Any? {
        return when (key % (0x4f9f5f50 xor KeyState.key())) {
            1 -> emptyVisibility

            2 -> {
                val a = args[0] as Int
                // Setting the same id again does nothing, so the currently hidden sibling is
                // neither restored nor hidden again.
                if (targetId != a) {
                    // Before switching targets, the previously hidden view is made visible again
                    // and its isHidden flag is cleared.
                    hiddenView?.let {
                        it.visibility = VISIBLE
                        (it.layoutParams as ChildLayoutParams).isHidden = false
                        hiddenView = null
                    }
                    targetId = a

                    // The cast needs the view attached to a parent that is a View. The lookup runs
                    // on that parent, and an id that finds no view is ignored through the safe
                    // call.
                    if (a != NO_ID) {
                        (parent as View).findViewById<View>(a)?.visibility = GONE
                    }
                }
                null
            }

            3 -> {
                val a = args[0] as Int
                emptyVisibility = a
                null
            }

            4 -> {
                val sc = args[0] as ViewEvent?
                hiddenView?.let { target ->
                    (layoutParams as ChildLayoutParams).let { params ->
                        (target.layoutParams as ChildLayoutParams).let { targetParams ->
                            targetParams.item.flags = 0

                            // Both values are read from the target's item while its flags are 0
                            // and written into this view's item. Afterwards the target's flags
                            // become 8, whatever they were before.
                            params.item.dispatch(345457, targetParams.item.dispatch(299370) as Int)
                            params.item.dispatch(234174, targetParams.item.dispatch(283996) as Int)

                            targetParams.item.flags = 8
                        }
                    }
                }
                null
            }

            10 -> {
                val a = args[0] as AttributeSet?

                super.setVisibility(emptyVisibility)
                // The target is reset before attributes are read, so a view with no target
                // attribute ends with no target.
                targetId = -1

                a?.let {
                    val arr = context.obtainStyledAttributes(it, AttrIds.styleable)
                    // Only the target id and visibility attributes are used; other indices are
                    // skipped, and each read falls back to the current value.
                    for (i in 0..<arr.indexCount) {
                        val attr = arr.getIndex(i)
                        if (attr == AttrIds.targetIdAttr) {
                            targetId = arr.getResourceId(attr, targetId)
                        } else if (attr == AttrIds.visibilityAttr) {
                            emptyVisibility = arr.getInt(attr, emptyVisibility)
                        }
                    }
                }
                null
            }

            11 -> {
                val a = args[0] as Canvas
                // This branch draws only in the layout editor; in a running app the view draws
                // nothing here.
                if (isInEditMode) {
                    a.drawRGB(0xdf, 0xdf, 0xdf)

                    Paint().let { paint ->
                        paint.setARGB(0xff, 0xd2, 0xd2, 0xd2)
                        paint.textAlign = Paint.Align.CENTER
                        paint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.NORMAL)

                        Rect().let { rect ->
                            a.getClipBounds(rect)

                            // The text height equals the clip height, so a 200 by 100 clip gives
                            // 100 px text, with cx at 100 and cy at 50.
                            paint.textSize = rect.height().toFloat()

                            val cy: Float = (rect.height() / 2f)
                            val cx: Float = (rect.width() / 2f)

                            // Alignment switches to LEFT so that the x offset computed below does
                            // the centring, not the paint.
                            paint.textAlign = Paint.Align.LEFT

                            // decode the label shown in the editor preview
                            val seed = (CharSeed.value() xor 0xffffd166.toInt()).toShort()
                            val codes = IntArray("".length)
                            val cursor = CodeCursor("")
                            var count = 0
                            while (cursor.hasMore()) {
                                val code = cursor.nextCode()
                                val codec = CharCodec.forCode(code)
                                val decoded = codec.decode(code)
                                val shift = IntArith.add(seed.toInt(), seed.toInt()) + seed + count
                                codes[count] = codec.encode(IntMath.add(shift, decoded))
                                count++
                            }
                            val s = String(codes, 0, count)

                            // Only the first character is measured, and rect is reused to hold its
                            // bounds because the clip size is no longer needed once cx and cy are
                            // set.
                            paint.getTextBounds(s, 0, 1, rect)

                            // x subtracts half the glyph width and its left bearing, and y adds
                            // half its height and subtracts its bottom. This places the measured
                            // glyph's box centred on cx and cy.
                            a.drawText(
                                s,
                                cx - (rect.width() / 2f) - rect.left,
                                FloatOps.add(cy, rect.height() / 2f) - rect.bottom,
                                paint,
                            )
                        }
                    }
                }
                null
            }

            else -> null
        }
    }
}
