/*
 * Gathers a set of NamedFlag values for graph from three sources. It takes flags from matching
 * entries in each member scope, then flags resolved from the limit of each record and the count3
 * of each page. The result passes through SetOps.finish before it is returned. The companion finds
 * where a byte range stops being ASCII.
 */
package app.core

import java.util.HashSet

@KeepMarker4
internal class SetCollector2(val graph: ScopeHolder) :
    LambdaBase<Set<NamedFlag>>(0), Invoker13<Set<NamedFlag>> {

    override fun collectTypes(): Set<NamedFlag> {
        // A HashSet drops flags that more than one source produces.
        val set = HashSet<NamedFlag>()
        // Flags of the matching entries in every member scope.
        ((graph.scope.dispatch(186678) as ModuleView).dispatch(356060) as Collection<*>)
            .forEach { cfg ->
                val values = ((cfg as ConfigEntry)
                    .dispatch(134298) as EntryScope)
                    .merge() as Collection<*>
                values.forEach {
                    // Entries of any other type contribute nothing.
                    when (val entry = it as ScopeEntry) {
                        is Dispatchable126, is ReflectiveInvoker3 -> set.add(entry.dispatch(284851) as NamedFlag)
                    }
                }
            }

        // Flags resolved from the records and the pages.
        graph.scope
            .tables
            .records
            .forEach {
                set.add(graph.scope.resolvers.resolver
                    .asDispatchable(it.limit)
                )
            }

        graph.scope
            .tables
            .pages
            .forEach {
                set.add(graph.scope.resolvers.resolver.asDispatchable(it.count3))
            }

        return SetOps.finish(set, set)
    }

    companion object {
        // Skips leading ASCII bytes; returns 0 when only ASCII bytes lie in [start, end).
        @JvmStatic
        fun scanFromNonAscii(bytes: ByteArray, start: Int, end: Int): Int {
            var index = start
            // Signed bytes 0 to 127 are ASCII, so the loop stops at the first negative byte, and
            // an empty range returns 0.
            while (index < end && bytes[index] >= 0) {
                index++
            }
            // For bytes 0x41, 0xC3, 0xA9 with range 0 to 3, ByteScanner.call receives index 1.
            return if (index >= end) 0 else ByteScanner.call(353023, bytes, index, end) as Int
        }
    }
}
