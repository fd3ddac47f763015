/*
 * Builds LabeledValue objects for the Parcelable framework and reports whether the device is low
 * on RAM. createFromParcel and newArray both forward to one private dispatcher. It reduces its
 * code modulo a value derived from KeyState.key(), then either reads a LabeledValue from the
 * Parcel or allocates a null-filled array of the given size. Codes that match no branch return
 * null.
 */
package app.core

import android.app.ActivityManager
import android.os.Build
import android.os.Parcel
import android.os.Parcelable

import kotlin.jvm.internal.DefaultConstructorMarker

@Keep2
class ActivityInfoCreator private constructor() : Parcelable.Creator<Any?> {
    /**
     * Ignores the marker and delegates to the private no-argument constructor.
     */
    constructor(marker: DefaultConstructorMarker?) : this()

    private fun createInstance(eff: Int, vararg p1: Any?): Any? {
        val monitorKey: Any?
        when (eff % (KeyState.key() xor 0x4F9F5F50)) {
            1592 -> {
                val source = p1[0] as Parcel
                monitorKey = LabeledValue(source)
            }
            2602 -> {
                monitorKey = arrayOfNulls<LabeledValue>((p1[0] as Int))
            }
            else -> {
                return null
            }
        }
        return monitorKey
    }

    fun handle(eff: Int, vararg p1: Any?): Any? {
        return createInstance(eff, *p1)
    }

    override fun createFromParcel(source: Parcel): Any? {
        return createInstance(289367, source)
    }

    override fun newArray(size: Int): Array<Any?> {
        return createInstance(202126, size) as Array<Any?>
    }

    companion object {
        @JvmStatic
        fun isLowRam(eff: Int, vararg p1: Any?): Any? {
            when (eff % (KeyState.key() xor 0x4F9F5F50)) {
                3 -> {
                    val activityManager = p1[0] as ActivityManager
                    var lowRam: Boolean? = false
                    // isLowRamDevice exists only from API 19, so older devices report false
                    // instead of null.
                    if (Build.VERSION.SDK_INT >= 19)
                        lowRam = if (activityManager.isLowRamDevice) true else false
                    return lowRam
                }
            }
            return null
        }
    }
}
