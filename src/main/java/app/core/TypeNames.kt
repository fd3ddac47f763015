/*
 * Provides two static lookups: a Long read from a flag, and the simple class name of an object.
 */
package app.core

@Keep2
open class TypeNames {

    companion object {

        @JvmStatic
        fun dispatchStatic2(id: Int, vararg data: Any?): Any? {
            when (id % (0x4f9f5f50 xor DispatchKey.value())) {
                1 -> return Flags.baseValue.dispatch(184177, null) as Long
                2 -> {
                    val value = data[0] as Any
                    // Class.simpleName is an empty string for anonymous classes. A null argument
                    // fails the cast to Any.
                    return value.javaClass.simpleName
                }
                else -> return null
            }
        }
    }
}
