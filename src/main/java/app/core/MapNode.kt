/*
 * Holds one key and a mutable value for an owner map, acting as its entry and ordering by key. The
 * accessors and Any overrides all route through dispatch, which picks a case from the id's
 * remainder modulo a constant xor-ed with KeyState.key(), so each id must reduce to the intended
 * case code. Value writes go through an owner check first, and the companion adds a range clamp
 * and a forwarding call.
 */
package app.core

@Anchor4
open class MapNode @Anchor4 constructor(val owner: OwnerMap, @Anchor4 override val key: Comparable<Any?>?, initialValue: Any?) : Comparable<Any?>, MutableMap.MutableEntry<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    @Anchor4
    constructor(owner: OwnerMap, entry: Map.Entry<Any?, Any?>) : this(owner, entry.key as Comparable<Any?>?, entry.value)

    /**
     * Public and mutable, so assigning it directly skips the owner check on the setValue path.
     */
    @Anchor4
    var currentValue: Any? = initialValue

    @Anchor4
    override val value: Any?
        get() = dispatch(136394)

    @Anchor4
    override fun setValue(newValue: Any?): Any? = dispatch(206663, newValue)

    fun dispatch(id: Int, vararg args: Any?): Any? = when (id % (0x4F9F5F50 xor KeyState.key())) {
        // Follows the Map.Entry hash rule, with null counting as 0; key hash 5 and value hash 3
        // give 6.
        2175 -> (key?.hashCode() ?: 0) xor (currentValue?.hashCode() ?: 0)
        // Equal only to itself or to a Map.Entry whose key and value both match; && skips the
        // value test after a key mismatch.
        1749 -> {
            val other = args[0]
            when {
                other === this -> true
                other !is Map.Entry<*, *> -> false
                else -> dispatch(111278, this.key, other.key) as Boolean && dispatch(111278, this.currentValue, other.value) as Boolean
            }
        }
        3460 -> {
            // A null key or value prints as "null", since toString on Any? handles null.
            val keyText = key.toString()
            val valueText = currentValue.toString()
            // Capacity reserves room for the key, the value and one separator char.
            val builder = StringBuilder(keyText.length + 1 + valueText.length).append(keyText)
            // Decodes an embedded string placed between key and value.
            val mask = KeyMixer.mix(KeyState.key(), 18037).toShort()
            val chars = IntArray("".length)
            val cursor = CharCursor("")
            var n = 0
            while (cursor.hasNext()) {
                val c = cursor.next()
                val category = CodePointCategory.of(c)
                val raw = category.byteLength(c)
                chars[n] = category.toCodePoint(Summation.add(mask.toInt(), n) + raw)
                n = Summation.add(n, 1)
            }
            builder.append(String(chars, 0, n)).append(valueText).toString()
        }
        // Null-safe: == treats two nulls as equal and otherwise calls equals.
        5 -> args[0] == args[1]
        1564 -> {
            val other = args[0] as MapNode
            // Throws for a null key, and the cast throws if other is not a MapNode.
            key!!.compareTo(other.key)
        }
        2004 -> key
        2099 -> currentValue
        3302 -> {
            val newValue = args[0]
            // The owner check runs before the field is touched, and the previous value is
            // returned, as MutableEntry.setValue requires.
            OwnerMap.checkOwner(291620, owner)
            val old = currentValue
            currentValue = newValue
            old
        }
        else -> null
    }

    override fun compareTo(other: Any?): Int = dispatch(208762, other) as Int
    override fun equals(other: Any?): Boolean = dispatch(285687, other) as Boolean
    override fun hashCode(): Int = dispatch(98100) as Int
    override fun toString(): String = dispatch(72526) as String

    companion object {
        fun clamp(i: Int, vararg args: Any?): Any? = when (i % (0x4F9F5F50 xor KeyState.key())) {
            3 -> {
                val x = args[0] as Double
                val a = args[1] as Double
                val b = args[2] as Double
                // Rejects an inverted range; a equal to b passes.
                if (a > b) {
                    // Decodes the embedded message text.
                    val s = (KeyState.key() xor 0x3759).toShort()
                    val chars = IntArray("".length)
                    val cursor = CharCursor("")
                    var n = 0
                    while (cursor.hasNext()) {
                        val c = cursor.next()
                        val category = CodePointCategory.of(c)
                        val raw = category.byteLength(c)
                        val shift = Addition.add(Addition.add(s.toInt(), s.toInt()), n)
                        chars[n] = category.toCodePoint(shift + raw)
                        n++
                    }
                    val key = SecondaryKey.key()
                    val message = StringBuilder().append(String(chars, 0, n)).append(b)
                        .append(StringDecoder.decode("", (key xor 0x3fde).toShort()))
                        .append(a).append('.').toString()
                    throw IllegalArgumentException(message)
                }
                when { x < a -> a; x > b -> b; else -> x }
            }
            4 -> {
                val target = args[0] as Dispatchable71
                // Forwards to the target's own dispatch and discards its result.
                target.dispatch(96554)
                null
            }
            else -> null
        }
    }
}
