/*
 * Keeps a mutable list of PermissionInfo2 entries, seeded in the init block with one entry
 * carrying the constructor's priority, label and source. Key-based dispatch lets callers replace
 * the whole list, either getting null back or getting this back for chaining. Replacing the list
 * drops the seeded entry. The companion adds a standalone filter over double arrays.
 */
package app.core

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Holds a list of entries; starts with one entry built from the constructor arguments.
 */
@KeepMarker4
open class ItemList3(priority: Int?, label: String?, source: String?) {

    /**
     * This field is initialized before the init block runs because it is declared above it, so the
     * seeded entry lands in this ArrayList.
     */
    @Expose
    @SerializedName(value = "", alternate = [])
    @KeepMarker4
    @JvmField
    var entries: MutableList<PermissionInfo2> = ArrayList()

    private fun dispatchEntries(key: Int, vararg param: Any?): Any? {
        when (key % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                this.entries = param[0] as MutableList<PermissionInfo2>
                return null
            }
            2 -> {
                val list = param[0] as MutableList<PermissionInfo2>
                this.entries = list
                // Returning the instance, unlike the branch above, lets the call be chained.
                return this
            }
        }
        return null
    }

    open fun dispatch(key: Int, vararg param: Any?): Any? {
        return dispatchEntries(key, *param)
    }

    init {
        this.entries.add(
                PermissionInfo2(this).apply {
                    this.priority = priority
                    this.label = label
                    this.source = source
                }
        )
    }

    companion object {
        /**
         * Collects the values of a double array for which the predicate, called with index and value, is true.
         */
        @JvmStatic
        fun filterDoubles(key: Int, vararg param: Any?): Any? {
            when (key % (0x4f9f5f50 xor KeyState.key())) {
                4 -> {
                    val values = param[0] as DoubleArray
                    val predicate = param[1] as BinaryOp<Any?, Any?, Any?>
                    val collection: MutableCollection<Any?> = ArrayList()
                    val length = values.size
                    var position = 0
                    var index = 0
                    while (position < length) {
                        val d = values[position]
                        val next = CacheLoadTask.add(index, 1)
                        // Matching values are added in array order. For example, a predicate
                        // keeping values above 1.5 turns [1.0, 2.0, 3.0] into [2.0, 3.0]. No match
                        // gives an empty list, never null.
                        if (predicate.invoke(index, d) as Boolean) {
                            collection.add(d)
                        }
                        position = CacheLoadTask.add(position, 1)
                        index = next
                    }
                    return collection
                }
            }
            return null
        }

    }
}
