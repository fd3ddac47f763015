/*
 * Shows each observed value as a short toast on the fragment's context. onChanged passes a fixed
 * salt and the value to showToast, whose matching branch casts the value to a nullable String. The
 * companion filters an iterable into a given collection.
 */
package app.core

import app.core.KeyState.key

import android.widget.Toast
import androidx.lifecycle.Observer

@Keep2
class ToastObserver<T>(@JvmField val fragment: ExpireTokenFragment) : Observer<T?> {
    companion object {
        @JvmStatic
        fun filterInto(salt: Int, vararg args: Any?): Any? {
            return when (salt % (0x4f9f5f50 xor key())) {
                2 -> {
                    val entries = args[0] as Iterable<*>
                    val zeroPredicate = args[1] as MutableCollection<Any?>
                    val handler = args[2] as Dispatchable16<Any?, Any?>
                    for (element in entries) {
                        // Elements for which the handler returns true are appended in iteration
                        // order, and the same collection is returned, so its earlier contents are
                        // kept.
                        if ((handler.dispatch(177_800, element) as Boolean)) {
                            zeroPredicate.add(element)
                        }
                    }
                    zeroPredicate
                }
                else -> null
            }
        }
    }

    private fun showToast(salt: Int, vararg args: Any?): Any? {
        return when (salt % (0x4f9f5f50 xor key())) {
            2_723 -> {
                val msg = args[0] as String?
                Toast.makeText(fragment.context, msg, Toast.LENGTH_SHORT).show()
                null
            }
            else -> null
        }
    }

    fun dispatch(salt: Int, vararg args: Any?): Any? = showToast(salt, *args)

    override fun onChanged(t: T?) {
        showToast(194_573, t)
    }
}
