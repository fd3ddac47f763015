/*
 * Single-string element whose equals, hashCode and toString all go through handle and look only at
 * value. The companion builds a copy with either the old or a new value.
 */
package app.core

/**
 * Tagged element carrying a single string value.
 */
class ValueHolder24(
    val value: String
) : TaggedElement(tag) {

    private fun handle(id: Int, vararg args: Any?): Any? {
        val key = id % (0x4f9f5f50 xor KeyProvider.key())
        val result: Any?
        when (key) {
            1 -> result = this.value
            1749 -> {
                val other = args[0]
                val same: Boolean
                // Identity gives true at once. Otherwise the result is true only for another
                // ValueHolder24 with an equal value string.
                if (this !== other) {
                    if (other is ValueHolder24) {
                        if (this.value == other.value) {
                            same = true
                        } else {
                            same = false
                        }
                    } else {
                        same = false
                    }
                } else {
                    same = true
                }
                result = same
            }
            2175 -> {
                val current = this.value
                // The hash is the string hash of value; for example, "a" gives 97.
                result = if (current != null) current.hashCode() else 0
            }
            3460 -> {
                val noise = NoiseProvider.noise()
                // The text is a decoded prefix followed by value.
                result = PairedStringDecoder.decode(
                    "",
                    ((noise or 0xffffefbe.toInt()) and (noise.inv() or (-4162).inv())).toShort(),
                    (NoiseProvider.noise() xor 0xffffe3ae.toInt()).toShort()
                ) + this.value + ""
            }
            else -> return super.dispatch(key, *args)
        }
        return result
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }

    override fun equals(other: Any?): Boolean {
        return handle(197436, other) as Boolean
    }

    override fun hashCode(): Int {
        return handle(44382) as Int
    }

    override fun toString(): String {
        return handle(22645) as String
    }

    companion object {
        @JvmField
        val tag = EmptyTag(null)

        // Copy with defaults: bit 1 of the mask keeps the current value.
        @JvmStatic
        fun staticDispatch(id: Int, vararg args: Any?): Any? {
            when (id % (0x4f9f5f50 xor KeyProvider.key())) {
                4 -> {
                    val holder = args[0] as ValueHolder24
                    var newValue = args[1] as String?
                    val mask = args[2] as Int
                    val marker = args[3]
                    // mask + 1 - (mask or 1) is 1 when bit 0 of mask is set and 0 when it is
                    // clear. So mask 1 keeps holder.value, while mask 0 uses the passed value.
                    if (mask + 1 - (mask or 1) != 0) {
                        newValue = holder.value
                    }
                    // When bit 0 is clear, a null newValue throws NullPointerException here.
                    return ValueHolder24(newValue!!)
                }
                else -> return null
            }
        }
    }
}
