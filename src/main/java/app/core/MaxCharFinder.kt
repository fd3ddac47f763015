/*
 * Reads and writes nullable Boolean values through Reader2 and Converter, and also offers a static
 * search for the largest character in a sequence. Reading peeks at the next token: a JSON null is
 * consumed and yields null, and any other token's string is parsed with Boolean.valueOf. Writing
 * sends the converter either a decoded placeholder text for null or the value's toString. Branch 6
 * re-enters invoke with another code, so its result depends on how that code reduces under the
 * current dispatch key.
 */
package app.core

import com.google.gson.stream.JsonToken

@KeepMarker4
open class MaxCharFinder : TextCodec<Boolean>() {
    override operator fun invoke(v: Int, vararg args: Any?): Any? {
        val key = v % (0x4f9f5f50 xor DispatchKey.current())
        return when (key) {
            6 -> invoke(53719, args[0] as Reader2) as Boolean?
            8 -> {
                val chain = args[0] as Converter
                val plaintext = args[1] as Boolean?

                val decrypted = if (plaintext == null) {
                    // Decodes the text written for a missing value
                    val textKey = KeyMix.mix(DispatchKey.current(), 9469).toShort().toInt()
                    val codes = IntArray("".length)
                    val iterator = CodePointIterator("")
                    var length = 0
                    while (iterator.hasNext()) {
                        val codePoint = iterator.next()
                        val codec = CharCodec.of(codePoint)
                        val offset = codec.decode(codePoint)
                        codes[length] = codec.encode(AddOp.add(CombineOp.combine(SumOp.sum(textKey, textKey), length), offset))
                        length = SumOp.sum(length, 1)
                    }
                    String(codes, 0, length)
                } else {
                    plaintext.toString()
                }
                // Both the null and the non-null paths reach this call, so a value is always
                // written, never skipped.
                chain.dispatch(0x39256, decrypted)
                null
            }
            1 -> {
                val request = args[0] as Reader2
                // The token kind is only peeked here. Each branch below consumes the value so the
                // reader moves past it.
                val state = request.invoke(0xc2ea) as JsonToken?
                if (state == JsonToken.NULL) {
                    request.invoke(0x77f7)
                    null
                } else {
                    // Boolean.valueOf gives true only for "true" in any case. Every other string,
                    // including null, gives false.
                    java.lang.Boolean.valueOf(request.invoke(0x3c04) as String?)
                }
            }
            else -> super.invoke(key, *args)
        }
    }

    companion object {
        @JvmStatic fun dispatchStatic(v: Int, vararg args: Any?): Any? = when (v % (0x4f9f5f50 xor DispatchKey.current())) {
            // The array is copied before it is dispatched, so the caller's array stays as it was.
            9 -> ShortArrayOps.dispatch(111291, (args[0] as ShortArray).copyOf()) as ShortArray
            10 -> {
                val s = args[0] as CharSequence
                val comparator = args[1] as Comparator<Char>
                // An empty sequence has no maximum, so null is returned instead of reading s[0].
                if (s.isEmpty()) null
                else {
                    var max = s[0]
                    val lastIndex = CharSequenceOps.dispatch(176580, s) as Int
                    for (i in 1..lastIndex) {
                        val e = s[i]
                        // The strict comparison keeps the earliest of equal maxima. For example,
                        // "aca" in natural order moves max from 'a' to 'c' at i=1 and keeps 'c' at
                        // i=2.
                        if (comparator.compare(max, e) < 0) max = e
                    }
                    max
                }
            }
            else -> null
        }
    }
}
