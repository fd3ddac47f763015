/*
 * Wraps a CompatHost and answers selector calls from Dispatcher46 through a key-derived modulus,
 * handling a Parcel case and a String case and returning null for everything. The companion boxes
 * a primitive long array into a nullable object array.
 */
package app.core

import android.os.Parcel

@KeepMarker4
open class ParcelableWrapper2(
    @JvmField val wrapped: CompatHost
) : Dispatcher46 {
    override fun invoke(i: Int, vararg o: Any?): Any? = dispatchParcel(i, *o)

    private fun dispatchParcel(i: Int, vararg os: Any?): Any? {
        when (i % (KeyState.key() xor 0x4f9f5f50)) {
            408 -> {
                val el = os[0] as Parcel?
                if (el != null) {
                    // Rewinds the parcel so reading starts from the beginning; after recycle the
                    // caller must not use the parcel again.
                    el.setDataPosition(0)
                    MediaItemWrapper.CREATOR.createFromParcel(el)
                    el.recycle()
                }
                val inner = this.wrapped

            }

            1097 -> {
                val arg = os[0] as String?
                val inner = this.wrapped

            }

            else -> {}
        }
        return null
    }

    companion object {
        @JvmStatic
        fun copyArray(i: Int, vararg objects: Any?): Any? {
            return when (i % (KeyState.key() xor 0x4f9f5f50)) {
                2 -> {
                    val source = objects[0] as LongArray
                    val out = arrayOfNulls<Long>(source.size)

                    var j = 0
                    val len = source.size

                    while (j < len) {
                        val v = source[j]
                        out[j] = v
                        // For even j this is (j+1)+0, for odd j it is j+1; e.g. 2→3 and 3→4, so
                        // every index is visited once.
                        j = (j or 1) + (j and 1)
                    }
                    // The result has the same length as the source and holds each value boxed as
                    // Long.
                    out
                }

                else -> null
            }
        }
    }

}
