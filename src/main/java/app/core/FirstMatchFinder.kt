/*
 * Pairs a text with a predicate: the instance either passes a character to the predicate or wraps
 * the text in an iterator, and the companion scans an int array for the first element a matcher
 * accepts.
 */
package app.core

@KeepMarker4
internal class FirstMatchFinder(
    @JvmField val text: CharSequence,
    @JvmField val predicate: Dispatchable16<Any?, Any?>
) : Dispatchable59<Any?, Any?> {

    override fun findMinimum(id: Int, vararg args: Any?): Any? {
        val result: Any?
        when (id % (0x4f9f5f50 xor HashKey.value())) {
            336 -> {
                val char = args[0] as Char
                result = predicate.dispatch(269888, char)
            }
            3520 -> result = ResourceAttrs.createWrapper(172667, text) as ReadOnlyIterator3
            else -> return null
        }
        return result
    }

    companion object {

        @JvmStatic
        fun findFirstMatch(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor HashKey.value())) {
                2 -> {
                    val values = args[0] as IntArray
                    val matcher = args[1] as Dispatchable16<*, *>
                    // Linear scan: for [4, 7, 9] with a matcher accepting odd values, 7 is
                    // returned; an empty array or no match gives null.
                    for (each in values) {
                        if (matcher.dispatch(358139, IntBox.box(each)) as Boolean) {
                            return IntBox.box(each)
                        }
                    }
                    return null
                }
                else -> return null
            }
        }
    }
}
