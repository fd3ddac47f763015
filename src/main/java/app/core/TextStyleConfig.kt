/*
 * Holds a set of text values and, when invoked with a NamedGroupSet, applies the body text to it
 * with two transition states; the companion adds a running fold over a boolean array.
 */
package app.core

import java.util.ArrayList

class TextStyleConfig(
    @JvmField val host: StringOps,
    @JvmField val titleText: String,
    @JvmField val subtitleText: String,
    @JvmField val bodyText: String,
    @JvmField val footerText: String,
    @JvmField val labelText: String,
    @JvmField val caption: String,
    @JvmField val hint: String,
    @JvmField val unit: String,
    @JvmField val suffix: String,
) : LambdaBase<UnitValue>(1), Dispatchable16<NamedGroupSet, UnitValue> {

    override fun dispatch(code: Int, vararg args: Any?): Any? =
        when (val reduced = code % (0x4f9f5f50 xor DispatchKey.value())) {
            // The result is always the UnitValue singleton, so callers get no value back from this
            // route.
            1298 -> {
                val s = args[0] as NamedGroupSet
                s.dispatch(122786, bodyText, arrayOf<TransitionState2>(TransitionStates.dispatchStatic(42210) as TransitionState2, TransitionStates.secondary))
                UnitValue.INSTANCE
            }
            else -> super.dispatch(reduced, *args)
        }

    companion object {
        @JvmStatic
        fun dispatchStatic(code: Int, vararg args: Any?): Any? =
            when (code % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> {
                    val values = args[0] as BooleanArray
                    val operation = args[1] as Combiner<*, *, *>
                    if (values.isEmpty()) {
                        // An empty array yields the shared empty list, not a new one.
                        EmptyListHolder.LIST
                    } else {
                        // Running accumulation, starting with the first value.
                        var accumulator = values[0]
                        // Sized to the input, since each value adds exactly one element.
                        val result = ArrayList<Boolean>(values.size)
                        result.add(accumulator)
                        for (index in 1 until values.size) {
                            // Example: with an operation returning logical AND, [true, false,
                            // true] gives [true, false, false]; the list always has one value per
                            // input.
                            accumulator = operation.invoke(accumulator, values[index]) as Boolean
                            result.add(accumulator)
                        }
                        result
                    }
                }
                else -> null
            }
    }
}
