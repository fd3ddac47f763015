/*
 * Acts as a zero-argument Boolean function. One branch walks a chain of dispatch calls from the
 * observed state to an OutcomeChecker and passes it ClassNameHelper.current(). Another branch
 * takes its result from dispatch under a different constant. The companion's bind treats an
 * integer as a microsecond count and returns TimeConverter's conversion as a Double.
 */
package app.core

import java.util.concurrent.TimeUnit

@KeepMarker4
class TimeoutFlag(val ObservedState: StateSource) :

    LambdaBase<Boolean>(0), Invoker13<Boolean> {


    private fun evaluate(i: Int, vararg args: Any?): Any? {
        val ss = i % (0x4f9f5f50 xor KeyState.key())
        val b: Boolean
        when(ss) {
            1 -> {
                // Each step casts the previous result to the next type, so a step returning
                // anything else throws ClassCastException before the checker is reached.
                b = ((((ObservedState.dispatch(188016) as ReflectiveInvoker3).dispatch(149648) as OutcomeSource)
                    .dispatch(314492) as OutcomeChecker).dispatch(116065, ClassNameHelper.current()) as Boolean)
            }

            948 -> {
                // The value comes from re-entering dispatch with another constant and must be a
                // Boolean.
                b = dispatch(76741) as Boolean
            }
            else -> return super<LambdaBase>.dispatch(ss, *args)
        }
        return b
    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {

        return this.evaluate(i, *args)
    }

    companion object {
        @JvmStatic
        fun bind(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                3 -> {
                    val intValue = args[0] as Int
                    val unit = TimeUnit.MICROSECONDS
                    return TimeConverter.convertDuration(356860, intValue, unit) as Double
                }
                else -> return null
            }
        }
    }

}
