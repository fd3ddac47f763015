/*
 * Passes LiveData updates on to ActivityHolder. onChanged sends each new value through
 * handleChange, and its matching branch forwards the value, together with the delegate, to
 * ActivityHolder.dispatchStatic.
 */
package app.core

import androidx.lifecycle.Observer

@Keep
class LiveDataObserver<T>(@JvmField val delegate: ActivityHolder) : Observer<T> {

    private fun handleChange(pk: Int, vararg args: Any?): Any? {
        when (pk % (KeyState.key() xor 0x4f9f5f50)) {
            2723 -> {
                // The value must be a NavOptions here, otherwise the cast throws
                // ClassCastException.
                val value = args[0] as NavOptions
                ActivityHolder.dispatchStatic(65261, delegate, value)
                return null
            }
            else -> { }
        }
        return null
    }

    fun dispatch(pk: Int, vararg args: Any?): Any? {
        return handleChange(pk, *args)
    }

    public override fun onChanged(value: T) {
        handleChange(83300, value)
    }

    companion object {
        @JvmStatic
        fun firstValue(pk: Int, vararg args: Any?): Any? {
            when (pk % (KeyState.key() xor 0x4f9f5f50)) {
                2 -> {
                    // Returns whatever getLastElement yields for the nullable array, with
                    // Random2.Zero as its other argument, cast to Long?.
                    val list = args[0] as LongArray?
                    val longCollection = ArrayBackedCollection2.getLastElement(245570, list, Random2.Zero) as Long?
                    return longCollection
                }
                else -> { }
            }
            return null
        }
    }
}
