/*
 * Holds the resume state of a suspending function in owner: the spilled fields keep its locals
 * across suspension points and label records where to resume. Resuming stores the incoming value,
 * marks the label and calls back into the owner with this object. The static dispatcher can also
 * convert a list through a helper or switch a view between gone and visible.
 */
package app.core

import android.view.View

@Preserve
class ViewToggleContinuation(
    @JvmField val owner: SuspendOwner,
    continuation: ContinuationHandle
) : SuspendBlock(continuation) {
    @JvmField
    var result: Any? = null
    @JvmField
    var spilledFirst: Any? = null
    @JvmField
    var spilledSecond: Any? = null
    @JvmField
    var spilledThird: Any? = null
    @JvmField
    var spilledFourth: Any? = null
    @JvmField
    var label: Int = 0

    private fun handle(i: Int, vararg os: Any?): Any? {
        val code = i % (0x4f9f5f50 xor DispatchKey.value())
        when (code) {
            3 -> {
                // Keeps the result and sets the high bit of the label before calling back into the owner.
                result = os[0]
                // Only the sign bit is set and the low bits stay as they were, so label 1 becomes
                // Int.MIN_VALUE + 1 (0x80000001); this is the form coroutine state machines use to
                // tell a resumed call from a fresh one.
                label = label or Int.MIN_VALUE
                return owner.dispatch(352858, null, this)
            }
            else -> return super.dispatch(code, *os)
        }
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

    @Preserve
    override fun invokeSuspend(@Preserve value: Any?): Any? = handle(234060, value)

    companion object {
        @JvmStatic
        fun call(i: Int, vararg os: Any?): Any? {
            var converted: ListValue? = null
            when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                8 -> {
                    val list = os[1] as List<*>
                    converted = ListHelpers.call(61394, list) as ListValue?
                }
                10 -> {
                    // Hides the view (GONE) when the flag is set, otherwise shows it.
                    val view = os[0] as View
                    val vis = os[1] as Boolean
                    view.visibility = if (vis) View.GONE else View.VISIBLE
                }
                else -> return null
            }
            // Only the list branch sets converted, so the view branch returns null.
            return converted
        }
    }
}
