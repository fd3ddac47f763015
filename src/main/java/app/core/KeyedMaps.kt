/*
 * Pairs two read-only maps keyed by Tag: one maps to lists of A, the other to values of C.
 */
package app.core

@KeepMarker4
class KeyedMaps<A, C> @KeepMarker4 constructor(
    @JvmField
    @KeepMarker4
    val listsByKey: Map<Tag, List<A>>,
    @JvmField
    @KeepMarker4
    val valuesByKey: Map<Tag, C>
)
