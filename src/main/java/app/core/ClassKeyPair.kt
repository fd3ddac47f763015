/*
 * Holds an immutable combination of three flags, two MemberSource2 values and an optional Date,
 * and builds equality, hashing and text output in one private handle method. Each entry point
 * (dispatch, equals, hashCode, toString) passes an id to handle, which takes the id modulo
 * 0x4f9f5f50 xor RuntimeKey.get() and switches on the remainder; a remainder with no case yields
 * null. Equality reads the other object's fields back through its dispatch, so it compares against
 * any ValueHolder27 that answers the same ids. The companion offers two unrelated static
 * operations, chosen the same way.
 */
package app.core

import java.util.ArrayList
import java.util.Date

@Keep2
class ClassKeyPair private constructor(
    @JvmField val flagOne: Boolean,
    @JvmField val flagTwo: Boolean,
    @JvmField val flagThree: Boolean,
    @JvmField val first: MemberSource2,
    @JvmField val second: MemberSource2,
    @Keep2 @JvmField val timestamp: Date?,

    ) : ValueHolder27() {

    /**
     * Takes an extra Byte that is neither stored nor read, then delegates to the private
     * constructor with the other six values.
     */
    constructor(
        flagOne: Boolean,
        flagTwo: Boolean,
        flagThree: Boolean,
        first: MemberSource2,
        second: MemberSource2,
        timestamp: Date?,
        marker: Byte
    ) : this(flagOne, flagTwo, flagThree, first, second, timestamp)

    /**
     * Small remainders return single fields, which lets other ValueHolder27 instances read this
     * object's state through dispatch. Larger remainders compute equality, the hash or the text
     * form.
     */
    private fun handle(i: Int, vararg os: Any?): Any? {
        val result: Any?
        when (i % (0x4f9f5f50 xor RuntimeKey.get())) {
            1 -> result = second
            2 -> result = first
            3 -> result = timestamp
            4 -> result = flagOne
            5 -> result = flagThree
            6 -> result = flagTwo
            // An identical reference stays equal, and any object that is not a ValueHolder27 is
            // unequal. Otherwise each flag and both MemberSource2 values must match the values the
            // other object returns from its dispatch, and then the dates are compared.
            1749 -> {
                val other = os[0]
                var equal = true
                if (other !== this) {
                    if (other is ValueHolder27) {
                        if (flagOne == (other.dispatch(53722) as Boolean)
                            && flagTwo == (other.dispatch(280107) as Boolean)
                            && flagThree == (other.dispatch(295454) as Boolean)
                            && first == (other.dispatch(65231) as MemberSource2)
                            && second == (other.dispatch(303124) as MemberSource2)
                        ) {
                            val date = other.dispatch(260919) as Date?
                            if (if (timestamp == null) date != null else timestamp != date) {
                                equal = false
                            }
                        } else {
                            equal = false
                        }
                    } else {
                        equal = false
                    }
                }
                result = equal
            }
            // Booleans contribute 1231 for true and 1237 for false, and each field is folded in by
            // multiplying by 1000003 and mixing in the next field's hash.
            2175 -> {
                val flag = flagOne
                val trueHash = 1231
                val seed = IntXor.apply(if (flag) 1231 else 1237, 1000003) * 1000003
                val flagTwoHash: Int
                if (flagTwo) {
                    flagTwoHash = 1231
                } else {
                    flagTwoHash = 1237
                }
                val mixed = BitXor.apply(
                    ((((seed or flagTwoHash) and (seed.inv() or flagTwoHash.inv())) * 1000003 xor
                            (if (!flagThree) 1237 else trueHash)) * 1000003 xor first.hashCode()) * 1000003,
                    second.hashCode()
                ) * 1000003
                val date = timestamp
                val dateHash: Int
                if (date == null) {
                    dateHash = 0
                } else {
                    dateHash = date.hashCode()
                }
                // The same identity makes this mixed xor dateHash, so a null timestamp leaves
                // mixed unchanged.
                result = (mixed or dateHash) and (mixed.inv() or dateHash.inv())
            }
            // Appends a decoded label before each value, in the order flagOne, flagTwo, flagThree,
            // first, second, timestamp, and then a closing label.
            3460 -> {
                val prefixKey = IntBlend.apply(RuntimeKey.get(), 20752).toShort().toInt()
                val prefixCodes = IntArray("".length)
                val prefixReader = CodePointReader("")
                var prefixCount = 0
                while (prefixReader.hasMore()) {
                    val codePoint = prefixReader.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val value = codec.toValue(codePoint)
                    prefixCodes[prefixCount] = codec.fromValue(IntAdd.apply(IntPlus.apply(prefixKey, prefixCount), value))
                    prefixCount = IntAdd.apply(prefixCount, 1)
                }
                val prefix = String(prefixCodes, 0, prefixCount)
                val builder = StringBuilder(prefix).append(flagOne)

                val offset = BitXor.apply(SaltKey.get(), 27653).toShort().toInt()
                val shift = BitXor.apply(SaltKey.get(), 13013).toShort().toInt()
                val labelCodes = IntArray("".length)
                val labelReader = CodePointReader("")
                var labelCount = 0
                while (labelReader.hasMore()) {
                    val codePoint = labelReader.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val value = codec.toValue(codePoint)
                    var sum = offset
                    var carry = labelCount
                    // Adds labelCount to offset without the + operator: xor gives the sum without
                    // carries, and (sum and carry) shl 1 is the carry. For offset 5 and count 3,
                    // the pairs (sum, carry) go through (6, 2), (4, 4) and (0, 8), and end at sum
                    // 8 with carry 0.
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    labelCodes[labelCount] = codec.fromValue(value - sum - shift)
                    labelCount++
                }
                val builderWithFlagTwo = builder.append(String(labelCodes, 0, labelCount)).append(flagTwo)

                val maskA = MaskKey.get()
                val maskB = MaskKey.get()
                val builderWithFlagThree = builderWithFlagTwo.append(
                    PairDecoder.decode(
                        "",
                        (((-20606).inv() and maskA) or (maskA.inv() and 0x507d.inv())).toShort(),
                        ((maskB or 0xffff9e25.toInt()) and (maskB.inv() or (-25051).inv())).toShort()
                    )
                ).append(flagThree)

                val firstOffset = (SaltKey.get() xor 0x3c44).toShort().toInt()
                val firstShift = IntBlend.apply(SaltKey.get(), 19101).toShort().toInt()
                val firstCodes = IntArray("".length)
                val firstReader = CodePointReader("")
                var firstCount = 0
                while (firstReader.hasMore()) {
                    val codePoint = firstReader.nextCodePoint()
                    val codec = CharCodec.forCodePoint(codePoint)
                    val value = codec.toValue(codePoint)
                    var sum = firstOffset
                    var carry = firstCount
                    while (carry != 0) {
                        val partial = sum xor carry
                        carry = (sum and carry) shl 1
                        sum = partial
                    }
                    firstCodes[firstCount] = codec.fromValue(IntAdd.apply(value - sum, firstShift))
                    // (x and 1) + (x or 1) is x + 1 for every x. For example, 4 gives 0 + 5 and 5
                    // gives 1 + 5.
                    firstCount = (firstCount and 1) + (firstCount or 1)
                }
                result = builderWithFlagThree.append(String(firstCodes, 0, firstCount)).append(first)
                    .append(LabelDecoder.decode("", IntXor.apply(MaskKey.get(), -13791).toShort()))
                    .append(second)
                    .append(
                        DualDecoder.decode(
                            "",
                            BitXor.apply(SaltKey.get(), 12146).toShort(), IntBlend.apply(SaltKey.get(), 20870).toShort()
                        )
                    ).append(timestamp)
                    .append(SingleDecoder.decode("", IntBlend.apply(SaltKey.get(), 12524).toShort())).toString()
            }
            else -> return null
        }
        return result
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)

    override fun equals(other: Any?): Boolean = handle(381612, other) as Boolean

    override fun hashCode(): Int = handle(378201) as Int

    override fun toString(): String = handle(57178) as String

    companion object {
        @JvmStatic
        fun staticDispatch(i: Int, vararg os: Any?): Any? {
            val result: Any?
            when (i % (0x4f9f5f50 xor RuntimeKey.get())) {
                10 -> {
                    val converter = os[0] as Converter4
                    val first = os[1] as String
                    val second = os[2] as String
                    result = converter.dispatch(138137, first, second) as Converter4
                }
                11 -> {
                    val source = os[0] as OpenableSource
                    // The source must be a ReflectedClass; any other OpenableSource fails this
                    // cast with a ClassCastException.
                    val members: Iterable<*> = ((source as ReflectedClass).data.dispatch(164994) as ReflectedClass.MemberData)
                        .getDeclaredNonStaticMembers()
                    val list = ArrayList<Any?>()
                    result = list
                    for (member in members) {
                        val callable = member as CallableMember
                        if ((CallableChecks.staticDispatch(303125, callable) as Boolean) && callable is Dispatchable154<*>) {
                            list.add(member)
                        }
                    }
                }
                else -> return null
            }
            return result
        }
    }
}
