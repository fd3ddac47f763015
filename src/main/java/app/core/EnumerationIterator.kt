/*
 * Adapts a java.util.Enumeration to a Kotlin Iterator by forwarding both calls to it, and looks up
 * cached entries, asking a factory only on a miss.
 */
package app.core

import java.util.Enumeration

class EnumerationIterator(
    @JvmField val source: Enumeration<Any?>
) : Iterator<Any?>, Tag2 {
    override fun hasNext(): Boolean = source.hasMoreElements()
    override fun next(): Any? = source.nextElement()

    /**
     * On a miss, the factory gets the key plus a second key built by attaching PrimaryMarker and
     * then SecondaryMarker; a null from the factory is returned unchanged.
     */
    companion object {
        /** Looks up the entry for [key] in [scope], falling back to [factory] when there is none. */
        @JvmStatic
        fun lookupOrCreate(scope: LookupScope, key: LookupKey, factory: EntryFactory): CachedEntry? =
            EntryCache.dispatchStatic(149648, scope, key) as CachedEntry?
                ?: factory.dispatch(
                    191851,
                    key,
                    KeyBuilder.build(
                        KeyBuilder.extend(
                            KeyBuilder.attach(key, PrimaryMarker.instance),
                            SecondaryMarker.instance
                        )
                    )
                ) as CachedEntry?
    }
}
