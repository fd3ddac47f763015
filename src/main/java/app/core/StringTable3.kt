/*
 * Resolves names from an indexed table whose entries each hold a parent index and a string index
 * into stringSource. getQualifiedName and hasMarkedSegment both walk the parent chain through
 * collectParts. collectParts sorts each entry's string into a prefix list or a segment list and
 * records whether a marked segment was seen. A qualified name is the prefixes joined, followed by
 * the segments joined, using separators from the decoders.
 */
package app.core

import java.util.LinkedList

class StringTable3(
    val stringSource: Binding3,
    val entries: ItemList13,
) : StringResolver {
    @KeepMarker4
    override fun getString(p0: Int): String =
        stringSource.stringAt(p0)

    override fun getQualifiedName(p0: Int): String {
        val parts = collectParts(p0)
        val open = parts.first
        val close = parts.second
        val nameStr =
            close.joinToString(StringDecoder.decode("", (SeedSource.current() xor 5593).toShort()))
        // With no prefixes, the joined segment text is returned without a prefix part.
        if (open.isEmpty()) {
            return nameStr
        }
        return open.joinToString(
            TextDecoder2.decode("", (SeedSource2.current() xor 0xffffd56a.toInt()).toShort()),
        ) + "" + nameStr
    }

    override fun hasMarkedSegment(p0: Int): Boolean =
        collectParts(p0).third

    // Follows the parent links starting at p0 and collects the segments front to back.
    @KeepMarker4
    private fun
        collectParts(
        p0: Int,
    ): ValueTriple<List<String>, List<String>, Boolean> {
        var index = p0
        val open = LinkedList<String>()
        val close = LinkedList<String>()
        var hasList = false
        // The walk ends only when an entry's firstValue is -1, so each chain from p0 must reach
        // -1.
        while (index != -1) {
            val c = entries.entryAt(index)
            val s =
                stringSource.stringAt(c.secondValue)
            // A null kind throws here. Kinds other than the three listed add nothing, but the walk
            // still follows their parent.
            when (c.unknownFieldSet!!) {
                // addFirst reverses the walk order, so the entry nearest the root comes first:
                // walking C, then B, then A gives [A, B, C].
                EntryKind.SEGMENT -> close.addFirst(s)
                EntryKind.PREFIX -> open.addFirst(s)
                EntryKind.MARKED_SEGMENT -> {
                    close.addFirst(s)
                    hasList = true
                }
                else -> {}
            }
            index = c.firstValue
        }
        return ValueTriple(open, close, hasList)
    }

    companion object {
        fun <T> mapToList(
            p0: Iterable<T>,
            p1: Dispatchable16<T, *>,
        ): List<T> {
            return p0.sortedList(KeyComparator(p1))
        }
    }
}
