/*
 * Base for drawable tree nodes, each holding a Paint, several Bounds records, a name, an id and an
 * ordered child list. Every accessor and change goes through one integer-coded handle, and drawing
 * and resizing walk the children through their own dispatch. The dispatch calls inside handle go
 * through any subclass override, but draw calls handle directly.
 */
package app.core

import android.graphics.Canvas
import android.graphics.Paint

import java.util.ArrayList
import java.util.Collections

@KeepMarker4
abstract class RenderNode : Renderable {
    companion object {
        const val FLAG_NONE = 0x0
        const val DEFAULT_FLAG = 0x0
    }
    /**
     * This initializer runs before every field declared below it, so the branch it reaches must
     * not read children or the Bounds fields.
     */
    @JvmField var paint: Paint = dispatch(15381) as Paint
    @JvmField var parent: ScaledRank? = null
    @JvmField var id: Int = 0
    @JvmField var name: String? = null

    @KeepMarker4
    @JvmField var children: MutableList<Renderable> = ArrayList()
    @JvmField var visible: Boolean = true
    @JvmField var listener: ScaledRank? = null
    @JvmField var position = Bounds()
    @JvmField var size = Bounds()
    @JvmField var padding = Bounds()
    @JvmField var margin = Bounds()
    @JvmField var clipBounds = Bounds()
    @JvmField var bounds = Bounds()
    /**
     * height is the span of size and width the span of position, both recomputed on every read.
     */
    private val height get() = (size.max - size.min)
    private val width get() = (position.max - position.min)

    private fun makePaint(): Paint {
        val value = 0
        return Paint().apply {
            // Colour 0 is fully transparent in Android's ARGB colour ints.
            color = value
            flags = Paint.ANTI_ALIAS_FLAG
        }
    }

    private fun findChild(name: String?): Renderable? {
        // This node matches only when it has a non-null name equal to the one searched for;
        // otherwise children are searched depth-first and the first hit wins, or null is returned.
        if (dispatch(66551) as String? != null && dispatch(266075) as String? == name) {
            return this
        }
        val count = children.size
        for (index in 0 until count) {
            val outcome = children[index].dispatch(27964, name) as Renderable?
            if (outcome != null) return outcome
        }
        return null
    }

    private fun addChild(child: Renderable) {
        children.add(child)
        val list = children
        // The whole list is re-sorted after each add, so adding a third child re-sorts all three;
        // Collections.sort is stable, so children that tie keep their insertion order.
        if (list.size >= 2) {
            Collections.sort(list, LayoutDispatcher.comparator)
        }
    }

    private fun removeChild(child: Renderable) {
        // Only the first equal entry is removed, and an absent child leaves the list unchanged.
        children.remove(child)
    }

    private fun updatePaint(newPaint: Paint) {
        this.paint = newPaint
        // Setting flags replaces any other flags the given Paint had, and changes the caller's
        // Paint object too.
        this.paint.flags = Paint.ANTI_ALIAS_FLAG
    }

    private fun clearChildren() {
        children.clear()
    }

    private fun size(width: Int, height: Int) {
        dispatch(170367, dispatch(276296) as Boolean)
        if (dispatch(167359) as Boolean) {
            // The count is read once, so children added during the loop are not visited.
            val count = children.size
            for (index in 0 until count) {
                children[index].dispatch(288770, width, height)
            }
        }
    }

    // Выполняет операцию узла по её числовому коду
    fun handle(i: Int, os: Array<out Any?>): Any? {
        // Each branch casts its arguments, so a wrong type or a missing argument throws; setters
        // and actions fall through to return null.
        when (i % (0x4f9f5f50 xor DispatchKey.current())) {
            33 -> return makePaint()
            195 -> return clipBounds
            294 -> return listener
            348 -> return paint
            424 -> updatePaint(os[0] as Paint)
            456 -> return bounds
            500 -> return children
            522 -> return size
            889 -> addChild(os[0] as Renderable)
            995 -> size(os[0] as Int, os[1] as Int)
            1033 -> clipBounds = os[0] as Bounds
            1074 -> return margin
            1105 -> return findChild(os[0] as String?)
            1117 -> return width
            1208 -> padding = os[0] as Bounds
            1307 -> return position
            1322 -> return name
            1446 -> listener = os[0] as ScaledRank
            1465 -> name = os[0] as String?
            1539 -> visible = os[0] as Boolean
            1686 -> {
                val canvas = os[0] as Canvas
                dispatch(362217, dispatch(257111) as Boolean)
                // Children are drawn in list order, which is the order addChild sorts them into.
                if (dispatch(94456) as Boolean) {
                    val count = children.size
                    for (index in 0 until count) {
                        children[index].draw(canvas)
                    }
                }
            }
            1861 -> return parent
            2127 -> clearChildren()
            2135 -> return id
            2157 -> size = os[0] as Bounds
            2359 -> margin = os[0] as Bounds
            2368 -> return visible
            2516 -> return padding
            3017 -> position = os[0] as Bounds
            3035 -> id = os[0] as Int
            3161 -> return height
            3572 -> bounds = os[0] as Bounds
            3627 -> parent = os[0] as ScaledRank
            3735 -> removeChild(os[0] as Renderable)
        }
        return null
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, os)

    override fun draw(@KeepMarker4 canvas: Canvas) {
        // This calls handle directly rather than dispatch, so a subclass's dispatch override is
        // skipped for this first step.
        handle(132144, arrayOf(canvas))
    }
}
