/*
 * Connects a NumberPicker to a ThresholdPreference2: on each value change, the threshold at the
 * picker's new position becomes the host's value. A separate static resolver walks Call2 nodes
 * through coded queries on a Dispatchable54. It recurses through owners and records each one in a
 * set, so a repeated owner stops the walk.
 */
package app.core

import android.widget.NumberPicker
import java.util.HashSet

@Keep2
class PickerValueListener(@JvmField val host: ThresholdPreference2) : NumberPicker.OnValueChangeListener {

    private fun handlePickerChange(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4f9f5f50 xor KeyState.key())) {
            0xB41 -> {

                val picker = args[0] as NumberPicker?
                val oldVal = args[1] as Int
                val newVal = args[2] as Int
                // The new picker value is used as an index into thresholds. The picker's range
                // must stay inside the array, because an index outside it throws.
                host.value = host.thresholds[newVal]
                null
            }
            else -> null
        }
    }

    override fun onValueChange(picker: NumberPicker?, old: Int, new: Int) {
        // The id passed is fixed; if it does not reduce to the handled code, the change is
        // ignored.
        handlePickerChange(22066, picker, old, new)
    }
    fun dispatch(id: Int, vararg args: Any?): Any? = handlePickerChange(id, *args)

    companion object {
        // Every query goes to ji with a fixed id. The result is null when the owner was seen
        // before or a recursive step yields nothing; otherwise it is the resolved node, a node
        // derived from it, or the original node.
        @JvmStatic
        fun resolveNode(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor KeyState.key())) {
                2 -> {

                    val ji: Dispatchable54 = args[0] as Dispatchable54
                    var node: Call2? = args[1] as Call2?
                    @Suppress("UNCHECKED_CAST")
                    val visited: HashSet<Any?> = args[2] as HashSet<Any?>

                    val _ownerPref: Marker35? = ji.dispatch(38847, node) as Marker35?

                    val _p = visited.add(_ownerPref)

                    var impl: Call2? = null
                    // Each owner is visited once, so cycles end with null.
                    if (_p) {
                        val _key: Marker38? = ji.dispatch(62452, _ownerPref) as Marker38?
                        val resolved: Call2?
                        if (_key != null) {
                            // The recursive call shares the same visited set, so owners marked
                            // deeper in the walk stay marked for the rest of it.
                            resolved = resolveNode(329984, ji, ji.dispatch(137356, _key) as Call2?, visited) as Call2?
                            node = if (resolved == null) {
                                null
                            } else if (!(ji.dispatch(192969, resolved) as Boolean) && ji.dispatch(188973, node) as Boolean) {
                                ji.dispatch(249791, resolved) as Call2?
                            } else {
                                resolved
                            }
                        } else if (ji.dispatch(242518, _ownerPref) as Boolean) {
                            // impl is still null at this point, so a missing owner node or a null
                            // recursive result ends the walk with null.
                            val _resolvedOwner: Call2 = ji.dispatch(311735, node) as Call2? ?: return impl
                            resolved = resolveNode(329984, ji, _resolvedOwner, visited) as Call2? ?: return impl
                            if (ji.dispatch(66348, node) as Boolean) {
                                if (!(ji.dispatch(246687, resolved) as Boolean)
                                    && (resolved !is Attachable || !(ji.dispatch(358286, resolved) as Boolean))) {
                                    node = ji.dispatch(153866, resolved) as Call2?
                                }
                            } else {
                                node = resolved
                            }
                        }
                        // When neither branch applies, node keeps the value that was passed in and
                        // is returned unchanged.
                        impl = node
                    }

                    impl
                }
                else -> null
            }
        }
    }
}
