/*
 * Wraps one string as a Supplier2 and adds a companion dispatcher with two working branches: one
 * resolves a call for an API through CallResolver, and the other reads a length-prefixed double
 * array from a Parcel. get() and invoke() both go through the private dispatchValue, whose only
 * non-null branch returns text.
 */
package app.core

import android.os.Parcel

class NamedValue5(@JvmField val text: String) : Supplier2<Any?> {

    companion object {

        @JvmStatic
        fun dispatchParcel(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val api = os[0] as DispatchableApi
                    val call = os[1] as Call2
                    return CallResolver.resolveOrFallback(287778, api, call) as Call2
                }
                3 -> {
                    val parcel = os[0] as Parcel
                    // readInt is the declared byte span of the array, and zero means no array was
                    // written.
                    val readInt = ParcelReader.dispatchStatic(191852, parcel, os[1] as Int) as Int
                    val dataPosition = parcel.dataPosition()
                    // Resetting the position to the mark plus readInt means the reader always
                    // skips exactly the declared span, whatever createDoubleArray actually
                    // consumed.
                    if (readInt == 0) null else parcel.createDoubleArray().also { parcel.setDataPosition(dataPosition + readInt) }
                }
                else -> {
                    null
                }
            }
        }
    }

    private fun dispatchValue(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            1870 -> {
                text
            }
            else -> {
                null
            }
        }
    }

    override operator fun invoke(i: Int, vararg os: Any?): Any? {
        return dispatchValue(i, *os)
    }

    override fun get(): Any? {
        return dispatchValue(124654);
    }
}
