/*
 * Acts as an androidx Observer that writes each value it receives into the held TextView. Its
 * companion adds a separate byte-array emptiness check.
 */
package app.core

import android.widget.TextView
import androidx.lifecycle.Observer

@Keep2
class TextViewObserver6<T>(@JvmField val textView: TextView) : Observer<Any?> {

    private fun dispatchText(i: Int, vararg args: Any?): Any? = when (i % (0x4f9f5f50 xor Constants3.key())) {
        2723 -> {
            // Values must be String or null, and any other type makes this cast throw
            // ClassCastException.
            val text = args[0] as String?
            val currentTextView = textView
            currentTextView.text = text
            null
        }
    
        else -> null
    }

    fun dispatch(i: Int, vararg args: Any?): Any? = dispatchText(i, *args)

    override fun onChanged(t: Any?) {
        dispatchText(305846, t)
    }

    companion object {
        @JvmStatic
        fun isEmptyBytes(i: Int, vararg args: Any?): Any? = when (i % (0x4f9f5f50 xor Constants3.key())) {
            // A null argument throws, because the cast is to a non-null ByteArray.
            2 -> (args[0] as ByteArray).isEmpty()
            else -> null
        }
    }
}
