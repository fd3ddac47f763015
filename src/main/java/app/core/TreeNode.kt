/*
 * A map entry node that carries both tree links (left, right, parent, height) and a circular
 * doubly linked list (next, prev) threaded through the nodes. The no-argument constructor makes a
 * header with no key, hash -1 and links pointing to itself. The other constructor splices a new
 * node between prev and next. The entry methods each pass a fixed code to the dispatcher, whose
 * branches compare key and value with null-aware equality, combine their hashes, swap the value,
 * or join key and value around decoded text. The companion has a static helper that picks the
 * largest element of a long array under a comparator.
 */
package app.core

import java.util.Comparator

@Preserved
public class TreeNode<K, V> : MutableMap.MutableEntry<K, V> {
    @JvmField
    @Preserved
    public var left: TreeNode<K, V>? = null

    @JvmField
    @Preserved
    public var right: TreeNode<K, V>? = null

    @JvmField
    @Preserved
    public var entryValue: V? = null

    @JvmField
    @Preserved
    public val entryKey: K?

    @JvmField
    public val hash: Int

    @JvmField
    @Preserved
    public var next: TreeNode<K, V>

    @JvmField
    @Preserved
    public var prev: TreeNode<K, V>

    @JvmField
    @Preserved
    public var parent: TreeNode<K, V>? = null

    @JvmField
    public var height: Int = 0

    public constructor() {
        this.entryKey = null
        this.hash = -1
        // The header links to itself so the ring is closed even with no entries; the splicing
        // constructor relies on prev and next already being ring members.
        this.next = this
        this.prev = this
    }

    @Preserved
    public constructor(
        parent: TreeNode<K, V>?,
        key: K?,
        hash: Int,
        prev: TreeNode<K, V>,
        next: TreeNode<K, V>,
    ) {
        this.parent = parent
        this.entryKey = key
        this.hash = hash
        // A new node starts as a leaf of height 1, while the header keeps height 0.
        this.height = 1
        this.prev = prev
        this.next = next
        // The node's own links are set first and then its neighbours point back to it, giving prev
        // -> this -> next. For example, a header H alone has H.next and H.prev both become the new
        // node.
        next.prev = this
        prev.next = this
    }

    private fun callJNI(i: Int, vararg params: Any?): Any? {
        val result: Any?
        when (i % (0x4f9f5f50 xor DispatchKey.current())) {
            1749 -> {
                val other = params[0]
                var matches = false
                if (other is Map.Entry<*, *>) {
                    val ownKey = entryKey
                    // Two null keys count as equal; otherwise ownKey.equals decides, and values
                    // are then compared the same way.
                    if (if (ownKey == null) other.key == null else ownKey.equals(other.key)) {
                        val ownValue = entryValue
                        val otherValue = other.value
                        if (if (ownValue == null) otherValue == null else ownValue.equals(otherValue)) {
                            matches = true
                        }
                    }
                }
                result = matches
            }

            2004 -> result = entryKey

            2099 -> result = entryValue

            2175 -> {
                val ownKey = entryKey
                // A null key or value contributes 0 before the two hashes are combined with
                // HashMix.combine.
                val keyHash = if (ownKey == null) 0 else ownKey.hashCode()
                val ownValue = entryValue
                result = HashMix.combine(keyHash, if (ownValue != null) ownValue.hashCode() else 0)
            }

            3302 -> {
                val newValue = params[0]
                result = entryValue
                // The previous value is returned, and the new one replaces it in place.
                entryValue = newValue as V?
            }

            3460 -> {
                val builder = StringBuilder().append(entryKey)
                val seed = SeedMixer.mix(MixSeed.value(), 17907).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.of(codePoint)
                    val decoded = codec.decode(codePoint)
                    // Each code point is lowered by three times seed plus its position.
                    codes[index] = codec.encode(decoded - (seed + seed + seed + index))
                    // (index and 1) + (index or 1) equals index + 1.
                    index = (index and 1) + (index or 1)
                }
                // The result is the key, then the decoded text, then the value; StringBuilder
                // writes null as "null".
                result = builder.append(String(codes, 0, index)).append(entryValue).toString()
            }

            else -> return null
        }
        return result
    }

    public fun dispatch(i: Int, vararg params: Any?): Any? {
        return callJNI(i, *params)
    }

    public override fun equals(other: Any?): Boolean {
        return callJNI(74652, other) as Boolean
    }

    @Preserved
    public override val key: K
        get() = callJNI(51885) as K

    @Preserved
    public override val value: V
        get() = callJNI(366614) as V

    public override fun hashCode(): Int {
        return callJNI(155655) as Int
    }

    @Preserved
    public override fun setValue(newValue: V): V {
        return callJNI(160619, newValue) as V
    }

    public override fun toString(): String {
        return callJNI(179962) as String
    }

    public companion object {
        @JvmStatic
        public fun invoke(i: Int, vararg params: Any?): Any? {
            return when (i % (0x4f9f5f50 xor DispatchKey.current())) {
                3 -> {
                    val values = params[0] as LongArray
                    val comparator = params[1] as Comparator<Any?>
                    val max: ULongBox?
                    if (LongArrayOps.minOf(287778, values) as Boolean) {
                        max = null
                    } else {
                        var best = ULongArrayAccess.invoke(111275, values, 0) as Long
                        val lastIndex = ArrayBounds.invoke(203393, values) as Int
                        var index = 1
                        if (1 <= lastIndex) {
                            while (true) {
                                val candidate = ULongArrayAccess.invoke(111275, values, index) as Long
                                // A candidate replaces best only when the comparator ranks best
                                // strictly lower, so ties keep the earlier element. For example,
                                // [3, 7, 7] under natural order keeps the 7 at index 1.
                                if (comparator.compare(ULongBox.box(best), ULongBox.box(candidate)) < 0) {
                                    best = candidate
                                }
                                if (index == lastIndex) {
                                    break
                                }
                                index = IntAdd.sum(index, 1)
                            }
                        }
                        // The winning raw long is returned boxed as ULongBox.
                        max = ULongBox.box(best)
                    }
                    max
                }

                else -> null
            }
        }
    }
}
