package app.core

import java.util.LinkedHashMap

/**
 * Collects the entries of a source into an insertion-ordered map.
 */
@Preserve
open class LinkedMapFactory {
    companion object {
        @JvmStatic
        fun toLinkedMap(iterableSource: ItemSequence<*>): Map<*, *> {
            return ReadOnlyMaps.compact(MapFilling.fill(iterableSource, LinkedHashMap<Any?, Any?>()))
        }
    }
}
