/*
 * Adapts a ParcelCreator to Android's Parcelable.ClassLoaderCreator by sending each callback
 * through one action-code switch that forwards to the delegate. The one-argument createFromParcel
 * reaches the delegate as its two-argument form with a null class loader. The companion tests
 * whether one file's path components begin with another's.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable
import java.io.File

@KeepMarker4
open class ParcelableCreator3<T> : Parcelable.ClassLoaderCreator<T> {

    @KeepMarker4
    @JvmField
    val delegate: ParcelCreator<T>

    @KeepMarker4
    constructor(delegate: ParcelCreator<T>) {
        this.delegate = delegate
    }

    @KeepMarker4
    override fun createFromParcel(source: Parcel, loader: ClassLoader?): T {
        // The cast to T is unchecked, so a wrong type from the delegate only fails where the
        // caller uses the value.
        return dispatchParcel(105192, source, loader) as T
    }

    @KeepMarker4
    override fun newArray(size: Int): Array<T?> {
        return dispatchParcel(121549, size) as Array<T?>
    }

    @KeepMarker4
    override fun createFromParcel(source: Parcel): T {
        return dispatchParcel(373781, source) as T
    }

    private fun dispatchParcel(action: Int, vararg args: Any?): Any? {
        when (action % (0x4f9f5f50 xor KeyState.key())) {
            2602 -> {
                return delegate.newArray(args[0] as Int)
            }
            1592 -> {
                return delegate.createFromParcel(args[0] as Parcel, null)
            }
            1593 -> {
                return delegate.createFromParcel(args[0] as Parcel, args[1] as ClassLoader?)
            }
            else -> return null
        }
    }

    fun dispatch(action: Int, vararg args: Any?): Any? {
        return dispatchParcel(action, *args)
    }


    companion object {
        // Tells whether the first file's path starts with all components of the second
        @JvmStatic
        fun areFilesEquivalent(action: Int, vararg args: Any?): Any? {
            when (action % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val a = args[0] as File
                    val b = args[1] as File
                    val afFile = FilePaths.dispatch(30699, a) as FileGroup
                    val bfFile = FilePaths.dispatch(30699, b) as FileGroup
                    // Both files are first turned into FileGroup values through FilePaths, and
                    // their file entries must be equal before any component is compared.
                    val sameParent = afFile.file == bfFile.file
                    // The count comparison runs before subList, which would throw if asked for
                    // more components than a has. With equal entries, a with [x, y, z] and b with
                    // [x, y] compares [x, y] to [x, y] and returns true.
                    return if (sameParent && afFile.dispatch(141973) as Int >= bfFile.dispatch(191854) as Int) {
                        afFile.files.subList(0, bfFile.dispatch(118951) as Int) == bfFile.files
                    } else false
                }
                else -> return null
            }
        }
    }
}
