package app.core

import android.widget.Button
import androidx.lifecycle.Observer

/**
 * Applies each received flag to the enabled state of a button.
 */
class ButtonEnabledObserver<T>(
    /**
     * Button whose enabled state is managed by this observer.
     */
    private val button: Button
) : Observer<Boolean> {

    /**
     * Receives the current enabled flag for the button and applies it directly.
     */
    override fun onChanged(enabled: Boolean) {
        button.isEnabled = enabled
    }

}
