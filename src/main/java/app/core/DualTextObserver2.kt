/*
 * An observer that pushes a pair of strings into a title view and a subtitle view. A static helper
 * returns the part of a region's bounding rectangle that the region does not cover.
 */
package app.core

import android.graphics.Region
import android.widget.TextView
import androidx.lifecycle.Observer

@KeepMarker4
class DualTextObserver2<T>(
    val titleView: TextView, val subtitleView: TextView
) : Observer<T> {
    fun dispatch(i: Int, vararg os: Any?): Any? = bindData(i, *os)
    override fun onChanged(value: T) {
        bindData(0x2bc19, value)
    }

    private fun bindData(i: Int, vararg os: Any?): Any? =
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2723 -> {
                // On this branch each delivered value must be a StringPair4, or the cast throws.
                val pair = os[0] as StringPair4
                titleView.text = pair.first
                subtitleView.text = pair.second
                null
            }

            else -> null
        }

    companion object {
        fun excludeRegion(i: Int, vararg os: Any?): Any? =
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val region = os[0] as Region
                    val bounds = region.bounds
                    // A new region is built from the bounding rectangle and the input is
                    // subtracted from it, so an L-shaped input yields its missing corner and the
                    // input itself is left unchanged.
                    val other = Region(bounds).apply {
                        op(region, Region.Op.DIFFERENCE)
                    }
                    other
                }

                else -> null
            }
    }
}
