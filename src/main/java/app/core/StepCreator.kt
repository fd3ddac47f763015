/*
 * Rebuilds Step objects for Android's Parcelable machinery. createFromParcel and newArray each
 * pass a fixed selector to dispatch. dispatch handles array allocation itself and hands every
 * other key to dispatchStep, which builds a Step from the Parcel. The companion holds unrelated
 * static helpers chosen the same way.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable
import com.fendaria.clarity.whatsnewlibrary.Configuration.Step

@ClassMarker
class StepCreator : Parcelable.Creator<Step> {

    // The selector is reduced modulo a key computed at runtime before dispatching.
    private fun dispatchStep(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x4f9f5f50 xor KeyState.key())) {
            1592 -> {
                val parcel = args[0] as Parcel
                Step(parcel)
            }
            else -> null
        }
    }

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        return (selector % (0x4f9f5f50 xor KeyState.key())).let { key ->
            when (key) {
                // Array allocation is checked first. Other keys fall through with the unreduced
                // selector, and dispatchStep reduces it again to the same remainder.
                2602 -> {
                    val size: Int = args[0] as Int
                    arrayOfNulls<Step>(size)
                }
                else -> dispatchStep(selector, *args)
            }
        }
    }

    override fun createFromParcel(parcel: Parcel): Step {
        // If the selector misses the Step branch, dispatch returns null and this cast throws.
        return dispatch(128213, parcel) as Step
    }

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Step?> {
        return dispatch(340258, size) as Array<Step?>
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(selector: Int, vararg args: Any?): Any? {
            return when (selector % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val values = args[0] as IntArray
                    IntArrays2.getUnsigned(values, 0)
                }
                4 -> {
                    // Average of the short values, with a default when there are none.
                    val values = args[0] as Iterable<*>
                    var sum = 0.0
                    var count = 0
                    val iterator = values.iterator()
                    while (iterator.hasNext()) {
                        val element = iterator.next() as Number
                        // Each element is narrowed to Short first, so 70000 contributes 4464.
                        sum += element.toShort().toDouble()
                        count = IntMath.add(count, 1)
                        // A negative count after the increment is treated as overflow.
                        if (count < 0) {
                            Lists.throwCountOverflow()
                        }
                    }
                    if (count == 0) {
                        DoubleLimits.emptyValue
                    } else {
                        // For example, values 1, 2 and 4 give a sum of 7.0 and a count of 3, so
                        // the average is about 2.33.
                        sum / count
                    }
                }
                else -> null
            }
        }
    }
}
