/*
 * A map-backed collection view that answers size, value membership and iteration through coded
 * dispatch. Case 1581 tests the map's values, not its keys or entries, and case 2334 wraps the
 * map's entry iterator in a ValueIterator. The contains and iterator overrides send fixed codes
 * into the same handler and cast what comes back. Other codes go to AbstractDispatchCollection.
 * The companion builds a TaggedValue from an int and a value using ListenerKey.DEFAULT.
 */
package app.core

@Preserved
public class EntrySetView2 @Preserved constructor(@JvmField public val map: AbstractMapBase<*, *>) : AbstractDispatchCollection<Any?>() {
    private fun handle(code: Int, vararg args: Any?): Any? {
        val key = code % (0x4f9f5f50 xor KeyState.key())
        val result: Any?
        when (key) {
            1 -> result = map.size
            1581 -> {
                val value = args[0]
                result = map.containsValue(value)
            }
            2334 -> {
                // Every call takes a fresh entry iterator from the map, so each iteration starts
                // from the beginning.
                val iterator = map.entries.iterator()
                result = ValueIterator(iterator)
            }
            else -> return super.dispatch(key, *args)
        }
        return result
    }

    public override fun dispatch(code: Int, vararg args: Any?): Any? = handle(code, *args)

    public override fun contains(element: Any?): Boolean = handle(323889, element) as Boolean

    @Preserved
    public override fun iterator(): Iterator<*> = handle(278598) as Iterator<*>

    public companion object {
        @JvmStatic
        public fun dispatch(code: Int, vararg args: Any?): Any? {
            when (code % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val int = args[0] as Int
                    val value = args[1]
                    return TaggedValue(int, value, ListenerKey.DEFAULT)
                }
            }
            return null
        }
    }
}
