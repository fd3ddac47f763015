/*
 * Creates BundleSavedState instances from a Parcel, with or without a class loader, and arrays for
 * them, under the Parcelable creator contract. Static helpers forward a match check to
 * MatchEvaluator and read a length-prefixed list out of a parcel.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable

@KeepMarker4
class `ParcelCreator23` : Parcelable.ClassLoaderCreator<Any?> {
    override fun `createFromParcel`(p: Parcel): Any? {
        return handle(227975, p)
    }

    /**
     * The loader-less path builds the same state type with a null loader.
     */
    override fun `createFromParcel`(p: Parcel, loader: ClassLoader?): Any? {
        return handle(331575, p, loader)
    }

    /**
     * The handler returns an array of nulls of the requested size, built as BundleSavedState and
     * exposed as Array<Any?>.
     */
    @Suppress("UNCHECKED_CAST")
    override fun `newArray`(
        size: Int
    ): Array<Any?> {
        return handle(136897, size) as Array<Any?>
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `dispatchStatic`(key: Int, vararg args: Any?): Any? {
            return when (key % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val subject = args[0] as MatchSubject?
                    val criteria = args[1] as MatchCriteria
                    // The answer is cast to Boolean, so a non-Boolean result throws.
                    MatchEvaluator.dispatchStatic(226391, subject, criteria) as Boolean
                }

                3 -> {
                    val p = args[0] as Parcel
                    val p2 = args[1] as Int
                    val p3 = args[2] as MutableList<Any?>
                    val p4 = args[3] as ClassLoader?
                    val size = ParcelReader.dispatchStatic(191852, p, p2) as Int
                    val start = p.dataPosition()
                    if (size != 0) {
                        p.readList(p3, p4)
                        // Jumping to start plus size leaves the parcel just after the field even
                        // if readList consumed fewer bytes; a field starting at 40 with size 24
                        // ends at 64.
                        p.setDataPosition(start + size)
                    }
                    null
                }

                else -> null
            }
        }
    }

    private fun handle(key: Int, vararg args: Any?): Any? {
        return when (key % (0x4f9f5f50 xor KeyState.key())) {
            1592 -> {
                BundleSavedState(args[0] as Parcel, null)
            }

            1593 -> {
                BundleSavedState(args[0] as Parcel, args[1] as ClassLoader?)
            }

            2602 -> {
                arrayOfNulls<BundleSavedState>(args[0] as Int)
            }

            else -> {
                null
            }
        }
    }

    fun `dispatch`(key: Int, vararg args: Any?): Any? {
        return handle(key, *args)
    }
}
