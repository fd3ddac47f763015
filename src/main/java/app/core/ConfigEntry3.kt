/*
 * Holds a named, versioned entry with a path and settings bytes. Field reads, equality, hashing,
 * text form and version matching all go through one id-keyed handler. equals, hashCode and
 * toString only forward their ids to that handler and cast what it returns. The companion builds a
 * derived source from a Holder and an optional transform.
 */
package app.core

data class ConfigEntry3(
    val name: String,
    val version: String,
    val path: String,
    val settings: ByteString2
) {
    private fun handle(id: Int, vararg args: Any?): Any? {
        when (id % (0x4f9f5f50 xor Constants3.key())) {
            8 -> return version
            2 -> return path
            4 -> return name
            // Identical references are equal at once, and other ConfigEntry3 values must match on
            // all four fields.
            1749 -> {
                val obj = args[0]
                return if (this === obj) {
                    true
                } else if (obj !is ConfigEntry3) {
                    false
                } else {
                    name == obj.name && version == obj.version && path == obj.path && settings == obj.settings
                }
            }
            2175 -> {
                // Folds the four fields in declaration order with multiplier 31, so equal entries
                // hash alike.
                var h = name.hashCode()
                h = h * 31 + version.hashCode()
                h = h * 31 + path.hashCode()
                h = h * 31 + settings.hashCode()
                return h
            }
            3460 -> {
                // The text form is the path followed by the string that settings returns from its
                // own dispatch.
                return path + (settings.invoke(65233) as String)
            }
            // When the name contains the marker, only the text after the first dot is compared
            // with version. For example, value "1.2.3" gives dot 1, and 5 - 1 - 1 = 3 matches
            // version "2.3". Otherwise the whole value must equal version.
            5 -> {
                val value = args[0] as String
                // decode the marker looked for in the name
                val key1 = KeyMix.mix(Constants2.key(), 24942).toShort()
                val key2 = KeyMix.mix(Constants2.key(), 30736).toShort()
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var n = 0
                while (cursor.hasNext()) {
                    val c = cursor.next()
                    val codec = CharCodec.of(c)
                    val code = codec.toCode(c)
                    codes[n] = codec.fromCode(PlusOps.add(key1.toInt(), n) + code - key2)
                    // (n and 1) + (n or 1) equals n + 1 for every n, so n counts the decoded
                    // characters.
                    n = (n and 1) + (n or 1)
                }
                val marker = String(codes, 0, n)
                return if (name.contains(marker)) {
                    // With no dot, indexOf gives -1, so the region check starts at 0 and covers
                    // the whole value.
                    val dot = value.indexOf('.')
                    value.length - dot - 1 == version.length && value.regionMatches(dot + 1, version, 0, version.length)
                } else {
                    value == version
                }
            }
            3 -> return settings
            1 -> return name
        }
        return null
    }

    operator fun invoke(id: Int, vararg args: Any?): Any? = handle(id, *args)

    override fun equals(other: Any?): Boolean = handle(297198, other) as Boolean

    override fun hashCode(): Int = handle(335994) as Int

    override fun toString(): String = handle(252865) as String

    companion object {
        @JvmStatic
        fun create(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor Constants3.key())) {
                7 -> {
                    val base = args[0] as Holder
                    // A null transform returns base unchanged. Otherwise Description and Wrapper
                    // bases get different wrappers, and any other Holder throws.
                    val transform = args[1] as AbstractValue? ?: return base
                    return when (base) {
                        is Description -> Binding4(base, transform)
                        is Wrapper -> ChainedSource(base, transform)
                        else -> throw UnknownEnumException()
                    }
                }
            }
            return null
        }
    }
}
