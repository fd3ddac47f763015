/*
 * Observer that writes a two-string value into two TextViews. onChanged passes the value to
 * bindTexts with a fixed key; the binding branch casts the value to StringPair5 and sets its first
 * string on titleView and its second on subtitleView. The companion wrapRandom unwraps a
 * SeededRandom to its source and wraps any other Random in a RandomHolder.
 */
package app.core

import android.widget.TextView
import androidx.lifecycle.Observer
import java.util.Random

@KeepMarker4
class TextViewPairObserver<T>(
    @JvmField val titleView: TextView,
    @JvmField val subtitleView: TextView,
) : Observer<T> {
    companion object {
        @JvmStatic
        @KeepMarker4
        fun wrapRandom(i: Int, vararg args: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    // If the Random is a SeededRandom but its source is null, it is wrapped in a
                    // RandomHolder as well.
                    val random = args[0] as Random
                    (random as? SeededRandom)?.source ?: RandomHolder(random)
                }
                else -> null
            }
        }
    }

    private fun bindTexts(i: Int, vararg args: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            2723 -> {
                // T is unconstrained, so a value of any other type fails this cast with
                // ClassCastException.
                val texts = args[0] as StringPair5
                titleView.setText(texts.first)
                subtitleView.setText(texts.second)
                null
            }
            else -> null
        }
    }

    override fun onChanged(t: T) {
        bindTexts(229106, t)
    }

    fun dispatch(i: Int, vararg args: Any?): Any? {
        return bindTexts(i, *args)
    }
}
