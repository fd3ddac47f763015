/*
 * Wraps an Invoker13 as an ItemSequence whose iterator comes from the delegate, and offers a
 * companion helper that drops the leading doubles matching a predicate.
 */
package app.core

@Keep2
internal class FilteredDoubles(@JvmField val delegate: Invoker13<*>) : ItemSequence<Any?> {
    private fun openIterator(slot: Int, vararg args: Any?): Any? {
        return when (slot % (0x4f9f5f50 xor KeyState.key())) {
            2334 -> { (delegate.dispatch(277212))as Iterator<*> }
            else -> null    } }

    companion object {
                @JvmStatic
                public fun dropWhileDoubles(slot: Int, vararg args: Any?): Any? { return when (slot % (0x4f9f5f50 xor KeyState.key())) {
            // After the predicate first returns false, that value and every later one are kept,
            // even if the predicate would match them. For example, 1, 2, 5, 1 with a predicate of
            // below 3 gives 5, 1. An empty array gives an empty list.
            2 -> run{val values=args[0] as DoubleArray; val predicate=args[1] as Dispatchable16<*, *>; var taking=false; val out=ArrayList<Double>(); for(d in values){ if(taking) out.add(d) else if(!(predicate.dispatch(216170,d)as Boolean)){taking=true;out.add(d)} }; out }
            else -> null
        }
}
    }

    override fun dispatch(slot: Int, vararg params: Any?): Any? = openIterator(slot, *params)
    @Keep2
    override fun iterator(): Iterator<*> = (openIterator(359175))as Iterator<*>
}
