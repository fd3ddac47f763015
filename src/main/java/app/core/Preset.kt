/*
 * Holds a host, several text fields and a tag, and answers numbered calls. The instance dispatch
 * registers entries on a NamedGroupSet under tag, and the companion sorts a DoubleArray. Both
 * reduce the incoming code by the same modulus before matching, and the instance hands unmatched
 * keys to the LambdaBase dispatch.
 */
package app.core

@Retained
class Preset(
    val host: StringOps,
    val name: String,
    val label: String,
    val hint: String,
    val summary: String,
    val url: String,
    val tag: String,
    val iconUrl: String,
    val extra: String,
    val footer: String
) : LambdaBase<UnitValue>(1),
    Dispatchable16<NamedGroupSet, UnitValue> {

    override fun dispatch(code: Int, vararg args: Any?): Any? {
        val key = code % (0x4f9f5f50 xor DispatchSeed.value())
        return when (key) {
            // Makes two registrations under tag, each with a one-element TransitionState2 array,
            // then passes NodeWrapper.instance; the set is changed in place.
            1298 -> {
                val o = args[0] as NamedGroupSet
                o.dispatch(318472, tag, arrayOf<TransitionState2>(ConfigRegistry.staticDispatch(42210) as TransitionState2))
                o.dispatch(72904, tag, arrayOf<TransitionState2>(ConfigRegistry.altSpec))
                o.dispatch(92091, NodeWrapper.instance)
                UnitValue
            }
            else -> super.dispatch(key, *args)
        }
    }

    companion object {
        @JvmStatic
        fun staticDispatch(code: Int, vararg args: Any?): Any? {
            return when (code % (0x4f9f5f50 xor DispatchSeed.value())) {
                2 -> {
                    val array = args[0] as DoubleArray
                    val comparator = args[1] as Comparator<*>
                    // toTypedArray boxes the values into a new array, so the caller's DoubleArray
                    // stays unsorted; asList wraps the sorted copy.
                    array.toTypedArray().also {
                        ToggleDrawable.sortArray(364517, it, comparator)
                    }.asList()
                }
                else -> null
            }
        }
    }
}
