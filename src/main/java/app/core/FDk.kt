/*
 * NamedItem is a CallableBase that defines equality, hashing and its text form through its
 * key-reduced dispatch and passes any other selector on to the superclass. Equality compares a
 * dispatcher, the name, a signature string and the receiver, while hashing combines only the first
 * three. The equals, hashCode and toString overrides each forward to dispatch with a fixed
 * selector, so those branches are where the behaviour lives.
 */
package app.core

abstract class NamedItem : CallableBase, Invoker47<Any?> {
    constructor() : super()

    constructor(receiver: Any?) : super(receiver)

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        val reduced = i % (0x4f9f5f50 xor KeyState.key())
        return when (reduced) {
            1 -> (super.dispatch(130463) as NamedResource2<*>) as Invoker47<*>
            5 -> dispatch(42208) as Invoker47<*>
            1749 -> {
                val other = os[0]
                var same = true
                // An identical object is equal at once; another NamedItem must match on all four
                // parts, and any other Invoker47 is compared by calling its own equals with the
                // underlying resource.
                if (other !== this) {
                    if (other is NamedItem) {
                        if (!(dispatch(176506) as Dispatcher24).equals(other.dispatch(226387) as Dispatcher24) || !getName().equals(other.getName())
                            || !(dispatch(118953) as String).equals(other.dispatch(230226) as String)
                            || receiver != other.receiver
                        ) {
                            same = false
                        }
                    } else {
                        same = if (other is Invoker47<*>) other.equals(dispatch(207200) as NamedResource2<*>) else false
                    }
                }
                same
            }
            1818 -> (dispatch(76741) as Invoker47<*>).dispatch(159135) as Boolean
            2175 -> {
                // The dispatcher hash and the name hash are combined with the usual multiplier of
                // 31 before the signature hash is added.
                val partial = IntSum.of((dispatch(195691) as Dispatcher24).hashCode() * 31, getName().hashCode()) * 31
                // (a and b) + (a or b) equals a + b, so the result is partial plus the signature
                // hash; for partial 5 and hash 3 it is 1 + 7 = 8, wrapping on Int overflow.
                val signatureHash = (dispatch(222552) as String).hashCode()
                (partial and signatureHash) + (partial or signatureHash)
            }
            3055 -> (dispatch(95926) as Invoker47<*>).dispatch(3055) as Boolean
            3460 -> {
                val target = dispatch(318473) as NamedResource2<*>
                // When the target resource is a different object its own text is returned; only an
                // item that is its own target builds text from its name.
                if (target !== this) {
                    target.toString()
                } else {
                    val builder = StringBuilder()
                        .append(NameDecoder.decode("", KeyFold.apply(KeyState.key(), 27208).toShort(), KeyMix.apply(KeyState.key(), 4088).toShort()))
                        .append(getName())
                    // decode the suffix text
                    val key = KeyMask.value()
                    // The mask expression is the bitwise inverse of key xor 0x546f, truncated to
                    // 16 bits.
                    val shift = (((-21616).inv() and key) or (key.inv() and 0x546f.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val mapper = CharMapper.of(codePoint)
                        val value = mapper.toValue(codePoint)
                        // Each code point is offset by three times the shift plus its index, as in
                        // the other decoding loops.
                        codes[n] = mapper.fromValue(IntPlus.of(IntSum.of(IntPlus.of(shift + shift, shift), n), value))
                        n = IntSum.of(n, 1)
                    }
                    builder.append(String(codes, 0, n)).toString()
                }
            }
            else -> super.dispatch(reduced, *os)
        }
    }

    /**
     * Changing equality means changing the dispatch branches, and equals and hashCode must stay
     * consistent with each other.
     */
    override fun equals(other: Any?): Boolean = dispatch(36282, other) as Boolean

    override fun hashCode(): Int = dispatch(320646) as Int

    override fun toString(): String = dispatch(245191) as String
}
