/*
 * Array helpers reached through one static dispatcher, which picks a branch from the selector's
 * remainder modulo a value derived from KeyState.key(). The component-type test is the only branch
 * that computes a result. The other two cast their argument and return null, which is all that
 * deprecatedRef gets back, and it discards that result.
 */
package app.core

@KeepMarker4
class ObjectArrays {

    companion object {
        @KeepMarker4
        @JvmStatic
        @Deprecated("", ReplaceWith("(this as Any).javaClass"), level = DeprecationLevel.ERROR)
        fun deprecatedRef(source: OpenableSource) {
            dispatch(95928, source)
        }

        @KeepMarker4
        @JvmStatic
        fun <T> isObjectArray(@KeepMarker4 os: Array<Any?>): Boolean {
            return dispatch(287776, os) as Boolean
        }

        @JvmStatic
        fun dispatch(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                1 -> {
                    // true when the array's component type can hold any object
                    val os = os[0] as Array<Any?>

                    // java.lang.Object can be assigned from any reference component type, so an
                    // Array<String> gives true.
                    return Any::class.java.isAssignableFrom(os.javaClass.componentType)
                }
                2 -> {
                    val unused = os[0] as OpenableSource
                }
                3 -> {
                    val file = os[0] as OpenableSource
                }
                else -> return null
            }
            return null
        }
    }
}
