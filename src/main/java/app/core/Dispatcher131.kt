/*
 * Acts as a one-argument function that hands the source task's fragment and its BaseHolder6
 * argument to SafetyConstants. Any other selector goes to LambdaBase. The companion's mapLongs
 * applies a transform to every element of a LongArray and collects the results in input order.
 */
package app.core

@KeepMarker4
class Dispatcher131(val source: ProgressDispatchTask) :
    LambdaBase<UnitValue>(1), Dispatchable16<BaseHolder6, UnitValue> {

    private fun submit(i: Int, vararg args: Any?): Any? {
        val xk = i % (0x4f9f5f50 xor KeyState.key())
        when (xk) {
            1298 -> {
                SafetyConstants.call(356856, source.fragment, args[0] as BaseHolder6)
                return UnitValue.INSTANCE
            }
            else -> return super<LambdaBase>.dispatch(xk, *args)
        }

    }

    override fun dispatch(i: Int, vararg args: Any?): Any? {
        return this.submit(i, *args)
    }

    companion object {

        @JvmStatic
        fun mapLongs(i: Int, vararg args: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val values = args[0] as LongArray
                    val transform = args[1] as Dispatchable16<*, *>
                    // The list is presized to the input length because each element adds exactly
                    // one result; an empty array yields an empty list.
                    val collection: MutableCollection<Any?> = ArrayList(values.size)
                    for (value in values) {
                        collection.add(transform.dispatch(108734, value))
                    }
                    return collection
                }
                else -> return null
            }
        }


    }
}
