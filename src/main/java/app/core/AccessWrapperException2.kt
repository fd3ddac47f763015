/*
 * Wraps an IllegalAccessException as the cause of a plain Exception. Its companion holds a keyed
 * static routine that adds up Int values chosen per element of a LongArray.
 */
package app.core


@Keep2
class AccessWrapperException2(@Keep2 cause: IllegalAccessException) : Exception(cause) {

    companion object {
        @JvmStatic
        fun sumOf(a: Int, vararg rest: Any?): Any? = when (a % (KeyState.key() xor 0x4f9f5f50)) {
            2 -> {
                val values = rest[0] as LongArray
                val selector = rest[1] as Dispatchable16<*, *>
                var sum = 0
                for (value in values) {
                    // Each element goes through selector.dispatch with code 281399, and the Number
                    // result is truncated to Int. The sum is Int arithmetic and wraps on overflow.
                    sum += (selector.dispatch(281399, value) as Number).toInt()
                }
                sum
            }

            else -> null
        }
    }

}
