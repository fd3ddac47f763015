/*
 * Runs a connection check for a set of client options and then wires up their callbacks. Options
 * are split into eager ones and a deferred or unflagged group. The eager group must pass in full;
 * otherwise the deferred group needs just one pass. A failed check posts a ConnectionFailedTask
 * through the manager's executor. A successful one may start the connection and then, per option,
 * either posts an UnavailableClientTask or passes the callback to the option. The companion builds
 * an insertion-ordered map from pairs.
 */
package app.core

import java.util.LinkedHashMap

class StateSyncManager(
    @JvmField val manager: ConnectionManager2,
    @JvmField val callbacks: Map<ClientOption, ClientCallback>
) : LockedTask(manager, null) {
    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val i1 = i % (0x4f9f5f50 xor KeyState.current())
        if (i1 != 1) {
            return super.dispatch(i1, *os)
        }
        val checker = AvailabilityChecker(manager.checkSource)
        // If the chosen list is empty, as with no callbacks at all, status stays -1 and the
        // failure branch runs.
        var status = -1
        val arrayList = ArrayList<ClientOption>()
        val arrayList2 = ArrayList<ClientOption>()
        for (t in callbacks.keys) {
            if (!(t.dispatch(195049) as Boolean) || callbacks[t]!!.deferred) {
                arrayList2.add(t)
            } else {
                arrayList.add(t)
            }
        }
        // Example: with A flagged and not deferred, and B deferred, only A is checked; B is never
        // checked.
        if (arrayList.isEmpty()) {
            // Stop at the first option that reports success.
            for (t in arrayList2) {
                status = checker.dispatch(
                    218711,
                    manager.checkContext,
                    t
                ) as Int
                if (status == 0) break
            }
        } else {
            // Stop at the first option that reports a failure.
            for (t in arrayList) {
                status = checker.dispatch(
                    214874,
                    manager.checkContext,
                    t
                ) as Int
                if (status != 0) break
            }
        }
        if (status != 0) {
            manager.executor.dispatch(
                280102,
                ConnectionFailedTask(
                    this,
                    manager,
                    ResolvableStatus(status, null)
                )
            )
        } else {
            // Connecting happens only after the check passes and before any per-option callback is
            // handed out.
            if (manager.shouldConnect && manager.connectable != null) {
                manager.connectable.connect()
            }
            for (t in callbacks.keys) {
                val szl = callbacks[t]
                // An option goes to UnavailableClientTask only when its flag is set and the
                // checker returns nonzero. Otherwise it receives its callback.
                if (t.dispatch(271789) as Boolean && (checker.dispatch(23024, manager.checkContext, t) as Int) != 0) {
                    manager.executor.dispatch(283939, UnavailableClientTask(this, manager, szl))
                    continue
                }
                t.dispatch(
                    185628,
                    szl
                )
            }
        }
        return null
    }

    companion object {
        // Builds a linked map sized for the given pairs.
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            if (i % (0x4f9f5f50 xor KeyState.current()) != 3) {
                return null
            }
            @Suppress("UNCHECKED_CAST")
            val pairs = os[0] as Array<Pair<*, *>>
            return MapFillers.fillMap(
                164993,
                pairs,
                LinkedHashMap<Any?, Any?>(MapCapacity.initialCapacity(pairs.size))
            ) as LinkedHashMap<*, *>
        }
    }
}
