/*
 * Adapts a ListSink into a one-argument callback. When the reduced selector matches, the first
 * argument is added to the collector and the unit value is returned. Other selectors go to
 * LambdaBase with the reduced code.
 */
package app.core

class ListAppender(@JvmField val collector: ListSink) : LambdaBase<Any?>(1), Dispatchable16<Any?, Any?> {

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4F9F5F50.toInt() xor KeyState.key())
        if (code != 1298) { return super.dispatch(code, *os) }
        collector.add(os[0] as Any)
        return UnitValue.INSTANCE
    }
}
