/*
 * Provides a type-adapter lookup and two static helpers, each selected by the remainder of the
 * operation code modulo a key-derived value. The instance branch returns an SqlDateAdapter only
 * for java.sql.Date and null for every other type. One static branch derives a key from a request
 * with one table call and tests it with another. The other static branch reads a SparseArray of
 * Parcelables from a length-prefixed parcel section.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable
import android.util.SparseArray
import java.sql.Date

@Keep2
open class ParcelableSupport : Dispatchable17 {
    private fun createTypeAdapter(operation: Int, vararg args: Any?): Any? =
        when (operation % (0x4f9f5f50 xor KeyState.key())) {
            3806 -> {
                val gson = args[0] as Property2
                val type = args[1] as TypeToken2<*>
                // An exact class match, so subclasses of java.sql.Date get null.
                if (type.rawClass == Date::class.java) SqlDateAdapter() else null
            }
            else -> null
        }

    override fun dispatch(operation: Int, vararg args: Any?): Any? =
        createTypeAdapter(operation, *args)

    companion object {
        @JvmStatic
        fun dispatchStatic(operation: Int, vararg args: Any?): Any? {
            return when (operation % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val table = args[0] as LookupTable
                    val request = args[1] as LookupRequest
                    // The key comes from the inner table call and the Boolean answer from the
                    // outer one, so the two calls must run in this order.
                    table.dispatch(274206, table.dispatch(376242, request) as LookupKey) as Boolean
                }
                3 -> {
                    val parcel = args[0] as Parcel
                    val header = args[1] as Int
                    val creator = args[2] as Parcelable.Creator<*>
                    // The section size is read from the header first, and the start position is
                    // recorded right after it.
                    val size = ParcelReader.dispatchStatic(191852, parcel, header) as Int
                    val start = parcel.dataPosition()
                    // A zero-size section yields null without reading anything further.
                    if (size == 0) {
                        null
                    } else {
                        val count: Int = parcel.readInt()
                        val sa = SparseArray<Any?>()
                        var i = 0
                        while (i < count) {
                            // Each entry is a key int followed by a presence int; a non-zero
                            // presence lets creator read the object, and zero stores null for that
                            // key.
                            sa.append(parcel.readInt(), if (parcel.readInt() != 0) creator.createFromParcel(parcel) else null)
                            i = IntMath.add(i, 1)
                        }
                        // Seeks to the end of the section whatever the creators consumed; e.g.
                        // start 100 and size 40 leave the parcel at 140.
                        parcel.setDataPosition(start + size)
                        sa
                    }
                }
                else -> null
            }
        }
    }
}
