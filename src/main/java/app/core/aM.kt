/*
 * IOException subclass with an empty message whose companion dispatcher offers two helpers. One
 * runs ParcelReader with the size and 4, then reads a boolean stored as an int; the other feeds
 * one target lookup into a second and returns the Boolean.
 */
package app.core

import android.os.Parcel
import java.io.IOException

@KeepMarker4
open class ParcelException2 : IOException("") {

    companion object {
        private const val serialVersionUID = -6947486886997889499L

        @JvmStatic
        operator fun invoke(mask: Int, vararg args: Any?): Any? {
            when (mask % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val parcel = args[0] as Parcel
                    val size = args[1] as Int
                    ParcelReader.dispatchStatic(145809, parcel, size, 4)
                    // Any nonzero int reads as true: 2 gives true, 0 gives false.
                    return parcel.readInt() != 0
                }
                3 -> {
                    val target = args[0] as LookupTarget
                    val key = args[1] as LookupKey
                    return target.dispatch(300552, target.dispatch(69282, key) as Marker35?) as Boolean
                }
                else -> return null
            }
        }
    }
}
