/*
 * Folds a collection of Description rules into one by merging them pairwise from left to right.
 * For each pair, both policies are read. Two LazyPolicy values combine into a new LazyPolicy whose
 * member set is the intersection or union chosen by mode. When only one side is lazy, the other
 * rule is kept only if that lazy policy's set contains it. Any other pair, or a null on either
 * side, makes the running result null, so every later step also yields null; an empty collection
 * gives null.
 */
package app.core

@Retained
class RuleMerger {
    companion object {
@Retained
@JvmStatic
fun mergeAll(first: RuleMerger?, rules: Collection<*>, mode: MergeMode?): Description? =
    mergeRules(46048, first, rules, mode) as Description?


        @JvmStatic
        fun mergeRules(i: Int, vararg objectArray: Any?): Any? {
            if (i % (KeyState.current() xor 0x4f9f5f50) != 4) {
                return null
            }
            val first = objectArray[0] as RuleMerger?
            val rules = objectArray[1] as Collection<*>
            val mode = objectArray[2] as MergeMode?

            return if (rules.isEmpty()) {
                null
            } else {
                val iterator = rules.iterator()
                // Guards against an iterator that reports no elements even though isEmpty returned
                // false.
                if (!iterator.hasNext()) {
                    throw UnsupportedOperationException(
                        NameDecoder.decode("", (KeyState.current() xor 0x2f2).toShort())
                    )
                }

                // The first element seeds the result unchanged, so a one-element collection
                // returns that element cast to Description.
                var accumulator = iterator.next()

                while (iterator.hasNext()) {
                    val current = iterator.next() as Description?
                    val previous = accumulator as Description?
                    val merger = LazyPolicy.ruleMerger
                    // Defaults to null, so a pair that matches none of the branches below resets
                    // the running result.
                    var merged: Description? = null
                    if (previous != null && current != null) {
                        val firstPolicy = previous.dispatch(46046) as Policy?
                        val secondPolicy = current.dispatch(53720) as Policy?
                        val firstIsLazy = firstPolicy is LazyPolicy
                        if (firstIsLazy && secondPolicy is LazyPolicy) {
                            val firstLazy = firstPolicy as LazyPolicy
                            val secondLazy = secondPolicy
                            // mode must be non-null once two lazy policies meet, or the non-null
                            // assertion throws a NullPointerException.
                            val set = when (mode!!) {
                                MergeMode.INTERSECTION ->
                                    SetFunctions.dispatchStatic(57557, firstLazy.invoke(15350) as Set<*>, secondLazy.members) as Set<*>
                                MergeMode.UNION -> {
                                    val firstMembers = firstLazy.invoke(356843) as Set<*>
                                    val secondMembers = secondLazy.members
                                    val combinedMembers = CollectionFunctions.dispatchStatic(306963, firstMembers) as Set<*>
                                    // The union is formed by adding secondMembers into the set
                                    // returned by CollectionFunctions, and the Boolean result of
                                    // that add is ignored.
                                    ListUtils.dispatch(57559, combinedMembers, secondMembers) as Boolean
                                    combinedMembers
                                }
                                else -> throw NoWhenBranchMatchedException()
                            }
                            // The merged policy keeps primary and secondary from the first policy;
                            // only the member set draws on both.
                            val combined = LazyPolicy(firstLazy.primary, firstLazy.secondary, set)
                            merged = DescriptionFactory.create(DescriptionAttributes.base, combined, false)
                        } else if (firstIsLazy) {
                            merged = merger.filterContained(287778, firstPolicy as LazyPolicy, current) as Description?
                        } else if (secondPolicy is LazyPolicy) {
                            merged = merger.filterContained(287778, secondPolicy, previous) as Description?
                        }
                    }
                    accumulator = merged
                }

                accumulator as Description?
            }
        }
    }

    private fun filterContained(i: Int, vararg objectArray: Any?): Any? {
        return when (i % (KeyState.current() xor 0x4f9f5f50)) {
            3 -> {
                val lazy = objectArray[0] as LazyPolicy
                val rule = objectArray[1] as Description?
                val existingRules = lazy.invoke(188015) as Set<Any?>

                // Keeps the rule only when the set holds an equal element; for example, the set
                // {a, b} keeps a and drops c.
                if (existingRules.contains(rule)) {
                    rule
                } else {
                    null
                }
            }
            else -> null
        }
    }

    /**
     * Public entry point that forwards the same selector and arguments to filterContained.
     */
    fun dispatch(i: Int, vararg objectArray: Any?): Any? = filterContained(i, *objectArray)
}
