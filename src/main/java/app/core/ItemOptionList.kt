/*
 * Pairs Badge items with option dispatchers by shared index and carries a strict flag. invoke
 * reduces its code against a key-derived divisor. It then either reports a field or, on remainder
 * 5, finds the option for a value's Badge. The list constructor converts both lists to arrays and
 * delegates, leaving strict false.
 */
package app.core

class ItemOptionList : ItemListBase {
    @JvmField
    val items: Array<Badge?>

    @JvmField
    val options: Array<ExtendedArgDispatcher?>

    @JvmField
    val strict: Boolean

    constructor(
        items: Array<Badge?>, options: Array<ExtendedArgDispatcher?>,
        strict: Boolean = false
    ) {
        this.items = items
        this.options = options
        this.strict = strict
        // This requires no more items than options, so any valid item index also indexes options.
        // The lambda only builds the failure message from a decoded prefix, both sizes and a
        // decoded separator. It runs only when assertions are enabled and the check fails.
        assert(items.size <= options.size) {
            val s2 = (SaltSource.salt() xor 0x2a0a).toShort().toInt()
            val s3 = IntFold.fold(SaltSource.salt(), 4331).toShort().toInt()
            val codes = IntArray("".length)
            val cursor = CodeCursor("")
            var n = 0
            while (cursor.hasNext()) {
                val cp = cursor.next()
                val mapper = CodeMapper.of(cp)
                val value = mapper.toIndex(cp)
                codes[n] = mapper.toCode(IntSum.add(IntSum.add(s2, n), value) - s3)
                n = IntStep.add(n, 1)
            }
            StringBuilder().append(String(codes, 0, n)).append(this.items.size)
                .append(StringDecoder.decode("", IntKey.derive(SaltSource.salt(), 3984).toShort()))
                .append(this.options.size)
                .toString()
        }
    }

    constructor(
        items: List<Badge?>,
        options: List<ExtendedArgDispatcher?>
    ) : this(items.toTypedArray(), options.toTypedArray())

    override fun invoke(i: Int, vararg objects: Any?): Any? {
        val i1 = i % (KeyState.key() xor 0x4f9f5f50)
        return when (i1) {
            2 -> strict

            5 -> {
                val ci = objects[0] as AbstractValue

                val key = ci.dispatch(141971) as ExtendedDispatchable

                val item = key.invoke(47497) as Listener4?
                val indexedItem = item as? Badge
                // A null item or a non-Badge item gives null.
                if (indexedItem == null) {
                    return null
                }

                val index = indexedItem.index
                // An index past the end of items gives null instead of throwing; with 3 items,
                // index 3 returns null.
                if (index >= items.size) {
                    return null
                }

                // The !! throws if a valid index holds a null item.
                val matchingItem = items[index]!!

                // The option is returned only when the stored item's identifier equals the Badge's
                // key by equals(), and two nulls count as a match.
                val identifier = matchingItem.invoke(309462) as ExtendedDispatchable?

                val indexedKey = indexedItem.invoke(248070) as ExtendedDispatchable?

                if (identifier == indexedKey) options[index] else null
            }

            // Emptiness is judged by options, not by items.
            6 -> options.isEmpty()

            8 -> options

            9 -> items

            else -> super.invoke(i1, *objects)
        }

    }
}
