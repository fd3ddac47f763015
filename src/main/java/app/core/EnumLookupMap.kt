/*
 * Builds a map from each CodedEntry's code to its entry, in declaration order; other ids fall
 * through to the superclass dispatch.
 */
package app.core

object EnumLookupMap : WeakTypeIterable<Map<Int, CodedEntry>>(0), ValueFactory {
    override fun dispatch(id: Int, vararg args: Any?): Any? {
        val index = id % (0x4f9f5f50 xor RuntimeSeed.value())
        return when (index) {
            948 -> CodedEntry.values().let {
                var cap = MapCapacity.initialCapacity(it.size)
                // The computed initial capacity is raised to at least 16.
                if (cap < 16) cap = 16
                it.associateByTo(LinkedHashMap(cap), CodedEntry::code)
            }
            else -> super.dispatch(index, *args)
        }
    }
}
