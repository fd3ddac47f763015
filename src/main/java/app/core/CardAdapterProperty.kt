/*
 * Exposes a CardFragment's cardAdapter through the AbstractHolder get, set and getName calls. Each
 * of these passes a fixed code to handle, which reduces it modulo (0x4f9f5f50 xor
 * DispatchKey.value()) and picks a branch. Codes with no branch go to the base dispatch with the
 * reduced value. Two branches rebuild text from encoded literals, and one returns an owner
 * container looked up for the CardFragment class.
 */
package app.core

class CardAdapterProperty(thisRef: CardFragment) :
        AbstractHolder<Any?>(thisRef) {

    private fun handle(i: Int, vararg os: Any?): Any? {
        var o: Any? = null
        val i1 = i % (0x4f9f5f50 xor DispatchKey.value())
        when (i1) {
            4 -> o = ReflectionSupport.route(19191, CardFragment::class.java) as OwnerContainer
            6 -> {
                // Each code point is lowered by s plus its index, with the two added by the carry
                // loop, e.g. by s + 3 at index 3.
                val s = (DispatchKey.value() xor 0x26ae).toShort().toInt()
                // Decodes the encoded literal code point by code point
                val codes = IntArray("".length)
                val reader = CodeReader("")
                var count = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val mapper = CodeMapper.of(code)
                    val value = mapper.toValue(code)
                    var shift = s
                    var carry = count
                    while (carry != 0) {
                        val sum = shift xor carry
                        carry = (shift and carry) shl 1
                        shift = sum
                    }
                    codes[count] = mapper.fromValue(value - shift)
                    count = Accumulator.plus(count, 1)
                }
                o = String(codes, 0, count)
            }
            // Reads the adapter directly from the fragment given to the constructor.
            1870 -> o = (thisRef as CardFragment).cardAdapter
            2023 -> {
                val mask = CipherMask.value()
                val s = ((mask or 0x2e97) and (mask.inv() or 11927.inv())).toShort().toInt()
                // Decodes the encoded literal code point by code point
                val codes = IntArray("".length)
                val reader = CodeReader("")
                var count = 0
                while (reader.hasNext()) {
                    val code = reader.next()
                    val mapper = CodeMapper.of(code)
                    val value = mapper.toValue(code)
                    // (s and s) + (s or s) is 2 * s, so this literal is shifted by 2 * s plus the
                    // index.
                    var shift = (s and s) + (s or s)
                    var carry = count
                    while (carry != 0) {
                        val sum = shift xor carry
                        carry = (shift and carry) shl 1
                        shift = sum
                    }
                    codes[count] = mapper.fromValue(value - shift)
                    count++
                }
                o = String(codes, 0, count)
            }
            3224 -> {
                val o1 = os[0]
                (thisRef as CardFragment).cardAdapter = o1 as ScreenAdapter?
            }
            else -> return super.dispatch(i1, *os)
        }
        return o
    }

    override fun dispatch(i: Int, vararg os: Any?): Any? {
        return handle(i, *os)
    }

    override fun get(): Any? {
        return handle(228253)
    }

    override fun set(o: Any?) {
        handle(10898, o)
    }

    override fun getName(): String {
        return handle(232243) as String
    }
}
