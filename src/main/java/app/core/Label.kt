/*
 * Carries an optional text. The companion's boxDoubles handles only remainder 4 and returns null
 * for any other.
 */
package app.core

@KeepMarker4
class Label(
    @param:KeepMarker4 @field:KeepMarker4 @JvmField val text: String? = null
) : SealedBase() {

    companion object {

        @JvmStatic
        fun boxDoubles(dispatchCode: Int, vararg args: Any?): Any? {
            when (dispatchCode % (0x4f9f5f50 xor DispatchKey.value())) {

                4 -> {
                    // The DoubleArray is boxed by ArrayBoxing and passed to
                    // EditTextTask.sortArray, and the same array comes back through
                    // ArrayOps3.wrap.
                    val ds = args[0] as DoubleArray
                    @Suppress("UNCHECKED_CAST")
                    val array = ArrayBoxing.toBoxed(138134, ds) as Array<Double>
                    EditTextTask.sortArray(280106, array)
                    return ArrayOps3.wrap(array)
                }

                else -> return null
            }
        }
    }
}
