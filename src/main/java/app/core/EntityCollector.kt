/*
 * Answers marker-coded requests for an entity collector. Several branches only type-check their
 * two arguments, then return null or DefaultCollection.VALUE, and one branch forwards the flag and
 * context to StaticDispatcher. Two branches gather flags from the collector's own entries: they
 * call this object's dispatch again with a kind filter and a predicate, keep the entries of one
 * dispatcher type, and ask each entry for its flag.
 */
package app.core

abstract class EntityCollector : Dispatcher15 {
    private fun dispatchTask(marker: Int, vararg args: Any?): Any? {
        return when (marker % (0x4f9f5f50 xor LoggingKt.getKey())) {
            1 -> {
                val flag = args[0] as NamedFlag
                val context = args[1] as EntityContext
                StaticDispatcher.dispatch(19187, this, flag, context)
                null
            }

            352 -> {
                args[0] as NamedFlag
                args[1] as EntityContext
                DefaultCollection.VALUE
            }

            476 -> {
                // The entries come back through dispatch, which subclasses of this abstract class
                // can override, so an override decides what is collected.
                val entries = dispatch(26468, KindFilter.PRIMARY, FilterFactory.getPredicate()) as Collection<*>
                val matching = ArrayList<Dispatcher93>()
                for (entry in entries) {
                    if (entry is Dispatcher93) {
                        matching.add(entry)
                    }
                }
                // LinkedHashSet keeps flags in first-seen order and drops duplicates, so two
                // entries reporting the same flag add it once. A null flag is kept as a single
                // null element.
                val flags = LinkedHashSet<NamedFlag?>()
                for (dispatcher in matching) {
                    flags.add(dispatcher.dispatch(913) as NamedFlag?)
                }
                flags
            }

            1054 -> {
                // This works like the primary branch, but with the secondary kind and
                // Dispatchable126 entries.
                val entries = dispatch(298895, KindFilter.SECONDARY, FilterFactory.getPredicate()) as Collection<*>
                val matching = ArrayList<Dispatchable126>()
                for (entry in entries) {
                    if (entry is Dispatchable126) {
                        matching.add(entry)
                    }
                }
                val flags = LinkedHashSet<NamedFlag?>()
                for (dispatchable in matching) {
                    flags.add(dispatchable.dispatch(4750) as NamedFlag?)
                }
                flags
            }

            1819 -> {
                args[0] as NamedFlag
                args[1] as EntityContext
                null
            }

            2957 -> {
                args[0] as NamedFlag
                args[1] as EntityContext
                DefaultCollection.VALUE
            }

            3446 -> {
                args[0] as KindFilter
                args[1] as Selector
                DefaultCollection.VALUE
            }

            else -> null
        }
    }

    override fun dispatch(marker: Int, vararg args: Any?): Any? {
        return dispatchTask(marker, *args)
    }
}
