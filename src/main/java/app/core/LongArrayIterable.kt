/*
 * Lets a LongArray be used as an Iterable<Long>; each iterator() call goes through dispatch to
 * PriorityCallable.wrapLongs over the same array.
 */
package app.core

class LongArrayIterable(
    val values: LongArray,
) : Iterable<Long> {

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<Long> =
        dispatch(0x161D9) as Iterator<Long>

    fun dispatch(i: Int, vararg args: Any?): Any? =
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            2334 -> PriorityCallable.wrapLongs(0x5CBDA, values)
            else -> null
        }
}
