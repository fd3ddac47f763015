/*
 * Builds a map from each OpCodeEntry's code to that entry and returns it through dispatch on a
 * shared singleton instance. Other keys go to LambdaBase.
 */
package app.core

import java.util.LinkedHashMap

@Keep2
class OpCodeTable :
        LambdaBase<Map<Int, out OpCodeEntry>>(0),
        Provider5 {

    override fun dispatch(key: Int, vararg args: Any?): Any? {
        val reduced = key % (0x4f9f5f50 xor DispatchSeed.get())
        when (reduced) {
            948 -> {
                val values = OpCodeEntry.values()
                val maxEntry = Holder5.capacityFor(values.size)
                // The capacity comes from the entry count through Holder5 but is never below 16.
                val initialCap = maxEntry.coerceAtLeast(16)
                val map: MutableMap<Int, OpCodeEntry> = LinkedHashMap(initialCap)
                // LinkedHashMap keeps the entries in declaration order. If two entries share a
                // code, the later one wins.
                for (entry in values) map[entry.code] = entry
                return map
            }
        }
        return super.dispatch(reduced, *args)
    }

    companion object {
        @Keep2
        @JvmField
        val instance: OpCodeTable = OpCodeTable()
    }
}
