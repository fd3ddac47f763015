/*
 * Observes a lifecycle value and writes it into the wrapped TextView as its text.
 */
package app.core

import android.widget.TextView
import androidx.lifecycle.Observer

@KeepClass
class TextViewObserver3<T>(@JvmField val textView: TextView) : Observer<Any?> {

    private fun handle(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            2723 -> {
                // The value must be a String or null, and any other type throws
                // ClassCastException.
                val text = os[0] as String?
                textView.run { setText(text) }
                null
            }
            else -> null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

    override fun onChanged(value: Any?) {
        // Each change is routed through handle with a fixed code, and the result is discarded.
        handle(67952, value)
    }

}
