/*
 * Presents one slot of an EntryTable as a mutable map entry whose key is fixed at construction,
 * while its slot index may go stale. Reads and writes first ask the table for a backing map and
 * use it when one is returned. Otherwise they refresh the cached index and work directly on the
 * table's key and value arrays, where -1 means the key is no longer present. Both paths rewrite
 * index, which is state they share.
 */
package app.core

class MapEntryView(@JvmField val table: EntryTable, @JvmField var index: Int) : AbstractMapEntry<Any?, Any?>() {
    @JvmField
    val entryKey: Any? = table.keyArray[index]

    override val key: Any? get() = entryAccess(21189)
    override val value: Any? get() = entryAccess(178601)
    override fun setValue(newValue: Any?): Any? = entryAccess(103064, newValue)

    private fun entryAccess(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4F9F5F50.toInt() xor KeyState.key())
        when (code) {
            // Re-locates the key when the cached slot no longer holds it
            3 -> {
                // The cached slot is kept only when it is in range and ValueChecks reports that it
                // still holds entryKey. Otherwise a fresh lookup runs.
                if (index != -1 && index < table.size && ValueChecks.collectInto(164993, entryKey, table.keyArray[index]) as Boolean) {
                    return null
                }
                // The lookup result replaces index and is -1 when the key is gone.
                index = EntryTable.lookup(280113, table, entryKey) as Int
                return null
            }

            2004 -> return entryKey

            2099 -> {
                val map = table.dispatch(103603) as MutableMap<Any?, Any?>?
                return if (map != null) map[entryKey] else {
                    entryAccess(195690)
                    if (index == -1) null else table.valueArray[index]
                }
            }

            3302 -> {
                val newValue = os[0]
                val map = table.dispatch(353008) as MutableMap<Any?, Any?>?
                return if (map != null) map.put(entryKey, newValue)
                else {
                    entryAccess(195690)
                    if (index == -1) {
                        // A key that has vanished is put back into the table, and null is returned
                        // as the previous value.
                        table.put(entryKey, newValue)
                        null
                    } else {
                        // Swaps the stored value in place and returns the value it replaced.
                        val old = table.valueArray[index]
                        table.valueArray[index] = newValue
                        old
                    }
                }
            }

            else -> return super.dispatch(code, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = entryAccess(i, *os)

    companion object {
        @JvmStatic
        fun sortLongs(i: Int, vararg os: Any?): Any? {
            when (i % (0x4F9F5F50.toInt() xor KeyState.key())) {
                2 -> {
                    val longs = os[0] as LongArray
                    val comparator = os[1] as Comparator<*>
                    // The longs are boxed so the generic comparator can order them. The sorted
                    // boxed array is then handed to ArrayViews.asList.
                    val boxed = LongBoxing.boxAll(38372, longs) as Array<Long>
                    ArraySorting.sortWith(364517, boxed, comparator)
                    return ArrayViews.asList(boxed)
                }
            }
            return null
        }
    }
}
