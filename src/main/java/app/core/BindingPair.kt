/*
 * Pairs a primary and an optional fallback ThemedLabel behind a numeric dispatch, and adds a
 * right-to-left fold over arrays. Both entry points pick their branch from the id's remainder
 * against a value derived from KeyState.key(), and return null for any other remainder.
 */
package app.core

class BindingPair(val primary: ThemedLabel, val fallback: ThemedLabel?) : BaseCard(null) {

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        when (id % (KeyState.key() xor 0x4f9f5f50)) {
            // Forwards to the primary label and casts its reply to String, so a non-String reply
            // throws ClassCastException.
            6 -> return primary.dispatch(99763) as String
            else -> return null
        }
    }

    companion object {
        // Reduces the array from the right, starting with its last element as the accumulator
        fun foldRight(id: Int, vararg args: Any?): Any? {
            when (id % (KeyState.key() xor 0x4f9f5f50)) {
                2 -> {
                    val array = args[0] as Array<*>
                    val operation = args[1] as IndexedAccumulator
                    val lastIndex = array.lastIndex
                    // An empty array has no element to seed the accumulator, so it throws instead
                    // of returning null.
                    if (lastIndex < 0) throw UnsupportedOperationException("")
                    var index = lastIndex - 1
                    var accumulator: Any? = array[lastIndex]
                    while (index >= 0) {
                        // For [a, b, c] the accumulator starts at c, then becomes op(1, b, c),
                        // then op(0, a, that); a one-element array returns its element without
                        // calling op.
                        accumulator = operation.dispatch(249918, index, array[index], accumulator)
                        index--
                    }
                    return accumulator
                }
                else -> return null
            }
        }
    }
}
