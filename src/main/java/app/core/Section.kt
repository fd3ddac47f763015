/*
 * Holds an optional title with a list of items, and offers a joinTo that writes a BooleanArray
 * into an Appendable.
 */
package app.core

data class Section(
    val title: String? = null,
    val items: List<Descriptor2> = emptyList()
) {
    companion object {
        // Writes prefix, the values split by separator and postfix; past a non-negative limit the rest becomes truncated.
        fun joinTo(
            values: BooleanArray,
            buffer: Appendable,
            separator: CharSequence,
            prefix: CharSequence,
            postfix: CharSequence,
            limit: Int,
            truncated: CharSequence,
            transform: Dispatchable16<*, *>?
        ): Appendable {
            buffer.append(prefix)
            var count = 0
            for (value in values) {
                count += 1
                // The separator comes before the limit check, so a truncation marker also follows
                // a separator: values true, false, true with limit 2, separator ", " and truncated
                // "..." give "true, false, ...".
                if (count > 1) {
                    buffer.append(separator)
                }
                // A negative limit means every value is written.
                if (limit >= 0 && count > limit) {
                    break
                }
                // A transform result that is not a CharSequence fails the cast.
                buffer.append(if (transform != null) transform.dispatch(58853, value) as CharSequence else value.toString())
            }
            // When the array length equals the limit, count never exceeds it and no marker is
            // written.
            if (limit >= 0 && count > limit) {
                buffer.append(truncated)
            }
            buffer.append(postfix)
            return buffer
        }
    }
}
