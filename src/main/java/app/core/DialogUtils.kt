/*
 * Builds a filter from a name and a collection of rules, and statically obtains a binding for a
 * Dialog through DialogSupport.
 */
package app.core

import android.app.Dialog
import kotlin.jvm.internal.DefaultConstructorMarker

class DialogUtils private constructor() {

    constructor(marker: DefaultConstructorMarker?) : this()

    // Routes a call id to the member it stands for.
    @Suppress("UNCHECKED_CAST")
    fun dispatch(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4f9f5f50 xor DispatchKey.get())) {
            1 -> makeRejectFilter(args[0] as String, args[1] as Collection<FilterRule>)
            else -> null
        }
    }

    private fun makeRejectFilter(name: String, rules: Collection<FilterRule>): Any {
        // Each rule is turned into an entry through its own dispatch, in collection order.
        val filters = rules.map { it.dispatch(333822) as FilterEntry }
        val filter = CompositeFilter(name, filters)
        // More than one rule wraps the composite in FilterMerge; zero or one rule returns it bare,
        // so an empty collection yields a composite with no entries.
        return if (rules.size > 1) {
            FilterMerge(filter, null)
        } else {
            filter
        }
    }

    companion object {
        @JvmStatic
        fun dispatchStatic(id: Int, vararg args: Any?): Any? {
            return when (id % (0x4f9f5f50 xor DispatchKey.get())) {
                4 -> DialogSupport.dispatchStatic(145809, args[0] as Dialog, null) as DialogBinding
                else -> null
            }
        }
    }
}
