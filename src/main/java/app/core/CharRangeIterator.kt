/*
 * Walks the chars from first to last by a signed step, exposing the current position, the step and
 * a done flag through a key-based dispatcher. The key is the argument modulo the constant xor
 * KeyState.seed(), and keys it does not handle fall through to the superclass dispatcher.
 * hasNext() goes through the same dispatcher.
 */
package app.core

import java.util.NoSuchElementException

@Exported
class CharRangeIterator(
        first: Char,
        last: Char,
        @JvmField val step: Int
) : ReadOnlyIterator3() {
    @JvmField
    val last: Int = last.code
    @JvmField
    var hasNext: Boolean = if (step > 0) first <= last else first >= last
    @JvmField
    var next: Int = if (hasNext) first.code else this.last

    companion object {
        @JvmStatic
        fun dispatchStatic(arg: Int, vararg args: Any?): Any? {
            // Only key 5 is handled, and it returns its first argument, throwing
            // NullPointerException when that is null.
            return when (arg % (0x4f9f5f50 xor KeyState.seed())) {
                5 -> args[0] ?: throw NullPointerException()
                else -> null
            }
        }
    }

    private fun next(arg: Int, vararg args: Any?): Any? {
        val key = arg % (0x4f9f5f50 xor KeyState.seed())
        return when (key) {
            1 -> {
                // Returns the current char and moves on by step. Stopping depends on value landing
                // exactly on last. For 'a'..'c' with step 1 the calls yield a (next becomes b),
                // then b, then c, which clears hasNext; a fourth call throws.
                val value = this.next
                if (value == last) {
                    if (!hasNext) {
                        throw NoSuchElementException()
                    }
                    hasNext = false
                } else {
                    this.next = step + value
                }
                value.toChar()
            }
            2 -> step
            2168 -> hasNext
            else -> super.dispatch(key, *args)
        }
    }

    override fun dispatch(arg: Int, vararg args: Any?): Any? {
        return next(arg, *args)
    }

    override fun hasNext(): Boolean = next(209366) as Boolean
}
