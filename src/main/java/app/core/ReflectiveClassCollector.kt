/*
 * A zero-argument callable that turns each Definition in the descriptor's dispatched collection
 * into a Java class via ClassNameHelper and wraps each class found in a MemberSource2, returning
 * the list. Its companion decodes an integer from a run of bits.
 */
package app.core

class ReflectiveClassCollector(val descriptor: MemberSource2.Data) : LambdaBase<Any?>(0), Invoker13<Any?> {

    override fun invoke(): List<MemberSource2<*>> {
        return collectClasses()
    }

    // Descriptors without a Java class are skipped.
    private fun collectClasses(): List<MemberSource2<*>> {
        return (descriptor.descriptor.dispatch(53445) as Collection<*>).map { p ->
            val c = ClassNameHelper.toJavaClass(p as Definition)
            c?.let { MemberSource2(it) }
        }.filterNotNull()
    }

    companion object {
        // Reads count bits starting at start, most significant bit first.
        @JvmStatic
        fun readBits(bits: BitStore, start: Int, count: Int): Int {
            var result = 0
            for (offset in 0 until count) {
                if (bits.dispatch(69072, start + offset) as Boolean) {
                    // The first bit read gets the highest shift: with count 3 and bits set at
                    // offsets 0 and 2, the shifts are 2 and 0, giving binary 101, which is 5; a
                    // count of 0 returns 0.
                    result = result or (1 shl count - offset - 1)
                }
            }
            return result
        }
    }
}
