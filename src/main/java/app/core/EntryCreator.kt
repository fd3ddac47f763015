/*
 * Parcelable creator that restores SavedState5 from a Parcel and allocates null-filled arrays of
 * it. Both operations can also be reached through selector dispatch. Its companion returns the
 * last array value that a predicate accepts.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable
import java.util.NoSuchElementException

class EntryCreator : Parcelable.Creator<SavedState5> {
    override fun createFromParcel(source: Parcel) = (SavedState5(source))

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<SavedState5?> = (arrayOfNulls<SavedState5>(size))

    fun dispatch(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x4f9f5f50 xor KeyState.key())) {
            1592 -> return SavedState5(args[0] as Parcel)
            2602 -> return arrayOfNulls<SavedState5>(args[0] as Int)
        }
        return null
    }

    companion object {
        // Last value the predicate accepts; throws when none does.
        @JvmStatic
        fun dispatchStatic(selector: Int, vararg args: Any?): Any? {
            when (selector % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val values = args[0] as DoubleArray
                    val predicate = args[1] as Dispatchable16<*, *>
                    // Starting one past the end and decrementing before each read tests the values
                    // from last to first. For [1.0, 2.0, 3.0] with a predicate that accepts values
                    // below 3, 3.0 is rejected and 2.0 is returned.
                    var index = values.size
                    var value: Double
                    do {
                        index--
                        if (index < 0) {
                            throw NoSuchElementException(
                                MessageCipher.decode(
                                    "",
                                    KeyFolder.fold(KeyRegister.read(), 14331).toShort(),
                                    KeyMixer.mix(KeyRegister.read(), 11801).toShort()
                                )
                            )
                        }
                        value = values[index]
                    } while (!(predicate.dispatch(93386, value) as Boolean))
                    return value
                }
            }
            return null
        }
    }
}
