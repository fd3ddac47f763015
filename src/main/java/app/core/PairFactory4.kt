/*
 * Provides a Dispatcher whose instance case checks that its argument is a String, builds a decoded
 * text it then drops, and returns null. The companion builds a SyncLazy from a value and an
 * Invoker13.
 */
package app.core

@KeepMarker4
class PairFactory4 : Dispatcher {

    private fun dispatchInternal(selector: Int, vararg args: Any?): Any? {
        return when (selector % (0x4f9f5f50 xor SwitchKey.value())) {
            3633 -> {
                // The cast is kept only for its check: a non-String argument throws
                // ClassCastException before anything else runs.
                args[0] as String
                val textKey = BitMix.mix(CipherKey.value(), -19117).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = GlyphCodec.forCode(codePoint)
                    val decoded = codec.toValue(codePoint)
                    val doubled = textKey + textKey
                    codes[index] = codec.fromValue(decoded - ((doubled and index) + (doubled or index)))
                    var carry = 1
                    // This carry loop adds one to index, moving on to the next slot.
                    while (carry != 0) {
                        val partial = index xor carry
                        carry = (index and carry) shl 1
                        index = partial
                    }
                }
                // The decoded text is not used.
                String(codes, 0, index)
                null
            }
            else -> null
        }
    }

    override fun dispatch(selector: Int, vararg args: Any?): Any? = dispatchInternal(selector, *args)

    companion object {

        @JvmStatic
        fun dispatchStatic(selector: Int, vararg args: Any?): Any? {
            return when (selector % (0x4f9f5f50 xor SwitchKey.value())) {
                2 -> {
                    val value = args[0]
                    val invoker = args[1] as Invoker13<*>
                    // The value is passed as the second constructor argument, after the invoker.
                    SyncLazy(invoker, value)
                }
                else -> null
            }
        }
    }
}
