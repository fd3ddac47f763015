/*
 * Comparator that orders Comparable values from largest to smallest by comparing b against a.
 * compare and reversed both go through dispatchOrdering with fixed selectors. reversed returns
 * NaturalOrderComparator2 instead of wrapping this object.
 */
package app.core

@KeepMarker4
object ReverseOrder : Comparator<Comparable<Any?>> {
    private fun dispatchOrdering(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            1563 -> {
                val a = os[0] as Comparable<Any?>
                val b = os[1] as Comparable<Any?>
                // The operands are swapped: compare(1, 2) evaluates 2.compareTo(1), which is
                // positive, so 2 sorts before 1.
                b.compareTo(a)
            }
            3156 -> NaturalOrderComparator2
            else -> null
        }
    }

    operator fun invoke(i: Int, vararg os: Any?): Any? = dispatchOrdering(i, *os)

    override fun compare(a: Comparable<Any?>, b: Comparable<Any?>): Int =
        dispatchOrdering(327708, a, b) as Int

    override fun reversed(): Comparator<Comparable<Any?>> = dispatchOrdering(14667) as Comparator<Comparable<Any?>>
}
