/*
 * Iterator whose hasNext, next and remove each pass a fixed code to dispatchState, which reduces
 * it modulo a key mixed from DispatchKey.current() and then returns false, throws, or returns
 * null. The companion casts its two arguments to an iterable and a predicate, forwards them to
 * IterableFilters with a true flag, and returns the Boolean answer.
 */
package app.core

@KeepMarker4
class ObjectIterator : MutableIterator<Any?> {

    private fun dispatchState(i: Int, vararg args: Any?): Any? {
        return when (i % (0x4f9f5f50 xor DispatchKey.current())) {
            2168 -> false
            2608 -> throw NoSuchElementException()
            3115 -> throw UnsupportedOperationException()
            else -> null
        }
    }

    override fun hasNext(): Boolean { return dispatchState(9842) as Boolean }
    override fun next(): Any? { return dispatchState(75511) }
    override fun remove() { dispatchState(83692) }

    companion object {
        @JvmStatic
        fun staticDispatch(i: Int, vararg args: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.current())) {
                2 -> {
                    val source = args[0] as Iterable<*>
                    val predicate = args[1] as Dispatchable16<*, *>
                    IterableFilters.dispatchStatic(138144, source, predicate, true) as Boolean
                }
                else -> null
            }
        }
    }

    /**
     * Gives outside callers dispatchState, with the same code reduction.
     */
    fun dispatch(i: Int, vararg args: Any?): Any? { return dispatchState(i, *args) }
}
