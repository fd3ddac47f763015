/*
 * Returns the leading elements of a ShortArray that a Condition accepts, stopping at the first
 * rejected one; an empty array gives an empty list.
 */
package app.core

object ShortListFilter {
    @JvmField
    var threshold: Double = 0.0

    @JvmField
    var count: Int = 0

    @JvmStatic
    fun takeLeadingShorts(
        values: ShortArray,
        testFn: Condition
    ): List<Short> {
        val out = ArrayList<Short>()
        for (k in 0 until values.size) {
            val element = values[k]
            if (!(testFn.call(358139, element) as Boolean)) {
                break
            }
            out.add(element)
        }
        return out
    }
}
