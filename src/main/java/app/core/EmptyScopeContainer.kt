/*
 * Implements ScopeContainer as a container with no entries, routing each public method through one
 * private dispatch on an operation id. isEmpty, iterator and toString pass fixed ids, and invoke
 * forwards any id with its arguments.
 */
package app.core

@Keep2
class EmptyScopeContainer : ScopeContainer {
    // Routes an operation id to its implementation.
    private fun dispatch(i: Int, vararg os: Any?): Any? {
        val o: Any?
        when (i % (0x4f9f5f50 xor KeyState.value())) {
            955 -> {
                val name = os[0] as ScopedName
                o = ScopeContainerDefaults.call(211038, this, name) as Boolean
            }
            2292 -> o = true
            2334 -> o = EmptyEntries.INSTANCE.iterator()
            3460 -> {
                val first = (KeySeed.value() xor -13218).toShort()
                val second = (KeySeed.value() xor -7501).toShort()
                // Decodes the obfuscated text character by character.
                val codes = IntArray("".length)
                val stream = CharCursor("")
                var count = 0
                while (stream.hasNext()) {
                    val ch = stream.next()
                    val codec = CharCodec.of(ch)
                    val shifted = codec.toCode(ch) - (first + count)
                    codes[count] = codec.fromCode(shifted + second)
                    count++
                }
                o = String(codes, 0, count)
            }
            3489 -> {
                // The cast still runs, so an argument that is not a ScopedName throws
                // ClassCastException even though the result is always null.
                os[0] as ScopedName
                o = null
            }
            else -> return null
        }
        return o
    }

    override fun invoke(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

    override fun isEmpty(): Boolean = dispatch(267045) as Boolean

    @Keep2
    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<ScopedEntry> = dispatch(33030) as Iterator<ScopedEntry>

    @Keep2
    override fun toString(): String = dispatch(22645) as String

    companion object {
        @JvmStatic
        fun dispatchStatic(i: Int, vararg os: Any?): Any? {
            when (i % (0x4f9f5f50 xor KeyState.value())) {
                // Returns the next Float above the argument; for example, 1.0f gives 1.0000001f.
                2 -> return Math.nextUp(os[0] as Float)
                else -> return null
            }
        }
    }
}
