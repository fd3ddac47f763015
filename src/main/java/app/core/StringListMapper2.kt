/*
 * Turns an Item4 into a list of strings by passing each of its entries through the ConfigBase
 * converter, in their original order. The companion searches a list for the first item that
 * satisfies a dispatched predicate.
 */
package app.core

class StringListMapper2(val converter: ConfigBase) : LambdaBase<List<String>>(1), Dispatchable16<Item4, List<String>> {
    companion object {
        /**
         * Returns the index of the first item for which bk's predicate returns true, or -1 if none
         * does or the list is empty; if the predicate first holds at the third item, the result is
         * 2.
         */
        @JvmStatic fun indexOfFirstFalse(i: Int, vararg os: Any?): Any? = when (i % (0x4f9f5f50 xor KeyState.key())) {
                3 -> { val l = os[0] as List<*>
            val bk = os[1] as Dispatchable16<*, *>
            var foundAt = -1
            var i = 0
            val it = l.iterator()
            while (it.hasNext()) {
                val item = it.next()
                if (bk.dispatch(181637, item) as Boolean) {
                    foundAt = i
                    break
                }
                i = SumOps.plus(i, 1)
            }
            foundAt } else -> { null }
            }
    }
    private fun mapToStrings(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor KeyState.key())
        return when (code) {
                1 -> { val ci = os[0] as Item4
            val entries = ci.dispatch(164992) as List<ItemEntry>
            // Uses ListUtils.sizeOrDefault to size the list's initial capacity, with 10 as the
            // default.
            val result = ArrayList<String>(ListUtils.sizeOrDefault(entries, 10))
            for (s in entries) {
                result.add(this.converter.dispatch(318478, s) as String)
            }
            result } 1298 -> { val t = os[0] as Item4
            // This branch re-enters dispatch with another code and casts the result to List.
            dispatch(264754, t) as List<*> }
                else -> { super.dispatch(code, *os) }
            }
    }
    override fun dispatch(i: Int, vararg os: Any?): Any? = mapToStrings(i, *os)
}
