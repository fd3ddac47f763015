/*
 * Holds a source id, a scope and a set of items, and answers numbered requests through invoke. The
 * reduced request code picks the answer: a membership test against each item's attached entry, the
 * raw item set, two joined-label strings, the lazily built item list, or a few fixed answers. An
 * expiry registration and a lazy item list are both created at construction with this instance as
 * owner. toString routes back through invoke, so its text depends on which branch its code reduces
 * to.
 */
package app.core

@Preserved
class LazyPolicy private constructor(
    val source: Long,
    val scope: Scope,
    @Preserved
    val items: Set<AbstractValue>
) : Attachable {
    /**
     * Runs inside the constructor and hands over this before lazyItems below is assigned, so the
     * registration sees that field still unset.
     */
    val expiry: Registration = Registrations.create(ScopeDefaults.standard, this, false)
    /**
     * The initializer receives this policy, and branch 3056 reads the list it produces.
     */
    val lazyItems: LazyHolder = Lazies.create(ItemListInitializer(this))

    companion object {
    }

    override operator fun invoke(code: Int, vararg args: Any?): Any? {
        // The code is reduced modulo a value derived from KeyState.key(), and only the remainder
        // chooses a branch, so codes that differ by that modulus behave alike.
        when (code % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                // True when any item, asked with request 214874, returns an entry equal to
                // args[0]; an empty item set gives false.
                val entry = args[0] as Attachable
                return items.any { item ->
                    val itemEntry = item(214874) as Attachable?
                    itemEntry == entry
                }
            }
            2 -> {
                return items
            }
            6 -> {
                // Both key shorts come from PrimaryKeySeed through KeyScrambler, so the separator
                // follows that seed.
                val separator = DualKeyDecoder.decode(
                    "",
                    KeyScrambler.scramble(PrimaryKeySeed.value(), -17454).toShort(),
                    KeyScrambler.scramble(PrimaryKeySeed.value(), -9032).toShort()
                )
                return "" + items.joinToString(separator, transform = ItemLabelTransform.INSTANCE) + ""
            }
            708 -> {
                val fragmentManager = args[0] as FragmentHost
                return this
            }
            830 -> {
                return false
            }
            1453 -> {
                return null
            }
            1705 -> {
                return scope(254947) as ScopeValue
            }
            3056 -> {
                // Reading the value forces the lazy holder to build the list on first use.
                return lazyItems.getValue() as List<*>
            }
            3460 -> {
                val key = KeyState.key()
                val prefix = SingleKeyDecoder.decode("", ((20218.inv() and key) or (key.inv() and 0x4efa)).toShort())
                // decode the item separator
                val seed = KeyMixer.mix(PrimaryKeySeed.value(), -29062).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = CharCodec.forCode(codePoint)
                    // Each code point is shifted down by the seed plus its position, e.g. seed 5
                    // at index 2 subtracts 7, then mapped back through the same codec.
                    codes[index] = codec.fromValue(codec.toValue(codePoint) - Adder.add(seed.toInt(), index))
                    index = Adder.add(index, 1)
                }
                val separator = String(codes, 0, index)
                // Result shape is the prefix, then '[', the item labels joined by the separator,
                // then ']'.
                return StringBuilder().append(prefix).append('[').append(items.joinToString(separator, transform = ItemLabelTransform.INSTANCE)).append(']').toString()
            }
            3767 -> {
                return PolicyDefaults.value
            }
            else -> return null
        }
    }

    override fun toString(): String {
        // Request 183799 must reduce to a branch that returns a String, otherwise the cast throws.
        return this(183799) as String
    }

}
