/*
 * Click listener that moves the owner's step counter forward by one position. It also has a helper
 * that wraps a float array, returning a shared empty holder when the array has no elements.
 */
package app.core

import android.view.View

open class ClickHandler6(val owner: ScrollIndicatorView) : View.OnClickListener {
    override fun onClick(v: View?) {
        // The owner must also be a ScrollIndicatorHost, or this cast throws ClassCastException.
        val counter: StepCounter = (owner as ScrollIndicatorHost).stepper
        counter.moveTo(counter.position + 1)
    }

    companion object {
        @JvmStatic
        fun wrapValues(values: FloatArray): Any {
            return if (values.isEmpty()) {
                EmptyListHolder.INSTANCE
            } else {
                FloatValues(values)
            }
        }
    }
}
