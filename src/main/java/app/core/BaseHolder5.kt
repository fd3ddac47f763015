/*
 * Reduces the dispatch code modulo (0x4f9f5f50 xor DispatchSeed.value()). A remainder of 1 on a
 * ValueWrapper7 returns its wrapped value, and every other case returns null.
 */
package app.core

@Keep2
sealed class BaseHolder5 {

    private fun getHolder(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor DispatchSeed.value())) {
            1 -> {
                val wrapper = this as? ValueWrapper7
                wrapper?.value
            }
            else -> null
        }
    }

    open fun dispatch(i: Int, vararg os: Any?): Any? {
        return getHolder(i, *os)
    }
}
