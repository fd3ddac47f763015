/*
 * Wraps a byte in ValueWrapper and answers selector-coded requests through one dispatcher, passing
 * unknown selectors to the base class. One selector resolves a type from a context, and another
 * renders the wrapped value as text; toString goes through the same dispatcher. The companion
 * builds a BigDecimal from a double.
 */
package app.core

import java.math.BigDecimal
import java.math.MathContext

class ByteValue(value: Byte) : ValueWrapper<Byte>(value) {

    // The selector is reduced modulo a runtime key; unknown selectors go to the base class.
    private fun instanceDispatch(i: Int, vararg arg: Any?): Any? {
        val selector = i % (0x4f9f5f50 xor DispatchKey.value())
        when (selector) {
            // Returns the looked-up entry's resolved type when both the entry and its resolution
            // are non-null; otherwise it parses a decoded name.
            1 -> {
                val context = arg[0] as ContextType
                val descriptor = BooleanBoxer.instance.descriptor
                val entry = TypeLookup.dispatchStatic(149648, context, descriptor) as TypeEntry?
                if (entry != null) {
                    val resolved = entry.dispatch(266132) as ResolvedType?
                    if (resolved != null) return resolved
                }
                return TypeFactory.parse(
                    RetryOnError.decodeString("",
                        KeyMixer.mix(StringSeed.value(), 9128).toShort()))
            }
            3460 -> {
                // The number is narrowed to Byte before toInt, so it prints signed: a Number of
                // 200 becomes -56.
                val builder = StringBuilder().append((this.dispatch(191852) as Number).toByte().toInt())
                val shift = KeyMixer.mix(CipherSeed.value(), 21917).toShort()
                // One slot per source char is enough, since each code point consumes at least one
                // char.
                val codes = IntArray("".length)
                val cursor = CharCursor("")
                var length = 0
                // Decodes the text placed after the byte value.
                while (cursor.hasNext()) {
                    val codePoint = cursor.next()
                    val category = CodePointCategory.of(codePoint)
                    val decoded = category.decode(codePoint)
                    val offset = IntSum.of(IntSum.of(shift + shift, shift.toInt()), length)
                    codes[length] = category.encode(offset + decoded)
                    length++
                }
                return builder.append(String(codes, 0, length)).toString()
            }
        }
        return super.dispatch(selector,   *arg)
    }


    override fun dispatch(i: Int, vararg args: Any?): Any? = instanceDispatch(i,  *args)
    /**
     * The cast throws unless 252865 reduces to a selector whose branch returns a String.
     */
    override fun toString(): String = instanceDispatch(252865) as String

    companion object {

        private fun staticDispatch(i: Int, vararg arg: Any?): Any? {
            when (i % (0x4f9f5f50 xor DispatchKey.value())) {
                // Going through Double.toString keeps the short decimal form, so 0.1 becomes 0.1
                // rounded to the MathContext, not its longer exact binary value.
                6 -> return BigDecimal((arg[0] as Double).toString(), arg[1] as MathContext)
            }
            return null
        }

        @JvmStatic
        fun dispatchStatic(i: Int, vararg args: Any?): Any? = staticDispatch(i,  *args)

    }
}
