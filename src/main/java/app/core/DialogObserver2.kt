/*
 * Shows message dialogs on the host CardFragment2 for LiveData updates, and writes an optional Int
 * into a Parcel behind a header. Both paths use a selector: the integer is reduced modulo a value
 * derived from KeyState.key(), only the matching remainder does work, and any other value returns
 * null.
 */
package app.core

import android.os.Parcel
import androidx.lifecycle.Observer

/**
 * Observer that asks the host fragment to show a message dialog for each new value.
 */
@Keep2
class DialogObserver2<T>(
    @JvmField val host: CardFragment2,
) : Observer<Any?> {
    private fun showDialog(i: Int, vararg os: Any?): Any? {
        when (i % (KeyState.key() xor 0x4F9F5F50)) {
            2723 -> {
                // The first extra argument must be a FragmentArgs; any other type fails with
                // ClassCastException.
                host.launchMessageDialog(os[0] as FragmentArgs)
                return null
            }
            else -> {}
        }
        return null
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = showDialog(i, *os)

    override fun onChanged(value: Any?) {
        showDialog(i = 94811, value)
    }

    companion object {

        @JvmStatic
        fun writeNullableInt(i: Int, vararg os: Any?): Any? {
            when (i % (KeyState.key() xor 0x4F9F5F50)) {
                2 -> {
                    val parcel = os[0] as Parcel
                    val flags = os[1] as Int
                    val value = os[2] as Int?
                    val onlyIfNull = os[3] as Boolean
                    // A null value writes a header with 0 only when onlyIfNull is true, and
                    // otherwise writes nothing; a non-null value writes a header with 4 followed
                    // by the int itself.
                    if (value == null) {
                        if (onlyIfNull) {
                            ParcelHeaders.dispatchStatic(
                                314661,
                                parcel,
                                flags,
                                0)
                        }
                    } else {
                        ParcelHeaders.dispatchStatic(
                            314661,
                            parcel,
                            flags,
                            4)
                        parcel.writeInt(value)
                    }
                    return null
                }

                else -> {}
            }
            return null
        }
    }

}
