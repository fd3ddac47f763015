/*
 * Observes a value that is cast to IntPoint and applies its two Ints as view visibilities. The
 * content view takes the first Int and the other five views all share the second.
 */
package app.core

import android.view.ViewGroup
import androidx.lifecycle.Observer

@KeepMarker4
class VisibilityObserver5<T>(
    @JvmField val contentView: ViewGroup,
    @JvmField val titleView: ViewGroup,
    @JvmField val footerView: ViewGroup,
    @JvmField val toolbarView: ViewGroup,
    @JvmField val progressView: ViewGroup,
    @JvmField val emptyView: ViewGroup
) : Observer<T> {
    override fun onChanged(result: T) {
        // A value that is not an IntPoint fails this cast with ClassCastException.
        applyVisibility(result as IntPoint)
    }
    private fun applyVisibility(result: IntPoint) {
        contentView.visibility = result.first
        // For example (VISIBLE, GONE) shows only the content view and hides the title, footer,
        // toolbar, progress and empty views.
        titleView.visibility = result.second
        footerView.visibility = result.second
        toolbarView.visibility = result.second
        progressView.visibility = result.second
        emptyView.visibility = result.second
    }
}
