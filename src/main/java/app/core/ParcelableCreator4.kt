/*
 * Recreates SavedState8 instances from a Parcel by sending every Parcelable.Creator entry point
 * through one dispatch method keyed by a reduced selector. The class-loader variant passes its
 * loader through, the plain variant passes null, and newArray allocates a null-filled array of the
 * requested size. A companion helper either returns the smaller of two bytes or delegates to
 * PreferenceWriter2.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable

/**
 * [Parcelable.Creator] to decode [SavedState8].
 */
@Keep2
class ParcelableCreator4 : Parcelable.ClassLoaderCreator<SavedState8> {
    override fun createFromParcel(source: Parcel, loader: ClassLoader?): SavedState8 {
        return dispatch(204954, source, loader) as SavedState8
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<SavedState8?> {
        return dispatch(275029, size) as Array<SavedState8?>
    }

    override fun createFromParcel(source: Parcel) = dispatch(39962, source) as SavedState8

    /**
     * Branch 1592 is the loaderless form, so a parcel read through createFromParcel(source) is
     * decoded with a null class loader.
     */
    fun dispatch(int: Int, vararg args: Any?): Any? = when (int % (0x4f9f5f50 xor DispatchSeed.value())) {
        1593 -> SavedState8(args[0] as Parcel, args[1] as ClassLoader?)
        1592 -> SavedState8(args[0] as Parcel, null)
        2602 -> arrayOfNulls<SavedState8>(args[0] as Int)
        else -> null
    }

    companion object {
        @JvmStatic
        fun compute(int: Int, vararg params: Any?) = when (int % (0x4f9f5f50 xor DispatchSeed.value())) {
            2 -> {
                val a = params[0] as Byte
                val b = params[1] as Byte
                // Byte is signed, so minOf(5, -3) gives -3.
                minOf(a, b)
            }
            3 -> {
                val view = params[0] as DeprecatedDispatchable?
                val lifecycleOwner = params[1] as Cancellable
                // The result is cast to a nullable Cancellable, so a null from putPreference
                // passes through instead of throwing.
                PreferenceWriter2.putPreference(226384, view, lifecycleOwner) as Cancellable?
            }
            else -> null
        }
    }

}
