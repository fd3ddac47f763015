/*
 * Finds the time label view in a glucose graph host and, in its companion, builds
 * insertion-ordered maps from int arrays. Instance dispatch maps its one known op to a
 * findViewById lookup and passes other ops to LambdaBase. Static ids that do not match return
 * null.
 */
package app.core

import java.util.LinkedHashMap

import com.fendaria.clarity.mobile.R

@Keep2
class TimeTextHolder(@JvmField val host: GlucoseGraphView) :
    LambdaBase<TimeLabelView>(0),
    Invoker13<TimeLabelView> {

    companion object {
        @JvmStatic
        fun callStatic(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor DispatchKey.value())) {
                2 -> buildLinkedMap(
                    args[0] as IntArray,
                    args[1] as Dispatchable16<*, *>,
                    args[2] as Dispatchable16<*, *>,
                )
                else -> null
            }
        }

        private fun buildLinkedMap(
            source: IntArray,
            keySelector: Dispatchable16<*, *>,
            valueSelector: Dispatchable16<*, *>,
        ): MutableMap<Any?, Any?> {
            // Capacity comes from MapSizes for the array size but is never below 16. Entries
            // follow array order, and a repeated key keeps its first position but takes the last
            // value.
            return LinkedHashMap<Any?, Any?>(MapSizes.capacityFor(source.size).coerceAtLeast(16)).apply {
                for (encoded in source) {
                    put(keySelector.dispatch(377324, encoded), valueSelector.dispatch(216170, encoded))
                }
            }
        }
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        val op = id % (0x4f9f5f50 xor DispatchKey.value())
        return when (op) {
            948 -> findTimeView()
            else -> super.dispatch(op, *args)
        }
    }

    private fun findTimeView() = host.findViewById<TimeLabelView>(R.id.timeView)
}
