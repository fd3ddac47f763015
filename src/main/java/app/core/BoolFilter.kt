/*
 * Filters a BooleanArray into a caller-supplied collection, keeping the elements a predicate
 * accepts. dispatchStatic unpacks untyped arguments for reduced code 1, and the extension function
 * returns the same sink it filled.
 */
package app.core

class BoolFilter {
    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor KeyState.key())) {
                1 -> {
                    val array = args[0] as BooleanArray
                    @Suppress("UNCHECKED_CAST")
                    val sink = args[1] as MutableCollection<Boolean>
                    val predicate = args[2] as Dispatchable16<*, *>
                    array.filterMatching(sink, predicate)
                }
                else -> null
            }
        }

        // Adds the elements the predicate accepts to the sink.
        fun <C : MutableCollection<Boolean>> BooleanArray.filterMatching(sink: C, predicate: Dispatchable16<*, *>): Collection<Boolean> {
            // Each element goes boxed to the predicate, whose result must be a Boolean or the cast
            // throws. Matching duplicates are added once per occurrence.
            for (e in this) if ((predicate.dispatch(62690, e)) as Boolean) sink.add(e as Boolean)
            return sink
        }
    }
}
