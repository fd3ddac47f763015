/*
 * Supplies a quintic interpolation curve for animations, plus static helpers that bold appended
 * text and merge into an insertion-ordered set.
 */
package app.core

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.animation.Interpolator
import java.util.LinkedHashSet

@Keep2
class EaseOutQuintInterpolator2 : Interpolator {
    override fun getInterpolation(input: Float): Float = dispatch(197684, input) as Float

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4f9f5f50 xor DispatchKey.value())) {
            1997 -> {
                // Shifting the input maps inputs 0 to 1 onto t from −1 to 0. For input 0.5, t is
                // −0.5, and its fifth power, −0.03125, goes to FloatAdd together with 1.0.
                val t = args[0] as Float - 1.0f
                FloatAdd.of(t * t * t * t * t, 1.0f)
            }
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val builder = args[0] as SpannableStringBuilder
                    val block = args[1] as Dispatchable16<*, *>
                    val span = StyleSpan(Typeface.BOLD)
                    // Start is captured before the block runs, so the span covers the text the
                    // block adds at the end. Inclusive-exclusive lets text inserted at the start
                    // join the span.
                    val start = builder.length
                    block.dispatch(266051, builder)
                    builder.setSpan(
                        span,
                        start,
                        builder.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                    builder
                }
                3 -> {
                    val collection = args[0] as Collection<*>?
                    val additions = args[1] as Collection<*>
                    // Avoids copying where it can: empty additions return collection, which may be
                    // null; a null collection returns additions itself; a LinkedHashSet is mutated
                    // in place.
                    if (additions.isEmpty()) {
                        collection
                    } else if (collection == null) {
                        additions
                    } else if (collection is LinkedHashSet<*>) {
                        @Suppress("UNCHECKED_CAST")
                        (collection as LinkedHashSet<Any?>).addAll(additions)
                        collection
                    } else {
                        // Other collections are copied, so [a, b] plus [b, c] gives {a, b, c}.
                        val set = LinkedHashSet<Any?>(collection)
                        set.addAll(additions)
                        set
                    }
                }
                else -> null
            }
        }
    }
}
