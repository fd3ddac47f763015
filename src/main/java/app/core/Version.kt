package app.core


import org.jetbrains.annotations.NotNull
import org.jetbrains.annotations.Nullable

@Keep2
class Version(
    @JvmField val major: Int,
    @JvmField val minor: Int,
    @JvmField val patch: Int
) : Comparable<Version> {

    @JvmField
    val packed: Int

    constructor(major: Int, minor: Int) : this(major, minor, 0)

    init {
        if (major in 0..MAX_COMPONENT && minor in 0..MAX_COMPONENT && patch in 0..MAX_COMPONENT) {
            packed = PlusOps.sum(AddOps.sum(major shl 16, minor shl 8), patch)
        } else {
            val builder = StringBuilder()
            val offset = (RandomSource.nextInt() xor 0x6a).toShort().toInt()
            val seed = RandomSource.nextInt()
            val shift = ((seed or 0x108d) and (seed.inv() or 4237.inv())).toShort().toInt()
            val codes = IntArray("".length)
            val chars = CharArraySequence("")
            var index = 0
            while (chars.hasNext()) {
                val ch = chars.nextChar()
                val codec = CharCodec.of(ch)
                codes[index] = codec.toCodePoint(codec.byteLength(ch) - ((offset and index) + (offset or index)) - shift)
                index = PlusOps.sum(index, 1)
            }
            val message = builder.append(String(codes, 0, index)).append(major).append('.').append(minor)
                .append('.').append(patch).toString()
            throw IllegalArgumentException(message.toString())
        }
    }

    private fun handle(id: Int, vararg args: Any?): Any? {
        return when (id % (0x4f9f5f50 xor KeyState.key())) {
            1 -> major
            2 -> minor
            3 -> patch
            4 -> {
                val otherMajor = args[0] as Int
                val otherMinor = args[1] as Int
                major > otherMajor || major == otherMajor && minor >= otherMinor
            }

            1564 -> {
                val other = args[0] as Version
                packed - other.packed
            }

            1749 -> {
                val other = args[0]
                var equal = true
                if (this !== other) {
                    val version = other as? Version
                    if (version != null) {
                        if (packed != version.packed) {
                            equal = false
                        }
                    } else {
                        equal = false
                    }
                }
                equal
            }

            2175 -> packed
            3460 -> major.toString() + "" + minor + "" + patch
            else -> null
        }
    }

    fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    override fun compareTo(other: Version): Int {
        return handle(1564, other) as Int
    }

    override fun equals(@Keep2 @Nullable("") other: Any?): Boolean {
        return handle(327894, other) as Boolean
    }

    override fun hashCode(): Int {
        return handle(274602) as Int
    }

    @Keep2
    @NotNull("")
    override fun toString(): String {
        return handle(30319) as String
    }

    companion object {
        const val MAX_COMPONENT = 255

        @JvmField
        val companionInstance = VersionCompanion(null)

        @Keep2
        @JvmField
        @NotNull("")
        val CURRENT = Version(1, 3, 72)
    }
}
