/*
 * An immutable record of a title, size, label and enabled flag, with two small helper functions.
 */
package app.core

data class Descriptor2(
    val title: String,
    val size: Int,
    val label: String,
    val enabled: Boolean
) {
    companion object {
        /**
         * Wraps bk in a TypeMap8 and passes it to bi.withTypeMap.
         */
        fun factory(bi: ItemSequence<*>, bk: Dispatchable16<*, *>) = bi.withTypeMap(TypeMap8(bk))

        // Null when the index lies outside the array.
        fun shortAt(ss: ShortArray, index: Int): Short? =
            if (index >= 0 && index <= ss.lastIndex) ss[index] else null
    }
}
