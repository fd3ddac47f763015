/*
 * Applies each observed value as the visibility of the wrapped ViewGroup. onChanged and invoke
 * both go through one private dispatcher, whose branch depends on the code modulo a divisor
 * derived from the key.
 */
package app.core

import android.view.ViewGroup
import androidx.lifecycle.Observer

@KeepMarker4
class ObserverAdapter<T : Any?>(val view: ViewGroup) :
    Observer<T> {

    private fun dispatchPrivate(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2723 -> {
                val integer = os[0] as Int
                val view: ViewGroup = view
                // os[0] must be an Int visibility value such as View.GONE; any other type fails
                // the cast.
                view.visibility = integer
                return null
            }
            else -> return null
        }
    }

    operator fun invoke(i: Int, vararg os: Any?): Any? {
        return dispatchPrivate(i, *os)
    }

    override fun onChanged(integer: T) {
        dispatchPrivate(294335, integer)
    }

}
