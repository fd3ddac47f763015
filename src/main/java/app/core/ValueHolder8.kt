/*
 * Holds a value of type T that can be set at most once, and counts how often it was found missing
 * before that. Code 1 increments attempts while value is still null. Codes 2 and 4 pass their item
 * back through execute, and code 3 stores the item.
 */
package app.core

@Keep2
open class ValueHolder8<T> {

    /**
     * Must be assigned before code 3 runs with attempts above zero, or the lateinit access throws.
     */
    @Keep2
    lateinit var provider: TypeHolder<T>

    @Keep2
    @JvmField
    var value: T? = null

    @JvmField
    var attempts: Int = 0

    private fun dispatch(i: Int, vararg os: Any?): Any? {
        when (i % (0x4f9f5f50 xor KeyState.key())) {
            1 -> {
                if (value == null) {
                    this.attempts = Arithmetic.add(this.attempts, 1)
                }
                return null
            }
            2 -> {
                val item = os[0]
                execute(199527, item)
            }
            3 -> {
                var item = os[0]

                if (value == null) {
                    // After earlier misses, the stored item is rebuilt by the provider from two
                    // parts: a formatted prefix holding the attempt count, and the provider's text
                    // for the item. Once value is non-null, code 3 changes nothing.
                    if (this.attempts > 0) {
                        val holder = this.provider
                        val builder = StringBuilder()
                        val count = this.attempts
                        // Assembles the prefix text code point by code point.
                        val key = (KeyState.key() xor 0x56b5).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodeReader("")
                        var n = 0
                        while (reader.hasNext()) {
                            val point = reader.next()
                            val glyph = GlyphMap.of(point)
                            codes[n] = glyph.encode(
                                glyph.decode(point) - IntMath.add(Arithmetic.add(key + key, key), n)
                            )
                            n++
                        }
                        item = holder.execute(
                            301651, builder.append(
                                IntOps2.format(String(codes, 0, n), count)
                            ).append(this.provider.execute(354463, item) as String?).toString()
                        )
                    }
                    value = item as T
                }
                return null
            }
            4 -> {
                val flag = os[0] as NamedFlag
                val item = os[1]
                execute(172668, item)
            }
            else -> {
                return null
            }
        }
        return null
    }

    open fun execute(i: Int, vararg os: Any?): Any? {
        return dispatch(i, *os)
    }

}
