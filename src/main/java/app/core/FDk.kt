package app.core

abstract class NamedItem : CallableBase, PropertyHandle {
    constructor() : super()

    constructor(receiver: Any?) : super(receiver)

    private fun dispatch(i: Int, vararg os: Any?): Any? {
        val reduced = i % (0x4f9f5f50 xor KeyState.key())
        return when (reduced) {
            1 -> (super.invoke(130463) as CallableTarget) as PropertyHandle
            5 -> invoke(42208) as PropertyHandle
            1749 -> {
                val other = os[0]
                var same = true
                if (other !== this) {
                    if (other is NamedItem) {
                        if (!(invoke(176506) as CallableOwner).equals(other.invoke(226387) as CallableOwner) || !getName().equals(other.getName())
                            || !(invoke(118953) as String).equals(other.invoke(230226) as String)
                            || receiver != other.receiver
                        ) {
                            same = false
                        }
                    } else {
                        same = if (other is PropertyHandle) other.equals(invoke(207200) as CallableTarget) else false
                    }
                }
                same
            }
            1818 -> (invoke(76741) as PropertyHandle).invoke(159135) as Boolean
            2175 -> {
                val partial = IntSum.of((invoke(195691) as CallableOwner).hashCode() * 31, getName().hashCode()) * 31
                val signatureHash = (invoke(222552) as String).hashCode()
                (partial and signatureHash) + (partial or signatureHash)
            }
            3055 -> (invoke(95926) as PropertyHandle).invoke(3055) as Boolean
            3460 -> {
                val target = invoke(318473) as CallableTarget
                if (target !== this) {
                    target.toString()
                } else {
                    val builder = StringBuilder()
                        .append(NameDecoder.decode("", KeyFold.apply(KeyState.key(), 27208).toShort(), KeyMix.apply(KeyState.key(), 4088).toShort()))
                        .append(getName())
                    // decode the suffix text
                    val key = KeyMask.value()
                    val shift = (((-21616).inv() and key) or (key.inv() and 0x546f.inv())).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointReader("")
                    var n = 0
                    while (reader.hasNext()) {
                        val codePoint = reader.next()
                        val mapper = CharMapper.of(codePoint)
                        val value = mapper.toValue(codePoint)
                        codes[n] = mapper.fromValue(IntPlus.of(IntSum.of(IntPlus.of(shift + shift, shift), n), value))
                        n = IntSum.of(n, 1)
                    }
                    builder.append(String(codes, 0, n)).toString()
                }
            }
            else -> super.invoke(reduced, *os)
        }
    }

    override fun invoke(i: Int, vararg os: Any?): Any? = dispatch(i, *os)

    override fun equals(other: Any?): Boolean = dispatch(36282, other) as Boolean

    override fun hashCode(): Int = dispatch(320646) as Int

    override fun toString(): String = dispatch(245191) as String
}
