/*
 * Gives the app's animation resource ids names as Int properties of a singleton, each read from
 * the generated R.anim class. It also has two small helpers: one appends a Short to a
 * StringBuilder and passes the builder to BuilderResult.of, and the other folds a byte array
 * through a Combiner.
 */
package app.core

import com.fendaria.clarity.mobile.R

@KeepMarker4
object AnimConstants {
    /**
     * Each value is the id the build assigns in R.anim, so code should refer to these fields
     * rather than copy the numbers.
     */
    val FRAGMENT_OPEN_EXIT: Int = R.anim.fragment_open_exit

    val FRAGMENT_OPEN_ENTER: Int = R.anim.fragment_open_enter

    val ABC_SLIDE_IN_BOTTOM: Int = R.anim.abc_slide_in_bottom

    val FRAGMENT_FADE_EXIT: Int =
        R.anim.fragment_fade_exit

    val FRAGMENT_FADE_ENTER: Int = R.anim.fragment_fade_enter
    val ABC_SHRINK_FADE_OUT_FROM_BOTTOM: Int = R.anim.abc_shrink_fade_out_from_bottom

    val ABC_POPUP_ENTER:

        Int = R.anim.abc_popup_enter

    val ABC_POPUP_EXIT: Int =

        R.anim.abc_popup_exit

    val ABC_SLIDE_IN_TOP: Int =
        R.anim.abc_slide_in_top

    val FRAGMENT_FAST_OUT_EXTRA_SLOW_IN: Int =
        R.anim.fragment_fast_out_extra_slow_in

    val ABC_TOOLTIP_EXIT: Int =
        R.anim.abc_tooltip_exit

    val ABC_SLIDE_OUT_BOTTOM: Int =
        R.anim.abc_slide_out_bottom

    val FRAGMENT_CLOSE_EXIT: Int =
        R.anim.fragment_close_exit

    val ABC_GROW_FADE_IN_FROM_BOTTOM: Int =
        R.anim.abc_grow_fade_in_from_bottom

    val ABC_FADE_OUT: Int =
        R.anim.abc_fade_out

    val ABC_FADE_IN: Int =
        R.anim.abc_fade_in

    val FRAGMENT_CLOSE_ENTER: Int =
        R.anim.fragment_close_enter

    val ABC_SLIDE_OUT_TOP: Int = R.anim.abc_slide_out_top

    val ABC_TOOLTIP_ENTER: Int = R.anim.abc_tooltip_enter

    fun appendShort(
        builder: StringBuilder,
        value: Short,
    ): Any? {
        // Widening to Int appends the decimal text, so a Short of -5 adds "-5".
        builder.append(value.toInt())
        return BuilderResult.of(builder)
    }

    // Folds every byte of the array into the accumulator, starting from initial.
    fun foldBytes(
        bytes: ByteArray,
        initial: Any?,
        operation: Combiner<Any?, Any?, Any?>,
    ): Any? {
        var acc = initial
        for (b in bytes) {
            // Each byte is boxed through ByteBoxer2 before the call, and each result feeds the
            // next call. An empty array returns initial unchanged, and three bytes give three
            // calls.
            acc = operation.invoke(acc, ByteBoxer2.box(b))
        }
        return acc
    }
}
