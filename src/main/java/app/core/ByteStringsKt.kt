/*
 * Stateless static helpers chosen by a reduced call id. One appends a byte's integer value to a
 * StringBuilder and passes the builder to BuilderOps.process. The other returns the first element
 * of a short array, boxed, or null when the array is empty.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

@KeepMarker4
class ByteStrings private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()

    companion object {
        @JvmStatic
        fun shortsDispatch(id: Int, vararg args: Any?): Any? {
            val outcome: Any?
            when (id % (0x4f9f5f50 xor KeySource.current())) {
                3 -> {
                    val builder = args[0] as StringBuilder
                    // The byte is widened to Int so it is appended as decimal digits, e.g. -3
                    // appends "-3" rather than a character.
                    builder.append((args[1] as Byte).toInt())
                    outcome = BuilderOps.process(builder)
                }
                4 -> {
                    val values = args[0] as ShortArray
                    // Null for an empty array, otherwise the boxed first element.
                    outcome = if (ArrayQueries.query(145808, values) as Boolean) null
                    else ShortBoxes.of(ShortArrayAccess.read(291614, values, 0) as Short)
                }
                else -> return null
            }
            return outcome
        }
    }
}
