/*
 * Checks the three constructor arguments, then works as a small builder: one selector attaches an
 * optional Bundle and another produces an Item with name, text, kind and that Bundle. Every
 * operation goes through invoke, which reduces its integer selector modulo a value derived from
 * Constants3.key() before picking a branch, so a caller must pass a selector that lands on the
 * intended remainder. The companion holds an unrelated byte filter.
 */
package app.core

import android.os.Bundle
import android.text.TextUtils

@Keep2
class ItemBuilder2(@JvmField val name: String?, @JvmField val text: CharSequence?, @JvmField val kind: Int) {

    init {
        // The checks run in the order name, text, kind, so only the first failing argument is
        // reported; each failure throws IllegalArgumentException with a message built from decoded
        // character codes.
        if (TextUtils.isEmpty(name)) {
            val key = IntOps2.combine(Constants3.key(), 1230).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodeReader("")
            var count = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val mapper = CharMapper.forCode(code)
                val value = mapper.decode(code)
                val mixed = IntOps4.combine(key, key)
                // (mixed and key) + (mixed or key) equals mixed + key, so each code is shifted by
                // a value that combines that sum with the position.
                codes[count] = mapper.encode(value - IntOps4.combine((mixed and key) + (mixed or key), count))
                count++
            }
            throw IllegalArgumentException(String(codes, 0, count))
        } else if (TextUtils.isEmpty(text)) {
            val seed = Constants1.key()
            val first = ((6401.inv() and seed) or (seed.inv() and 0x1901)).toShort().toInt()
            val second = IntOps2.combine(Constants1.key(), 16275).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodeReader("")
            var count = 0
            while (reader.hasNext()) {
                val code = reader.next()
                val mapper = CharMapper.forCode(code)
                val shifted = mapper.decode(code) - IntOps6.combine(first, count)
                codes[count] = mapper.encode((shifted and second) + (shifted or second))
                // (count and 1) + (count or 1) equals count + 1; for example 4 gives 0 + 5 = 5.
                count = (count and 1) + (count or 1)
            }
            throw IllegalArgumentException(String(codes, 0, count))
        } else if (kind == 0) {
            val first = IntOps3.combine(Constants1.key(), 21854).toShort()
            val seed = Constants1.key()
            throw IllegalArgumentException(
                StringDecoder1.decode("", first, ((seed or 0x4b90) and (seed.inv() or 19344.inv())).toShort())
            )
        }
    }

    operator fun invoke(i: Int, vararg p: Any?): Any? {
        when (i % (0x4f9f5f50 xor Constants3.key())) {
            1 -> return Item(name, text, kind, extras)
            // Stores the Bundle from the first argument and returns this, so calls can be chained
            // before the build selector.
            2 -> {
                extras = p[0] as Bundle?
                return this
            }
            else -> return null
        }
    }

    @JvmField
    var extras: Bundle? = null

    companion object {
        @JvmStatic
        operator fun invoke(i: Int, vararg p: Any?): Any? {
            when (i % (0x4f9f5f50 xor Constants3.key())) {
                4 -> {
                    val ba = p[0] as ByteArray
                    val condition = p[1] as Dispatchable16<*, *>
                    val values = mutableListOf<Byte>()
                    for (b in ba) {
                        // Bytes for which the condition returns true are dropped, and the rest
                        // keep their order in the returned list.
                        if (!(condition(231518, b) as Boolean)) {
                            values.add(b)
                        }
                    }

                    return values
                }
                else -> return null
            }
        }
    }
}
