/*
 * Draws a FrameLayout through a DrawDelegate built with this view. draw and isOpaque go through
 * handle, which hands the work to the delegate and falls back to FrameLayout's own methods while
 * the delegate field is still null. invoke exposes the same handle, so callers can reach delegate
 * operations and the superclass draw and isOpaque by id.
 */
package app.core

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.FrameLayout

open class CustomFrameLayout(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs), CanvasDrawable {
    @JvmField
    val delegate = DrawDelegate(this)

    private fun handle(id: Int, vararg args: Any?): Any? {
        var result: Any? = null
        when (id % (0x4f9f5f50 xor KeyState.key())) {
            // Calling super skips the isOpaque override, which would route back into handle, so
            // invoke callers get FrameLayout's own answer.
            275 -> result = super.isOpaque()
            729 -> delegate.call(92097, args[0] as Vector3?)
            755 -> super.draw(args[0] as Canvas)
            918 -> delegate.call(272428)
            1025 -> result = delegate.call(76745) as Vector3?
            1327 -> delegate.call(329990, args[0] as Int)
            1686 -> {
                val canvas = args[0] as Canvas
                // may run from the super constructor before the delegate is set
                val current: DrawDelegate? = delegate
                if (current != null) {
                    current.call(314637, canvas)
                } else {
                    super.draw(canvas)
                }
            }
            2244 -> result = delegate.call(314638) as Int
            2311 -> {
                val current: DrawDelegate? = delegate
                // When the delegate is null, this returns FrameLayout's answer instead of failing
                // the Boolean cast.
                result = if (current != null) current.call(337662) as Boolean else super.isOpaque()
            }
            2423 -> result = delegate.state
            3615 -> delegate.call(234064, args[0] as Drawable?)
            3685 -> delegate.call(222548)
            else -> return null
        }
        return result
    }

    constructor(context: Context) : this(context, null)

    override fun invoke(id: Int, vararg args: Any?): Any? = handle(id, *args)

    @SuppressLint("MissingSuperCall")
    @Keep
    override fun draw(canvas: Canvas) {
        // super.draw runs only inside handle, either as the null-delegate fallback or through the
        // case that calls it directly.
        handle(300972, canvas)
    }

    override fun isOpaque(): Boolean = handle(316945) as Boolean

    companion object {
        @JvmStatic
        fun callStatic(id: Int, vararg args: Any?): Any? {
            var result: Any?
            when (id % (0x4f9f5f50 xor KeyState.key())) {
                6 -> {
                    val values = args[0] as LongArray
                    val predicate = args[1] as Dispatchable16<*, *>
                    var index = ArrayIndices.call(203393, values) as Int
                    // The walk steps down from the index returned by ArrayIndices. At the first
                    // element the predicate rejects, the copy starts just after it: starting at 2
                    // over [1, 5, 6] with x > 4, index 0 fails and copyRange gets 1.
                    while (index >= 0) {
                        if (!(predicate.dispatch(258377, Boxing.boxLong(ArrayElements.elementAt(111275, values, index) as Long)) as Boolean)) {
                            index += 1
                            return ArraySlices.copyRange(180341, values, index) as List<*>
                        }
                        index = IntAdd.add(index, -1)
                    }
                    // Reached only when the walk goes below 0 without any rejection.
                    result = EmptyLists.EMPTY
                }
                7 -> {
                    val items = args[0] as ItemSequence<*>
                    val iterator = items.iterator()
                    if (!iterator.hasNext()) {
                        result = null
                    } else {
                        var smallest = iterator.next() as Comparable<Any?>
                        result = smallest
                        while (iterator.hasNext()) {
                            val candidate = iterator.next() as Comparable<Any?>
                            // The strict comparison keeps the earliest of equal minima, so [3, 1,
                            // 1] returns the first 1; an empty sequence gives null.
                            if (smallest.compareTo(candidate) > 0) {
                                smallest = candidate
                                result = smallest
                            }
                        }
                    }
                }
                else -> return null
            }
            return result
        }
    }
}
