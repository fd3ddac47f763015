/*
 * Models a version as integer parts, reading the first three as major, minor and patch, with -1
 * for any missing one, and keeping the rest as extra. isVersionSince orders versions by major,
 * then minor, then patch, while isVersionSinceApi applies a compatibility rule that is stricter
 * when major is 0. equals and hashCode use the derived fields and the runtime class, and dispatch
 * exposes each operation by selector remainder.
 */
package app.core

@KeepMarker4
abstract class Version4(@KeepMarker4 vararg val parts: Int) {
    /**
     * Missing positions default to -1, so parts [3] gives major 3, minor -1 and patch -1.
     */
    val major: Int = ArrayOps3.getOrNull(parts, 0) ?: -1

    val minor: Int = ArrayOps3.getOrNull(parts, 1) ?: -1

    val patch: Int = ArrayOps3.getOrNull(parts, 2) ?: -1

    @KeepMarker4
    val extra: List<Int> = if (parts.size > 3) {
        ListFactory.call(329989, ArrayOps3.asList(parts).subList(3, parts.size)) as List<Int>
    } else {
        EmptyListHolder.INSTANCE
    }

    private operator fun component1(): Int = major

    private operator fun component2(): Int = minor

    open fun dispatch(i: Int, vararg os: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> component1()
            2 -> component2()
            3 -> isVersionSince(os[0] as Int, os[1] as Int, os[2] as Int)
            4 -> isVersionSince(os[0] as Version4)
            5 -> isVersionSinceApi(os[0] as Version4)
            1749 -> equals(os[0])
            2175 -> hashCode()
            3460 -> toString()
            else -> null
        }
    }

    @KeepMarker4
    override fun toString(): String {
        // Leading parts up to the first -1
        val list = ArrayList<Int>()
        var index = 0
        while (index < parts.size) {
            val part = parts[index]
            // Stops at the first -1, so [1,-1,5] keeps only 1; other negative parts are kept.
            if (part == -1) {
                break
            }
            list.add(part)
            index = Summer.sum(index, 1)
        }
        // With no leading parts, a separately built fixed text is returned instead.
        if (list.isEmpty()) {
            val key = (KeySeed.value() xor 0x1cb1).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CharCursor("")
            var n = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val codec = CharCodec.forChar(c)
                codes[n] = codec.fromCode(codec.toCode(c) - Adder.add(Plus.of(key, key), n))
                n = Summer.sum(n, 1)
            }
            return String(codes, 0, n)
        }
        val key = KeyMixer.mix(KeyState.key(), 25854).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = CharCursor("")
        var n = 0
        while (cursor.hasNext()) {
            val c = cursor.next()
            val codec = CharCodec.forChar(c)
            codes[n] = codec.fromCode(codec.toCode(c) - (key + n))
            n++
        }
        // Passes the collected parts and the text built just above to ListUtils, which produces
        // the result.
        return ListUtils.dispatch(237914, list, String(codes, 0, n), null, null, 0, null, null, 62, null) as String
    }

    @KeepMarker4
    override fun equals(@KeepMarker4 other: Any?): Boolean {
        // Compares derived fields rather than raw parts, so [1,2] equals [1,2,-1], because both
        // have patch -1 and an empty extra.
        return other != null &&
            javaClass == other.javaClass &&
            major == (other as Version4).major &&
            minor == other.minor &&
            patch == other.patch &&
            extra == other.extra
    }

    override fun hashCode(): Int {
        val first = Summer.sum(major, major * 31 + minor)
        val second = Adder.add(first * 31, patch)
        val third = first + second
        return Plus.of(third, third * 31 + extra.hashCode())
    }

    fun isVersionSince(major: Int, minor: Int, patch: Int): Boolean {
        // For example, 2.1.0 against (1,9,9) is true on major alone, while 1.4.2 against (1,4,3)
        // fails at patch.
        return when {
            this.major > major -> {
                true
            }
            this.major < major -> {
                false
            }
            this.minor > minor -> {
                true
            }
            this.minor < minor -> {
                false
            }
            else -> {
                this.patch >= patch
            }
        }
    }

    fun isVersionSince(version: Version4): Boolean {
        return isVersionSince(version.major, version.minor, version.patch)
    }

    fun isVersionSinceApi(api: Version4): Boolean {
        // Major 0 needs the same minor exactly; otherwise the majors must match and this minor may
        // not exceed api's, so 1.3 against 1.4 is true but 0.3 against 0.4 is false.
        return if (major == 0) {
            api.major == 0 && minor == api.minor
        } else {
            major == api.major && minor <= api.minor
        }
    }

    companion object
}
