/*
 * Extends MutableLiveData so that each observer is wrapped in a GatedObserver that shares this
 * instance. Any setValue or postValue marks the dispatched flag before passing the value on. A log
 * entry is written when a new observer is registered while active observers already exist.
 * Numbered calls route to observe, postValue and setValue, and always return null.
 */
package app.core

import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

@KeepMarker4
class SingleLiveEvent<T> : MutableLiveData<T>() {

    companion object {

        @KeepMarker4
        @JvmField
        val defaultText: String = StringDecoder2.decode("", (ValueSeed.value() xor 0x6e08).toShort())
    }

    /**
     * This flag is set to true by both setters and is never reset in this class.
     */
    @JvmField
    val dispatched = AtomicBoolean(false)

    // Routes numbered calls to this class's members.
    @Suppress("UNCHECKED_CAST")
    fun dispatch(code: Int, vararg args: Any?): Any? {
        when (code % (0x4f9f5f50 xor DispatchSeed.value())) {
            10 -> observe(args[0] as LifecycleOwner, args[1] as Observer<in T>)
            14 -> postValue(args[0] as T?)
            17 -> setValue(args[0] as T?)
        }
        return null
    }

    @KeepMarker4
    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        // This only logs. The extra observer is still registered below.
        if (hasActiveObservers()) {
            Log.log(69078,
                StringDecoder.decode("", KeyMix.combine(ValueSeed.value(), 15831).toShort()),
                StringDecoder6.decode("", (ValueSeed.value() xor 0x365d).toShort())
            )
        }
        // The caller's observer is never registered directly, so delivery always passes through
        // GatedObserver with access to this event.
        super.observe(owner, GatedObserver(this, observer))
    }

    @KeepMarker4
    @MainThread
    override fun setValue(t: T?) {
        dispatched.set(true)
        super.setValue(t)
    }

    @KeepMarker4
    override fun postValue(value: T?) {
        // The flag is set at once on the calling thread, before LiveData delivers the posted value
        // on the main thread.
        dispatched.set(true)
        super.postValue(value)
    }
}
