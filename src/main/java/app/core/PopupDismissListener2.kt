/*
 * Detaches a global-layout listener from a spinner's view tree when a popup window closes.
 * onDismiss calls removeLayoutListener with a fixed code, and the open dispatch reaches the same
 * handler. The companion's resolveAnchorMargin has two branches. One asks a marker for an anchor
 * and either returns a boxed value or throws. The other reads a view's bottom margin.
 */
package app.core

import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.PopupWindow

@Keep2
open class PopupDismissListener2(
    @JvmField val popupHolder: SpinnerPopup,
    @JvmField val layoutListener: ViewTreeObserver.OnGlobalLayoutListener
) : PopupWindow.OnDismissListener {

    private fun removeLayoutListener(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor Key.value())) {
            2750 -> {
                val viewTreeObserver = popupHolder.spinner.viewTreeObserver
                // The observer is null-checked before removal. removeGlobalOnLayoutListener is the
                // older Android name for removeOnGlobalLayoutListener.
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeGlobalOnLayoutListener(layoutListener)
                }
                return null
            }
            else -> return null
        }
    }

    open fun dispatch(i: Int, vararg os: Any?): Any? = removeLayoutListener(i, *os)

    override fun onDismiss() {
        // The return value is ignored, because only the listener removal matters here.
        removeLayoutListener(252155)
    }

    companion object {
        @JvmStatic
        fun resolveAnchorMargin(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor Key.value())) {
                2 -> {
                    val api = os[0] as DispatchableApi
                    val marker = os[1] as Marker35
                    // Only ExtendedDispatchable markers can yield an anchor. Any other marker type
                    // goes to the IllegalArgumentException path below, whose message includes the
                    // marker's toString().
                    if (marker is ExtendedDispatchable) {
                        val anchor = marker.dispatch(116563) as Listener4?
                        if (anchor != null) {
                            // A non-null anchor is cast to Definition before boxing, so an anchor
                            // of another type throws ClassCastException.
                            return BooleanBoxer.box(anchor as Definition)
                        }
                        // Decode the error message
                        val key = Fold.apply(RandomSource.nextInt(), 23367).toShort()
                        val offset = Blend.apply(RandomSource.nextInt(), 18835).toShort()
                        val codes = IntArray("".length)
                        val cursor = CharCursor("")
                        var position = 0
                        while (cursor.hasNext()) {
                            val c = cursor.next()
                            val codec = CharCodec.forChar(c)
                            codes[position] = codec.encode(
                                IntSum.of(codec.decode(c) - IntMath.add(key.toInt(), position), offset.toInt())
                            )
                            position++
                        }
                        throw AppException(String(codes, 0, position))
                    }
                    val prefix = StringUnmasker.decode("", Mask.apply(Clock.value(), 15744).toShort())
                    val text = marker.toString()
                    val seed = Clock.value()
                    val message = (prefix + text +
                            StringUnscrambler.decode("", (seed xor 0x41ee).toShort(), (Clock.value() xor 0xd2a).toShort()) +
                            (ClassFactory.dispatchStatic(19191, marker.javaClass) as OpenableSource)).toString()
                    throw IllegalArgumentException(message)
                }
                3 -> {
                    val view = os[0] as View
                    val layoutParams = view.layoutParams
                    // The safe cast gives 0 for views whose params are not margin params, and also
                    // when layoutParams is null.
                    val params = layoutParams as? ViewGroup.MarginLayoutParams
                    return params?.bottomMargin ?: 0
                }
                else -> {
                    return null
                }
            }
        }
    }
}
