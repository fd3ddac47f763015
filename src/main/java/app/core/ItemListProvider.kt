/*
 * Builds a list of ConfigHolder5 wrappers from the config entries reached through source, with one
 * wrapper per entry in the same order. A second code re-dispatches to another code and casts the
 * result to a list, and other codes go to the base class.
 */
package app.core

@KeepClass
class ItemListProvider(@JvmField val source: MemberInfo) : ArrayOps4<List<ConfigHolder5>>(0), Invoker13<List<ConfigHolder5>> {

    private fun handle(i: Int, vararg os: Any?): Any? {
        val key = i % (0x4f9f5f50 xor DispatchKey.value())
        return when (key) {
            1 -> {
                val iterable = (source.dispatch(122797) as MemberDetails).dispatch(158799) as List<*>
                // The initial capacity comes from ListUtils.sizeOrDefault with 10 as its default.
                // It only sets the preallocation and does not change the result.
                val items = ArrayList<Any?>(ListUtils.sizeOrDefault(iterable, 10))
                for (entry in iterable) {
                    // Each entry must be a ConfigEntry, or the cast throws ClassCastException.
                    items.add(ConfigHolder5(entry as ConfigEntry))
                }
                items
            }
            948 -> dispatch(326146) as List<*>?
            else -> super.dispatch(key, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)
}
