/*
 * Maps a flag handle to resolved entries by looking it up under the hub's root with the default
 * selector, then merging the hub's outgoing entries for it; a static helper sums entry counts.
 */
package app.core

internal class FlagEntryMapper(
    private val source: SubscriptionHub,
    private val transform: ResolverHolder
) : Mapper<NamedFlag, Collection<ResolvedEntry>> {
    override fun map(flagHandle: NamedFlag): Collection<ResolvedEntry> =
        source.mergeOutgoing(flagHandle, source.rootOf.lookup(flagHandle = flagHandle, selector = Flag.DEFAULT))

    companion object {
        @JvmStatic
        fun totalCount(entries: Iterable<CountedEntry>): Int {
            var total = 0
            for (entry in entries) {
                total += entry.count
            }
            return total
        }
    }
}
