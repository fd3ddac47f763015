/*
 * Holds a list of BinderItem values with a public cursor index, and offers a static routine that
 * writes a nullable list of IBinder into a Parcel. Both entry points pick their action from the
 * remainder of the selector divided by a key derived from KeyState.current(), and return null for
 * any other remainder.
 */
package app.core

import android.os.IBinder
import android.os.Parcel

@Retained
class BinderList @Retained constructor(
    @field:Retained
    @JvmField
    val items: List<BinderItem>
) {
    @JvmField
    public var index: Int = 0

    /**
     * True while the cursor still points inside items; an empty list gives false at once.
     */
    private fun hasMore(): Boolean = index < items.size

    fun dispatch(i: Int, vararg objectArray: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.current())) {
            1 -> hasMore()
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun writeBinderList(i: Int, vararg objectArray: Any?): Any? {
            if (i % (0x4f9f5f50 xor KeyState.current()) != 3) {
                return null
            }
            val parcel = objectArray[0] as Parcel
            val flags = objectArray[1] as Int
            val list = objectArray[2] as List<IBinder>?
            val nullFlag = objectArray[3] as Boolean
            // A null list writes a header through ParcelHeaders only when nullFlag is set;
            // otherwise the parcel is left untouched.
            if (list == null) {
                if (nullFlag) ParcelHeaders.dispatchStatic(314661, parcel, flags, 0)
            } else {
                // The Int returned here is handed back to ExecutorForwarder after writeBinderList,
                // so the two calls bracket the list payload.
                val saved = ParcelHelper.readPosition(138133, parcel, flags) as Int
                parcel.writeBinderList(list)
                ExecutorForwarder.dispatchStatic(188015, parcel, saved)
            }
            return null
        }
    }
}
