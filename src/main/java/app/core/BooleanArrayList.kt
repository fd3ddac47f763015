/*
 * Wraps a BooleanArray and answers numbered dispatch calls. It builds a ReadOnlyIterator2 from the
 * flags through a static helper or by dispatching again, and passes any other selector to the base
 * class.
 */
package app.core

@KeepMarker4
class BooleanArrayList(@JvmField val flags: BooleanArray) : LambdaBase<ReadOnlyIterator2>(0), Invoker13<ReadOnlyIterator2> {
    private fun dispatchDefault(i: Int, vararg os: Any?): Any? {
        val selector = i % (0x4f9f5f50 xor DispatchSeed.value())
        return when (selector) {
            1 -> ChannelHelpersKt.staticDispatch(353005, flags) as ReadOnlyIterator2
            948 -> dispatch(53719) as ReadOnlyIterator2

            else -> super.dispatch(selector, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return dispatchDefault(i, *os)
    }
}
