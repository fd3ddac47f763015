/*
 * Result-wrapping helpers and a varint size calculation. wrapResult passes a value to Result2.of,
 * or a throwable wrapped in a ThrowableHolder2. varintLength counts the bytes needed at seven data
 * bits per byte.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

@KeepAll
class VarintUtils private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()

    fun wrapResult(e: Throwable): Any? {

        return Result2.of(ThrowableHolder2(e))
    }

    fun wrapResult(value: Any?): Any? {

        return Result2.of(value)
    }

    companion object {
        fun varintLength(value: Long): Int {

            // Each mask clears the low 7·n bits, and the first mask that leaves nothing set gives
            // n bytes. For example, 300 has bits above 127 but none above 16383, so it gives 2.
            // Any negative value reaches the sign-bit test and gives 10.
            return if ((-128L and value) == 0L) {
                1
            } else if ((-16384L and value) == 0L) {
                2
            } else if ((-2097152L and value) == 0L) {
                3
            } else if ((-268435456L and value) == 0L) {
                4
            } else if ((-34359738368L and value) == 0L) {
                5
            } else if ((-4398046511104L and value) == 0L) {
                6
            } else if ((-562949953421312L and value) == 0L) {
                7
            } else if ((-72057594037927936L and value) == 0L) {
                8
            } else if ((value and Long.MIN_VALUE) == 0L) {
                9
            } else {
                10
            }
        }
    }
}
