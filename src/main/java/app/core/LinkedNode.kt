/*
 * A map entry node that sits in two structures at once: a binary tree through parent, left, right
 * and height, and a circular doubly linked list through prev and next. The sentinel has no key and
 * links to itself, and building a regular node splices it in between the given prev and next.
 * Equality and hash code follow the Map.Entry contract on key and value, and dispatch exposes
 * these members by selector remainder.
 */
package app.core

import android.util.SparseArray

@Retained
class LinkedNode<K, V> : MutableMap.MutableEntry<K?, V?> {

    // Sentinel constructor: no key, linked to itself
    constructor() {
        this.key = null
        this.next = this
        this.prev = this
    }

    // Regular node
    @Retained
    constructor(parent: LinkedNode<K, V>?, key: K?, prev: LinkedNode<K, V>, next: LinkedNode<K, V>) {
        this.parent = parent
        this.key = key
        // A new node starts as a leaf of height 1, while the sentinel keeps height 0.
        this.height = 1
        this.prev = prev
        this.next = next
        // Repointing the neighbours' links is what inserts the node into the ring; any nodes lying
        // between prev and next drop out of the forward walk.
        next.prev = this
        prev.next = this
    }

    @Retained
    override val key: K?

    @Retained
    @JvmField
    var storedValue: V? = null

    /**
     * value reads storedValue, which setValue replaces.
     */
    override val value: V?
        get() = storedValue

    @Retained
    var left: LinkedNode<K, V>? = null

    @Retained
    var right: LinkedNode<K, V>? = null

    @Retained
    var next: LinkedNode<K, V>

    @Retained
    var prev: LinkedNode<K, V>

    @Retained
    var parent: LinkedNode<K, V>? = null

    @JvmField
    var height: Int = 0

    override fun equals(other: Any?): Boolean {
        if (other is Map.Entry<*, *>) {
            val otherEntry = other
            // A null key or value matches only a null counterpart, and the other object may be any
            // Map.Entry, not only a LinkedNode.
            return (if (key != null) key == otherEntry.key else otherEntry.key == null) &&
                    (if (value != null) value == otherEntry.value else otherEntry.value == null)
        }
        return false
    }

    override fun hashCode(): Int {
        val keyHash = if (key == null) 0 else key.hashCode()
        val valueHash = if (value == null) 0 else value.hashCode()
        // Example: a key hash of 6 and a value hash of 3 give 6 xor 3 = 5; a null key or value
        // contributes 0.
        return keyHash xor valueHash
    }

    override fun toString(): String {
        val builder = StringBuilder().append(key)
        // The text placed between key and value is decoded at runtime
        val seed = KeyState.current()
        val shift = ((seed or 0x580e) and (seed.inv() or 22542.inv())).toShort()
        val encoded = ""
        val codes = IntArray(encoded.length)
        val cursor = CharCursor(encoded)
        var index = 0
        while (cursor.hasMore()) {
            val code = cursor.nextCode()
            val shifter = CharShifter.of(code)
            val offset = shifter.toOffset(code)
            codes[index] = shifter.fromOffset(IntAdder.add(IntSum.of(shift + shift, shift.toInt()) + index, offset))
            index = IntPlus.apply(index, 1)
        }
        // Only the first index codes are used, which is the number of characters the cursor
        // yielded.
        return builder.append(String(codes, 0, index)).append(value).toString()
    }

    override fun setValue(newValue: V?): V? {
        val old = storedValue
        storedValue = newValue
        // Returns the previous value, as MutableMap.MutableEntry.setValue requires.
        return old
    }

    fun dispatch(i: Int, vararg objectArray: Any?): Any? {
        return when (i % (0x4f9f5f50 xor KeyState.current())) {
            1749 -> equals(objectArray[0])
            2004 -> key
            2099 -> value
            2175 -> hashCode()
            3302 -> setValue(objectArray[0] as V?)
            3460 -> toString()
            else -> null
        }
    }

    companion object {
        @JvmStatic
        fun getOrDefault(i: Int, vararg objectArray: Any?): Any? {
            return when (i % (0x4f9f5f50 xor KeyState.current())) {
                3 -> {
                    val items = objectArray[0] as SparseArray<*>
                    val key = objectArray[1] as Int
                    val default = objectArray[2]
                    // SparseArray.get returns null for a missing key, so both a missing key and a
                    // key stored with null fall back to default.
                    val result = items[key]
                    result ?: default
                }
                else -> null
            }
        }
    }
}
