package app.core

import java.util.Comparator

/**
 * Compares two objects by a given comparator and, where the comparator finds them equal, by the
 * key function in descending order.
 */
@HiltKeepMarker
class KeyedComparator<T>(
    private val comparator: Comparator<T>,
    private val keyFunction: (T) -> Comparable<*>?
) : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        val initialCompare = comparator.compare(o1, o2)
        if (initialCompare != 0) {
            return initialCompare
        }

        val right = keyFunction(o2)
        val left = keyFunction(o1)

        return compareValues(right, left)
    }

    companion object {
        /**
         * Returns whether the holder is present and its value satisfies the condition.
         */
        @JvmStatic
        fun matches(condition: LongCondition, holder: LongHolder?): Boolean =
            holder != null && condition.test(holder.value)

        /**
         * Maps each line through [keyMapper] and then [valueMapper], keeping the line itself where
         * either gives null, drops an ignorable first or last line and joins the rest.
         */
        @JvmStatic
        fun joinMapped(
            lines: List<String>,
            capacity: Int,
            valueMapper: (String) -> String?,
            keyMapper: (String) -> String?
        ): String {
            val lastIndex = lines.lastIndex
            return lines.mapIndexedNotNull { index, line ->
                if ((index == 0 || index == lastIndex) && TextRules.isIgnorable(line)) {
                    null
                } else {
                    keyMapper(line)?.let(valueMapper) ?: line
                }
            }.joinTo(
                StringBuilder(capacity),
                StringDecoder.decode(
                    "",
                    KeyMixer.mix(RuntimeKey.current(), 16239).toShort(),
                    KeyBlender.blend(RuntimeKey.current(), 16183).toShort()
                )
            ).toString()
        }
    }
}
