/*
 * An immutable holder of an int code, two strings and a flag whose field reads, equals, hashCode
 * and toString all go through one keyed handler. equals compares against any DispatchHolder2 by
 * asking it for its four values through its own dispatch, not by reading fields. The public
 * constructor takes an extra AccessMarker and forwards the other four arguments to the private
 * one. The companion holds a static helper that picks a random character from a character range.
 */
package app.core

@Kept
class ItemKey2 private constructor(
    @JvmField val code: Int,
    @JvmField val label: String,
    @JvmField val tag: String,
    @JvmField val enabled: Boolean,
) : DispatchHolder2() {

    constructor(code: Int, label: String, tag: String, enabled: Boolean, marker: AccessMarker?) :
            this(code, label, tag, enabled)

    private fun handle(key: Int, vararg args: Any?): Any? {
        // the dispatch key is reduced modulo a runtime seed
        var slot = key % (0x4f9f5f50 xor DispatchKeys.seed())

        return when (slot) {
            // tag
            1 -> {
                tag

            }
            // code
            2 -> {
                code

            }
            // label
            3 -> {
                label

            }
            // enabled
            4 -> {
                enabled

            }
            // equals
            1749 -> {
                val other = args[0]
                var same = true
                // The same instance counts as equal without any dispatch calls.
                if (other !== this) {
                    if (other is DispatchHolder2) {
                        // The other holder's values are fetched by key and cast. Non-null Int and
                        // Boolean answers are required, or the cast throws, while the strings
                        // compare null-safely.
                        if (code != (other.dispatch(306962) as Int)
                            || label != (other.dispatch(164994) as String?)
                            || tag != (other.dispatch(107437) as String?)
                            || enabled != (other.dispatch(191854) as Boolean)
                        ) {
                            same = false
                        }
                    } else {
                        // Anything that is not a DispatchHolder2, null included, is unequal.
                        same = false
                    }
                }
                same
            }
            // hashCode
            2175 -> {
                val codeValue = code
                // The inner bit expression equals codeValue xor 1000003, because (a or b) and (not
                // a or not b) is a xor b. The values 1231 and 1237 are what Boolean.hashCode gives
                // for true and false.
                XorOp.of(
                    XorOp.of(
                        XorMix.of(((codeValue or 0xf4243) and (codeValue.inv() or 1000003.inv())) * 1000003, label.hashCode()) * 1000003,
                        tag.hashCode()
                    ) * 1000003,
                    if (enabled) 1231 else 1237
                )
            }
            // toString
            3460 -> {
                // The literal pieces of the text are decoded at run time with keys derived from
                // LabelSeed, TextSeed and NameSeed. They are joined with code, label, tag and
                // enabled in that order.
                val prefixKey = (LabelSeed.value() xor 0x679b).toShort()
                val labelSeed = LabelSeed.value()
                val prefix = PairKeyText.decode("", prefixKey, ((labelSeed or 0x1a2c) and (labelSeed.inv() or 6700.inv())).toShort())
                val codeValue = code
                val labelSeparator = OffsetText.decode("", XorOp.of(TextSeed.value(), -28943).toShort())
                val labelValue = label
                val textSeed = TextSeed.value()
                prefix + codeValue + labelSeparator + labelValue +
                        MaskText.decode("", ((textSeed or 0xffff983b.toInt()) and (textSeed.inv() or (-26565).inv())).toShort()) + tag +
                        ShiftText.decode("", MixOp.of(LabelSeed.value(), 24738).toShort()) + enabled +
                        StepText.decode("", XorOp.of(NameSeed.value(), 12149).toShort())
            }

            else -> {
                null
            }
        }
    }

    override fun dispatch(key: Int, vararg args: Any?): Any? {
        return handle(key, *args)
    }

    /**
     * Each override casts the handler result to a non-null type, so its key must land on the
     * matching case. A null result throws.
     */
    override fun equals(other: Any?): Boolean {
        return handle(239643, other) as Boolean
    }

    override fun hashCode(): Int {
        return handle(171003) as Int
    }

    override fun toString(): String {
        return handle(126244) as String
    }

    companion object {
        @JvmStatic
        fun firstChar(key: Int, vararg args: Any?): Any? {
            when (key % (0x4f9f5f50 xor DispatchKeys.seed())) {
                7 -> {
                    val range = args[0] as CharSpan
                    val random = args[1] as Randomizer
                    val character: Char?
                    if (range.isEmpty()) {
                        character = null
                    } else {
                        val first = range.dispatch(318472) as Char
                        // The range is cast to CharStepRange to read last, so any other CharSpan
                        // type throws ClassCastException.
                        val bound = AddOp.of((range as CharStepRange).last, 1)
                        character = (random.dispatch(80590, first.code, bound) as Int).toChar()
                    }
                    return character
                }
                else -> return null
            }
        }
    }
}
