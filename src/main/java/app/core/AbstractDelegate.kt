/*
 * Returns ListTokens.DEFAULT when the remainder of the key against a divisor built from
 * DispatchKey.get() is 653, and passes every other remainder, with its arguments, to ListNode's
 * dispatch.
 */
package app.core

@Keep
abstract class AbstractDelegate<E> : ListNode(), ElementSource<E> {

    private fun handle(i: Int, vararg os: Any?): Any? {
        val key = i % (0x4f9f5f50 xor DispatchKey.get())
        return when (key) {
            653 -> ListTokens.DEFAULT
            else -> super<ListNode>.dispatch(key, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }
}
