/*
 * Wraps a QueryRoot as a one-argument function that returns source.collectFor for each NamedFlag.
 */
package app.core

@KeepMarker4
class CollectionLookup(
    val source: QueryRoot,
) : LambdaBase<Collection<Dispatchable126>>(1),
    Dispatchable16<NamedFlag, Collection<Dispatchable126>> {
    override fun invoke(p0: NamedFlag): Collection<Dispatchable126> =
        source.collectFor(p0)
}
