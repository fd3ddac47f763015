/*
 * Maps each distinct character of a text to an extractor result in a LinkedHashMap when the code's
 * remainder is 2, and returns null for any other remainder.
 */
package app.core

class CharMapBuilder {

    companion object {
        @JvmStatic
        fun mapChars(code: Int, vararg args: Any?): Any? = when (code % (0x4f9f5f50 xor DispatchKey.get())) {
            2 -> {
                val text = args[0] as CharSequence
                val keyExtractor = args[1] as Dispatchable16<*, *>
                val capacity = MapCapacity.of(text.length)
                val mappedEntries = LinkedHashMap<Char, Any?>(if (capacity < 16) 16 else capacity)
                var index = 0
                while (index < text.length) {
                    val current = text[index]
                    // A repeated character overwrites its value but keeps its first insertion
                    // position, so the result from its last occurrence wins.
                    mappedEntries[current] = keyExtractor.dispatch(315932, current)
                    index++
                }
                mappedEntries
            }
            else -> null
        }
    }
}
