/*
 * Builds an empty object array sized to a holder's element list on key remainder 948, and offers a
 * static bit-rotation helper. Both route by the key's remainder against a divisor from
 * Lifetimes2.key(), passing unknown remainders to the base class or returning null.
 */
package app.core

@Keep2
class ArrayProvider2(@JvmField val source: ElementArrayHolder) :
    LambdaBase<Any>(0), Invoker13<Any> {

    private fun newArray(key: Int, vararg args: Any?): Any? {
        val index = key % (0x4f9f5f50 xor Lifetimes2.key())
        return when (index) {
            948 -> {
                // Size is read at call time, so the array matches the list's current length; an
                // empty list gives a zero-length array.
                val length = source.elements.size
                @Suppress("UNCHECKED_CAST")
                arrayOfNulls<Any>(length) as Array<Any?>
            }
            else -> super.dispatch(index, *args)
        }
    }

    override fun dispatch(key: Int, vararg args: Any?): Any? = newArray(key, *args)

    companion object {
        @JvmStatic
        fun rotateLeft(key: Int, vararg args: Any?): Any? {
            return when (key % (0x4f9f5f50 xor Lifetimes2.key())) {
                2 -> {
                    val value = args[0] as Long
                    val distance = args[1] as Int
                    // Bits shifted out on the left re-enter on the right: 1 rotated by 1 gives 2,
                    // and Long.MIN_VALUE rotated by 1 gives 1; the result is returned as an
                    // unsigned ULong.
                    value.rotateLeft(distance).toULong()
                }
                else -> null
            }
        }
    }
}
