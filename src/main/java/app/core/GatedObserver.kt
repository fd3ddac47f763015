/*
 * Forwards a change only if the gate's dispatched flag was set, clearing it atomically so each set
 * lets one call through.
 */
package app.core

import androidx.lifecycle.Observer

@Keep
class GatedObserver<T>(
    @JvmField val gate: SingleLiveEvent<*>,
    @JvmField val delegate: Observer<T>
) : Observer<T> {

    @Keep
    override fun onChanged(value: T) {
        if (gate.dispatched.compareAndSet(true, false)) {
            delegate.onChanged(value)
        }
    }
}
