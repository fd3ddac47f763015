/*
 * Creates small value objects through routed codes. An instance turns three Ints into an
 * IntTriple. The companion either builds a ComposedTask from a flow, a selector and a combiner, or
 * normalises an integer. The public constructor ignores its DefaultConstructorMarker and delegates
 * to the private one.
 */
package app.core

import kotlin.jvm.internal.DefaultConstructorMarker

class ObjectFactory5 private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()

    private fun tripleCall(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor RuntimeSeed.value())) {
            1 -> {
                val first = os[0] as Int
                val second = os[1] as Int
                val third = os[2] as Int
                return IntTriple(first, second, third)
            }
            else -> return null
        }
    }

    fun dispatch(i: Int, vararg os: Any?): Any? {
        return tripleCall(i, *os)
    }

    companion object {
        @JvmStatic
        fun createCall(i: Int, vararg os: Any?): Any? {
            val result: Any?
            when (i % (0x4f9f5f50 xor RuntimeSeed.value())) {
                4 -> {
                    val flow = os[0] as Dispatcher146<*>
                    val selector = os[1] as Dispatchable16<*, *>
                    val combiner = os[2] as BinaryOp<Any?, Any?, Any?>
                    result = ComposedTask(flow, selector, combiner)
                }
                5 -> {
                    // Values outside 0..1 and 1000..1002 fall back to 1.
                    val number = os[0] as Int
                    // For example, 0 and 1001 come back unchanged, while 2, 999 and -1 all become
                    // 1.
                    result = if ((number < 0 || number > 1) && (1000 > number || number > 1002)) 1 else number
                }
                else -> return null
            }
            return result
        }
    }
}
