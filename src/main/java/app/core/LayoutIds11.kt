/*
 * Holds notification layout resource ids for direct field access, plus a static helper that routes
 * on salt to one of two array or sequence operations.
 */
package app.core

import app.core.KeyState.key

import com.fendaria.clarity.mobile.R

@Keep2
object LayoutIds11 {
    @JvmField val actionLayout:              Int = R.layout.notification_action
    @JvmField val tombstoneLayout:           Int = R.layout.notification_action_tombstone
    @JvmField val customBigLayout:           Int = R.layout.notification_template_custom_big
    @JvmField val chronometerLayout:         Int = R.layout.notification_template_part_chronometer
    @JvmField val partTimeLayout:            Int = R.layout.notification_template_part_time
    @JvmField val iconGroupLayout:           Int = R.layout.notification_template_icon_group

    @JvmStatic
    fun transform(salt: Int, vararg args: Any?): Any? {
        return when (salt % (0x4f9f5f50 xor key())) {
            2 -> {
                val input      = args[0] as CharSequence
                val transform  = args[1] as Dispatchable16<*, *>

                // Each character is mapped through the transform's dispatch and only non-null
                // results are kept, so empty input gives an empty list; for input "abc" where 'b'
                // maps to null, two results come back.
                val results = mutableListOf<Any>()
                var index = 0
                while (index < input.length) {
                    val result = transform.dispatch(162_452, input[index])
                    if (result != null) {
                        results.add(result)
                    }
                    index++
                }
                results
            }
            3 -> {
                val source = args[0] as IntArray
                // The array is copied first, so IntArrayOps works on a separate array and the
                // caller's array is left as it was.
                IntArrayOps.dispatch(42_271, source.copyOf()) as IntArray
            }
            else -> null
        }
    }
}
