/*
 * An observer that copies a FormResult's first and second values into the title and subtitle views
 * on each change.
 */
package app.core

import android.widget.TextView
import androidx.lifecycle.Observer

internal class TextPairObserver2(
    private val titleView: TextView,
    private val subtitleView: TextView
) : Observer<FormResult> {

    override fun onChanged(value: FormResult) {
        titleView.text = value.first
        subtitleView.text = value.second
    }
}
