/*
 * Both Parcelable.Creator overrides route through one selector dispatch: one branch reads a
 * StepConfigOption from a Parcel, and the other allocates a null-filled array of the given size.
 * An unmatched selector yields null, which those overrides' casts reject.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable
import com.fendaria.clarity.whatsnewlibrary.Configuration.StepConfigOption
import kotlin.jvm.internal.DefaultConstructorMarker

class StepConfigOptionCreator() : Parcelable.Creator<StepConfigOption> {

    /**
     * The Kotlin default-constructor marker is ignored, and construction delegates to the
     * no-argument constructor.
     */
    constructor(marker: DefaultConstructorMarker?) : this()

    private fun handle(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor DispatchKey.current())) {
            1592 -> StepConfigOption(os[0] as Parcel)
            2602 -> arrayOfNulls<StepConfigOption>(os[0] as Int)
            else -> null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    override fun createFromParcel(parcel: Parcel): StepConfigOption {
        return handle(174257, parcel) as StepConfigOption
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<StepConfigOption?> {
        return handle(228985, size) as Array<StepConfigOption?>
    }
}
