package app.core

/**
 * A trie node. If `children` is non-null, this is an inner node with 256
 * child slots. Otherwise this is a leaf storing `code` and `width`.
 */
@Preserved
class TrieNode {
    @Preserved
    @JvmField
    val children: Array<TrieNode?>?
    @JvmField
    val code: Int
    @JvmField
    val width: Int

    /** Inner node with 256 child slots. */
    constructor() {
        children = arrayOfNulls(256)
        code = 0
        width = 0
    }

    /** Leaf node; [width] is the low three bits of [gamma], where 0 stands for 8. */
    constructor(code: Int, gamma: Int) {
        children = null
        this.code = code
        val bits = gamma and 0x7
        this.width = if (bits == 0) 8 else bits
    }

    companion object {
        /**
         * Drops the first six characters of a string that starts with the
         * decoded prefix; other strings are returned unchanged.
         */
        @JvmStatic
        fun stripPrefix(i: Int, vararg os: Any?): Any? = when (i % (KeyState.key() xor 0x4f9f5f50)) {
            3 -> {
                val raw = os[0] as String
                val prefix = StringDecoder.decode(
                    "",
                    SeedMixer.mix(SeedSource.nextInt(), -16835).toShort(),
                    SeedMixer.mix(SeedSource.nextInt(), -3663).toShort()
                )
                if (raw.startsWith(prefix)) raw.substring(6) else raw
            }
            else -> null
        }
    }
}
