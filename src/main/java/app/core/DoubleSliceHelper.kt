/*
 * Copies the part of a DoubleArray covered by an inclusive range into a list, and returns a shared
 * empty list when the range is empty.
 */
package app.core

object DoubleSliceHelper {

    @JvmStatic
    fun toDoubleList(code: Int, vararg params: Any?): Any? {
        when (code % (0x4F9F5F50 xor KeyState.key())) {
            3 -> {
                val values = params[0] as DoubleArray
                val range = params[1] as IntRange3
                return if (range.isEmpty()) {
                    EmptyListHolder.INSTANCE
                } else {
                    // For a range 2..4 the copy spans 2 up to 5, giving three elements.
                    val start = range.dispatch(234062) as Int
                    val end = range.dispatch(264757) as Int
                    // the end bound is inclusive, so the copy stops one past it
                    val res = ResumableContinuation.copyRange(
                        203369, values,
                        start, end + 1
                    )
                    ArrayOps3.toList(res as DoubleArray?)
                }
            }
            else -> return null
        }
    }
}
