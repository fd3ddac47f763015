/*
 * Wraps common `View` chores: relative and masked padding, rendering a view into a bitmap,
 * one-shot pre-draw callbacks and delayed animation posts. Each public helper packs its arguments
 * into varargs with a fixed node id and calls `dispatch`. `dispatch` reduces the id modulo the
 * runtime key and casts the parameters positionally. Each branch expects the argument count and
 * order of one helper, so an id and its argument layout must stay paired. Results come back as
 * `Any?` and are cast by the helpers.
 */
package app.core

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.annotation.Px
import androidx.annotation.RequiresApi
import androidx.core.view.OneShotPreDrawListener

@Suppress("unused")
@KeepMarker4
object ViewUtils {

    @JvmStatic
    @KeepMarker4
    @RequiresApi(17)
    fun setPaddingRelative(
        @KeepMarker4 view: View,
        @KeepMarker4 @Px start: Int,
        @KeepMarker4 @Px top: Int,
        @KeepMarker4 @Px end: Int,
        @KeepMarker4 @Px bottom: Int
    ) {
        // The dispatch result is discarded, since the padding branches return null.
        dispatch(49886, view, start, top, end, bottom)
    }

    @JvmStatic
    @KeepMarker4
    @RequiresApi(17)
    fun setPaddingMasked(
        view: View,
        start: Int,
        top: Int,
        end: Int,
        bottom: Int,
        mask: Int,
        marker: Any?
    ) {
        // Only the low four bits of `mask` are read by the masked branches; each set bit keeps the
        // view's current padding on that side instead of the argument.
        dispatch(234063, view, start, top, end, bottom, mask, marker)
    }

    @JvmStatic
    @KeepMarker4
    fun drawToBitmap(
        view: View,
        config: Bitmap.Config,
        mask: Int,
        marker: Any?
    ): Bitmap {
        // If the chosen branch yields null or another type, this cast throws.
        return dispatch(
            345332,
            view,
            config,
            mask,
            marker
        ) as Bitmap
    }

    @JvmStatic
    @KeepMarker4
    fun addOnPreDrawListener(
        @KeepMarker4 view: View,
        @KeepMarker4 action: Dispatchable16<in View, UnitValue>
    ): OneShotPreDrawListener {
        // The returned listener lets the caller remove the callback before the next pre-draw.
        return dispatch(
            157318,
            view,
            action
        ) as OneShotPreDrawListener
    }

    @JvmStatic
    @KeepMarker4
    @RequiresApi(16)
    fun postOnAnimationDelayed(
        @KeepMarker4 view: View,
        delayInMillis: Long,
        @KeepMarker4 action: Invoker13<UnitValue>
    ): Runnable {
        // Returning the posted Runnable lets the caller cancel it with `View.removeCallbacks`.
        return dispatch(
            69069,
            view,
            delayInMillis,
            action
        ) as Runnable
    }

    // The branch is picked by the node id modulo the runtime key.
    @JvmStatic
    fun dispatch(nodeId: Int, vararg params: Any?): Any? {
        // An unmatched remainder returns null, which the casting helpers above cannot accept.
        return when (nodeId % (KeyState.key() xor 0x4f9f5f50)) {
            1 -> {
                @Suppress("NAME_SHADOWING")
                val view = params[0] as View
                @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
                val action = params[1] as Dispatchable16<in View, UnitValue>
                // `OneShotPreDrawListener.add` registers on the view's tree observer and removes
                // itself after the first pre-draw, so the action runs once.
                OneShotPreDrawListener.add(view, PreDrawRunnable(view, action))
            }

            2 -> {
                @Suppress("NAME_SHADOWING")
                val view = params[0] as View
                @Suppress("NAME_SHADOWING")
                val config = params[1] as Bitmap.Config
                @Suppress("NAME_SHADOWING")
                val mask = params[2] as Int
                @Suppress("NAME_SHADOWING", "UNUSED_VARIABLE")
                val marker = params[3]
                @Suppress("NAME_SHADOWING")
                val config2 = if ((mask and 1) == 0) config else Bitmap.Config.ARGB_8888
                // Rendering is refused with IllegalStateException whenever `ViewReflect` reports
                // false for the view.
                if (!(ViewReflect.dispatch(207278, view) as Boolean)) {
                    throw IllegalStateException(
                        TextUnmasker.unmask("", BlendOps.blend(PadState.pad(), -6641).toShort())
                    )
                }
                // `Bitmap.createBitmap` throws IllegalArgumentException when the width or height
                // is zero.
                val bitmap = Bitmap.createBitmap(view.width, view.height, config2)
                val canvas = Canvas(bitmap)
                // Shifting by the negative scroll places the visible content at the bitmap origin;
                // with scrollY 100, content row 100 is drawn at row 0.
                canvas.translate(-view.scrollX.toFloat(), -view.scrollY.toFloat())
                view.draw(canvas)
                bitmap
            }

            3 -> {
                @Suppress("NAME_SHADOWING")
                val view = params[0] as View
                @Suppress("NAME_SHADOWING")
                val delayInMillis = params[1] as Long
                @Suppress("NAME_SHADOWING", "UNCHECKED_CAST")
                val action = params[2] as Invoker13<UnitValue>
                // The wrapper is posted to run on an animation frame after the delay, and is also
                // the value this branch returns.
                DelayedActionRunnable(action).also {
                    view.postOnAnimationDelayed(it, delayInMillis)
                }
            }

            4 -> {
                @Suppress("NAME_SHADOWING")
                val view = params[0] as View
                @Suppress("NAME_SHADOWING")
                val left = params[1] as Int
                @Suppress("NAME_SHADOWING")
                val top = params[2] as Int
                @Suppress("NAME_SHADOWING")
                val right = params[3] as Int
                @Suppress("NAME_SHADOWING")
                val bottom = params[4] as Int
                @Suppress("NAME_SHADOWING")
                val mask = params[5] as Int
                @Suppress("NAME_SHADOWING", "UNUSED_VARIABLE")
                val marker = params[6]
                // Each set mask bit keeps the view's current padding on that side.
                val left2 = if ((mask and 1) == 0) left else view.paddingLeft
                val top2 = if ((mask and 2) == 0) top else view.paddingTop
                val right2 = if ((mask and 4) == 0) right else view.paddingRight
                val bottom2 = if ((mask and 8) == 0) bottom else view.paddingBottom
                view.setPadding(left2, top2, right2, bottom2)
                null
            }

            5 -> {
                @Suppress("NAME_SHADOWING")
                val view = params[0] as View
                @Suppress("NAME_SHADOWING")
                val start = params[1] as Int
                @Suppress("NAME_SHADOWING")
                val top = params[2] as Int
                @Suppress("NAME_SHADOWING")
                val end = params[3] as Int
                @Suppress("NAME_SHADOWING")
                val bottom = params[4] as Int
                // These padding values are in pixels; start and end follow the view's layout
                // direction.
                view.setPaddingRelative(start, top, end, bottom)
                null
            }

            6 -> {
                @Suppress("NAME_SHADOWING")
                val view = params[0] as View
                @Suppress("NAME_SHADOWING")
                val start = params[1] as Int
                @Suppress("NAME_SHADOWING")
                val top = params[2] as Int
                @Suppress("NAME_SHADOWING")
                val end = params[3] as Int
                @Suppress("NAME_SHADOWING")
                val bottom = params[4] as Int
                @Suppress("NAME_SHADOWING")
                val mask = params[5] as Int
                @Suppress("NAME_SHADOWING", "UNUSED_VARIABLE")
                val marker = params[6]
                // Each set mask bit keeps the view's current padding on that side.
                val start2 = if ((mask and 1) == 0) start else view.paddingStart
                val top2 = if ((mask and 2) == 0) top else view.paddingTop
                val end2 = if ((mask and 4) == 0) end else view.paddingEnd
                val bottom2 = if ((mask and 8) == 0) bottom else view.paddingBottom
                view.setPaddingRelative(start2, top2, end2, bottom2)
                null
            }

            else -> null
        }
    }
}
