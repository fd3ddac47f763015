/*
 * Looks up an array by key in an ArrayLookup and returns a new array with each element turned into
 * a string.
 */
package app.core

@Keep2
internal class StringArrayConverter private constructor() {

    companion object {
                @JvmStatic
                public fun toStringArray(slot: Int, vararg args: Any?): Any? {
            return when (slot % (0x4f9f5f50 xor KeyState.key())) {
                // A missing array gives null, not an empty array, and a null element becomes the
                // string "null".
                3 -> run{val source=args[0] as ArrayLookup; val key=args[1] as String?; val values=(source.dispatch(3843,key))as Array<Any?>?; if(values==null) null else Array(values.size){ values[it].toString() }}
                else -> null    } }
    }
}
