/*
 * Single-argument callback bound to a presenter that rebuilds an item list's snapshot. Both
 * handled codes pass the list's saved items through a Listener3 fetched from the host. When the
 * result is empty they fall back to the host's previous value, or to the shared empty list. The
 * resulting collection is passed to a second Listener3 call and stored as a List in the snapshot.
 * Unmatched codes go to LambdaBase's dispatch.
 */
package app.core

import java.util.Comparator

@KeepMarker4
class ListResolver2(
    @JvmField val host: BasePresenter,
) : LambdaBase<UnitValue>(1), Dispatchable16<ItemList10, UnitValue> {

    // Routes an operation code to its handler; unknown codes go to the superclass.
    private fun handle(i: Int, vararg os: Any?): Any? {
        // This stays null on the code 1 path, so that path returns null.
        var result: UnitValue? = null
        // The code is reduced by the runtime key once, and unknown codes forward this reduced
        // value to the superclass.
        val i1 = i % (0x4f9f5f50 xor DispatchKey.current())
        when (i1) {
            1 -> {
                val ki = os[0] as ItemList10
                val saved = ki.items
                var live: Collection<*>? = (host.dispatch(337660) as Listener3)
                    .dispatch(315170, host, saved, Uri(this), SavedItemsCallback(this)) as Collection<*>
                // An empty collection is replaced by a one-element list of the host's previous
                // value, or by the shared empty list when there is none. This keeps the snapshot
                // from being built from null.
                if (live.isEmpty()) {
                    val prev = host.dispatch(103601) as AbstractValue?
                    live = if (prev != null) FloatArrays.listOf(prev) else null
                    if (live == null) {
                        live = EmptyListHolder.INSTANCE
                    }
                }
                // The same live collection also goes to a second host listener, together with a
                // filter and a callback bound to this resolver.
                val merged = (host.dispatch(15352) as Listener3)
                    .dispatch(130994, host, live, LiveItemsFilter(this), LiveItemsCallback(this)) as Collection<*>?
                ki.snapshot = live as? List<*> ?: (ListFactory.call(329989, live) as List<*>)
            }
            // This follows the same flow as code 1 with different host codes, but returns
            // UnitValue instead of null.
            1298 -> {
                val ki = os[0] as ItemList10
                val saved = ki.items
                var live: Collection<*>? = (host.dispatch(310801) as Listener3)
                    .dispatch(173201, host, saved, Uri(this), SavedItemsCallback(this)) as Collection<*>
                if (live.isEmpty()) {
                    val prev = host.dispatch(295451) as AbstractValue?
                    live = if (prev != null) FloatArrays.listOf(prev) else null
                    if (live == null) {
                        live = EmptyListHolder.INSTANCE
                    }
                }
                val merged = (host.dispatch(99766) as Listener3)
                    .dispatch(4373, host, live, LiveItemsFilter(this), LiveItemsCallback(this)) as Collection<*>?
                ki.snapshot = live as? List<*> ?: (ListFactory.call(329989, live) as List<*>)
                result = UnitValue.INSTANCE
            }
            else -> return super.dispatch(i1, *os)
        }
        return result
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    companion object {
        @JvmStatic
        fun sortList(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.current())) {
                3 -> {
                    val list = os[0] as List<*>?
                    val comparator = os[1] as Comparator<*>?
                    throw MissingImplementationError(null, 1, null)
                }
            }
            return null
        }
    }
}
