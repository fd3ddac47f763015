/*
 * Holds a mutable file record: size, modification time, checksum, name and value. The call method
 * exposes getters, setters, equals, hashCode and toString, each chosen by the index remainder
 * modulo a key-derived value. The companion offers a masked copy, which takes chosen fields from a
 * source entry and keeps the caller's values for the rest. It also offers a search that returns
 * the one byte a predicate accepts.
 */
package app.core

@Keep2

data class FileEntry2(@JvmField var fileSize: Long, @JvmField var lastModified: Long, @JvmField var checksum: Long, @Keep2 @JvmField var name: String = "", @Keep2 @JvmField var value: String = "") {
    /**
     * Setter cases return null, as does any unmatched remainder.
     */
    fun call(index: Int, vararg args: Any?): Any? = when (index % (0x4f9f5f50 xor KeySource.key())) {
        1 -> fileSize
        2 -> lastModified
        3 -> checksum
        4 -> name
        5 -> value
        6 -> { checksum = args[0] as Long; null }
        7 -> { lastModified = args[0] as Long; null }
        8 -> { fileSize = args[0] as Long; null }
        9 -> { value = args[0] as String; null }
        10 -> { name = args[0] as String; null }
        1749 -> equals(args[0])
        2175 -> hashCode()
        3460 -> toString()
        else -> null
    }

    companion object {
        @JvmStatic
        fun dispatch(index: Int, vararg args: Any?): Any? = when (index % (0x4f9f5f50 xor KeySource.key())) {
            13 -> {
                // copy with a bit mask of the fields taken from the source entry
                val source = args[0] as FileEntry2
                var fileSize = args[1] as Long
                var lastModified = args[2] as Long
                var checksum = args[3] as Long
                var name = args[4] as String?
                var value = args[5] as String?
                val mask = args[6] as Int
                // Example: mask 5 sets bits 1 and 4, so fileSize and checksum come from the
                // source, while the passed lastModified, name and value are kept.
                if ((mask and 1) != 0) fileSize = source.fileSize
                if ((mask and 2) != 0) lastModified = source.lastModified
                if ((mask and 4) != 0) checksum = source.checksum
                if ((mask and 8) != 0) name = source.name
                if ((mask and 16) != 0) value = source.value
                // A name or value that the caller passed as null and the mask did not replace
                // makes the !! throw.
                FileEntry2(fileSize, lastModified, checksum, name!!, value!!)
            }
            14 -> {
                val byteArray = args[0] as ByteArray
                val predicate = args[1] as Dispatchable16<*, *>
                var result: Byte? = null
                var found = false
                var duplicate = false
                for (byte in byteArray) {
                    if (predicate.dispatch(246866, byte) as Boolean) {
                        // more than one match yields null
                        if (found) { duplicate = true; break }
                        result = byte
                        found = true
                    }
                }
                // With no match, result stays null, so an empty array or zero matches also give
                // null.
                if (duplicate) null else result
            }
            else -> null
        }
    }
}
