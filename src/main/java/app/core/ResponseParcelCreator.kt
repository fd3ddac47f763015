/*
 * Acts as the Parcelable.Creator for ResponseParcel. createFromParcel and newArray each route
 * through the private dispatch, which either builds a ResponseParcel from the parcel or allocates
 * a null-filled array of the requested size. The companion also exposes groupByKey through
 * dispatchStatic.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable

class ResponseParcelCreator private constructor() : Parcelable.Creator<Any> {
    companion object {
        @Suppress("UNCHECKED_CAST")
        private fun groupByKey(
            values: BooleanArray,
            destination: MutableMap<Any?, Any?>,
            keySelector: Dispatchable16<*, *>,
            valueTransform: Dispatchable16<*, *>,
        ): Any {
            // Groups each boolean under the key keySelector returns for it, appending
            // valueTransform's result. If both selectors returned the value itself, [true, false,
            // true] would give {true=[true, true], false=[false]}. The result is the same
            // destination map that was passed in.
            val length: Int = values.size
            var index = 0
            while (index < length) {
                val value = values[index]

                val key: Any? = keySelector.invoke(
                    66527,
                    value,
                )

                var group: Any? = destination[key]

                // A key already mapped to null is treated like a missing key and gets a fresh
                // list.
                if (group == null) {
                    group = ArrayList<Any?>()
                    destination[key] = group
                }
                (group as MutableList<Any?>).add(
                    valueTransform.invoke(
                        147104,
                        value,
                    ),
                )
                index = IntSum.sum(index, 1)
            }
            return destination
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun dispatchStatic(i: Int, vararg p0: Any?): Any? = when (i % (0x4f9f5f50 xor DispatchKey.value())) {
            3 -> groupByKey(
                (p0[0] as BooleanArray),
                (p0[1] as MutableMap<Any?, Any?>),
                (p0[2] as Dispatchable16<*, *>),
                (p0[3] as Dispatchable16<*, *>),
            )

            else -> null
        }
    }

    private fun dispatch(i: Int, vararg args: Any?): Any? = when (i % (0x4f9f5f50 xor DispatchKey.value())) {
        1592 -> ResponseParcel(args[0] as Parcel)
        // Array length comes from the caller's size; every slot starts null.
        2602 -> arrayOfNulls<ResponseParcel>((args[0] as Int))
        else -> null
    }

    fun invoke(i: Int, vararg args: Any?): Any? = dispatch(i, *args)

    override fun createFromParcel(parcel: Parcel): Any? = dispatch(178094, parcel)

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> = (dispatch(209800, size) as Array<Any?>)
}
