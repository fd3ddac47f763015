/*
 * Wraps a Cancellable4 so it can run as a Runnable, and sends both run() and the public dispatch
 * entry through one private key method that picks a branch from the remainder of the operation
 * code. The companion adds a static helper that writes an optional string field into a Parcel.
 */
package app.core

import android.os.Parcel

@Keep2
class CancellableRunnable(val cancellable: Cancellable4<*>) : Runnable {

    fun dispatch(i: Int, vararg args: Any?): Any? = key(i, *args)

    override fun run() { key(45380) }

    /**
     * Only a remainder of 3173 does any work, handing the cancellable to AndroidDispatchers; every
     * other code returns null.
     */
    private fun key(i: Int, vararg args: Any?): Any? = when (i % (0x4f9f5f50 xor XorKey.xorKey())) {
        3173 -> {
            AndroidDispatchers.dispatch(341496, cancellable)
            null
        }
        else -> null
    }

    companion object {
        @JvmStatic
        fun writeOptionalString(i: Int, vararg args: Any?): Any? {
            return when (i % (0x4f9f5f50 xor XorKey.xorKey())) {
                2 -> {
                    val parcel = args[0] as Parcel
                    val fieldId = args[1] as Int
                    val value = args[2] as String?
                    val writeNull = args[3] as Boolean
                    // A non-null value is framed by a header position taken before the write and
                    // passed on after it. A null value writes a field with 0 only when writeNull
                    // is set, and otherwise writes nothing.
                    if (value != null) {
                        val headerPosition = ParcelHelper.readPosition(138133, parcel, fieldId) as Int
                        parcel.writeString(value)
                        ExecutorForwarder.dispatchStatic(188015, parcel, headerPosition)
                    } else if (writeNull) {
                        ParcelHeaders.dispatchStatic(314661, parcel, fieldId, 0)
                    }
                    null
                }
                else -> null
            }
        }
    }
}
