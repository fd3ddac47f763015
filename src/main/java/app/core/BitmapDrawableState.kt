/*
 * Holds the shared state behind a vector-rendered drawable: the VectorRenderer tree, tint
 * settings, and a cached bitmap with its Paint. Each call goes through handle, where the remainder
 * of the selector picks a branch. The branches check the cached bitmap's size, judge whether it
 * can be reused, build a Paint, cache the stateful flag, redraw the bitmap or create drawables.
 * The default* fields record the tint, mode and mutation state the bitmap was built with, so
 * comparing them with tintList, tintMode and mutated shows whether the cache is stale.
 */
package app.core

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import java.util.Arrays

@Preserved
open class BitmapDrawableState : Drawable.ConstantState {
    @JvmField
    var changingConfigurations = 0
    @JvmField
    var state: VectorRenderer? = null
    @JvmField
    var dirty = false
    @JvmField
    var stateSet: IntArray? = null
    @JvmField
    var defaultTintList: ColorStateList? = null
    /**
     * Starts from CodeType's default tint mode; a copy takes its source's value instead.
     */
    @JvmField
    var defaultTintMode: PorterDuff.Mode? = CodeType.DEFAULT_TINT_MODE
    @JvmField
    var tintList: ColorStateList? = null
    @JvmField
    var tintMode: PorterDuff.Mode? = null
    @JvmField
    var defaultMutated = false
    @JvmField
    var mutated = false
    @JvmField
    var bitmap: Bitmap? = null
    @JvmField
    var alpha = 0
    @JvmField
    var paint: Paint? = null

    constructor() {
        state = VectorRenderer()
    }

    /**
     * Gives the copy its own renderer and its own fill and stroke Paint objects, so later paint
     * edits stay separate, but shares the tint lists by reference. bitmap, paint, tintList,
     * tintMode and alpha keep their defaults, so the copy builds its own cache. A non-null copy
     * whose state is null fails at copy.state!!.
     */
    constructor(copy: BitmapDrawableState?) {
        if (copy != null) {
            changingConfigurations = copy.changingConfigurations
            state = VectorRenderer(copy.state)
            if (copy.state!!.fillPaint != null) {
                state!!.fillPaint = Paint(copy.state!!.fillPaint)
            }
            if (copy.state!!.strokePaint != null) {
                state!!.strokePaint = Paint(copy.state!!.strokePaint)
            }
            defaultTintList = copy.defaultTintList
            defaultTintMode = copy.defaultTintMode
            defaultMutated = copy.defaultMutated
        }
    }

    private fun handle(i: Int, vararg os: Any?): Any? {
        var result: Any? = null
        when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            1 -> {
                val width = os[0] as Int
                val height = os[1] as Int
                // True only when both dimensions match; the bitmap must already exist or bitmap!!
                // throws.
                result = width == bitmap!!.width && height == bitmap!!.height
            }
            // Reusable only when nothing marked the cache dirty and tint, mode, mutation and alpha
            // still equal the recorded values; the tint lists are compared by identity.
            2 -> result = !dirty && tintList === defaultTintList && tintMode == defaultTintMode &&
                    mutated == defaultMutated && alpha == state!!.rootAlpha
            3 -> {
                // A fully opaque root with no filter needs no Paint, so null is returned:
                // rootAlpha 255 with a null filter gives null, while rootAlpha 128 gives the
                // shared Paint with alpha 128.
                val filter = os[0] as ColorFilter?
                if (!(state!!.rootAlpha < 255) && filter == null) {
                    result = null
                } else {
                    // Created once and then reused, with bitmap filtering on for scaled draws.
                    if (paint == null) {
                        paint = Paint()
                        paint!!.isFilterBitmap = true
                    }
                    paint!!.alpha = state!!.rootAlpha
                    paint!!.colorFilter = filter
                    result = paint
                }
            }
            4 -> {
                val renderer = state!!
                // The stateful flag is computed once from the root group and cached.
                if (renderer.stateful == null) {
                    renderer.stateful = renderer.rootGroup!!.dispatch(65246) as Boolean
                }
                result = renderer.stateful!!
            }
            5 -> {
                val width = os[0] as Int
                val height = os[1] as Int
                // Clearing to transparent keeps pixels from the previous render from showing
                // through.
                bitmap!!.eraseColor(0)
                val canvas = Canvas(bitmap!!)
                val renderer = state!!
                // Draws the root group with the identity matrix into the cached bitmap at the
                // given size.
                VectorRenderer.dispatchStatic(
                    3842, renderer, renderer.rootGroup, VectorRenderer.identityMatrix,
                    canvas, width, height, null
                )
            }
            9 -> result = changingConfigurations
            10 -> result = CodeType(this)
            11 -> {
                val resources = os[0] as Resources?
                result = CodeType(this)
            }
            else -> return null
        }
        return result
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    override fun getChangingConfigurations(): Int {
        return handle(230229) as Int
    }

    @Preserved
    override fun newDrawable(): Drawable {
        return handle(180349) as Drawable
    }

    @Preserved
    override fun newDrawable(resources: Resources?): Drawable {
        return handle(69077, resources) as Drawable
    }

    companion object {
        /**
         * Returns the same instance for an empty array. Any other array is copied with
         * Arrays.copyOf, and only that copy goes to ArrayHelper and ArrayTools when it has more
         * than one element, so the caller's array is never passed on.
         */
        @JvmStatic
        fun copyShortArray(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                8 -> {
                    var array = os[0] as ShortArray
                    if (array.size != 0) {
                        array = Arrays.copyOf(array, array.size)
                        if (array.size > 1) {
                            ArrayHelper.dispatchStatic(353008, array)
                            ArrayTools.dispatchStatic(43, array)
                        }
                    }
                    array
                }
                else -> null
            }
        }
    }
}
