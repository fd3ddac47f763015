/*
 * Observes values as a lifecycle Observer and pushes them into a GraphView. onChanged forwards
 * each value through dispatch, and the box-metrics case copies sizes and colours onto the view,
 * rebuilds its item list and redraws it. Static helpers turn BitFlags4 values into an IntArray and
 * collect the non-null transform results from each character of a text.
 */
package app.core

import androidx.lifecycle.Observer

@KeepMarker4

class BoundViewObserver<T>(@JvmField val binding: GraphView) : Observer<T> {
    /**
     * The value is routed by a fixed code, so it reaches the BoxMetrics case only if that code
     * reduces to 2723.
     */
    override fun onChanged(t: T) {
        dispatch(209921, t)
    }

    fun dispatch(`do`: Int, vararg po: Any?): Any? {
        return applyState(`do`, *po)
    }

    private fun applyState(`do`: Int, vararg po: Any?): Any? {
        when (`do` % (0x4f9f5f50 xor KeyState.key())) {
            2723 -> {
                val seriesData = po[0] as BoxMetrics
                // Apply series properties
                val tag = seriesData.tag
                // A null tag leaves the current layout height untouched.
                if (tag != null) {
                    binding.layoutParams.height = tag
                }
                binding.paint = seriesData.width
                binding.maxValue = seriesData.height
                binding.backgroundColor = seriesData.fill
                binding.borderColor = seriesData.border
                // Clear items and add the current ones
                binding.items.clear()
                // Clearing first leaves exactly two items: the shadow value and a marker for the
                // radius.
                binding.items.add(seriesData.shadow)

                binding.items.add(Marker32(seriesData.radius, radiusLabel(seriesData.radius.toDouble())))
                // Asks the view to redraw so the new properties take effect.
                binding.invalidate()
            }
        }
        return null
    }

    private fun radiusLabel(radius: Double): String {
        return (ValueFormatter.formatValue(326146, radius, 0, 1, null) as Pair<*, *>).first as String
    }

    companion object {
        @JvmStatic
        fun collectValues(`do`: Int, vararg po: Any?): Any? {
            when (`do` % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {
                    val arr = po[0] as Array<BitFlags4>
                    val values = IntArray(arr.size) { arr[it].dispatch(38371) as Int }
                    return IntArrayOps.dispatch(42271, values) as IntArray
                }
                3 -> {
                    val charSequence = po[0] as CharSequence
                    val destination = po[1] as MutableCollection<Any?>
                    val transform = po[2] as Dispatchable16<*, *>
                    for (it in charSequence) {
                        // Characters whose transform yields null are skipped.
                        transform.dispatch(289073, it)?.let { destination.add(it) }
                    }
                    return destination
                }
            }
            return null
        }
    }
}
