/*
 * foldBytes folds a byte array from a starting index down to 0. Branch 3 passes each index, its
 * byte and the running accumulator to the three-argument operation, keeps the result as the new
 * accumulator and returns the last one. Other branches return null.
 */
package app.core

@KeepMarker4
class ByteFolder private constructor() {

    companion object {
        /**
         * Folds the bytes from the last index to the first.
         */
        @JvmStatic
        fun foldBytes(i: Int, vararg os: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val bytes = os[0] as ByteArray
                    var accumulator: Any? = os[1]
                    val operation = os[2] as ThreeArgFunction<*, *, *, *>

                    var index = ArrayOps3.invokeStatic(376056, *arrayOf<Any?>(bytes)) as Int
                    while (index >= 0) {
                        accumulator = operation.dispatch(230733, index, bytes[index], accumulator)
                        // This equals index - 1, because and with all ones keeps index and or with
                        // -1 gives -1.
                        index = (index and 0.inv()) + (index or -1)
                    }
                    accumulator
                }

                else -> null
            }
        }
    }
}
