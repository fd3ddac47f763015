/*
 * Adapts an AbstractGlucoseChart into a callable that maps a Dispatcher20 to a Description. The
 * dispatcher is asked for a DescriptionProvider for the chart, and that provider then supplies the
 * description. The companion foldFloats is a left fold over a FloatArray.
 */
package app.core

@KeepMarker4
class FoldingSource(@JvmField val source: AbstractGlucoseChart) : LambdaBase<Description>(1), Dispatchable16<Dispatcher20, Description> {

    override fun dispatch(key: Int, vararg args: Any?): Any? {
        val r = key % (0x4f9f5f50 xor KeyState.key())
        when (r) {
            1298 -> {
                val param1 = args[0] as Dispatcher20
                // A missing provider yields null rather than an error.
                val provider = param1.invoke(276269, source) as DescriptionProvider?
                return if (provider != null) provider.dispatch(28238) as Description? else null
            }
            else -> return super.dispatch(r, *args)
        }
    }

    companion object {
        @JvmStatic
        fun foldFloats(key: Int, vararg args: Any?): Any? {
            when (key % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val param1 = args[0] as FloatArray
                    val param2 = args[1]
                    val param3 = args[2] as BinaryOp<Any?, Float, Any?>
                    var acc: Any? = param2
                    // Values are applied left to right. If the operation adds, [1f, 2f] from 0f
                    // gives 3f. An empty array returns the initial value unchanged.
                    for (v in param1) {
                        acc = param3.invoke(acc, v)
                    }
                    return acc
                }
                else -> return null
            }
        }
    }
}
