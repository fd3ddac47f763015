/*
 * Text record whose equals, hashCode and toString all call perform with an id. perform reduces the
 * id modulo a key-derived divisor to pick a branch. Because tags is an array, equality and hashing
 * compare its contents. The companion adds a char search and a masked copy.
 */
package app.core

import java.util.NoSuchElementException

@KeepMarker4
data class TextRecord(
        @KeepMarker4
        val title: String,
        @KeepMarker4
        val tags: Array<String>,
        @KeepMarker4
        val subtitle: String = "",
        @KeepMarker4
        val description: String = ""
) {

    // Dispatches property reads and the equals/hashCode/toString bodies by entry id; other ids yield null.
    @Suppress("UNUSED_PARAMETER")
    fun perform(entryId: Int, vararg args: Any?): Any? {
            // Every case shares this divisor, so a caller's id only works if it reduces to the
            // intended branch under the current key.
            return when (entryId % (0x4f9f5f50 xor KeyState.key())) {
                1 -> title
                2 -> tags
                3 -> subtitle
                4 -> description


            1749 -> {
                val other = args[0]
                when {
                    this === other -> true
                    other?.javaClass != TextRecord::class.java -> false
                    else -> {
                        other as TextRecord
                        when {
                            title != other.title -> false
                            !tags.contentEquals(other.tags) -> false
                            subtitle != other.subtitle -> false
                            description != other.description -> false
                            else -> true
                        }
                    }
                }
            }
            2175 -> {
                var result = title.hashCode()
                // Uses contentHashCode so the hash agrees with the contentEquals check in the
                // equality branch.
                result = 31 * result + tags.contentHashCode()
                result = 31 * result + subtitle.hashCode()
                result = 31 * result + description.hashCode()
                result
            }

            // Tags go through contentToString, which prints the bracketed contents instead of the
            // array's identity string.
            3460 -> "" + title + "" + tags.contentToString() + "" + subtitle + "" + description + ""

                else -> null
            }
        }

    /**
     * These overrides cast perform's result, so an id that lands on another branch or on null
     * makes the cast throw.
     */
    override fun equals(@KeepMarker4 other: Any?): Boolean = perform(32445, other) as Boolean

    override fun hashCode(): Int = perform(224721) as Int

    @KeepMarker4
    override fun toString(): String = perform(14971) as String

    companion object {
        // 7: first char matching the predicate, else NoSuchElementException; 8: copy with a default mask
        @Suppress("UNUSED_PARAMETER")
        fun copyOf(seed: Int, vararg args: Any?): Any? {
            // The return inside run exits copyOf with the first matching char. An empty array or
            // no match throws.
            return when (seed % (0x4f9f5f50 xor KeyState.key())) { 7 -> run { val src = args[0] as CharArray; val matches = args[1] as Dispatchable16<*, *>; for (c in src) if (matches.dispatch(223844, c) as Boolean) return c; throw NoSuchElementException("") }

                8 -> run { val entry = args[0] as TextRecord; val title = args[1] as String?; val tags = args[2] as Array<String>?; val subtitle = args[3] as String?; val description = args[4] as String?; val flags = args[5] as Int; @Suppress("UNUSED_VARIABLE")

            val unused = args[6]
            // A set bit keeps the entry's field, and a clear bit needs a non-null argument or !!
            // throws. With flags = 5, title and subtitle come from entry while tags and
            // description come from args.
            val resolvedTitle = if ((flags and 1) != 0) entry.title else title!!
            val resolvedTags = if ((flags and 2) != 0) entry.tags else tags!!
            val resolvedSubtitle = if ((flags and 4) != 0) entry.subtitle else subtitle!!
            val resolvedDescription = if ((flags and 8) != 0) entry.description else description!!

            // copy builds a new record, but a kept tags array is the same array object as before.
            entry.copy(title = resolvedTitle, tags = resolvedTags,
                subtitle = resolvedSubtitle, description = resolvedDescription)}

                else -> null
            }
        }
    }
}
