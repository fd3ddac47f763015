/*
 * A singleton comparator that defers to each value's own compareTo through the numbered handle and
 * answers reversed() with ReverseOrder from another branch.
 */
package app.core

object NaturalOrderComparator2 : Comparator<Comparable<Any?>> {
    private fun handle(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
        1563 -> {
            @Suppress("UNCHECKED_CAST")
            val first = os[0] as Comparable<Any?>
            @Suppress("UNCHECKED_CAST")
            val second = os[1] as Comparable<Any?>
            // A null argument fails the cast above, because the target type is non-null.
            first.compareTo(second)
        }
        3156 -> ReverseOrder
        else -> null
    }

    fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

    override fun compare(t1: Comparable<Any?>, t2: Comparable<Any?>): Int = handle(216435, t1, t2) as Int

    @Suppress("UNCHECKED_CAST")
    override fun reversed(): Comparator<Comparable<Any?>> = handle(168147) as Comparator<Comparable<Any?>>
}
