/*
 * Observes value changes and passes a Boolean read from each new value to the host fragment's
 * loading indicator.
 */
package app.core

import androidx.lifecycle.Observer

@KeepMarker4
class LoadingObserver2<T>(@JvmField val loadingHost: StoreLocatorFragment) :
    Observer<Any?> {
    private fun dispatchImpl(i: Int, vararg os: Any?): Any? {
        if (i % (0x4f9f5f50 xor KeyState.key()) != 2723) {
            return null
        }
        // The emitted value must be a LiveValue; any other type, or null, makes this cast throw
        // before the fragment is updated.
        val mk1: LiveValue = os[0] as LiveValue
        loadingHost.updateLoadingIndicator(mk1.dispatch(76742) as Boolean?)
        return null
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchImpl(i, *os)
    }

    override fun onChanged(t: Any?) {
        dispatchImpl(144692, t)
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                // Static helper that returns the absolute value of its Double argument.
                2 -> return Math.abs(os[0] as Double)
            }
            return null
        }
    }
}
