/*
 * A Parcelable creator that builds ParcelItem objects from a parcel and sized arrays for them.
 * Both calls go through createItem with a code reduced by a runtime key. The companion groups
 * characters by an extracted key.
 */
package app.core

import android.os.Parcel
import android.os.Parcelable

@Keep2
class ParcelCreator12 : Parcelable.Creator<Any> {

    companion object {
        @JvmStatic
        fun groupCharsByKey(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor DispatchKey.get())) {
            2 -> {
                val chars = args[0] as CharArray
                val keyExtractor = args[1] as Dispatchable16<*, *>
                val result = LinkedHashMap<Any?, MutableList<Char>>()
                for (item in chars) {
                    val key = keyExtractor.dispatch(112571, item)
                    var values = result[key]
                    if (values == null) {
                        values = ArrayList()
                        result[key] = values
                    }
                    // Each group keeps the original characters in array order, and keys appear in
                    // first-seen order.
                    values.add(item)
                }
                result
            }
            else -> null
        }
    }

    private fun createItem(
        code: Int,
        vararg args: Any?
    ): Any? = when (code % (0x4f9f5f50 xor DispatchKey.get())) {
        1592 -> ParcelItem(args[0] as Parcel)
        // Creates an array of nulls of the requested length; a negative size throws from the array
        // constructor.
        2602 -> arrayOfNulls<ParcelItem>(args[0] as Int)
        else -> null
    }

    fun dispatch(owner: Int, vararg args: Any?): Any? = createItem(owner, *args)

    override fun createFromParcel(parcel: Parcel): Any? = createItem(139724, parcel)

    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?>? = createItem(33298, size) as Array<Any?>
}
