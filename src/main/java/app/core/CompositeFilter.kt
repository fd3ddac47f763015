/*
 * Combines an ordered list of lookup scopes into one scope. Collection queries ask every inner
 * scope and fold the results into a single collection through ScopeCollections.concat. Name
 * queries merge everything into one insertion-ordered set. Classifier lookup instead stops at the
 * first inner scope with a definite answer, so list order decides precedence.
 */
package app.core

import java.util.LinkedHashSet

/**
 * The name is used only as the toString result.
 */
class CompositeFilter(val name:String, val filters:List<LookupScope>):LookupScope{
    override fun toString() = name

    companion object

    override fun getVariables(key: NamedFlag, location: LookupLocation): Collection<*> {
        if (filters.isEmpty()) return EmptyResult.INSTANCE
        // Starts as null, so if nothing is accumulated the method returns EmptyResult.INSTANCE
        // instead of null.
        var result: Collection<*>? = null
        for (filter in filters) {
            result = ScopeCollections.concat(result, filter.getVariables(key, location))
        }
        return result ?: EmptyResult.INSTANCE
    }

    override fun getVariableNames(): Set<*> {
        // LinkedHashSet drops names seen twice and keeps the order in which filters first report
        // them.
        val result = LinkedHashSet<Any?>()
        for (filter in filters) {
            CollectionUtils.addAll(result, filter.getVariableNames())
        }
        return result
    }

    override fun getFunctionNames(): Set<*> {
        val result = LinkedHashSet<Any?>()
        for (filter in filters) {
            CollectionUtils.addAll(result, filter.getFunctionNames())
        }
        return result
    }

    /**
     * With filters [A gives fallback X, B gives Y] the result is Y. With [A gives fallback X, C
     * gives fallback Z] it is X, because only the earliest fallback is kept.
     */
    override fun getClassifier(key: NamedFlag, location: LookupLocation): Classifier? {
        var result: Classifier? = null
        for (filter in filters) {
            val classifier = filter.getClassifier(key, location)
            if (classifier != null) {
                // A classifier flagged as fallback is used only when no filter supplies another one
                if (classifier is ExpectableClassifier && classifier.isFallback) {
                    if (result == null) result = classifier
                    continue
                }
                result = classifier
                // The first non-fallback classifier ends the search, so later filters are never
                // queried.
                break
            }
        }
        return result
    }

    override fun getFunctions(key: NamedFlag, location: LookupLocation): Collection<*> {
        if (filters.isEmpty()) return EmptyResult.INSTANCE
        var result: Collection<*>? = null
        for (filter in filters) {
            result = ScopeCollections.concat(result, filter.getFunctions(key, location))
        }
        return result ?: EmptyResult.INSTANCE
    }

    override fun getDescriptors(kindFilter: KindFilter, nameFilter: NameFilter): Collection<*> {
        if (filters.isEmpty()) return EmptyResult.INSTANCE
        var result: Collection<*>? = null
        for (filter in filters) {
            result = ScopeCollections.concat(result, filter.getDescriptors(kindFilter, nameFilter))
        }
        return result ?: EmptyResult.INSTANCE
    }

}
