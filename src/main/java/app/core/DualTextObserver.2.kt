/*
 * Observer that sends each changed value through dispatch, which writes a NamePair's name and
 * value into two TextViews; the companion routes a separate code that adds one element to a given
 * collection.
 */
package app.core

import android.widget.TextView
import androidx.lifecycle.Observer

@KeepMarker4
class DualTextObserver<T>(
    @JvmField val titleView: TextView,
    @JvmField val subtitleView: TextView
) : Observer<T> {

    override fun onChanged(value: T) {
        dispatch(156203, value)
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor RouteKey.value())) {
            2723 -> bindLabels(os[0])
        }
        return null
    }

    private fun bindLabels(value: Any?) {
        // The cast throws ClassCastException when the observed value is not a NamePair.
        val typed = value as NamePair
        titleView.text = typed.name

        subtitleView.text = typed.value
        subtitleView.text = typed.value
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor RouteKey.value())) {
                2 -> addToCollection(os[0] as MutableCollection<Any?>, os[1])
            }
            return null
        }

        private fun addToCollection(list: MutableCollection<Any?>, value: Any?) {
            list.add(value)
        }
    }
}
