/*
 * Acts as a Parcelable.Creator that rebuilds ParcelableState4 objects from a Parcel and makes
 * empty arrays of them, with both callbacks routed through one selector-based method. Its static
 * helper offers two list builders. One pairs the elements of two short arrays through a
 * PairFunction. The other runs a fold over a character sequence and keeps every intermediate
 * value.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable

@Keep2
class ParcelItemCreator : Parcelable.Creator<Any?> {
    private fun produce(i: Int, vararg os: Any?): Any? = when (i % (KeyState.key() xor 0x4f9f5f50)) {
        // Reading the fields from the parcel happens inside the ParcelableState4 constructor.
        1592 -> ParcelableState4(os[0] as Parcel)
        // The array has the requested length with every slot null, as Parcelable.Creator.newArray
        // expects.
        2602 -> arrayOfNulls<ParcelableState4>(os[0] as Int)
        else -> null
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = produce(i, *os)

    override fun createFromParcel(parcel: Parcel): Any? {
        return produce(320063, parcel)
    }

    override fun newArray(size: Int): Array<Any?> {
        return produce(202126, size) as Array<Any?>
    }

    companion object {
        @JvmStatic
        fun combineElements(i: Int, vararg os: Any?): Any? = when (i % (KeyState.key() xor 0x4f9f5f50)) {
            2 -> {
                val ss = os[0] as ShortArray
                val ss1 = os[1] as ShortArray
                val pairFunction = os[2] as PairFunction
                // Pairs stop at the shorter array: sizes 3 and 5 give three results, and an empty
                // array gives an empty list.
                val min = Math.min(ss.size, ss1.size)
                val list1 = ArrayList<Any?>(min)
                var i1 = 0
                while (i1 < min) {
                    list1.add(pairFunction.invoke(ShortValues.wrap(ShortArrayAccess.access(291614, ss, i1) as Short),
                            ShortValues.wrap(ShortArrayAccess.access(291614, ss1, i1) as Short)))
                    i1 = PlusOps.plus(i1, 1)
                }
                list1
            }
            3 -> {
                val sequence = os[0] as CharSequence
                var o = os[1]
                val scanStep = os[2] as ScanStep
                if (sequence.length == 0) {
                    // An empty sequence yields a one-item list that holds just the initial value.
                    SingletonLists.of(o)
                } else {
                    // Holds the initial value followed by one result per character.
                    val list1 = ArrayList<Any?>(sequence.length + 1)
                    list1.add(o)
                    val length2 = sequence.length
                    var i3 = 0
                    while (i3 < length2) {
                        // Each step gets the index, the previous accumulator and the character;
                        // for "ab" with initial x the list is x, r0 = f(0, x, 'a'), then f(1, r0,
                        // 'b').
                        o = scanStep.dispatch(27372, i3, o, sequence[i3])
                        list1.add(o)
                        i3++
                    }
                    list1
                }
            }
            else -> null
        }
    }
}
