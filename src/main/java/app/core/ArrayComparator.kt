/*
 * Comparator whose compare hands both operands to dispatch; on case 1563 dispatch passes them with
 * the keys array to StyleIds6.compareAll and casts the result to Int.
 */
package app.core

@Keep2
class ArrayComparator<T>(@JvmField val keys: Array<Dispatchable16<*, *>>) : Comparator<T> {
    fun dispatch(opcode: Int, vararg args: Any?): Any? {
        when (opcode % (0x4f9f5f50 xor DispatchKey.value())) {
            1563 -> return StyleIds6.compareAll(291614, args[0], args[1], keys) as Int
            else -> return null
        }
    }

    override fun compare(a: T, b: T): Int = dispatch(62955, a, b) as Int

    companion object {
        @JvmStatic
        fun rotateLeft(x: Int, r: Int): Int = Integer.rotateLeft(x, r)
    }
}
