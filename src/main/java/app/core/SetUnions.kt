package app.core

/**
 * Static utilities relating to [Set] instances.
 */
object SetUnions {
    /**
     * Collects [iterable1] into a set and combines [iterable2] into it.
     *
     * @param iterable1 - First iterable.
     * @param iterable2 - Second iterable.
     * @return The combined set.
     */
    fun combineIntoSet(iterable1: Iterable<*>, iterable2: Iterable<*>): Set<*> {
        val set: Set<*> = IterableSets.toLinkedSet(iterable1)
        NamedThreadFactory3.retainCommon(set, iterable2)
        return set
    }
}
