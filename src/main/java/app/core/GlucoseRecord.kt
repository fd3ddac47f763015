/*
 * An immutable record whose dispatch returns one field per key. One key instead builds two lines:
 * label, unit and timestamp, then the optional note, index, flag and extra. Unmatched keys fall to
 * BaseDescriptor. A static helper returns the last array element that a Dispatchable16 predicate
 * accepts.
 */
package app.core

class GlucoseRecord(
    @JvmField val code: String,
    @JvmField val label: String,
    @JvmField val unit: String,
    @JvmField val timestamp: String,
    @JvmField val note: String?,
    @JvmField val source: String,
    @JvmField val index: Int,
    @JvmField val flag: Char,
    @JvmField val extra: String
) : BaseDescriptor(EmptyTag.DEFAULT) {
    override fun dispatch(dsl: Int, vararg dslValueList: Any?): Any? {
        val key = dsl % (0x4f9f5f50 xor ModSeed.value())
        return when (key) {
            17 -> {
                val sb = StringBuilder(50)
                sb.append(label).append(' ').append(unit).append(' ').append(timestamp).append('\n')
                // A null note is skipped entirely, so the second line then begins with index
                // instead of the note and a space.
                note?.let { sb.append(note).append(' ') }
                sb.append(index).append(' ').append(flag).append(' ').append(extra).append('\n')
                sb.toString()
            }

            1 -> note
            2 -> index
            3 -> flag
            4 -> extra
            5 -> code
            6 -> source
            7 -> unit
            8 -> timestamp
            9 -> label
            else -> super.dispatch(key, *dslValueList)
        }
    }

    companion object {
        @JvmStatic
        fun findLastMatch(dsl: Int, vararg dslValueList: Any?): Any? =
            when (dsl % (0x4f9f5f50 xor ModSeed.value())) {
                11 -> {
                    val array = dslValueList[0] as Array<*>
                    val predicate = dslValueList[1] as Dispatchable16<*, *>
                    var match: Any? = null
                    // The scan runs from the end and breaks on the first hit, which gives the last
                    // matching element. An empty array or no match leaves null.
                    for (index in array.indices.reversed())
                        if (predicate.dispatch(66527, array[index]) as Boolean) {
                            match = array[index]
                            break
                        }
                    match
                }

                else -> null
            }
    }
}
