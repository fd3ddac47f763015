/*
 * Defines a data-class-style card holding a fixed label, a replaceable BaseView source and an
 * optional ViewState. Every accessor, setter, equality, hashing and string form goes through one
 * private code switch. The companion's static switch offers a three-way selector and a copy that
 * is driven by a bit mask. equals, hashCode and toString cast whatever the switch returns, so a
 * code that lands in the null branch makes them throw ClassCastException or NullPointerException.
 */
package app.core

@KeepMarker4
data class CardItem(
    val label: String,
    var source: BaseView,
    var extra: ViewState? = null,
) {
    // Routes an operation code to the matching accessor, mutator or data-class member.
    private fun handle(stateCode: Int, vararg args: Any?): Any? {
        // Codes 3 and 4 both read extra, and the setter branches always return null.
        return when (stateCode % (0x4f9f5f50 xor fakeKey())) {
            1 -> this.label
            2 -> this.source
            3 -> this.extra
            4 -> this.extra
            5 -> {
                val value = args[0] as ViewState?
                this.extra = value
                null
            }
            6 -> {
                val value = args[0] as BaseView
                this.source = value
                null
            }
            // The check for the same reference comes first, then the type check. Equality compares
            // label, source and extra together, and a null extra equals only a null extra.
            1749 -> {
                val other = args[0]
                if (this === other) {
                    return true
                }
                if (other !is CardItem) {
                    return false
                }
                val that: CardItem = other
                return label == that.label && source == that.source && extra == that.extra
            }
            // Uses the usual 31-multiplier fold, where a null extra contributes 0. For example,
            // label hash 1 and source hash 2 with no extra give 31*1+2=33, then 33*31+0=1023.
            2175 -> {
                var result = label.hashCode()
                result = 31 * result + source.hashCode()
                result = 31 * result + (extra?.hashCode() ?: 0)
                return result
            }
            // Joins the text pieces with label, source and extra in that order. A null extra is
            // appended as the text "null".
            3460 -> {
                val prefix = decodeText("", foldBits(fakeKey(), 29588).toShort())
                val value = this.label
                val seed = fakeKey()
                return prefix + value +
                    decodeTextPair("", (seed xor 20893).toShort(), blendBits(fakeKey(), 11929).toShort()) +
                    this.source +
                    decodeTextAlt("", foldBits(seedTertiary(), 14666).toShort()) +
                    this.extra +
                    decodeTextShort("", (fakeKey() xor 0x270b).toShort())
            }
            else -> return null
        }
    }

    /**
     * Public entry point that forwards the raw code and arguments unchanged to the private switch.
     */
    fun dispatch(stateCode: Int, vararg args: Any?): Any? = handle(stateCode, *args)

    /**
     * equals relies on the switch returning a Boolean for this code.
     */
    override fun equals(other: Any?): Boolean = handle(251154, other) as Boolean

    override fun hashCode(): Int = handle(174840) as Int

    override fun toString(): String = handle(302746) as String

    companion object {
        @JvmStatic
        fun handleStatic(stateCode: Int, vararg args: Any?): Any? {
            return when (stateCode % (0x4f9f5f50 xor fakeKey())) {
                // Returns one of three ints chosen by selector 0, 1 or 2. Any other selector
                // throws.
                9 -> {
                    val selector = args[0] as Int
                    val first = args[1] as Int
                    val second = args[2] as Int
                    val third = args[3] as Int
                    when (selector) {
                        0 -> first
                        1 -> second
                        2 -> third
                        else -> {
                            // Builds the message from a computed key and per-character codec
                            // conversions, then appends the selector so the failing value appears
                            // in the exception text.
                            val key = mixBits(seedSecondary(), -22367).toShort()
                            val codes = IntArray("".length)
                            val cursor = GlyphCursor("")
                            var count = 0
                            while (cursor.hasNext()) {
                                val ch = cursor.next()
                                val codec = GlyphCodec.forChar(ch)
                                val code = codec.toCode(ch)
                                codes[count] = codec.fromCode(addInts(sumInts(key.toInt(), count), code))
                                count++
                            }
                            val message = StringBuilder(33).append(String(codes, 0, count)).append(selector).toString()
                            throw IllegalStateException(message)
                        }
                    }
                }
                // Copies a card, taking each field from the original when its mask bit is set and
                // from the arguments otherwise. For example, mask 5 takes label and extra from the
                // original and source from args[2].
                10 -> {
                    val original = args[0] as CardItem
                    var label = args[1] as String?
                    var source = args[2] as BaseView?
                    var extra = args[3] as ViewState?
                    val mask = args[4] as Int
                    // Bits of the mask select which values are taken from the original.
                    if ((mask and 1) != 0) {
                        label = original.label
                    }
                    // The source bit is tested through maskBits instead of a direct and, unlike
                    // the other two bits.
                    if (maskBits(mask, 2) != 0) {
                        source = original.source
                    }
                    if ((mask and 4) != 0) {
                        extra = original.extra
                    }
                    // If the label or source bit is clear and the matching argument is null, the
                    // non-null assertion throws NullPointerException.
                    CardItem(label!!, source!!, extra)
                }
                else -> null
            }
        }
    }
}
