/*
 * Observer that renders an ItemInfo into a title, a subtitle and three containers whose visibility
 * it sets. onChanged sends each new value to handle with a fixed selector, and handle's branch
 * casts the value to ItemInfo before updating the views.
 */
package app.core

import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.Observer

@KeepMarker4
class StatusObserver<T>(
    @JvmField val titleView: TextView,
    @JvmField val subtitleView: TextView,
    @JvmField val iconContainer: ViewGroup,
    @JvmField val actionContainer: ViewGroup,
    @JvmField val footerContainer: ViewGroup
) : Observer<T> {

    /**
     * Whether the ItemInfo branch runs depends on what 87137 reduces to under the runtime key.
     */
    override fun onChanged(t: T) {
        handle(87137, t)
    }

    // Operations are chosen by a selector reduced modulo a runtime key.
    private fun handle(i: Int, vararg obj: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2723 -> {
                // A value that is not an ItemInfo throws ClassCastException here.
                val itemInfo = obj[0] as ItemInfo
                titleView.text = itemInfo.title
                ThemeDrawables.showStyledText(168830, subtitleView, itemInfo.subtitle, itemInfo.url)
                // width and height are used as View visibility constants, so they must hold one of
                // those values.
                iconContainer.visibility = itemInfo.width
                actionContainer.visibility = itemInfo.width
                footerContainer.visibility = itemInfo.height
                return null
            }
        }
        return null
    }

    fun dispatch(i: Int, vararg obj: Any?): Any? {
        return handle(i, *obj)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg obj: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    // The cast only checks the type; the same iterator is returned unchanged.
                    val iterator = obj[0] as Iterator<*>
                    return iterator
                }
            }
            return null
        }
    }
}
